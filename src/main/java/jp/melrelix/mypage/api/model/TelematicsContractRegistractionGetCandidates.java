/*
 * Holds one candidate vehicle that Gson builds from JSON, with each field bound to the key of the
 * same name through @SerializedName. A key missing from the JSON leaves its field null.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Because it implements Serializable, instances can go through Java serialization. Every field is
 * a String or an Integer, and both of those types are serializable.
 */
public class TelematicsContractRegistractionGetCandidates implements Serializable {

    @SerializedName("vehicleKey")
    public String vehicleKey;
    @SerializedName("vehicleStateCode")
    public String vehicleStateCode;
    @SerializedName("vehicleId")
    public Integer vehicleId;
    @SerializedName("orderNumber")
    public String orderNumber;
    @SerializedName("model")
    public String model;
    @SerializedName("numberPlate")
    public String numberPlate;
    @SerializedName("numberPlateNo")
    public String numberPlateNo;
    @SerializedName("notice")
    public String notice;

}
