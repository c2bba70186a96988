/*
 * Plain response holder pairing one TelematicsNotificationSettingCheck payload in data with the
 * returned TelematicsMessage list in messages.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsMessage;
import jp.melrelix.mypage.api.model.TelematicsNotificationSettingCheck;

public class ResponseTelematicsNotificationSettingCheck {
    public TelematicsNotificationSettingCheck data;
    public List<TelematicsMessage> messages;
}
