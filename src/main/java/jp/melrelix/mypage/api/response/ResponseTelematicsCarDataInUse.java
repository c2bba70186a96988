/*
 * Carries a list of in-use car data entries in data, alongside server messages; either list may be
 * null or empty.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsCarDataInUse;
import jp.melrelix.mypage.api.model.TelematicsMessage;

/**
 *
 * CID：--_--車両情報アラートとサービス利用内容（MyPage用車両情報）
 */
@SuppressWarnings("unused")
public class ResponseTelematicsCarDataInUse {

  public List<TelematicsCarDataInUse> data;
  public List<TelematicsMessage> messages;
}
