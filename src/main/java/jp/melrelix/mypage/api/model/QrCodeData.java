package jp.melrelix.mypage.api.model;

import java.io.Serializable;

/**
 * Fields decoded from a QR code. Their snake_case names must match its keys exactly.
 */
public class QrCodeData implements Serializable {
    public String  id;
    public String  agent;
    public String dlr_id; //販売店コード
    public String sales_id; //認証担当者ID
    /**
     * Holds the mail address in encrypted form, as the field name states.
     */
    public String encryptedMail; //メールアドレス
    /**
     * model and car_mdl_cd are both described as model name codes.
     */
    public String model; //車種名称コード
    public String car_mdl_cd; //車種名称コード
    public String car_mdl_nm; //車種名称
    public String color_cd1; //色コード１
    public String color_nm1; //色名称１
    public String color_cd2; //色コード２
    public String color_nm2; //色名称２
    public String op; //OP
    public String car_nm_cd; //グレードコード
    public String car_nm; //グレード名
    public String order_no; //OCN

}
