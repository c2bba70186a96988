/*
 * Holds account details in which the postcode and each phone number appear both whole and in
 * separate parts. Every field is a String that Gson binds to the key of the same name.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsNonDealerPurchaseRegistrationGetTelematicsAccountInfo {
    @SerializedName("lastName")
    public String lastName;
    @SerializedName("firstName")
    public String firstName;
    /**
     * fullName is its own key and is not built from lastName and firstName.
     */
    @SerializedName("fullName")
    public String fullName;
    @SerializedName("lastNameKana")
    public String lastNameKana;
    @SerializedName("firstNameKana")
    public String firstNameKana;
    @SerializedName("sex")
    public String sex;
    @SerializedName("birthdate")
    public String birthdate;
    /**
     * postCode and postCode1 and postCode2 are independent keys, and this class does nothing to
     * keep the whole value and its parts consistent.
     */
    @SerializedName("postCode")
    public String postCode;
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
    /**
     * In the same way, phoneNumber with phoneNumber1 to phoneNumber3, and mobilePhoneNumber with
     * its three parts, are each filled separately from the JSON.
     */
    @SerializedName("phoneNumber")
    public String phoneNumber;
    @SerializedName("phoneNumber1")
    public String phoneNumber1;
    @SerializedName("phoneNumber2")
    public String phoneNumber2;
    @SerializedName("phoneNumber3")
    public String phoneNumber3;
    @SerializedName("mobilePhoneNumber")
    public String mobilePhoneNumber;
    @SerializedName("mobilePhoneNumber1")
    public String mobilePhoneNumber1;
    @SerializedName("mobilePhoneNumber2")
    public String mobilePhoneNumber2;
    @SerializedName("mobilePhoneNumber3")
    public String mobilePhoneNumber3;
    @SerializedName("mailAddress")
    public String mailAddress;
}
