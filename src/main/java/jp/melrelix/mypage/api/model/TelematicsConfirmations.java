/*
 * Holds a sentence and a telematics contract id from the processing-end check.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * TELEMA「【AnD】処理終了確認」のAPIレスポンスデータを保持する．
 */

public class TelematicsConfirmations {
    @SerializedName("sentence")
    public String sentence;
    @SerializedName("telematicsContractId")
    public String telematicsContractId;
}
