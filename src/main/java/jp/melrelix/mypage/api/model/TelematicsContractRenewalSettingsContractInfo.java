/*
 * Holds a package name, price label, fee, next renewal date and auto-unsubscribe flag, each read
 * by Gson from the key of the same name. The date stays a String, so no date parsing happens here.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsContractRenewalSettingsContractInfo {

    @SerializedName("packageName")
    public String packageName;
    @SerializedName("priceLabel")
    public String priceLabel;
    @SerializedName("packageFee")
    public String packageFee;
    @SerializedName("nextContractRenewalDate")
    public String nextContractRenewalDate;
    @SerializedName("autoUnsubscribeTarget")
    public Boolean autoUnsubscribeTarget;
}
