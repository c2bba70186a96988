/*
 * Holds a TelematicsBaseDate payload in data, whatever the class name suggests, plus the returned
 * TelematicsMessage list.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsBaseDate;
import jp.melrelix.mypage.api.model.TelematicsMessage;

public class ResponseTelematicsUpdateContractInfo {
    public TelematicsBaseDate data;
    public List<TelematicsMessage> messages;
}
