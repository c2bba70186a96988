/*
 * Builds the vehicle status card. It copies identity fields from the car record, picks a status
 * message and styling, stamps the important message's delivery time, and chooses an alert icon and
 * sentence ending. Both carData and msgData are dereferenced, so neither may be null. The status
 * branch depends on orderNumber and the alert level. The icon branch checks messageName first and
 * only then the base name of the icon file, with a generic icon as the fallback.
 */
package jp.melrelix.mypage.ui.top.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.model.TelematicsCarDataInUse;
import jp.melrelix.mypage.api.model.TelematicsNotificationMessagesImportant;

public class TopTelematicsVehicleViewModel {

    public String usageSituation;//原動機
    public String model;//モデル
    public String grade;//グレード
    public String orderNumber;//車No
    public String numberPlate;//ナンバープレート
    public boolean changeColorFlg = false;
    //car message
    public String message;
    public String textColor;
    public int statusIconName;
    /**
     * Drawable ids; statusIconName and background stay 0 when orderNumber is set.
     */
    public int background;
    //error背景対応可
    public boolean hasError;

    //Car message
    public String sendDatetime;
    public String alertTitle;
    public String alertName;
    public int serviceIconName;
    /**
     * Set true only for the TM2_GENERIC icon.
     */
    public boolean multiAlertFlg = false;

    public TopTelematicsVehicleViewModel(Context context, TelematicsCarDataInUse carData, TelematicsNotificationMessagesImportant msgData) {
        this.usageSituation = carData.ownership;//原動機
        this.model = carData.modelName;//モデル
        this.grade = carData.grade;//グレード
        this.numberPlate = carData.numberPlate;//ナンバープレート

        this.orderNumber = carData.orderNumber;//車No
        //Car message
        if (TextUtils.isEmpty(this.orderNumber)) {
          // Only the exact level HIGH gives the error styling; null or any other level gives the
          // normal styling.
          if ("HIGH".equals(msgData.alertLevel)) {
              //error時
              this.statusIconName = R.drawable.icon_error;
              this.background = R.drawable.bg_vehicle_error_border;
              this.hasError = true;
              this.message = "アラートを検知しました \n 内容をご確認ください";
          } else {
              //正常時
              this.statusIconName = R.drawable.icon_success;
              this.background = R.drawable.bg_vehicle_border;
              this.hasError = false;
              this.message = "新しいアラートは \n 検知されていません";
          }
        } else {
                this.message = "サービス開始まで \n お待ちください";
        }

        // 日付取得
        Date date = new Date(msgData.deliveredDatetime);
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        this.sendDatetime = simpleDate.format(date)+"　時点";

        //Car message
        this.alertTitle = msgData.title;//アラートタイトル

        // Stays empty when the icon is null or has no dot. An empty value skips every TM2 branch
        // and ends in the generic fallback unless messageName matched first.
        String icon ="";
        //メッセージ名より判断
        if (msgData.icon != null) {
            // Keeps everything before the first dot, so "TM2_ABS.svg" becomes "TM2_ABS".
            int size = msgData.icon.indexOf(".");
            if(size != -1){
                icon =msgData.icon.substring(0,size);
            }
        }
        // messageName matches win over the icon name, so a SecurityAlarm message gets the security
        // icon whatever its icon file is. alertName receives a sentence tail that starts with a
        // particle, not a full name.
        if ("SecurityAlarm".equals(msgData.messageName)) {
            //セキュリティーアラーム
            this.alertName = "が発動しました。";
            this.serviceIconName = R.drawable.security_alarm;
        } else if ("ProvisioningError_4days_01".equals(msgData.messageName)
                || "ProvisioningError_4days_02".equals(msgData.messageName)
                || "ProvisioningError_10days_01".equals(msgData.messageName)
                || "ProvisioningError_10days_02".equals(msgData.messageName)) {
            //プロビジョニングエラー時
            this.alertName = "に失敗しています。";
            this.serviceIconName = R.drawable.provisioning_error;
        }  else if ("TM2_GENERIC".equals(icon)){
            //2点灯(汎用)
            this.alertName = "の点灯を検知しました。";
            this.serviceIconName = R.drawable.tm2_generic;
            this.multiAlertFlg = true;
        } else if ("TM2_AIRBAG".equals(icon)) {
            //エアバック
            this.alertName = "の点灯を検知しました。";
            this.serviceIconName = R.drawable.srs_airbag;
        } else if ("TM2_OILTEMP".equals(icon)) {
            //水温・油温
            this.alertName = "の点灯を検知しました。";
            this.serviceIconName = R.drawable.a_toil_temperature;
        } else if ("TM2_AIRBAGPED".equals(icon)) {
            //歩行者保護エアバッグ
            this.alertName = "の点灯を検知しました。";
            this.serviceIconName = R.drawable.tm2_airbagped;
        } else if ("TM2_REVBRAKE".equals(icon)) {
            //リアアクティブブレーキ
            this.alertName = "の点灯を検知しました。";
            this.serviceIconName = R.drawable.rab;
        } else if ("TM2_EPAS".equals(icon)) {
            //ステアリング
            this.alertName = "の点灯を検知しました。";
            this.serviceIconName = R.drawable.tm2_epas;
        } else if ("TM2_ABS".equals(icon)) {
            //ABS
            this.alertName = "の点灯を検知しました。";
            this.serviceIconName = R.drawable.abs;
        } else if ("TM2_BRAKE".equals(icon)) {
            //制動
            this.alertName = "の点灯を検知しました。";
            this.serviceIconName = R.drawable.brake_alert;
        } else if ("TM2_ENGINEFAIL".equals(icon)) {
            //エンジン関連
            this.alertName = "の点灯を検知しました。";
            this.serviceIconName = R.drawable.engine;
        } else if ("TM2_OILPRES".equals(icon)) {
            //油圧
            this.alertName = "の点灯を検知しました。";
            this.serviceIconName = R.drawable.oil_pressure;
        } else if ("TM2_EYESIGHT".equals(icon)) {
            //アイサイトエラー
            this.alertName = "の点灯を検知しました。";
            this.serviceIconName = R.drawable.eye_sight_alert_h;
        } else if ("TM2_VDC".equals(icon)) {
            //VDC
            this.alertName = "の点灯を検知しました。";
            this.serviceIconName = R.drawable.vdc;
        } else if ("TM2_ISS".equals(icon)) {
            //アイドリングストップ
            this.alertName = "の点灯を検知しました。";
            this.serviceIconName = R.drawable.idling_stop_h;
        } else if ("TM2_PKGBRAKE".equals(icon)) {
            //電動パーキングブレーキー
            this.alertName = "の点灯を検知しました。";
            this.serviceIconName = R.drawable.e_parking_brake_h;
        } else if ("TM2_AWD".equals(icon)) {
            //AWD
            this.alertName = "の点灯を検知しました。";
            this.serviceIconName = R.drawable.awd;
        } else if ("TM2_BLINDSPOT".equals(icon)) {
            //死角
            this.alertName = "の点灯を検知しました。";
            this.serviceIconName = R.drawable.srvd;
        } else if ("TM2_TELEMATICS".equals(icon)) {
            //テレマティクス
            this.alertName = "を検知しました。";
            this.serviceIconName = R.drawable.tm2_telematics;
        } else if ("TM2_HIGHBEAM".equals(icon)) {
            //ハイビーム
            this.alertName = "の点灯を検知しました。";
            this.serviceIconName = R.drawable.tm2_highbeam;
        } else if ("TM2_SRH".equals(icon)) {
            //スマートリヤビューミラー
            this.alertName = "の点灯を検知しました。";
            this.serviceIconName = R.drawable.tm2_srh;
        } else if ("TM2_PHEV_CHARGE".equals(icon)) {
            //充電共通
            this.alertName = "の点灯を検知しました。";
            this.serviceIconName = R.drawable.tm2_phev_charge;
        } else if ("TM2_HYBRID".equals(icon)) {
            //ハイブリッド
            this.alertName = "の点灯を検知しました。";
            this.serviceIconName = R.drawable.tm2_hybrid;
        } else if ("TM2_HEVHOT_WARN".equals(icon)) {
            //駆動系高温異常（カット）
            this.alertName = "の点灯を検知しました。";
            this.serviceIconName = R.drawable.tm2_hevhot_warn;
        } else {
            this.alertName = "の点灯を検知しました。";
            this.serviceIconName = R.drawable.icon_alert_icon3;
        }
    }
}
