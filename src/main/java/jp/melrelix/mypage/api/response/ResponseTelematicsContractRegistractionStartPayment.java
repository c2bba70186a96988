/*
 * Plain response holder pairing one TelematicsContractRegistractionStartPayment payload in data
 * with the returned TelematicsMessage list in messages.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsContractRegistractionStartPayment;
import jp.melrelix.mypage.api.model.TelematicsMessage;

public class ResponseTelematicsContractRegistractionStartPayment {
    public TelematicsContractRegistractionStartPayment data;
    public List<TelematicsMessage> messages;
}
