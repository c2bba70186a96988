/*
 * Carries the user-detail contract info in data, with the server message list; both are plain
 * public fields, null by default.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsMessage;
import jp.melrelix.mypage.api.model.TelematicsUserDetailContractInfo;

/**
 *
 * CID：usd.01.02_GetContract
 */

@SuppressWarnings("unused")
public class ResponceUserDetailGetContract {
  public TelematicsUserDetailContractInfo data;
  public List<TelematicsMessage> messages;
}
