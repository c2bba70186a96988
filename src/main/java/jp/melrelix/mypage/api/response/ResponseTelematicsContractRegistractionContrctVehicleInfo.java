/*
 * Holds a TelematicsCarJudgementContractVehicleInfo payload in data, despite the class name,
 * together with the returned TelematicsMessage list in messages.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsCarJudgementContractVehicleInfo;
import jp.melrelix.mypage.api.model.TelematicsMessage;

public class ResponseTelematicsContractRegistractionContrctVehicleInfo {
    public TelematicsCarJudgementContractVehicleInfo data;
    public List<TelematicsMessage> messages;
}
