/*
 * Carries one decoded Wi-Fi application payment URL response, which is a single data object plus
 * the list of messages returned with it.
 */
package jp.melrelix.mypage.api.response;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsMessage;
import jp.melrelix.mypage.api.model.TelematicsWifiApplicationPaymentURL;

/**
 * telematicsWifiApplicationPaymentURL
 */
public class ResponseTelematicsWifiApplicationPaymentURL {

    public TelematicsWifiApplicationPaymentURL data;
    public List<TelematicsMessage> messages;
}
