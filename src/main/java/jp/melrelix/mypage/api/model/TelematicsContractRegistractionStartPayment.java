/*
 * Holds the payment site URL that Gson reads from the paymentSiteUrl key.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsContractRegistractionStartPayment {

    @SerializedName("paymentSiteUrl")
    public String paymentSiteUrl;
}
