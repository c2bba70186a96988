/*
 * Contract for the trackers that TrackerManager forwards to: screen views and actions, each with a
 * non-null params map and a conversion flag, plus activity lifecycle hooks.
 */
package com.ixvabex.lib.app.tracking;

import android.app.Activity;

import java.util.Map;

/**
 * TrackerManager に登録して画面・アクション・ライフサイクルを受け取るトラッカー。
 */
public interface ForegroundTracker {
    void sendScreen(String screenName, Map<String, Object> params, boolean useConversion);

    void sendAction(String screenName, String action, Map<String, Object> params, boolean useConversion);

    /**
     * アプリがバックグラウンドから前面に戻った (初回起動を含む)
     */
    void trackLifecycleOnEnterForeground(Activity activity);

    void sendLifecycleResume(Activity activity);

    void sendLifecyclePause(Activity activity);
}
