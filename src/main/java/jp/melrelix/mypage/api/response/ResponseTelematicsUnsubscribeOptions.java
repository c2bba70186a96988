/*
 * Response holder whose data is a List of TelematicsUnsubscribeOptions entries, with the returned
 * TelematicsMessage list in messages.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsMessage;
import jp.melrelix.mypage.api.model.TelematicsUnsubscribeOptions;

public class ResponseTelematicsUnsubscribeOptions {

    public List<TelematicsUnsubscribeOptions> data;

    public List<TelematicsMessage> messages;
}
