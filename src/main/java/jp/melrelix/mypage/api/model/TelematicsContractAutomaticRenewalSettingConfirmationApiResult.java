/*
 * Holds the execution result and notice message returned by the contract auto-renewal setting
 * check.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * TELEMA「【AnD】契約自動更新設定確認」のAPIレスポンスデータを保持する．
 */
public class TelematicsContractAutomaticRenewalSettingConfirmationApiResult {
    @SerializedName("apiExecutionResult")
    public String apiExecutionResult;
    @SerializedName("noticeMessage")
    public String noticeMessage;
}
