/*
 * Holds a TelematicsApiResult payload in data, the same type the unsubscribe response uses, plus
 * the TelematicsMessage list.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsApiResult;
import jp.melrelix.mypage.api.model.TelematicsMessage;

public class ResponseTelematicsPreRegister {
    public TelematicsApiResult data;

    public List<TelematicsMessage> messages;
}
