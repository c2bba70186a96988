/*
 * Groups fixed values for review prompting and for the NaviCon API credentials.
 */
package jp.melrelix.mypage;

public final class Constants {

    /**
     * アプリ内レビューのポイント。操作ごとに加算し、THRESHOLD 以上かつ前回から PERIOD 日経過でレビューを表示する。
     */
    public static final class ReviewPoint {
        public static final int CAR_REGISTRATION = 3;
        public static final int COUPON = 1;
        public static final int MAINTENANCE = 1;
        public static final int WALLPAPER = 2;
        /**
         * For example, registering a car (3) and setting a wallpaper (2) total 5 and meet the
         * threshold.
         */
        public static final int THRESHOLD = 5;
        // 日数
        public static final int PERIOD = 30;
    }

    /**
     * NaviCon URL 生成 API の認証情報。発行された値はこのソースに無いため空のまま。
     */
    public static final class NaviCon {
        public static final String API_KEY = "";
        public static final String REG_ID = "";
    }
}
