/*
 * Carries the privacy policy usage terms info in data and server messages in messages; it is a
 * plain holder without logic.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsMessage;
import jp.melrelix.mypage.api.model.TelematicsPrivacyPolicyUseInfo;

/**
 * CID：com.01.01_Telematics個人情報利用規約情報の取得
 */
@SuppressWarnings("unused")
public class ResponsePrivacyPolicyUseInfo {

    public TelematicsPrivacyPolicyUseInfo data;
    public List<TelematicsMessage> messages;
}
