/*
 * Request body saving a temporary telematics registration for a temporary contract and vehicle.
 */
package jp.melrelix.mypage.api.request;

import com.google.gson.annotations.SerializedName;

public class RequestSaveTemporaryTelemaRegistration {
    @SerializedName("temporaryTelematicsContractId")
    public String temporaryTelematicsContractId;

    @SerializedName("vehicleId")
    public Integer vehicleId;
}
