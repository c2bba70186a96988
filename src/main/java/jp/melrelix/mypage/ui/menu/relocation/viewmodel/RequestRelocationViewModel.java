/*
 * Turns a RequestRelocation into display strings for the confirmation screen. The constructor
 * formats every field once, using the Context for the date pattern and for the enums' localized
 * names.
 */
package jp.melrelix.mypage.ui.menu.relocation.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.request.RequestRelocation;

import org.threeten.bp.format.DateTimeFormatter;

public class RequestRelocationViewModel {

    public String movedAt;
    public String zipCode;
    public String address;
    public String tel;
    public String otherTel;
    public String mailAddress;
    public String contactMethod;
    public String contactPreferredTime;
    public String voiceInService;
    public String freeField;

    /**
     * Builds each display field once. For example, zip "123" and "4567" become "123-4567", and
     * phone parts joined by dashes give "--" when all three are empty. address3 is placed on a new
     * line only when it is non-empty. The dealer name is appended on a new line only when
     * request.newDealer is non-empty; otherwise freeFieldDealerName is ignored.
     */
    public RequestRelocationViewModel(Context context, RequestRelocation request, String freeFieldDealerName) {
        // 引っ越し日
        this.movedAt = request.movedAt.format(DateTimeFormatter.ofPattern(context.getString(R.string.date_format_date)));

        // 郵便番号
        this.zipCode = request.zipCode1 + "-" + request.zipCode2;

        // 住所
        this.address = String.format("%s%s %s", request.prefecture, request.address1, request.address2) +
                (!TextUtils.isEmpty(request.address3) ? "\n" + request.address3 : "");

        // 電話番号
        this.tel = String.format("%s-%s-%s", request.tel1, request.tel2, request.tel3);

        // その他の連絡先
        this.otherTel = String.format("%s-%s-%s", request.otherTel1, request.otherTel2, request.otherTel3);

        // メールアドレス
        this.mailAddress = request.mailAddress;

        // 連絡方法
        this.contactMethod = request.contactMethod.getLocalizedName(context);

        // 連絡希望時間帯
        this.contactPreferredTime = request.contactPreferredTime.getLocalizedName(context);

        // 音声サービス利用
        this.voiceInService = request.voiceInService.getLocalizedName(context) +
                (!TextUtils.isEmpty(request.newDealer) ? "\n" + freeFieldDealerName : "");

        // 自由記述欄
        this.freeField = request.freeField;
    }

}
