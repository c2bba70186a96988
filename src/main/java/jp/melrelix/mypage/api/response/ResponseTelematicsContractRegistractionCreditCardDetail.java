/*
 * Plain response holder: data carries one TelematicsCreditCard object, messages carries the list
 * of TelematicsMessage entries returned with it.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsCreditCard;
import jp.melrelix.mypage.api.model.TelematicsMessage;

public class ResponseTelematicsContractRegistractionCreditCardDetail {
    public TelematicsCreditCard data;
    public List<TelematicsMessage> messages;
}
