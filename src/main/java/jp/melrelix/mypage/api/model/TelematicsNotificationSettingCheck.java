package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * 通知設定確認APIレスポンス情報
 */
public class TelematicsNotificationSettingCheck {
    //セキュリティアラーム通信異常検知メール通知受取
    @SerializedName("securityAlarmComMail")
    public Boolean securityAlarmComMail;
    //セキュリティアラーム通信異常検知Push通知受取
    @SerializedName("securityAlarmComPush")
    public Boolean securityAlarmComPush;
    //整備予告アラーム通信異常検知メール通知受取
    @SerializedName("procedureAlarmComMail")
    public Boolean procedureAlarmComMail;
    //整備予告アラーム通信異常検知Push通知受取
    @SerializedName("procedureAlarmComPush")
    public Boolean procedureAlarmComPush;
    //衝突被害軽減ブレーキ通信異常検知メール通知受取
    @SerializedName("breakAlertComMail")
    public Boolean breakAlertComMail;
    //衝突被害軽減ブレーキ通信異常検知Push通知受取
    @SerializedName("breakAlertComPush")
    public Boolean breakAlertComPush;
    //後席通知メール通知受取
    @SerializedName("rearSeatComMail")
    public Boolean rearSeatComMail;
    //後席通知Push通知受取
    @SerializedName("rearSeatComPush")
    public Boolean rearSeatComPush;

    //契約完了時メール通知受取
    @SerializedName("contractCompComMail")
    public Boolean contractCompleteMail;
    //契約完了時Push通知受取
    @SerializedName("contractCompComPush")
    public Boolean contractCompletePush;
}
