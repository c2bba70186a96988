/*
 * Holds the parts of a number plate, a notice message and two vehicle numbers from the contract
 * vehicle check. Plate digits are Strings, so leading zeros such as "05" are kept as sent.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * TELEMA「【AnD】コンタクト車判定」の一覧データを保持する．
 */
public class TelematicsCarJudgementContractVehicleInfo {
    @SerializedName("numberPlateCategory")
    public String numberPlateCategory;
    @SerializedName("numberPlateLocationName")
    public String numberPlateLocationName;
    @SerializedName("numberPlateKana")
    public String numberPlateKana;
    @SerializedName("numberPlateNoFirst2digits")
    public String numberPlateNoFirst2digits;
    @SerializedName("numberPlateNoLast2digits")
    public String numberPlateNoLast2digits;
    @SerializedName("noticeMessageForAction")
    public String noticeMessageForAction;
    @SerializedName("vehicleNo1")
    public String vehicleNo1;
    @SerializedName("vehicleNo2")
    public String vehicleNo2;
}
