/*
 * Holds a member profile: names and their kana readings, sex, birthdate, a two-part postcode,
 * three address lines, two phone numbers, a mail address and a notice message. Every field is a
 * String that Gson reads from the key of the same name.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsMemberInfo {

    @SerializedName("lastName")
    public String lastName;
    @SerializedName("firstName")
    public String firstName;
    @SerializedName("lastNameKana")
    public String lastNameKana;
    @SerializedName("firstNameKana")
    public String firstNameKana;
    @SerializedName("sex")
    public String sex;
    /**
     * birthdate stays a String, so its format is whatever the JSON supplies.
     */
    @SerializedName("birthdate")
    public String birthdate;
    /**
     * The postcode arrives in two parts, and the class has no field for the combined value.
     */
    @SerializedName("postCode1")
    public String postCode1;
    @SerializedName("postCode2")
    public String postCode2;
    @SerializedName("address1")
    public String address1;
    @SerializedName("address2")
    public String address2;
    @SerializedName("address3")
    public String address3;
    @SerializedName("phoneNumber")
    public String phoneNumber;
    @SerializedName("mobilePhoneNumber")
    public String mobilePhoneNumber;
    @SerializedName("mailAddress")
    public String mailAddress;
    @SerializedName("noticeMessageForAction")
    public String noticeMessageForAction;

}
