/*
 * Holds one decoded response made of an array of telematics user list entries and a list of
 * messages.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsMessage;
import jp.melrelix.mypage.api.model.TelematicsUserList;

/**
 * telematicsUsersList
 */
public class ResponseTelematicsUsersList {

    public TelematicsUserList[] data;
    public List<TelematicsMessage> messages;
}
