/*
 * Gson-bound vehicle number, type, model, grade and number plate, all kept as strings with no
 * parsing or validation.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsVehicleInfo {
    @SerializedName("vehicleNo")
    public String vehicleNo;

    @SerializedName("type")
    public String type;

    @SerializedName("model")
    public String model;

    @SerializedName("grade")
    public String grade;

    @SerializedName("numberPlate")
    public String numberPlate;
}
