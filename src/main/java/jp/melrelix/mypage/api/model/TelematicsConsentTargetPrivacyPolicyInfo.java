/*
 * Holds one privacy policy needing consent: id, name, full and summary file paths, target type, a
 * required flag and the contract ids it covers.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * TELEMA「【AnD】同意要プライバシーポリシー情報取得」のAPIレスポンスデータを保持する．
 */
public class TelematicsConsentTargetPrivacyPolicyInfo {
    @SerializedName("privacyPolicyId")
    public String privacyPolicyId;
    @SerializedName("privacyPolicyName")
    public String privacyPolicyName;
    @SerializedName("filePath")
    public String filePath;
    @SerializedName("summaryFilePath")
    public String summaryFilePath;
    @SerializedName("consentTargetType")
    public Integer consentTargetType;
    /**
     * A primitive, so a missing key reads as false.
     */
    @SerializedName("consentRequired")
    public boolean consentRequired;
    /**
     * An array rather than a List; it is null when the key is missing.
     */
    @SerializedName("telematicsContractIdList")
    public TelematicsContractId[] telematicsContractIdList;
}
