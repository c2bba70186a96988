/*
 * Carries an account lookup result: the membership payload in data and server messages in
 * messages; there is no logic, so either may be null.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsAccountMembershipInfo;
import jp.melrelix.mypage.api.model.TelematicsMessage;

/**
 *
 * CID：ath.01.02_GetTelematicsAccount
 */

@SuppressWarnings("unused")
public class ResponceGetTelematicsAccount {
  public TelematicsAccountMembershipInfo data;
  public List<TelematicsMessage> messages;
}
