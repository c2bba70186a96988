/*
 * Same shape as RequestTelematicsConsentConfirmationRegistration, a temporary telematics contract
 * id plus a terms list, but its elements use the nested TermsOfUse class instead of
 * RequestTermsOfUse.
 */
package jp.melrelix.mypage.api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestWifiSubscriptionAgreementUpdate {

    @SerializedName("temporaryTelematicsContractId")
    public String temporaryTelematicsContractId;

    @SerializedName("termsOfUseList")
    public List<TermsOfUse> termsOfUseList;

    /**
     * Fields, JSON keys and constructor match RequestTermsOfUse, so each element has the same JSON
     * form, a temporary package contract id with an Integer terms id.
     */
    public static class TermsOfUse implements Serializable {
        /** temporaryPackageContractId */
        @SerializedName("temporaryPackageContractId")
        public String temporaryPackageContractId;

        /** telematicsTermsId */
        @SerializedName("telematicsTermsId")
        public Integer telematicsTermsId;

        public TermsOfUse(String temporaryPackageContractId, Integer telematicsTermsId) {
            this.temporaryPackageContractId = temporaryPackageContractId;
            this.telematicsTermsId = telematicsTermsId;
        }
    }
}
