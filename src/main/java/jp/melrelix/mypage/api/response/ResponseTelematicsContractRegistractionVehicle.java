/*
 * Holds a single TelematicsContractRegistractionVehicles object, plural type name, in data and the
 * returned TelematicsMessage list in messages.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsContractRegistractionVehicles;
import jp.melrelix.mypage.api.model.TelematicsMessage;

public class ResponseTelematicsContractRegistractionVehicle {
    public TelematicsContractRegistractionVehicles data;
    public List<TelematicsMessage> messages;
}
