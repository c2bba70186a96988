/*
 * Holds application details from the server: the package id, Wi-Fi name, master id and service
 * name, fee label, contract period and two notice messages, all as Strings.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * TELEMA「【AnD】 申込み情報取得」のAPIレスポンスデータを保持する．
 */
public class TelematicsApplicationInformation {
    @SerializedName("packageId")
    public String packageId;
    @SerializedName("wifiName")
    public String wifiName;
    @SerializedName("wifiMasterId")
    public String wifiMasterId;
    @SerializedName("wifiServiceName")
    public String wifiServiceName;
    @SerializedName("feeLabel")
    public String feeLabel;
    @SerializedName("contractPeriod")
    public String contractPeriod;
    @SerializedName("noticeMessageForAction")
    public String noticeMessageForAction;
    @SerializedName("noticeMessage")
    public String noticeMessage;
}
