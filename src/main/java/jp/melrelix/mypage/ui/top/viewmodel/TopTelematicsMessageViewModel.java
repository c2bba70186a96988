/*
 * Copies a notification message's subject, body and delivery datetime into public fields for
 * display; the Context parameter is not read.
 */
package jp.melrelix.mypage.ui.top.viewmodel;

import android.content.Context;

import jp.melrelix.mypage.api.model.TelematicsNotificationMessages;

//テレマティクス通知メッセージ
public class TopTelematicsMessageViewModel {
    public String title;
    public String msg;
    public String date;

    public TopTelematicsMessageViewModel(Context context, TelematicsNotificationMessages data) {
        //タイトル
        title = data.messageSubject;
        //message
        msg = data.mailBody;
        //日付
        date = data.mailDeliveredDatetime;
    }
}
