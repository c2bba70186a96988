/*
 * Holds a TelematicsMemberInfo payload in data and the TelematicsMessage list returned with it in
 * messages.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsMemberInfo;
import jp.melrelix.mypage.api.model.TelematicsMessage;

public class ResponseTelematicsMemberInfoAcquisition {
    public TelematicsMemberInfo data;
    public List<TelematicsMessage> messages;
}
