/*
 * Holds a TelematicsContractStatusConfirmationMainContractInfo payload in data, with the
 * TelematicsMessage list returned alongside it in messages, as public fields.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsContractStatusConfirmationMainContractInfo;
import jp.melrelix.mypage.api.model.TelematicsMessage;

public class ResponseTelematicsContractStatusConfirmationContractInfo {

    public TelematicsContractStatusConfirmationMainContractInfo data;

    public List<TelematicsMessage> messages;

}
