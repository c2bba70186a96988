/*
 * Gson-mapped result of registering agreed privacy policy history: an Integer consent target type,
 * an execution result string and a notice string.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsRegisterAgreedPrivacyPolicyHistoryInfo {
    //同意対象種別
    @SerializedName("consentTargetType")
    public Integer  consentTargetType;
    //API実行結果
    @SerializedName("apiExecutionResult")
    public String  apiExecutionResult;
    //汎用文字列（アクション）
    @SerializedName("noticeMessageForAction")
    public String  noticeMessageForAction;

}
