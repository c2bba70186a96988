/*
 * Holds a single message history id string with no key annotation.
 */
package jp.melrelix.mypage.api.request;

public class RequestTelematicsNotificationMessageMarkAsRead {
    // messageHistoryId
    public String messageHistoryId;
}
