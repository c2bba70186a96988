/*
 * Serializable relocation request: split postal code, address parts, split phone numbers, mail
 * address, new dealer, contact preferences, voice service choice, move date and free text.
 */
package jp.melrelix.mypage.api.request;

import java.io.Serializable;

import jp.melrelix.mypage.api.code.RelocationContactMethod;
import jp.melrelix.mypage.api.code.RelocationContactPreferredTime;
import jp.melrelix.mypage.api.code.RelocationVoiceInService;

import org.threeten.bp.LocalDate;

public class RequestRelocation implements Serializable {

    /**
     * 郵便番号
     */
    public String zipCode1;
    /**
     * Second part of the postal code, paired with zipCode1.
     */
    public String zipCode2;
    /**
     * 都道府県
     */
    public String prefecture;
    /**
     * 市区町村
     */
    public String address1;
    /**
     * 番地
     */
    public String address2;
    /**
     * 建物名・部屋
     */
    public String address3;
    /**
     * 連絡先電話(携帯・自宅)
     */
    public String tel1;
    /**
     * Together with tel1, these carry the mobile or home contact phone across three fields.
     */
    public String tel2;
    public String tel3;
    /**
     * 連絡先電話(その他)
     */
    public String otherTel1;
    /**
     * Together with otherTel1, these carry the other contact phone across three fields.
     */
    public String otherTel2;
    public String otherTel3;

    /**
     * メールアドレス
     */
    public String mailAddress;

    /**
     * 移転後ディーラ
     */
    public String newDealer;

    /**
     * 連絡希望手段
     */
    public RelocationContactMethod contactMethod;

    /**
     * 連絡優先時間
     */
    public RelocationContactPreferredTime contactPreferredTime;

    /**
     * 音声情報サービスの今後の利用
     */
    public RelocationVoiceInService voiceInService;

    /**
     * 移転日
     */
    public LocalDate movedAt;

    /**
     * フリー項目
     */
    public String freeField;
}
