/*
 * Gson-mapped settlement agency response with the same fields as the start-processing URL model.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsSettlementAgencyURL
{
    //URL
    @SerializedName("tradingURL")
    public String  tradingURL;

    //汎用文字列
    @SerializedName("noticeMessageForAction")
    public String noticeMessageForAction;
}
