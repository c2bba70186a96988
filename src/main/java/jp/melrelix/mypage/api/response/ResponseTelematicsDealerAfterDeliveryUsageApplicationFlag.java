/*
 * Holds a TelematicsDealerAfterDeliveryUsageApplicationFlag payload in data and the
 * TelematicsMessage list returned with it in messages, as public fields.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsDealerAfterDeliveryUsageApplicationFlag;
import jp.melrelix.mypage.api.model.TelematicsMessage;

public class ResponseTelematicsDealerAfterDeliveryUsageApplicationFlag {
    public TelematicsDealerAfterDeliveryUsageApplicationFlag data;
    public List<TelematicsMessage> messages;
}
