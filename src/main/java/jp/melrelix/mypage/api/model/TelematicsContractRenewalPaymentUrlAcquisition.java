/*
 * Holds a notice message and a trading URL, each read by Gson from the matching JSON key.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsContractRenewalPaymentUrlAcquisition {

    @SerializedName("noticeMessageForAction")
    public String noticeMessageForAction;
    @SerializedName("tradingUrl")
    public String tradingUrl;
}
