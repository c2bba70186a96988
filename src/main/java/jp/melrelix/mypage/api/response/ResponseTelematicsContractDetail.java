/*
 * Carries contract details in data and the server message list in messages; it is a plain holder
 * whose fields start null.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsContractDetails;
import jp.melrelix.mypage.api.model.TelematicsMessage;

/**
 *
 * ath.01.05
 */

@SuppressWarnings("unused")
public class ResponseTelematicsContractDetail {

  public TelematicsContractDetails data;
  public List<TelematicsMessage> messages;
}
