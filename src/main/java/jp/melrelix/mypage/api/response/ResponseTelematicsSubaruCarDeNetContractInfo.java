/*
 * Holds a TelematicsSubaruCarDeNetContractInfo payload in data, with the TelematicsMessage list
 * returned alongside it in messages.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsMessage;
import jp.melrelix.mypage.api.model.TelematicsSubaruCarDeNetContractInfo;

public class ResponseTelematicsSubaruCarDeNetContractInfo {
    public TelematicsSubaruCarDeNetContractInfo data;
    public List<TelematicsMessage> messages;
}
