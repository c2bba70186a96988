/*
 * Response holder whose data is a List of TelematicsNotificationMessages entries, alongside the
 * API's TelematicsMessage list in messages.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsMessage;
import jp.melrelix.mypage.api.model.TelematicsNotificationMessages;

public class ResponseTelematicsNotificationMessages {

    public List<TelematicsNotificationMessages> data;

    public List<TelematicsMessage> messages;
}
