/*
 * Supplies the breadcrumb name that NewRelicHelper.recordBreadcrumb records.
 */
package jp.melrelix.mypage.newrelic.target;

public interface TargetInterface {
    String getName();
}
