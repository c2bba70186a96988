/*
 * Gson-mapped holder of the support center phone number as a string.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsSupportCenterTelNumber {
    @SerializedName("supportCenterPhoneNumber")
    public String supportCenterPhoneNumber;
}
