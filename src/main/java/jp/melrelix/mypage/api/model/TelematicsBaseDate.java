/*
 * Holds the base date response, with the date kept as an unparsed String next to a notice message
 * and an execution result.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * TELEMA「【AnD】 前回データ受信開始日取得」のAPIレスポンスを保持する．
 */
public class TelematicsBaseDate {
    @SerializedName("baseDate")
    public String baseDate;
    @SerializedName("noticeMessageForAction")
    public String noticeMessageForAction;
    @SerializedName("apiExecutionResult")
    public String apiExecutionResult;
}
