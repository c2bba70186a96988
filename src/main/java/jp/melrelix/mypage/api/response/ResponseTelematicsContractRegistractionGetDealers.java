/*
 * Response holder whose data is a List of TelematicsContractRegistractionGetDealers entries,
 * alongside the TelematicsMessage list returned in messages.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsContractRegistractionGetDealers;
import jp.melrelix.mypage.api.model.TelematicsMessage;

public class ResponseTelematicsContractRegistractionGetDealers {
    public List<TelematicsContractRegistractionGetDealers> data;
    public List<TelematicsMessage> messages;
}
