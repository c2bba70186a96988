/*
 * Carries application information in data and the server message list in messages; it is a plain
 * holder whose fields default to null.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsApplicationInformation;
import jp.melrelix.mypage.api.model.TelematicsMessage;

@SuppressWarnings("unused")
public class ResponseApplicationInfoAcquisition {
    public TelematicsApplicationInformation data;
    public List<TelematicsMessage> messages;
}
