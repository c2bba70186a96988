/*
 * Save body of twelve strings: a vehicle number and a number plate each as one value, the name in
 * kanji and kana, a postcode, a three-part address, and fixed and mobile phone numbers.
 */
package jp.melrelix.mypage.api.request;

import com.google.gson.annotations.SerializedName;

public class RequestTelematicsSave {
  /** 車台番号 */
  @SerializedName("vehicleNumber")
  public String vehicleNumber;
  /** ナンバープレート */
  @SerializedName("numberPlate")
  public String numberPlate;
  /** 苗字漢字 */
  @SerializedName("lastName")
  public String lastName;
  /** 名前漢字 */
  @SerializedName("firstName")
  public String firstName;
  /** 苗字カナ */
  @SerializedName("lastNameKana")
  public String lastNameKana;
  /** 名前カナ */
  @SerializedName("firstNameKana")
  public String firstNameKana;
  /** 郵便番号 */
  @SerializedName("postCode")
  public String postCode;
  /** 住所都道府県 */
  @SerializedName("address1")
  public String address1;
  /** 住所市区町村 */
  @SerializedName("address2")
  public String address2;
  /** 住所番地 */
  @SerializedName("address3")
  public String address3;
  /** 電話番号 */
  @SerializedName("phoneNumber")
  public String phoneNumber;
  /** 携帯電話番号 */
  @SerializedName("mobilePhoneNumber")
  public String mobilePhoneNumber;
}
