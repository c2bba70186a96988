/*
 * Holds the call center phone number that Gson reads from the callCenterPhoneNumber key.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsContractRegistrationNondealerValidateVehicleInfo {

    @SerializedName("callCenterPhoneNumber")
    public String callCenterPhoneNumber;
}
