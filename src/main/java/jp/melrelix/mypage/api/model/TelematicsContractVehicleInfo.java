/*
 * Gson fills these fields from sbr-prefixed JSON keys whose names differ from the field names.
 * Renaming a field therefore leaves the JSON mapping unchanged, while editing an annotation
 * changes it.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsContractVehicleInfo {

    @SerializedName("sbrVehicleNo")
    public String vehicleNumber;
    @SerializedName("sbrNumberPlateNo")
    public String numberPlate4Bottoms4Column;
    @SerializedName("sbrNumberPlateCategory")
    public String numberPlate4Bottoms2Column;
    @SerializedName("sbrNumberPlateLocationName")
    public String numberPlate4Bottoms3Column;
    @SerializedName("sbrNumberPlateKana")
    public String numberPlate4Bottoms1Column;
    @SerializedName("sbrTel")
    public String tel;
}
