/*
 * Builds the two text lines of one vehicle-selection row from a registration candidate, choosing
 * the second line by vehicleStateCode. Delivered vehicles show a prefixed number plate, or the
 * notice if there is no plate. The "others" state replaces both lines with fixed texts. Every
 * other state, including a null code, shows the order number, or the notice if there is none.
 */
package jp.melrelix.mypage.ui.telematics.viewmodel;

import android.content.Context;

import java.util.List;

import jp.melrelix.mypage.api.model.TelematicsContractRegistractionGetCandidates;

/**
 * テレマ用の車両選択リストのビューモデルクラス。
 */
public class CarSelectViewModel {
    public Context context;
    public String model, second;
    public List<String> list;
    public String vehicleStateCode;

    /**
     * コンストラクタ
     */
    public CarSelectViewModel(Context ctx, TelematicsContractRegistractionGetCandidates position) {
        model = position.model;
        vehicleStateCode = position.vehicleStateCode;
        // The constant-first equals means a null state code goes to the final else branch instead
        // of throwing.
        if ("delivered".equals(position.vehicleStateCode)) {
            if (position.numberPlate != null && !"".equals(position.numberPlate)) {
                String numberPlatePrefix = "ナンバープレート：";
                second = numberPlatePrefix + position.numberPlate;
            } else {
                // A null or empty plate falls back to the notice, which may itself be null,
                // leaving the second line null.
                second = position.notice;
            }

        } else if("others".equals(position.vehicleStateCode)){
            model = "上記以外の車両";
            second = "上記以外で利用申し込みされる場合はこちら";
        } else {
            // Undelivered and unknown states are told apart from delivered ones only by this
            // order-number fallback.
            if (position.orderNumber != null && !"".equals(position.orderNumber)) {
                second = position.orderNumber;
            } else {
                second = position.notice;
            }
        }
    }
}
