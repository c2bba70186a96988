/*
 * Carries the generic API result of linking an account by chassis number in data, plus server
 * messages; both fields start null.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsApiResult;
import jp.melrelix.mypage.api.model.TelematicsMessage;

/**
 *
 * ath.01.07TelematicsアカウントをシャシーNoで紐づける
 */

@SuppressWarnings("unused")
public class ResponseTelematicsCheckReenteredVehicleNumber {

  public TelematicsApiResult data;
  public List<TelematicsMessage> messages;
}
