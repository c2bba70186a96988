/*
 * Gson-mapped release-user response holding only the API execution result string.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsReleaseUser {
    @SerializedName("apiExecutionResult")
    public String apiExecutionResult;
}
