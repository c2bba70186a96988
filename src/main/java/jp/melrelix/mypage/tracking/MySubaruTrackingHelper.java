package jp.melrelix.mypage.tracking;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ixvabex.lib.app.tracking.TrackerManager;

/**
 * MySUBARU トラッキングユーティリティ
 */
public class MySubaruTrackingHelper {
    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private MySubaruTrackingHelper() {
    }

    /**
     * URI をトラッキング
     *
     * @param url             URI
     * @param fragment        処理する画面の Fragment
     * @param labelName       トラッキングラベル名
     * @param trafficBuilder 画面毎に異なる項目の組み立て済みビルダーオブジェクト
     */

    public static void trackUri(@NonNull Uri url, @NonNull Fragment fragment, @NonNull String labelName,
                                TrafficParamBuilder trafficBuilder) {
        // The screen name is taken from the fragment through TrackerManager, so the event matches
        // that screen's own tracking.
        trackUri(url, TrackerManager.getScreenName(fragment), labelName, trafficBuilder);
    }

    /**
     * URI をトラッキング
     *
     * @param url             URI
     * @param screenName      トラッキング画面名
     * @param labelName       トラッキングラベル名
     * @param trafficBuilder 画面毎に異なる項目の組み立て済みビルダーオブジェクト
     */
    public static void trackUri(@NonNull Uri url, @NonNull String screenName, @NonNull String labelName,
                                TrafficParamBuilder trafficBuilder) {
        // A null builder is replaced with a new one, so callers may pass null when there are no
        // screen-specific fields.
        if (trafficBuilder == null) {
            trafficBuilder = new TrafficParamBuilder();
        }
        // The click URL is added to the caller's builder, so reusing that builder carries the URL
        // into later events.
        trafficBuilder.putClickUrl(url);
        // URI tracking never adds the conversion params.
        trackAction(screenName, labelName, trafficBuilder, false);

    }

    /**
     * アクションをトラッキング
     *
     * @param fragment  トラッキング対象の Fragment
     * @param labelName トラッキングラベル名
     * @see #trackAction(String, String, TrafficParamBuilder, boolean)
     */
    public static void trackAction(@NonNull Fragment fragment, @NonNull String labelName) {
        // Overloads without useConversion default to false.
        trackAction(TrackerManager.getScreenName(fragment), labelName, new TrafficParamBuilder(),
                false);
    }

    /**
     * アクションをトラッキング
     *
     * @param screenName トラッキング画面名
     * @param labelName  トラッキングラベル名
     * @see #trackAction(String, String, TrafficParamBuilder, boolean)
     */
    public static void trackAction(@NonNull String screenName, @NonNull String labelName) {
        trackAction(screenName, labelName, new TrafficParamBuilder(), false);
    }

    /**
     * アクションをトラッキング
     *
     * @param fragment       トラッキング対象の Fragment
     * @param labelName      トラッキングラベル名
     * @param trafficBuilder 画面毎に異なる項目の組み立て済みビルダーオブジェクト
     * @see #trackAction(String, String, TrafficParamBuilder, boolean)
     */
    public static void trackAction(@NonNull Fragment fragment, @NonNull String labelName,
                                   TrafficParamBuilder trafficBuilder) {
        trackAction(TrackerManager.getScreenName(fragment), labelName, trafficBuilder, false);
    }

    /**
     * アクションをトラッキング
     *
     * @param screenName     トラッキング画面名
     * @param labelName      トラッキングラベル名
     * @param trafficBuilder 画面毎に異なる項目の組み立て済みビルダーオブジェクト
     * @see #trackAction(String, String, TrafficParamBuilder, boolean)
     */
    public static void trackAction(@NonNull String screenName, @NonNull String labelName,
                                   TrafficParamBuilder trafficBuilder) {
        trackAction(screenName, labelName, trafficBuilder, false);
    }

    /**
     * アクションをトラッキング
     *
     * @param fragment       トラッキング対象の Fragment
     * @param labelName      トラッキングラベル名
     * @param trafficBuilder 画面毎に異なる項目の組み立て済みビルダーオブジェクト
     * @param useConversion  Trackerの共通情報を付加する場合に true
     * @see #trackAction(String, String, TrafficParamBuilder, boolean)
     */
    public static void trackAction(@NonNull Fragment fragment, @NonNull String labelName,
                                   TrafficParamBuilder trafficBuilder, boolean useConversion) {
        trackAction(TrackerManager.getScreenName(fragment), labelName, trafficBuilder,
                useConversion);
    }

    /**
     * アクションをトラッキング
     *
     * @param screenName     トラッキング画面名
     * @param labelName      トラッキングラベル名
     * @param trafficBuilder 画面毎に異なる項目の組み立て済みビルダーオブジェクト
     * @param useConversion  Trackerの共通情報を付加する場合に true
     */
    public static void trackAction(@NonNull String screenName, @NonNull String labelName,
                                   TrafficParamBuilder trafficBuilder, boolean useConversion) {
        if (trafficBuilder == null) {
            trafficBuilder = new TrafficParamBuilder();
        }

        // Must run before build(), or the label is missing from the sent parameters.
        trafficBuilder.putActionParams(labelName);

        // Hands off to the registered trackers, which call sendAction with these arguments.
        TrackerManager.sharedInstance().trackAction(screenName, labelName, trafficBuilder.build(),
                useConversion);
    }
}
