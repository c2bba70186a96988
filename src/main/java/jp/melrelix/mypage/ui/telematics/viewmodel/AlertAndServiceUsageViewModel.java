/*
 * Converts one alert or service-usage search result into display fields for a list row. All the
 * work happens once, in the constructor. It copies the plate, model and service name, and turns
 * the event time into a string relative to today. It maps the icon file name to a drawable
 * resource. When the service name equals either of two localized diagnostic-alert strings, it also
 * fills serviceNameDetail with the alert name. The fields are public and are never recomputed, so
 * a changed result needs a new instance.
 */
package jp.melrelix.mypage.ui.telematics.viewmodel;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.model.TelematicsAlertAndServiceUsagesSearchResults;

/**
 * テレマ用のアラート、サービス情報のViewModelクラス。
 */
public class AlertAndServiceUsageViewModel {

    /**
     * alertName and detailKey stay null unless the result has a non-empty alert name.
     * serviceNameDetail stays null unless the service is one of the two diagnostic alerts.
     */
    public String numberPlate, model, eventDate, serviceName, alertName, detailKey, serviceNameDetail;
    /**
     * Stays 0 when serviceIconName is null, because the switch is skipped entirely. Any other name
     * that is not listed falls to icon_default.
     */
    public int serviceIcon;

    public AlertAndServiceUsageViewModel(Context context, TelematicsAlertAndServiceUsagesSearchResults result) {
        numberPlate = result.numberPlate;
        model = result.model;
        eventDate = timeFormat(result.eventDate);
        serviceName = result.serviceName;

        // detailKey is copied only together with a non-empty alert name, so a result with a key
        // but no alert name keeps detailKey null.
        if (result.alertName != null && !result.alertName.equals("")) {
            alertName = result.alertName;
            detailKey = result.detailKey;
        }

        if (result.serviceIconName != null) {
            switch (result.serviceIconName) {
                case "icon-sos.svg":
                    serviceIcon = R.drawable.icon_sos;
                    break;

                case "icon-securityalert.svg":
                    serviceIcon = R.drawable.icon_securityalert;
                    break;

                case "icon-roadsideassistant.svg":
                    serviceIcon = R.drawable.icon_roadsideassistant;
                    break;

                case "icon-vehiclealert.svg":
                    serviceIcon = R.drawable.icon_vehiclealert;
                    break;

                case "icon-aacn.svg":
                    serviceIcon = R.drawable.icon_aacn;
                    break;

                default:
                    serviceIcon = R.drawable.icon_default;
                    break;
            }
        }

        // equals is called on the resource string, so a null result.serviceName simply fails the
        // match instead of throwing.
        if (context.getResources().getString(R.string.telematics_alert_and_service_usage_diagnostic_alert).equals(result.serviceName)
                || context.getResources().getString(R.string.telematics_alert_and_service_usage_diagnostic_alert_re_notification).equals(result.serviceName)) {

            // This reads result.alertName directly, so it can be null or empty here even when the
            // alertName field was left unset.
            serviceNameDetail = result.alertName;
        }
    }

    /**
     * 当日のイベントなら時刻、それ以外なら日付を返す。
     * @param eventDate イベント日時（ミリ秒）、0の場合は空文字
     * @return 表示用の日付または時刻
     */
    private String timeFormat(long eventDate) {
        // Zero is treated as "no event time" and shows as empty text rather than the epoch date.
        if (eventDate == 0)
            return "";

        Date nowDate = new Date();
        SimpleDateFormat nowDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        String curDate = nowDateFormat.format(nowDate);

        Date date = new Date(eventDate);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        String strDate = dateFormat.format(date);

        // Splitting "yyyy/MM/dd HH:mm" on the space gives the date and the time parts. An event
        // earlier today returns only "HH:mm"; any other day, past or future, returns only
        // "yyyy/MM/dd". Both sides use the device's default time zone.
        String[] strs = strDate.split(" ");

        if (curDate.equals(strs[0])) {
            return strs[1];
        } else {
            return strs[0];
        }
    }

}
