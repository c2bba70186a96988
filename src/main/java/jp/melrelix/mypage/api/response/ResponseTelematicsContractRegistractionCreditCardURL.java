/*
 * Plain response holder pairing one TelematicsCreditCardURL payload in data with the returned
 * TelematicsMessage list in messages.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsCreditCardURL;
import jp.melrelix.mypage.api.model.TelematicsMessage;

public class ResponseTelematicsContractRegistractionCreditCardURL {
    public TelematicsCreditCardURL data;
    public List<TelematicsMessage> messages;
}
