/*
 * Plain response holder pairing one TelematicsContractRenewalPaymentUrlAcquisition payload in data
 * with the list of TelematicsMessage entries returned with it.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsContractRenewalPaymentUrlAcquisition;
import jp.melrelix.mypage.api.model.TelematicsMessage;

public class ResponseTelematicsContractRenewalPaymentUrlAcquisition {

    public TelematicsContractRenewalPaymentUrlAcquisition data;

    public List<TelematicsMessage> messages;

}
