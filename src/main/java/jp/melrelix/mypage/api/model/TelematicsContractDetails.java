/*
 * Holds a contract's message, remaining days, status and use end date as sent.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * TELEMA「【AnD】契約詳細」のAPIレスポンスデータを保持する．
 */

public class TelematicsContractDetails {
    @SerializedName("message")
    public String message;
    /**
     * A String, not a number, so any arithmetic needs parsing first.
     */
    @SerializedName("contractRemainingDays")
    public String contractRemainingDays;
    @SerializedName("contractStatus")
    public String contractStatus;
    @SerializedName("useEndDate")
    public String useEndDate;
}
