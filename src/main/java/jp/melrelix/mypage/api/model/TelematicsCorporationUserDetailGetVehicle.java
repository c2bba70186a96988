/*
 * Holds vehicle details (number, model, type name, grade and number plate), each a String that
 * Gson binds to the JSON key of the same name.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsCorporationUserDetailGetVehicle {

    @SerializedName("vehicleNumber")
    public String vehicleNumber;
    @SerializedName("model")
    public String model;
    @SerializedName("typeName")
    public String typeName;
    @SerializedName("grade")
    public String grade;
    @SerializedName("numberPlate")
    public String numberPlate;

}
