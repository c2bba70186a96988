/*
 * Holds a TelematicsSubaruCarDeNetData payload in data, with the TelematicsMessage list returned
 * alongside it in messages, as public fields.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsMessage;
import jp.melrelix.mypage.api.model.TelematicsSubaruCarDeNetData;

public class ResponseTelematicsUnsubscribeSubaruCarDeNetInfo {
    public TelematicsSubaruCarDeNetData data;
    public List<TelematicsMessage> messages;
}
