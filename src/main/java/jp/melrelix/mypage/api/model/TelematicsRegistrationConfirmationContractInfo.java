/*
 * Gson-mapped contract holder details for registration confirmation: postal code, three address
 * parts, phone numbers, names with kana, vehicle identifiers, purchase source and order number,
 * all strings except one Boolean.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

public class TelematicsRegistrationConfirmationContractInfo {
    //郵便番号
    @SerializedName("postalCode")
    public String postalCode;

    //住所1
    @SerializedName("address1")
    public String address1;

    //住所2
    @SerializedName("address2")
    public String address2;

    //住所3番地など
    @SerializedName("address3")
    public String address3;

    //携帯電話番号
    @SerializedName("mobileTel")
    public String  mobileTel;

    //電話番号
    @SerializedName("tel")
    public String  tel;

    //姓
    @SerializedName("lastName")
    public String  lastName;

    //名
    @SerializedName("firstName")
    public String  firstName;

    //姓(カナ)
    @SerializedName("lastNameKana")
    public String  lastNameKana;

    //名(カナ)
    @SerializedName("firstNameKana")
    public String  firstNameKana;

    //車台番号
    @SerializedName("vehicleNoId")
    public String vehicleNoId;

    //ナンバー
    @SerializedName( "numberPlate" )
    public String numberPlate;

    //購入先の種類
    @SerializedName("purchaseSourceType")
    public String purchaseSourceType;

    //購入注文番号
    @SerializedName("purchaseOrderNumber")
    public String purchaseOrderNumber;

    /**
     * autoMyCarRegistration is a Boolean wrapper, so it stays null when the JSON omits it; compare
     * it with Boolean.TRUE rather than unboxing it, which would throw on null.
     */
    @SerializedName("autoMyCarRegistration")
    public Boolean autoMyCarRegistration;
}
