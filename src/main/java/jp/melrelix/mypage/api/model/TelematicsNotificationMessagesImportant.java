package jp.melrelix.mypage.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * 主要画面通知情報取得(重要な通知のみ取得)APIレスポンス情報
 */
public class TelematicsNotificationMessagesImportant {
    //メッセージID
    @SerializedName("messageHistoryId")
    public String messageHistoryId;
    //通知日時
    @SerializedName("deliveredDatetime")
    public long deliveredDatetime;
    //テレマティクス契約ID
    @SerializedName("telematicsContractId")
    public String telematicsContractId;
    //通知メッセージ名称
    @SerializedName("messageName")
    public String messageName;
    //アイコンの表示可否($メンテ情報は固定で"true"とする)
    @SerializedName("icon")
    public String icon;
    //表示の見出し要否($メンテ情報は固定で"false"とする)
    @SerializedName("title")
    public String title;
    //アイキャラ画像表示可否($警告灯$、$渋滞予測情報$、$燃費評価情報$、$パーソナルID・画像$は"true"とする)
    @SerializedName("mailBody")
    public String mailBody;
    //アラートレベル(主要画面で表示しないので返却しない)
    @SerializedName("alertLevel")
    public String alertLevel;
    //メッセージ件名(主要画面で表示しないので返却しない)
    @SerializedName("messageSubject")
    public String messageSubject;
    //メッセージ本文・技連メンテ情報の場合は"URL"
    @SerializedName("description")
    public String description;
}
