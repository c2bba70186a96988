/*
 * Holds a package name, a list of telematics function names and a list of delete reasons. Gson
 * builds each list from a JSON array, and a list is null when its key is missing.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TelematicsDeletePackageInfo {

    @SerializedName("telemaFunctionNameList")
    public List<String> telemaFunctionNameList;
    @SerializedName("packageName")
    public String packageName;
    @SerializedName("delReasonClassificationList")
    public List<TelematicsPackageDeleteReason> delReasonClassificationList; //パッケージ削除理由
}
