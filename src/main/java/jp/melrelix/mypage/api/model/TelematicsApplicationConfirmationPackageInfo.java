/*
 * Holds the selected-package response: the package entries, billing unit and total amount, several
 * Boolean flags and notice messages. The amount stays a String, and each flag is boxed, so a
 * missing key leaves it null instead of false.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * TELEMA「【AnD】 選択したパッケージ情報取得」のAPIレスポンスデータを保持する．
 */
public class TelematicsApplicationConfirmationPackageInfo {
    /**
     * Each element is one package entry; the list is null when the key is missing.
     */
    @SerializedName("packageInformation")
    public List<TelematicsApplicationConfirmationPackage> packageInformation;
    @SerializedName("billingUnit")
    public String billingUnit;
    @SerializedName("totalAmount")
    public String totalAmount;
    @SerializedName("cardInformationRequiredRegistrationJudgementFlag")
    public Boolean cardInformationRequiredRegistrationJudgementFlag;
    @SerializedName("noticeMessageForAction")
    public String noticeMessageForAction;
    @SerializedName("noticeMessage")
    public String noticeMessage;
    @SerializedName("sbrPackageConstitution")
    public String sbrPackageConstitution;
    /**
     * Boxed, so null, true and false are three distinct states.
     */
    @SerializedName("paymentNecessityJudgement")
    public Boolean paymentNecessityJudgement;
    @SerializedName("optionalPackageInclusionFlag")
    public Boolean optionalPackageInclusionFlag;


}
