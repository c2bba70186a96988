/*
 * Carries a temporary telematics contract id and a list of RequestTermsOfUse entries under the
 * JSON keys set by the annotations.
 */
package jp.melrelix.mypage.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestTelematicsConsentConfirmationRegistration {

    @SerializedName("temporaryTelematicsContractId")
    public String temporaryTelematicsContractId;

    @SerializedName("termsOfUseList")
    public List<RequestTermsOfUse> termsOfUseList;
}
