/*
 * Vehicle check body with a vehicle number in two string parts, a number plate in five string
 * parts, and the temporary telematics contract id.
 */
package jp.melrelix.mypage.api.request;

import com.google.gson.annotations.SerializedName;

public class RequestTelematicsNondealerValidateVehicleInfo {

    @SerializedName("vehicleNo1")
    public String vehicleNo1;

    @SerializedName("vehicleNo2")
    public String vehicleNo2;

    /**
     * The plate parts are plain strings numbered 1 to 5, each under a JSON key equal to its field
     * name.
     */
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

    @SerializedName("temporaryTelematicsContractId")
    public String temporaryTelematicsContractId;

}
