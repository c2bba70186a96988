/*
 * Request body recording agreement to a privacy policy ID for an array of telematics contract IDs.
 */
package jp.melrelix.mypage.api.request;

import com.google.gson.annotations.SerializedName;

import jp.melrelix.mypage.api.model.TelematicsContractId;

public class RequestRegisterAgreedPrivacyPolicyHistory {
    @SerializedName("privacyPolicyId")
    public String privacyPolicyId;
    @SerializedName("telematicsContractIdList")
    public TelematicsContractId[] telematicsContractIdList;
}
