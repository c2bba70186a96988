/*
 * Holds member details from the server: the email in plain and masked form, the full name, and a
 * private-or-corporate flag.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * 会員情報を保持する．
 */
public class TelematicsAccountMembershipInfo {
    @SerializedName("email")
    public String email;
    @SerializedName("maskedEmail")
    public String maskedEmail;
    @SerializedName("fullName")
    public String fullName;
    /**
     * A primitive, so a missing key leaves it false.
     */
    @SerializedName("privateCorporateFlag")
    public boolean privateCorporateFlag;
}
