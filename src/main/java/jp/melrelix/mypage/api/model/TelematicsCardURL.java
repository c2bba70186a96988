/*
 * Holds the URL for checking card information.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * TELEMA「【AnD】カード情報確認URL取得」のAPIレスポンスデータを保持する．
 */
public class TelematicsCardURL {
    @SerializedName("cardInfoURL")
    public String cardInfoURL;
}
