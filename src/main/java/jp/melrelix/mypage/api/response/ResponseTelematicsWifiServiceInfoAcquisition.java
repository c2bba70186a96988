/*
 * Carries one decoded Wi-Fi service info response as a single data object with its list of
 * messages.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsMessage;
import jp.melrelix.mypage.api.model.TelematicsWifiServiceInfo;

/**
 * telematicsWifiServiceInfoAcquisition
 */
public class ResponseTelematicsWifiServiceInfoAcquisition {

    public TelematicsWifiServiceInfo data;
    public List<TelematicsMessage> messages;
}
