/*
 * Holds one row of a corporation vehicle list: vehicle, user and contract fields, plus a number
 * plate given both whole and in five parts. Every field is a String that Gson reads from the key
 * of the same name.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsCorporationVehicleListGetVehicle {

    @SerializedName("vehicleNumber")
    public String vehicleNumber;
    @SerializedName("userName")
    public String userName;
    @SerializedName("model")
    public String model;
    @SerializedName("usagePeriod")
    public String usagePeriod;
    /**
     * numberPlate1 to numberPlate5 and numberPlate are separate keys. This class derives none of
     * them from the others, so the JSON has to supply each one.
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
    @SerializedName("numberPlate")
    public String numberPlate;
    @SerializedName("branchNameEtc")
    public String branchNameEtc;
    @SerializedName("contractorName")
    public String contractorName;
    @SerializedName("contractStatus")
    public String contractStatus;
    @SerializedName("contractAuthority")
    public String contractAuthority;
    @SerializedName("telematicsContractId")
    public String telematicsContractId;
    @SerializedName("telematicsVehicleContractId")
    public String telematicsVehicleContractId;

}
