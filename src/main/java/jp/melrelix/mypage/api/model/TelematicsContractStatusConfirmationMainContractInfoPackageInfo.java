/*
 * Describes one package contract. Its dates are Strings and its state flags are Booleans, all read
 * by Gson from keys of the same name.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsContractStatusConfirmationMainContractInfoPackageInfo {

    @SerializedName("packageContractId")
    public String packageContractId;
    @SerializedName("packageName")
    public String packageName;
    @SerializedName("packageType")
    public String packageType;
    @SerializedName("updatableDate")
    public String updatableDate;
    @SerializedName("contractEndDate")
    public String contractEndDate;
    /**
     * Boolean flags such as this one are null, not false, when their key is absent, so any check
     * has to handle three states.
     */
    @SerializedName("isWithin45DaysOfContractEndDate")
    public Boolean isWithin45DaysOfContractEndDate;
    @SerializedName("contractRenewalNotExecuted")
    public Boolean contractRenewalNotExecuted;
    @SerializedName("autoUnsubscribeTarget")
    public Boolean autoUnsubscribeTarget;
    @SerializedName("contractContinueIntentConfirmed")
    public Boolean contractContinueIntentConfirmed;
    @SerializedName("cardChangeButtonDisplay")
    public Boolean cardChangeButtonDisplay;
    @SerializedName("duringPackageFreeTermFlag")
    public Boolean duringPackageFreeTermFlag;
    @SerializedName("sortNumber")
    public Double sortNumber;

    /**
     * Returns the boxed sortNumber, which is null when the key was missing. Unboxing or comparing
     * it without a null check throws NullPointerException.
     */
    public Double getSortNumber() {
        return sortNumber;
    }
}
