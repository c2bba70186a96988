package jp.melrelix.mypage.api.request;

import com.google.gson.annotations.SerializedName;

/**
 * Telematics API リクエスタ
 */

public class RequestTelematicsRegister {

  /** 名カナ */
  @SerializedName("firstNameKana")
  public String firstNameKana;
  /** 姓カナ */
  @SerializedName("lastNameKana")
  public String lastNameKana;
  /** メールアドレス */
  @SerializedName("mailAddress")
  public String mailAddress;
  /** 性別 */
  @SerializedName("sex")
  public String sex;
  /** 生年月日 */
  @SerializedName("birthdate")
  public String birthdate;
  /** 郵便番号1 */
  @SerializedName("postCode1")
  public String postCode1;
  /** 郵便番号2 */
  @SerializedName("postCode2")
  public String postCode2;
  /** 住所 都道府県 */
  @SerializedName("address1")
  public String address1;
  /** 住所 市区町村 */
  @SerializedName("address2")
  public String address2;
  /** 住所 その他住所含む */
  @SerializedName("address3")
  public String address3;

  /** 電話番号1 */
  @SerializedName("phoneNumber1")
  public String phoneNumber1;
  /** 電話番号2 */
  @SerializedName("phoneNumber2")
  public String phoneNumber2;
  /** 電話番号3 */
  @SerializedName("phoneNumber3")
  public String phoneNumber3;
  /** tel1 */
  @SerializedName("tel1")
  public String tel1;
  /** tel2 */
  @SerializedName("tel2")
  public String tel2;
  /** tel3 */
  @SerializedName("tel3")
  public String tel3;
  /** 携帯電話番号1 */
  @SerializedName("mobilePhoneNumber1")
  public String mobilePhoneNumber1;
  /** 携帯電話番号2 */
  @SerializedName("mobilePhoneNumber2")
  public String mobilePhoneNumber2;
  /** 携帯電話番号3 */
  @SerializedName("mobilePhoneNumber3")
  public String mobilePhoneNumber3;
  /** 製造番号 */
  @SerializedName("numberPlate1")
  public String numberPlate1;
  /** 車種 */
  @SerializedName("numberPlate2")
  public String numberPlate2;
  /** 登録地名 */
  @SerializedName("numberPlate3")
  public String numberPlate3;
  /** 登録番号 */
  @SerializedName("numberPlate4")
  public String numberPlate4;
  /** 登録番号 */
  @SerializedName("numberPlate5")
  public String numberPlate5;
  /** 型式（分類記号） */
  @SerializedName("vehicleNumber1")
  public String vehicleNumber1;
  /** 型式（指定番号） */
  @SerializedName("vehicleNumber2")
  public String vehicleNumber2;
  /** 類別区分番号 */
  @SerializedName("numberPlateNo1")
  public String numberPlateNo1;
  /** 車台番号1 */
  @SerializedName("numberPlateNo2")
  public String numberPlateNo2;
  /** 車台番号2 */
  @SerializedName("numberPlateNo3")
  public String numberPlateNo3;
  /** 車台番号3 */
  @SerializedName("numberPlateNo4")
  public String numberPlateNo4;
  /** ディーラーコード */
  @SerializedName("dealerCode")
  public String dealerCode;

  /** 氏名 */
  @SerializedName("fullName")
  public String fullName;
  
  /** 利用規約ID */
  @SerializedName("telematicsTermsId")
  public String telematicsTermsId;
}
