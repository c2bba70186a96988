/*
 * Describes one package at contract renewal, with every field read by Gson from the JSON key of
 * the same name.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsContractRenewalConfirmationContractDataPackageInfo {

    @SerializedName("packageId")
    public String packageId;
    @SerializedName("packageVersionMasterId")
    public String packageVersionMasterId;
    @SerializedName("packageName")
    public String packageName;
    /**
     * packageFee is kept as a String, but packageTerm is an Integer. Gson therefore needs a
     * numeric JSON value for packageTerm and throws JsonSyntaxException on non-numeric text.
     */
    @SerializedName("packageFee")
    public String packageFee;
    @SerializedName("packageTerm")
    public Integer packageTerm;
    @SerializedName("packageTermForDisplay")
    public String packageTermForDisplay;
    @SerializedName("packageType")
    public String packageType;
    @SerializedName("priceLabel")
    public String priceLabel;
    /**
     * sortNumber is a Double, so a fractional value such as 1.5 is kept, and an absent key gives
     * null.
     */
    @SerializedName("sortNumber")
    public Double sortNumber;
}
