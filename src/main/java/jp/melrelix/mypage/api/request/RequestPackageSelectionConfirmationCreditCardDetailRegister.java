/*
 * Request body for registering credit card details after package selection; same fields and JSON
 * keys as RequestCreditCardDetailRegister, but its package list uses the package-selection
 * confirmation type.
 */
package jp.melrelix.mypage.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsPackageSelectionConfirmationRequestPackage;

public class RequestPackageSelectionConfirmationCreditCardDetailRegister {

    @SerializedName("isMobile")
    public Boolean isMobile;

    @SerializedName("isRemote")
    public Boolean isRemote;

    @SerializedName("packageInfoList")
    public List<TelematicsPackageSelectionConfirmationRequestPackage> packageInfoList;

    @SerializedName("sbrPackageConstitution")
    public String sbrPackageConstitution;

    @SerializedName("temporaryTelematicsContractId")
    public String temporaryTelematicsContractId;
}
