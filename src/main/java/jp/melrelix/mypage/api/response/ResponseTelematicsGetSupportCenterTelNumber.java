/*
 * Plain response holder pairing one TelematicsSupportCenterTelNumber payload in data with the
 * returned TelematicsMessage list in messages.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsMessage;
import jp.melrelix.mypage.api.model.TelematicsSupportCenterTelNumber;

public class ResponseTelematicsGetSupportCenterTelNumber {
    public TelematicsSupportCenterTelNumber data;
    public List<TelematicsMessage> messages;
}
