/*
 * Holds a TelematicsRegisterAgreedPrivacyPolicyHistoryInfo payload in data, with the
 * TelematicsMessage list returned alongside it in messages, as public fields.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsMessage;
import jp.melrelix.mypage.api.model.TelematicsRegisterAgreedPrivacyPolicyHistoryInfo;

public class ResponseTelematicsRegisterAgreedPrivacyPolicyHistory {
    public TelematicsRegisterAgreedPrivacyPolicyHistoryInfo data;
    public List<TelematicsMessage> messages;
}
