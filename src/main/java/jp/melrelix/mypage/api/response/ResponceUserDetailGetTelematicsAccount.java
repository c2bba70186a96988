/*
 * Carries the user-detail account info in data and the server message list in messages; there is
 * no logic, so both may be null.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsMessage;
import jp.melrelix.mypage.api.model.TelematicsUserDetailAccountInfo;

/**
 *
 * CID：usd.02.02_GetTelematicsAccount
 */

@SuppressWarnings("unused")
public class ResponceUserDetailGetTelematicsAccount {
  public TelematicsUserDetailAccountInfo data;
  public List<TelematicsMessage> messages;
}
