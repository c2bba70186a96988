/*
 * Carries one decoded Wi-Fi spot plan info response, which is a single data object plus the list
 * of messages returned with it.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsMessage;
import jp.melrelix.mypage.api.model.TelematicsWifiSpotGetWifiPlanInfo;

/**
 * telematicsWifiSpotGetWifiPlanInfo
 */
public class ResponseTelematicsWifiSpotGetWifiPlanInfo {

    public TelematicsWifiSpotGetWifiPlanInfo data;
    public List<TelematicsMessage> messages;
}
