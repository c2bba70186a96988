/*
 * Reads the current display width in pixels from the context's resources.
 */
package jp.melrelix.mypage.utils;

import android.content.Context;

public final class DimensUtils {

    /**
     * 画面の横幅（px）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
