/*
 * Carries the user-detail entries as a list in data, unlike the single-object replies beside it,
 * plus server messages; either list may be null or empty.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsMessage;
import jp.melrelix.mypage.api.model.TelematicsUserDetailUsersInfo;

/**
 *
 * CID：usd.06.02_GetUsers
 */

@SuppressWarnings("unused")
public class ResponceUserDetailGetUsers {
  public List<TelematicsUserDetailUsersInfo> data;
  public List<TelematicsMessage> messages;
}
