/*
 * Carries the confirmation entries returned after an option usage state update as a list in data,
 * plus the server message list.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsConfirmations;
import jp.melrelix.mypage.api.model.TelematicsMessage;

/**
 * ath.05.02_TelematicsAlertAndServiceUsageオプション利用有無状態更新
 */

@SuppressWarnings("unused")
public class ResponseTelematicsConfirmations {

  public List<TelematicsConfirmations> data;
  public List<TelematicsMessage> messages;
}
