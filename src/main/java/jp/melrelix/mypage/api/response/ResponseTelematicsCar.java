/*
 * Carries the resulting car info in data and server messages in messages; one class serves both of
 * the operations listed above.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsCarInfo;
import jp.melrelix.mypage.api.model.TelematicsMessage;

/**
 * ath.03.01車両情報登録
 * ath.03.05車両情報編集
 * 車両情報登録・編集のレスポンス
 */

@SuppressWarnings("unused")
public class ResponseTelematicsCar {

  public TelematicsCarInfo data;
  public List<TelematicsMessage> messages;
}
