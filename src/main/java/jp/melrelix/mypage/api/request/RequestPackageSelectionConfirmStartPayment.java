/*
 * Request body to start payment after package selection is confirmed: amount as a string, mobile
 * and remote flags, selected packages and the temporary contract ID, without a package
 * constitution field.
 */
package jp.melrelix.mypage.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsPackageSelectionConfirmationRequestPackage;

public class RequestPackageSelectionConfirmStartPayment {

    @SerializedName("amountOfPayment")
    public String amountOfPayment;

    @SerializedName("isMobile")
    public Boolean isMobile;

    @SerializedName("isRemote")
    public Boolean isRemote;

    @SerializedName("packageInfoList")
    public List<TelematicsPackageSelectionConfirmationRequestPackage> packageInfoList;

    @SerializedName("temporaryTelematicsContractId")
    public String temporaryTelematicsContractId;
}
