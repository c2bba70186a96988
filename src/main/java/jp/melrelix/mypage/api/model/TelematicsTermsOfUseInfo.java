/*
 * Gson-bound pair of a terms-of-use text value and its terms id, with the id kept as a string.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsTermsOfUseInfo {

    @SerializedName("termsOfUseInfo")
    public String termsOfUseInfo;

    @SerializedName("telematicsTermsId")
    public String telematicsTermsId;
}
