/*
 * One terms entry inside a package, decoded by Gson. It adds a selection flag that has no
 * @SerializedName and is set through the constructor or setSelected.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsTermsOfUseServiceInfo {
    @SerializedName("telematicsTermsTypeName")
    public String termsOfUseTitle;

    @SerializedName("telematicsTermsFilePath")
    public String telematicsTermsFilePath;

    /**
     * Integer here, whereas TelematicsTermsOfUseInfo keeps its terms id as a String.
     */
    @SerializedName("telematicsTermsId")
    public Integer telematicsTermsId;

    @SerializedName("isNeedConsent")
    public Boolean isNeedConsent;

    @SerializedName("termsSortNumber")
    public Integer termsSortNumber;

    /**
     * Boxed, so it stays null until it is set; callers must null-check it before unboxing.
     */
    private Boolean isSelected;
    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public TelematicsTermsOfUseServiceInfo(String termsOfUseTitle, String telematicsTermsFilePath, Integer telematicsTermsId, Boolean isNeedConsent, Boolean isSelected) {
        this.termsOfUseTitle = termsOfUseTitle;
        this.telematicsTermsFilePath = telematicsTermsFilePath;
        this.telematicsTermsId = telematicsTermsId;
        this.isNeedConsent = isNeedConsent;
        this.isSelected = isSelected;
    }
}
