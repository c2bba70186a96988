/*
 * Process-wide singleton that forwards screen, action and lifecycle events to each registered
 * ForegroundTracker in the order they were added. Screen names come from TrackScreenSource or
 * @TrackScreen on the source object, and sendScreen also works out the conversion flag and traffic
 * params before sending. trackScreenShown marks each source whose screen it sent, so the next
 * trackScreen call for that source without a name is dropped once and the screen is not counted
 * twice.
 */
package com.ixvabex.lib.app.tracking;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 登録されたトラッカーへ画面・アクション・ライフサイクルを配る。
 */
public class TrackerManager {
    private static final TrackerManager sInstance = new TrackerManager();

    /**
     * Copy-on-write, so each loop below iterates over a snapshot and a concurrent addTracker does
     * not disturb it.
     */
    private final List<ForegroundTracker> mTrackers = new CopyOnWriteArrayList<>();
    /**
     * 表示時に送信済みの画面。同じ表示中に手動で送られた同じ画面は二重に送らない。
     */
    private final Map<Object, Boolean> mShownSources = new WeakHashMap<>();

    public static TrackerManager sharedInstance() {
        return sInstance;
    }

    public void addTracker(ForegroundTracker tracker) {
        mTrackers.add(tracker);
    }

    /**
     * 画面名は TrackScreenSource、なければ @TrackScreen から取る。どちらもなければ null。
     */
    public static String getScreenName(Object source) {
        if (source instanceof Tracker.TrackScreenSource) {
            return ((Tracker.TrackScreenSource) source).getScreenName();
        }
        Tracker.TrackScreen screen = annotationOf(source);
        return screen != null ? screen.value() : null;
    }

    /**
     * 画面を送信する。screenName が空なら source の画面名を使い、source はパラメータの取得元になる。
     */
    public void trackScreen(Object source, String screenName) {
        // A non-empty screenName always sends. With an empty one, the mark left by
        // trackScreenShown is used up: after a shown event, trackScreen(src, null) is skipped and
        // a second trackScreen(src, "") sends.
        if (TextUtils.isEmpty(screenName) && mShownSources.remove(source) != null) {
            return;
        }
        sendScreen(source, screenName);
    }

    /**
     * 画面が表示された時に送信する (BaseFragment から)
     */
    public void trackScreenShown(Object source) {
        // Only sources that resolve a name are marked; others are cleared so that an old mark
        // cannot suppress a later call.
        if (getScreenName(source) != null) {
            mShownSources.put(source, Boolean.TRUE);
        } else {
            mShownSources.remove(source);
        }
        sendScreen(source, null);
    }

    public void trackAction(String screenName, String action, Map<String, Object> params, boolean useConversion) {
        // Trackers never receive null params, and all of them receive the same map instance.
        Map<String, Object> sendParams = params != null ? params : new HashMap<>();
        for (ForegroundTracker tracker : mTrackers) {
            tracker.sendAction(screenName, action, sendParams, useConversion);
        }
    }

    public void trackLifecycleOnEnterForeground(Activity activity) {
        for (ForegroundTracker tracker : mTrackers) {
            tracker.trackLifecycleOnEnterForeground(activity);
        }
    }

    public void sendLifecycleResume(Activity activity) {
        for (ForegroundTracker tracker : mTrackers) {
            tracker.sendLifecycleResume(activity);
        }
    }

    public void sendLifecyclePause(Activity activity) {
        for (ForegroundTracker tracker : mTrackers) {
            tracker.sendLifecyclePause(activity);
        }
    }

    private void sendScreen(Object source, String screenName) {
        // An explicit name wins, but the flag and params still come from the source; e.g.
        // trackScreen(frag, "X") on @TrackScreen(value = "Y", withConversionParams = true) sends
        // "X" with conversion true.
        String name = TextUtils.isEmpty(screenName) ? getScreenName(source) : screenName;
        if (name == null) {
            return;
        }
        boolean useConversion;
        if (source instanceof Tracker.TrackScreenSource) {
            useConversion = ((Tracker.TrackScreenSource) source).isWithConversionParams();
        } else {
            Tracker.TrackScreen screen = annotationOf(source);
            useConversion = screen != null && screen.withConversionParams();
        }
        Map<String, Object> params = null;
        if (source instanceof Tracker.TrackScreenTrafficParamsSource) {
            params = ((Tracker.TrackScreenTrafficParamsSource) source).getTrafficParams();
        }
        if (params == null) {
            params = new HashMap<>();
        }
        for (ForegroundTracker tracker : mTrackers) {
            tracker.sendScreen(name, params, useConversion);
        }
    }

    private static Tracker.TrackScreen annotationOf(Object source) {
        // TrackScreen is not marked @Inherited, so getAnnotation finds it only on the runtime
        // class itself; a subclass of an annotated class resolves to null.
        return source != null ? source.getClass().getAnnotation(Tracker.TrackScreen.class) : null;
    }
}
