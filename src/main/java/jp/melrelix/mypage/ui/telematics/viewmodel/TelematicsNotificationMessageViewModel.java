/*
 * Turns one notification message result into strings for both the list and the detail view. date
 * shows only the time for messages delivered today and only the date otherwise. detailDate always
 * shows both. Today is decided when the object is built, so an item kept past midnight keeps its
 * old form.
 */
package jp.melrelix.mypage.ui.telematics.viewmodel;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;

import jp.melrelix.mypage.api.model.TelematicsNotificationMessagesGetNotificationMessagesResults;

public class TelematicsNotificationMessageViewModel {
    /**
     * The "" initial values are overwritten by the constructor for title, msg and mailbody, so
     * these can still become null if the result's values are null.
     */
    public String title = "", msg = "", mailbody = "", date = "", detailDate = "";
    public boolean isRead;
    public int icon;

    public TelematicsNotificationMessageViewModel(Context context, TelematicsNotificationMessagesGetNotificationMessagesResults result) {
        title = result.title;
        msg = result.messageSubject;

        // 現在時刻
        SimpleDateFormat dateFormate = new SimpleDateFormat("yyyy/MM/dd");
        SimpleDateFormat datetimeFormate = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        String curDate = dateFormate.format(new Date());

        // Integer division then multiplication drops the sub-second milliseconds; for example,
        // 1234567 becomes 1234000. This has no effect on the minute-precision output.
        Date date = new Date((result.mailDeliveredDatetime/1000)*1000);
        String tempDate = dateFormate.format(date);
        // In the else branch, substring(11) skips the 10-character date and the space of
        // "yyyy/MM/dd HH:mm", leaving just "HH:mm".
        if (!curDate.equals(tempDate)) {
            // 日付のみ表示
            this.date = tempDate;
        } else {
            // 時間のみ表示
            this.date = datetimeFormate.format(date).substring(11);
        }

        detailDate = datetimeFormate.format(date);

        mailbody = result.mailBody;
        isRead = result.isRead;
    }
}
