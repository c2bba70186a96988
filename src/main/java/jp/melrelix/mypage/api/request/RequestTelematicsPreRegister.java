/*
 * Pre-registration body with a vehicle key, the applicant's name in plain and kana form, mail
 * address, birthdate, one postcode, a three-part address, phone numbers, temporary telematics
 * contract id and terms id.
 */
package jp.melrelix.mypage.api.request;

import com.google.gson.annotations.SerializedName;

public class RequestTelematicsPreRegister {

    @SerializedName("vehicleKey")
    public String vehicleKey;

    @SerializedName("firstName")
    public String firstName;

    @SerializedName("lastName")
    public String lastName;

    @SerializedName("firstNameKana")
    public String firstNameKana;

    @SerializedName("lastNameKana")
    public String lastNameKana;

    @SerializedName("mailAddress")
    public String mailAddress;

    /**
     * This is a primitive boolean, so it is false when never set and, unlike the other fields, can
     * never be null.
     */
    @SerializedName("behalfContractFlag")
    public boolean behalfContractFlag;

    @SerializedName("birthdate")
    public String birthdate;

    @SerializedName("postCode")
    public String postCode;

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

    /**
     * The terms id is a String here, while RequestTermsOfUse sends telematicsTermsId as an
     * Integer.
     */
    @SerializedName("telematicsTermsId")
    public String telematicsTermsId;
}
