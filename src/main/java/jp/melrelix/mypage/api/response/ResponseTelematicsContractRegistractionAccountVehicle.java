/*
 * Holds one TelematicsContractRegistractionAccountVehicle payload in data, with the
 * TelematicsMessage list the API returns alongside it in messages.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsContractRegistractionAccountVehicle;
import jp.melrelix.mypage.api.model.TelematicsMessage;

public class ResponseTelematicsContractRegistractionAccountVehicle {

    public TelematicsContractRegistractionAccountVehicle data;

    public List<TelematicsMessage> messages;

}
