/*
 * Holds the Wi-Fi display data for an applied vehicle: a contractor flag, service and Wi-Fi names,
 * fee and date labels, and intro and how-to links.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * TELEMA「【AnD】ASO2_申込み車両Wi-Fi表示制御」のAPIレスポンスデータを保持する．
 */

public class TelematicsContractInfo {
    /**
     * Boxed, so a missing key gives null rather than false.
     */
    @SerializedName("isContractor")
    public Boolean isContractor;
    @SerializedName("wifiServiceName")
    public String wifiServiceName;
    @SerializedName("wifiName")
    public String wifiName;
    @SerializedName("feeLabel")
    public String feeLabel;
    @SerializedName("dateLabel")
    public String dateLabel;
    @SerializedName("wifiServiceIntroductionUrl")
    public String wifiServiceIntroductionUrl;
    @SerializedName("wifiHowToUseUrl")
    public String wifiHowToUseUrl;
}
