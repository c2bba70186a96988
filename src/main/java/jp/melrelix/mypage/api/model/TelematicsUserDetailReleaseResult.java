/*
 * Wraps the single apiExecutionResult string of a user-detail release response.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsUserDetailReleaseResult {
    @SerializedName("apiExecutionResult")
    public String apiExecutionResult;
}
