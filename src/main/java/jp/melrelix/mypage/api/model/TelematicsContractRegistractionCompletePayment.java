/*
 * Holds the URL of the payment site.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * TELEMA「【AnD】旅割決済画面URL取得」のAPIレスポンスデータを保持する．
 */
public class TelematicsContractRegistractionCompletePayment {
    @SerializedName("paymentSiteUrl")
    public String paymentSiteUrl;
}
