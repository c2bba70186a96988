/*
 * Gson model for a telematics account's contact details. Each field reads the JSON key of the same
 * name and stays null when that key is missing.
 */
package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * 契約者情報画面に表示するTELEMAアカウントの情報を保持する．
 */
public class TelematicsUserDetailAccountInfo {
    @SerializedName("fullName")
    public String fullName;
    @SerializedName("mailAddress")
    public String mailAddress;
    @SerializedName("phoneNumber")
    public String phoneNumber;
    @SerializedName("mobilePhoneNumber")
    public String mobilePhoneNumber;
    @SerializedName("postCode")
    public String postCode;
    @SerializedName("address1")
    public String address1;
    @SerializedName("address2")
    public String address2;
    @SerializedName("address3")
    public String address3;
}
