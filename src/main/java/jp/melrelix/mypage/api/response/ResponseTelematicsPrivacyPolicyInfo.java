/*
 * Plain response holder pairing one TelematicsPrivacyPolicyInfo payload in data with the returned
 * TelematicsMessage list in messages.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsMessage;
import jp.melrelix.mypage.api.model.TelematicsPrivacyPolicyInfo;

public class ResponseTelematicsPrivacyPolicyInfo {
    public TelematicsPrivacyPolicyInfo data;
    public List<TelematicsMessage> messages;
}
