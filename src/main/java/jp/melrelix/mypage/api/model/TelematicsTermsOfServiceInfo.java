/*
 * Holds one terms-of-service entry that Gson decodes from JSON, binding each field to the key
 * named in its @SerializedName. The constructor and getters let other code build entries directly
 * and read the file paths and sort order.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsTermsOfServiceInfo {

    @SerializedName("telematicsTermsTypeName")
    public String telematicsTermsTypeName;

    @SerializedName("telematicsTermsFilePath")
    public String telematicsTermsFilePath;

    @SerializedName("telematicsTermsPostFilePath")
    public String telematicsTermsPostFilePath;

    @SerializedName("termsSortNumber")
    public Integer termsSortNumber;


    public String getTelematicsTermsFilePath() {
        return telematicsTermsFilePath;
    }
    public String getTelematicsTermsPostFilePath() {
        return telematicsTermsPostFilePath;
    }

    /**
     * Sets three of the four fields and leaves termsSortNumber null, so getTermsSortNumber returns
     * null for entries built here rather than parsed.
     */
    public TelematicsTermsOfServiceInfo(String telematicsTermsTypeName, String telematicsTermsFilePath, String telematicsTermsPostFilePath) {
        this.telematicsTermsTypeName = telematicsTermsTypeName;
        this.telematicsTermsFilePath = telematicsTermsFilePath;
        this.telematicsTermsPostFilePath = telematicsTermsPostFilePath;
    }

    public Integer getTermsSortNumber() {
        return termsSortNumber;
    }


}
