/*
 * Gson-bound trading URL for a Wi-Fi application payment, together with a notice message.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsWifiApplicationPaymentURL {
    @SerializedName("tradingURL")
    public String tradingURL;

    @SerializedName("noticeMessageForAction")
    public String noticeMessageForAction;
}
