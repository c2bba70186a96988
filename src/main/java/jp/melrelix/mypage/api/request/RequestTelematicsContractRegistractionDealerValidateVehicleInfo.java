/*
 * Vehicle check body of nine strings: a dealer code, a number plate split into category, kana,
 * location name and two number halves, a tel value, and a vehicle number in two halves.
 */
package jp.melrelix.mypage.api.request;

import com.google.gson.annotations.SerializedName;

public class RequestTelematicsContractRegistractionDealerValidateVehicleInfo {

    @SerializedName("dealerCode")
    public String dealerCode;

    @SerializedName("numberPlateCategory")
    public String numberPlateCategory;

    @SerializedName("numberPlateKana")
    public String numberPlateKana;

    @SerializedName("numberPlateLocationName")
    public String numberPlateLocationName;

    /**
     * The plate number and vehicle number are each kept as two separate halves; nothing here joins
     * or checks them.
     */
    @SerializedName("numberPlateNoFirstHalf")
    public String numberPlateNoFirstHalf;

    @SerializedName("numberPlateNoSecondHalf")
    public String numberPlateNoSecondHalf;

    @SerializedName("tel")
    public String tel;

    @SerializedName("vehicleNoFirstHalf")
    public String vehicleNoFirstHalf;

    @SerializedName("vehicleNoSecondHalf")
    public String vehicleNoSecondHalf;
}
