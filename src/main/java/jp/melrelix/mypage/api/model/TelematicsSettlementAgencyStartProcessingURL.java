/*
 * Gson-mapped settlement agency start response: a trading URL and a notice string for the action.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsSettlementAgencyStartProcessingURL {
    //URL
    @SerializedName("tradingURL")
    public String  tradingURL;

    //汎用文字列
    @SerializedName("noticeMessageForAction")
    public String  noticeMessageForAction;
}
