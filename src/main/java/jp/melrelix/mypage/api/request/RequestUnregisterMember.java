/*
 * Withdrawal body holding a WithdrawReason code and a free-text detail string.
 */
package jp.melrelix.mypage.api.request;

import jp.melrelix.mypage.api.code.WithdrawReason;

public class RequestUnregisterMember {
  // withdrawReason
  public WithdrawReason withdrawReason;
  // withdrawReasonDetail
  public String withdrawReasonDetail;
}
