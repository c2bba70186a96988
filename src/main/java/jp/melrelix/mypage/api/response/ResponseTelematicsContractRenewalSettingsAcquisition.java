/*
 * Holds a TelematicsContractRenewalSettingsContractInfo payload in data, with the accompanying
 * TelematicsMessage list in messages, as a plain response holder.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsContractRenewalSettingsContractInfo;
import jp.melrelix.mypage.api.model.TelematicsMessage;

public class ResponseTelematicsContractRenewalSettingsAcquisition {

    public TelematicsContractRenewalSettingsContractInfo data;

    public List<TelematicsMessage> messages;

}
