/*
 * Holds contract data: dealer code, vehicle and plate numbers split into halves, plate kana,
 * category and location name, a phone number, a notice message and the autoMyCarRegistration flag.
 * Gson binds every field from the key of the same name.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsDealerAfterDeliveryContractData {

    @SerializedName("dealerCode")
    public String dealerCode;
    /**
     * The vehicle number and the plate number each arrive as two halves under separate keys, and
     * this class does nothing to join them.
     */
    @SerializedName("vehicleNoFirstHalf")
    public String vehicleNoFirstHalf;
    @SerializedName("vehicleNoSecondHalf")
    public String vehicleNoSecondHalf;
    @SerializedName("numberPlateNoFirstHalf")
    public String numberPlateNoFirstHalf;
    @SerializedName("numberPlateNoSecondHalf")
    public String numberPlateNoSecondHalf;
    @SerializedName("numberPlateKana")
    public String numberPlateKana;
    @SerializedName("numberPlateCategory")
    public String numberPlateCategory;
    @SerializedName("numberPlateLocationName")
    public String numberPlateLocationName;
    @SerializedName("tel")
    public String tel;
    @SerializedName("noticeMessageForAction")
    public String noticeMessageForAction;
    @SerializedName("autoMyCarRegistration")
    public Boolean autoMyCarRegistration;
}
