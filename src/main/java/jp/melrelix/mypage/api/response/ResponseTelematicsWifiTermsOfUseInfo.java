/*
 * Carries one decoded Wi-Fi terms-of-use info response as a single data object with its list of
 * messages.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsMessage;
import jp.melrelix.mypage.api.model.TelematicsWifiTermsOfUseInfo;

/**
 * telematicsWifiTermsOfUseInfo
 */
public class ResponseTelematicsWifiTermsOfUseInfo {

    public TelematicsWifiTermsOfUseInfo data;
    public List<TelematicsMessage> messages;
}
