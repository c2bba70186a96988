/*
 * Holds one TelematicsCardURL payload in data, a different type from TelematicsCreditCardURL, plus
 * the TelematicsMessage list.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsCardURL;
import jp.melrelix.mypage.api.model.TelematicsMessage;

public class ResponseTelematicsContractRegistrationCreditCardURLAcquisition {
    public TelematicsCardURL data;
    public List<TelematicsMessage> messages;
}
