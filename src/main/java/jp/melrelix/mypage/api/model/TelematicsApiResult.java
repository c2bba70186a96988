/*
 * Holds an API execution result together with a notice message for the user's next action.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * TELEMAのAPI実行結果を保持する．
 */
public class TelematicsApiResult {
    @SerializedName("noticeMessageForAction")
    public String noticeMessageForAction;
    @SerializedName("apiExecutionResult")
    public String apiExecutionResult;
}
