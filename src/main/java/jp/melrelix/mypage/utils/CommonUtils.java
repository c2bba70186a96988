/*
 * Static helpers for year-month arithmetic and null strings. addMonth2YearMonth produces a yyyymm
 * int, and diffToNow takes such an int and counts months from it to today. Both turn dates into a
 * count of months using 1-based months.
 */
package jp.melrelix.mypage.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class CommonUtils {

    /**
     * "yyyy年MM月"（後ろに "dd日" などが続いてもよい）に months か月を足し、yyyymm の int で返す。
     * 例: "2023年01月" に 18 で 202407。変換できない場合は 0。
     */
    public static int addMonth2YearMonth(String yearMonth, int months) {
        if (yearMonth == null) {
            return 0;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月", Locale.JAPAN);
        // With strict parsing, an impossible month such as "2023年13月" fails and the method returns
        // 0 instead of rolling over.
        format.setLenient(false);
        Calendar calendar = Calendar.getInstance();
        try {
            // parse(String) reads from the start and ignores any trailing text. The missing day
            // defaults to the 1st, so adding months never clamps the day.
            calendar.setTime(format.parse(yearMonth));
        } catch (ParseException e) {
            return 0;
        }
        calendar.add(Calendar.MONTH, months);
        // Calendar.MONTH is zero-based, hence the +1. "2023年01月" plus 18 gives July 2024, so MONTH
        // is 6 and the result is 2024*100+7 = 202407.
        return calendar.get(Calendar.YEAR) * 100 + calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * 現在の年月から yyyymm までの経過月数。今月なら 0、過ぎていれば正、まだなら負。
     */
    public static int diffToNow(int yearMonth) {
        Calendar now = Calendar.getInstance();
        int nowMonths = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1;
        // For example, in July 2024 with 202405, the result is (2024*12+7) - (2024*12+5) = 2.
        return nowMonths - (yearMonth / 100 * 12 + yearMonth % 100);
    }

    public static String nullString(String value) {
        return value != null ? value : "";
    }
}
