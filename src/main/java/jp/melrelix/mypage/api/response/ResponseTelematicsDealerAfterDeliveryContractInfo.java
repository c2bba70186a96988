/*
 * Plain response holder pairing a TelematicsDealerAfterDeliveryContractData payload in data with
 * the returned TelematicsMessage list in messages.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsDealerAfterDeliveryContractData;
import jp.melrelix.mypage.api.model.TelematicsMessage;

public class ResponseTelematicsDealerAfterDeliveryContractInfo {
    public TelematicsDealerAfterDeliveryContractData data;
    public List<TelematicsMessage> messages;
}
