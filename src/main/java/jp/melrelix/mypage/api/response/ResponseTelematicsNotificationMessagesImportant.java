/*
 * Response holder whose data is a List of TelematicsNotificationMessagesImportant entries, paired
 * with the returned TelematicsMessage list in messages.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsMessage;
import jp.melrelix.mypage.api.model.TelematicsNotificationMessagesImportant;

public class ResponseTelematicsNotificationMessagesImportant {
    public List<TelematicsNotificationMessagesImportant> data;
    public List<TelematicsMessage> messages;
}
