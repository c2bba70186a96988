/*
 * Holds the apiExecutionResult String that Gson reads from the JSON.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsMarkAsRead {

    @SerializedName("apiExecutionResult")
    public String apiExecutionResult;
}
