/*
 * Carries the consent target's privacy policy info in data and the server message list in
 * messages; there is no logic, and both fields start null.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsConsentTargetPrivacyPolicyInfo;
import jp.melrelix.mypage.api.model.TelematicsMessage;

/**
 * ath.10.03_Telematics同意対象のプライバシーポリシーの取得
 */
public class ResponseTelematicsConsentTargetPrivacyPolicy {
    public TelematicsConsentTargetPrivacyPolicyInfo data;
    public List<TelematicsMessage> messages;
}
