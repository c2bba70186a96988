/*
 * Holds a telematics account's personal details as Gson reads them from JSON, with each annotation
 * naming the same key as its field. Names come in full and split forms, and phone numbers, mobile
 * numbers and post code come both whole and in numbered parts. Every value, the birthdate
 * included, stays a String with no parsing or checks. Nothing here joins or splits the parts, so
 * the whole and split forms hold whatever the server sent.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * TELEMAアカウントの情報を保持する．
 */
public class TelematicsAccountInfo {
    /**
     * Because the annotations fix the JSON keys, a field can be renamed without changing what is
     * read.
     */
    @SerializedName("telematicsContractId")
    public String telematicsContractId;
    @SerializedName("sex")
    public String sex;
    @SerializedName("fullName")
    public String fullName;
    @SerializedName("lastName")
    public String lastName;
    @SerializedName("firstName")
    public String firstName;
    @SerializedName("lastNameKana")
    public String lastNameKana;
    @SerializedName("firstNameKana")
    public String firstNameKana;
    @SerializedName("birthdate")
    public String birthdate;
    /**
     * The whole number and the three numbered parts are independent fields; none is derived from
     * another.
     */
    @SerializedName("phoneNumber")
    public String phoneNumber;
    @SerializedName("phoneNumber1")
    public String phoneNumber1;
    @SerializedName("phoneNumber2")
    public String phoneNumber2;
    @SerializedName("phoneNumber3")
    public String phoneNumber3;
    @SerializedName("mailAddress")
    public String mailAddress;
    @SerializedName("mobilePhoneNumber")
    public String mobilePhoneNumber;
    @SerializedName("mobilePhoneNumber1")
    public String mobilePhoneNumber1;
    @SerializedName("mobilePhoneNumber2")
    public String mobilePhoneNumber2;
    @SerializedName("mobilePhoneNumber3")
    public String mobilePhoneNumber3;
    /**
     * The post code is kept whole and in two parts, with no link between them in this code.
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

}
