/*
 * Helpers for a car's residual-value credit: whether its feature flag is on, and how many whole
 * months remain until the last payment, counted by year and month only.
 */
package jp.melrelix.mypage.utils;

import java.util.Calendar;

import jp.melrelix.mypage.api.model.Car;

public final class CreditUtils {

    /**
     * 残価設定型クレジットの表示対象か（フラグが TRUE の場合のみ。null は対象外）
     */
    public static boolean creditActive(Car car) {
        // Calling equals on Boolean.TRUE keeps a null flag from throwing and treats it as false.
        return Boolean.TRUE.equals(car.sfcZanCreditFeatureFlag);
    }

    /**
     * 最終支払月までの残り月数。最終支払日が無い、または過ぎている場合は 0。
     */
    public static int restMonth(Car car) {
        if (car.sfcCreditLastPaymentDate == null) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        int nowMonths = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1;
        // getMonthValue is 1-based, matching the +1 on Calendar's zero-based month. A last payment
        // in 2025-03 seen in 2024-12 gives 3, and a past month clamps to 0.
        int lastMonths = car.sfcCreditLastPaymentDate.getYear() * 12 + car.sfcCreditLastPaymentDate.getMonthValue();
        return Math.max(lastMonths - nowMonths, 0);
    }
}
