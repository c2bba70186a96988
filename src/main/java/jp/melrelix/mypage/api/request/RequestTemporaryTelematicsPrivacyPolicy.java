package jp.melrelix.mypage.api.request;

import com.google.gson.annotations.SerializedName;

/**
 * Telematicsのロケットランチ同意処理
 *
 */

public class RequestTemporaryTelematicsPrivacyPolicy {

    /** temporaryTelematicsContractId */
    @SerializedName("temporaryTelematicsContractId")
    public String temporaryTelematicsContractId;

    /** privacyPolicyId */
    @SerializedName("privacyPolicyId")
    public String privacyPolicyId;

}
