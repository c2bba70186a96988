/*
 * Counts started activities to tell foreground from background, and keeps a weak reference to the
 * activity most recently created or resumed. Both are updated by the lifecycle callbacks
 * registered in onCreate. Those callbacks also forward foreground entry, resume and pause to the
 * shared TrackerManager.
 */
package com.ixvabex.lib.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ixvabex.lib.app.tracking.TrackerManager;

import java.lang.ref.WeakReference;

/**
 * Activity のライフサイクルからアプリの前面/背面と現在の Activity を知り、TrackerManager に伝える。
 */
public abstract class BaseApplication extends Application {
    /**
     * Started minus stopped activities. The step from 0 to 1 marks the app coming to the
     * foreground.
     */
    private int mStartedCount;
    /**
     * Weak, so a destroyed activity can still be collected even when the reference is not cleared.
     */
    private WeakReference<Activity> mCurrentActivity = new WeakReference<>(null);

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                mCurrentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // The post-increment compares the old value, so only the first start after every
                // activity stopped is tracked as entering the foreground.
                if (mStartedCount++ == 0) {
                    TrackerManager.sharedInstance().trackLifecycleOnEnterForeground(activity);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                mCurrentActivity = new WeakReference<>(activity);
                TrackerManager.sharedInstance().sendLifecycleResume(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                TrackerManager.sharedInstance().sendLifecyclePause(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                mStartedCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (mCurrentActivity.get() == activity) {
                    // Cleared only when the destroyed activity is still the current one, so a
                    // newer current activity is not lost when an older one is destroyed later.
                    mCurrentActivity = new WeakReference<>(null);
                }
            }
        });
    }

    /**
     * 開始済みの Activity が一つでもあれば前面
     */
    public boolean isAppForeground() {
        return mStartedCount > 0;
    }

    /**
     * 最後に作られたか前面に来た Activity (破棄されていれば null)
     */
    public Activity getCurrentActivity() {
        return mCurrentActivity.get();
    }
}
