/*
 * Parses "H:m" text into hour and minute values for a time picker, and formats a picker title with
 * the locale's short time format.
 */
package com.ixvabex.lib.utils;

import java.text.DateFormat;
import java.util.Calendar;

public class TimePickerUtils {

    /**
     * "HH:mm" の文字列から {時, 分} を返します。未入力や形式が違う時は {0, 0} です。
     */
    public static int[] getHourMinuteValueFromTextView(String text) {
        if (text != null) {
            // For example, " 9:30 " is trimmed and split into {"9","30"}, giving {9, 30}. Values
            // are not range-checked, so "25:99" gives {25, 99}.
            String[] values = text.trim().split(":");
            if (values.length == 2) {
                try {
                    return new int[]{Integer.parseInt(values[0]), Integer.parseInt(values[1])};
                } catch (NumberFormatException e) {
                    // 形式違い
                }
            }
        }
        return new int[]{0, 0};
    }

    /**
     * タイムピッカーを開いた時のタイトル。時刻が未選択(0時)なら選べる最初の時刻 minTime {時, 分} を表示します。
     * 書式はピッカーで時刻を変えた時のタイトルと同じ DateFormat.SHORT です。
     */
    public static String getTimePickerStartTitle(int hour, int minute, int[] minTime) {
        // Hour 0 means unselected, so midnight is also replaced by minTime. minTime needs at least
        // two elements.
        if (hour == 0) {
            hour = minTime[0];
            minute = minTime[1];
        }
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return DateFormat.getTimeInstance(DateFormat.SHORT).format(calendar.getTime());
    }
}
