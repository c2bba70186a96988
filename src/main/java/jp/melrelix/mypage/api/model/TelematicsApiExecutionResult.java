/*
 * Holds only the API execution result string.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * API 実行結果を保持する．
 */
public class TelematicsApiExecutionResult {
    @SerializedName("apiExecutionResult")
    public String apiExecutionResult;
}
