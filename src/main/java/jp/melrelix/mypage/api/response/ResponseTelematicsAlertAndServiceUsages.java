/*
 * Carries a list of alert and service usage memberships in data and the server message list in
 * messages; data may be null or empty.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsAlertAndServiceUsages;
import jp.melrelix.mypage.api.model.TelematicsMessage;

/**
 * アラートと利用確認を取得します。
 * CID：ath.06.01_TelematicsAlertAndServiceUsageメンバーシップ一覧取得
 */
@SuppressWarnings("unused")
public class ResponseTelematicsAlertAndServiceUsages {

  public List<TelematicsAlertAndServiceUsages> data;
  public List<TelematicsMessage> messages;
}
