/*
 * Carries the decoded response of a telematics member update, which is the member data plus its
 * messages.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsMember;
import jp.melrelix.mypage.api.model.TelematicsMessage;

/**
 * UpdateTelematicsMemberInfo
 */
public class ResponseUpdateTelematicsMemberInfo {

    public TelematicsMember data;
    public List<TelematicsMessage> messages;
}
