/*
 * Holds the account holder's name in plain and kana form, a two-part postcode, a three-part
 * address, fixed and mobile phone numbers, and the temporary telematics contract id, all as
 * strings.
 */
package jp.melrelix.mypage.api.request;

import com.google.gson.annotations.SerializedName;

public class RequestTelematicsContractRegistractionValidateAccountInfo {

    @SerializedName("lastName")
    public String lastName;

    @SerializedName("firstName")
    public String firstName;

    @SerializedName("lastNameKana")
    public String lastNameKana;

    @SerializedName("firstNameKana")
    public String firstNameKana;

    /**
     * The postcode is split over postCode1 and postCode2, unlike the single postCode field in
     * RequestTelematicsPreRegister.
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

    @SerializedName("temporaryTelematicsContractId")
    public String temporaryTelematicsContractId;
}
