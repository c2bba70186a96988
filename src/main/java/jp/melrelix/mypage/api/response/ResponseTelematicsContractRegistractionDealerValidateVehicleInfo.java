/*
 * Holds a TelematicsContractRegistractionDealerValidateVehicleInfo payload in data, plus the list
 * of TelematicsMessage entries returned with it in messages, as public fields.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsContractRegistractionDealerValidateVehicleInfo;
import jp.melrelix.mypage.api.model.TelematicsMessage;

public class ResponseTelematicsContractRegistractionDealerValidateVehicleInfo {
    public TelematicsContractRegistractionDealerValidateVehicleInfo data;
    public List<TelematicsMessage> messages;
}
