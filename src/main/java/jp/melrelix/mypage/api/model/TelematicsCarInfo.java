/*
 * Holds the contract authority and five number plate strings returned by the vehicle count and
 * registration limit check.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * TELEMA「【AnD】遠隔機能_利用車両数及び登録車両制限確認」のAPIレスポンスデータを保持する．
 */
public class TelematicsCarInfo {
    /**
     * Kept as a String, with no check on its value.
     */
    @SerializedName("contractAuthority")
    public String contractAuthority;
    @SerializedName("numberPlate1")
    public String numberPlate1;
    @SerializedName("numberPlate2")
    public String numberPlate2;
    @SerializedName("numberPlate3")
    public String numberPlate3;
    @SerializedName("numberPlate4")
    public String numberPlate4;
    @SerializedName("numberPlate5")
    public String numberPlate5;
}
