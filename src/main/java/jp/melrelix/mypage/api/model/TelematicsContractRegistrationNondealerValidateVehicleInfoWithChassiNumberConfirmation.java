/*
 * Holds a notice message, a success flag for getting the call center phone number, and that
 * number, each read by Gson from the key of the same name. The flag is a Boolean, so it is null
 * when its key is absent.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsContractRegistrationNondealerValidateVehicleInfoWithChassiNumberConfirmation {

    @SerializedName("noticeMessageForAction")
    public String noticeMessageForAction;
    @SerializedName("isGetCallCenterPhoneNumberSuccess")
    public Boolean isGetCallCenterPhoneNumberSuccess;
    @SerializedName("callCenterPhoneNumber")
    public String callCenterPhoneNumber;
}
