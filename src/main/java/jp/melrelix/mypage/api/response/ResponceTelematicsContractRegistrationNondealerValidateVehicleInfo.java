/*
 * Carries the Nondealer vehicle-info validation result in data, together with the server message
 * list; both fields are public, unchecked and null until assigned.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsContractRegistrationNondealerValidateVehicleInfo;
import jp.melrelix.mypage.api.model.TelematicsMessage;

/**
 *
 * CID：ath.07.12_TelematicsContractRegistration自販外車両情報バリデート
 */

@SuppressWarnings("unused")
public class ResponceTelematicsContractRegistrationNondealerValidateVehicleInfo {
  public TelematicsContractRegistrationNondealerValidateVehicleInfo data;
  public List<TelematicsMessage> messages;
}
