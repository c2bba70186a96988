/*
 * Carries the user-detail vehicle info in data, with the server message list; both public fields
 * stay null unless assigned.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsMessage;
import jp.melrelix.mypage.api.model.TelematicsUserDetailVehicleInfo;

/**
 *
 * CID：usd.03.02_GetVehicle
 */

@SuppressWarnings("unused")
public class ResponceUserDetailGetVehicle {
  public TelematicsUserDetailVehicleInfo data;
  public List<TelematicsMessage> messages;
}
