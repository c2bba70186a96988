/*
 * Gson-mapped member details for registration confirmation.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsRegistrationConfirmationMemberInfo {
    /**
     * The JSON key email is stored in mailAddress.
     */
    @SerializedName("email")
    public String mailAddress;

    @SerializedName("sex")
    public String sex;


    @SerializedName("birthdate")
    public String birthdate;
}
