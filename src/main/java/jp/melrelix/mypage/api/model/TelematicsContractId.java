/*
 * Wraps one telematics contract id, used as the element type of the privacy policy's id array.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * TELEMA「【AnD】同意要プライバシーポリシー情報取得」のAPIレスポンスデータを保持する．
 */

public class TelematicsContractId {
    @SerializedName("telematicsContractId")
    public String telematicsContractId;
}
