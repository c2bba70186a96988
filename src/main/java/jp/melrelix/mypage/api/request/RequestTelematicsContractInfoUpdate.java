/*
 * Sends a package constitution string with the chosen packages, each list element being a
 * TelematicsPackageSelectionConfirmationRequestPackage written under "packageInfoList".
 */
package jp.melrelix.mypage.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsPackageSelectionConfirmationRequestPackage;

public class RequestTelematicsContractInfoUpdate {
    @SerializedName("sbrPackageConstitution")
    public String sbrPackageConstitution;

    @SerializedName("packageInfoList")
    public List<TelematicsPackageSelectionConfirmationRequestPackage> packageInfoList;

}
