/*
 * Identifies a car by an int id and adds a MyCarReleaseReason and a free-text detail.
 */
package jp.melrelix.mypage.api.request;

import jp.melrelix.mypage.api.code.MyCarReleaseReason;

public class RequestUnregisterMyCar {
  // carId
  public int carId;
  // releaseReason
  public MyCarReleaseReason releaseReason;
  // releaseReasonDetail
  public String releaseReasonDetail;
}
