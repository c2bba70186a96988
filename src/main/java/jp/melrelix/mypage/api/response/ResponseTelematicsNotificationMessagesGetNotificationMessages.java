/*
 * Holds one TelematicsNotificationMessagesGetNotificationMessages object in data, not a list, with
 * the accompanying TelematicsMessage list in messages as public fields.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsMessage;
import jp.melrelix.mypage.api.model.TelematicsNotificationMessagesGetNotificationMessages;

public class ResponseTelematicsNotificationMessagesGetNotificationMessages {
    public TelematicsNotificationMessagesGetNotificationMessages data;
    public List<TelematicsMessage> messages;
}
