/*
 * Pairs a temporary package contract id with an Integer terms id, and is the element type of
 * termsOfUseList in RequestTelematicsConsentConfirmationRegistration.
 */
package jp.melrelix.mypage.api.request;

import com.google.gson.annotations.SerializedName;

public class RequestTermsOfUse {

    /** temporaryPackageContractId */
    @SerializedName("temporaryPackageContractId")
    public String temporaryPackageContractId;

    /** telematicsTermsId */
    @SerializedName("telematicsTermsId")
    public Integer telematicsTermsId;

    /**
     * This is the only constructor, so each instance is built with both values, though either may
     * still be passed as null.
     */
    public RequestTermsOfUse(String temporaryPackageContractId, Integer telematicsTermsId) {
        this.temporaryPackageContractId = temporaryPackageContractId;
        this.telematicsTermsId = telematicsTermsId;
    }
}
