/*
 * Holds display values for one vehicle: dealer name, initialRegistration, number plate and vehicle
 * number. Each is a String that Gson reads from the matching JSON key.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsContractRegistractionVehicles {

    @SerializedName("dealerName")
    public String dealerName;
    @SerializedName("initialRegistration")
    public String initialRegistration;
    @SerializedName("numberPlate")
    public String numberPlate;
    @SerializedName("vehicleNumber")
    public String vehicleNumber;

}
