/*
 * Plain response holder pairing one TelematicsSettlementAgencyURL payload in data with the
 * returned TelematicsMessage list in messages.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsMessage;
import jp.melrelix.mypage.api.model.TelematicsSettlementAgencyURL;

public class ResponseTelematicsSettlementAgencyURL {

    public TelematicsSettlementAgencyURL data;

    public List<TelematicsMessage> messages;

}
