/*
 * Holds the URL for registering a credit card, together with a notice message for the next action.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * TELEMA「【AnD】クレジットカード情報登録」のAPIレスポンスデータを保持する．
 */
public class TelematicsCeditCardUrlInfo {

    @SerializedName("cardRegistURL")
    public String cardRegistURL;
    @SerializedName("noticeMessageForAction")
    public String noticeMessageForAction;
}
