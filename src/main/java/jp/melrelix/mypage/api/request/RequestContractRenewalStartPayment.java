/*
 * Request body to start payment for a contract renewal: contract ID, amount as a string, package
 * constitution, mobile flag and a list of package ID and version pairs.
 */
package jp.melrelix.mypage.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestContractRenewalStartPayment {
    @SerializedName("telematicsContractId")
    public String telematicsContractId;
    @SerializedName("amountOfPayment")
    public String amountOfPayment;
    @SerializedName("sbrPackageConstitution")
    public String sbrPackageConstitution;
    @SerializedName("isMobile")
    public Boolean isMobile;
    @SerializedName("packageInfoList")
    public List<RequestPackageInfo> packageInfoList;
}
