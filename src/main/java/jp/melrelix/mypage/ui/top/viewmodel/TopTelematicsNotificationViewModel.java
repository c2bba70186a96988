/*
 * Prepares one alert or service-usage history row. It copies the plate, model, alert name and
 * service name, formats the event time for display, and maps the service icon file name to a
 * drawable. The Context parameter is not read.
 */
package jp.melrelix.mypage.ui.top.viewmodel;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.model.TelematicsAlertAndServiceUsages;

public class TopTelematicsNotificationViewModel {

    /**
     * Drawable resource id. It stays 0 when serviceIconName is null, while any unmatched non-null
     * name gets icon_default.
     */
    public int imageName;
    public String no;
    public String modelName;
    public String memo;
    public String date;
    //サービス名
    public String serviceName;

    public TopTelematicsNotificationViewModel(Context context, TelematicsAlertAndServiceUsages data) {
        //車番
        this.no = data.numberPlate;
        //車種名
        this.modelName = data.model;
        //メッセージ
        this.memo = data.alertName;
        //日付取得
        this.date = timeFormat(data.eventDatetime);
        //サービス名
        this.serviceName = data.serviceName;
        if (data.serviceIconName != null) {
            switch (data.serviceIconName){
                case "icon-securityalert.svg":
                    this.imageName = R.drawable.icon_securityalert;
                    break;
                case "icon-roadsideassistant.svg":
                    this.imageName = R.drawable.icon_roadsideassistant;
                    break;
                case "icon-sos.svg":
                    this.imageName = R.drawable.icon_sos;
                    break;
                case "icon-vehiclealert.svg":
                    this.imageName = R.drawable.icon_vehiclealert;
                    break;
                case "icon-aacn.svg":
                    this.imageName = R.drawable.icon_aacn;
                    break;
                default :
                    this.imageName = R.drawable.icon_default;
            }
        }
    }

    /**
     * Takes epoch milliseconds and formats them in the device default time zone. Zero means no
     * time and returns an empty string. A time on today's calendar date returns only HH:mm, such
     * as 09:05, and any other day returns only the yyyy/MM/dd part.
     */
    private String timeFormat(long data) {
        if (data != 0) {
            //当日発生時は５桁版の時間を表示
            Date date = new Date();
            SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy/MM/dd");
            String nowDate = simpleDate.format(date);

            Date date2 = new Date(data);
            SimpleDateFormat simpleDate2 = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            // Splitting at the single space yields the date part at index 0 and the time part at
            // index 1.
            String reDateArray[] = simpleDate2.format(date2).split(" ");
            if (nowDate.equals(reDateArray[0])) {
                return reDateArray[1];
            } else {
                return reDateArray[0];
            }
        }
        //デフォルトは表示しない
        return "";
    }
}
