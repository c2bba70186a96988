/*
 * Vehicle details for user detail data, with the same fields as TelematicsVehicleInfo plus a Wi-Fi
 * display flag.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsUserDetailVehicleInfo {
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

    /**
     * Boxed Boolean, so it is null when the key is absent from the JSON.
     */
    @SerializedName("isWifiDisplayTarget")
    public Boolean isWifiDisplayTarget;
}
