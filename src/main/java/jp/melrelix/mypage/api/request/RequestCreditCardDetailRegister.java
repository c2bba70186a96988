/*
 * Request body for registering credit card details against a temporary telematics contract, with
 * mobile and remote flags, package constitution and the chosen packages in the
 * application-confirmation package type.
 */
package jp.melrelix.mypage.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsApplicationConfirmationRequestPackage;

public class RequestCreditCardDetailRegister {

    @SerializedName("isMobile")
    public Boolean isMobile;

    @SerializedName("isRemote")
    public Boolean isRemote;

    @SerializedName("packageInfoList")
    public List<TelematicsApplicationConfirmationRequestPackage> packageInfoList;

    @SerializedName("sbrPackageConstitution")
    public String sbrPackageConstitution;

    @SerializedName("temporaryTelematicsContractId")
    public String temporaryTelematicsContractId;
}
