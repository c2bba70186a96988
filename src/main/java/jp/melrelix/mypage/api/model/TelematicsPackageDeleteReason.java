/*
 * Gson-mapped pair of a delete reason classification and its code value, both kept as strings.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsPackageDeleteReason {

    //理由分類
    @SerializedName("delReasonClassification")
    public String delReasonClassification;
    //削除時のコード値
    @SerializedName("codeValue")
    public String codeValue;

}
