/*
 * Holds the TelematicsContractRegistractionSave result in data and the TelematicsMessage list
 * returned with it in messages.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsContractRegistractionSave;
import jp.melrelix.mypage.api.model.TelematicsMessage;

public class ResponseTelematicsContractRegistractionSave {
    public TelematicsContractRegistractionSave data;
    public List<TelematicsMessage> messages;
}
