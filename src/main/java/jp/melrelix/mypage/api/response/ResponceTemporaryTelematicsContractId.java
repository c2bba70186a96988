/*
 * Carries a newly generated temporary contract ID in data and any server messages; both are plain
 * fields that start null.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsMessage;
import jp.melrelix.mypage.api.model.TelematicsTemporaryContractId;

/**
 *
 * CID：dsl.02.01_仮Telematics契約ID生成
 */

@SuppressWarnings("unused")
public class ResponceTemporaryTelematicsContractId {
  public TelematicsTemporaryContractId data;
  public List<TelematicsMessage> messages;
}
