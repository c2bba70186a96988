/*
 * Holds fixed app-wide values, here the overlay color for blurred backgrounds.
 */
package jp.melrelix.mypage;

public final class AppSettings {

    public static final class Blur {
        // 背景ぼかしに重ねる半透明の黒
        public static final int COLOR = 0x66000000;
    }
}
