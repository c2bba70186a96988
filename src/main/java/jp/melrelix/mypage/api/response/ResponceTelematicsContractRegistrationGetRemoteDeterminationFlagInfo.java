/*
 * Carries the remote determination flag info from contract registration in data, with the
 * accompanying server messages; there is no validation, and both fields default to null.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsContractRegistrationGetRemoteDeterminationFlagInfo;
import jp.melrelix.mypage.api.model.TelematicsMessage;

/**
 *
 * CID：ath.07.04_TelematicsContractRegistration遠隔フラグ情報取得
 */

@SuppressWarnings("unused")
public class ResponceTelematicsContractRegistrationGetRemoteDeterminationFlagInfo {
  public TelematicsContractRegistrationGetRemoteDeterminationFlagInfo data;
  public List<TelematicsMessage> messages;
}
