/*
 * Request body for a maintenance reservation on a car: up to three preferred date-times, contact
 * mail and phone in three fields, name in kanji and kana, contact time, inspection type, free text
 * and additional services.
 */
package jp.melrelix.mypage.api.request;

import java.util.List;

import jp.melrelix.mypage.api.code.InspectionCode;
import jp.melrelix.mypage.api.code.ReserveContactPreferredTime;

import org.threeten.bp.ZonedDateTime;

public class RequestReserveMaintenance {

    /**
     * Numeric car ID, unlike the string carId in RequestRedirectUrl.
     */
    public int carId;

    /**
     * 第1希望
     */
    public ZonedDateTime orderDate1;

    /**
     * 第2希望
     */
    public ZonedDateTime orderDate2;

    /**
     * 第3希望
     */
    public ZonedDateTime orderDate3;

    /**
     * 連絡先メールアドレス
     */
    public String contactEmail;

    /**
     * 連絡先電話番号1
     */
    public String contactTel1;

    /**
     * 連絡先電話番号2
     */
    public String contactTel2;

    /**
     * 連絡先電話番号3
     */
    public String contactTel3;

    /**
     * 苗字
     */
    public String lastName;

    /**
     * ミョウジ
     */
    public String lastNameKana;

    /**
     * 名前
     */
    public String firstName;

    /**
     * ナマエ
     */
    public String firstNameKana;

    /**
     * 連絡可能時間
     */
    public ReserveContactPreferredTime contactPreferredTime;

    /**
     * Typed code here, while RequestRedirectUrl sends the inspection type as a string.
     */
    public InspectionCode inspectionType;

    public String freeField;

    /**
     * 追加サービス
     */
    public List<String> additionalServices;

}
