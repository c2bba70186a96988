/*
 * Gson-mapped vehicle details for registration confirmation, all strings.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsRegistrationConfirmationVehicleInfo {
    /**
     * Field names differ from JSON keys: modelName fills vehicleType and vehicleNo fills
     * vehicleNumber.
     */
    @SerializedName("modelName")
    public String vehicleType;

    @SerializedName("vehicleNo")
    public String vehicleNumber;

    @SerializedName("dealerName")
    public String dealerName;

    /**
     * Read from initialRegistrationDate.
     */
    @SerializedName("initialRegistrationDate")
    public String initialRegistration;
}
