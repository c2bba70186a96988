/*
 * Request body for a telematics account lookup by temporary contract ID and vehicle ID.
 */
package jp.melrelix.mypage.api.request;

import com.google.gson.annotations.SerializedName;

public class RequestGetTelematicsAccount {
    @SerializedName("temporaryTelematicsContractId")
    public String temporaryTelematicsContractId;
    @SerializedName("vehicleId")
    public Integer vehicleId;
}
