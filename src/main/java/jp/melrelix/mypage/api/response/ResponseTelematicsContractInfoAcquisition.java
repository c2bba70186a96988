/*
 * Carries the acquired contract info in data and server messages in messages; there is no logic,
 * so both may be null.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsContractInfo;
import jp.melrelix.mypage.api.model.TelematicsMessage;

/**
 * CID：dsl.04.01_契約情報の取得
 */

@SuppressWarnings("unused")
public class ResponseTelematicsContractInfoAcquisition {

  public TelematicsContractInfo data;
  public List<TelematicsMessage> messages;
}
