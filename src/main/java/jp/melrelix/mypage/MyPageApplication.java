/*
 * Starts the app's libraries once per process, registers the push notification channel and
 * analytics tracker, and shares the application through static accessors. sInstance is set in
 * onCreate, so the accessors need onCreate to have run. It also holds one flag shared between
 * screens; it is kept only in memory and starts false in each new process.
 */
package jp.melrelix.mypage;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.firebase.FirebaseApp;
import com.ixvabex.lib.app.BaseApplication;
import com.ixvabex.lib.app.tracking.TrackerManager;
import com.jakewharton.threetenabp.AndroidThreeTen;

import io.realm.Realm;

import jp.melrelix.mypage.tracking.AdobeAnalyticsTracker;

import timber.log.Timber;

public class MyPageApplication extends BaseApplication {

    // プッシュ通知のチャンネルID（MyPageFcmListenerService と同じ値）
    private static final String NOTIFICATION_CHANNEL_PUSH = "Push";
    // これより画面の短辺が狭い端末を小さい端末とする
    private static final int SMALL_DEVICE_WIDTH_DP = 360;

    private static MyPageApplication sInstance;

    private boolean mResetMenuDisFlg;

    public static Context sharedApplicationContext() {
        return sInstance;
    }

    /**
     * 現在表示中（最後に作成・表示された）のActivity。無い場合はnull。
     */
    public static Context sharedActivityContext() {
        // Throws NullPointerException if called before onCreate has assigned sInstance.
        return sInstance.getCurrentActivity();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned straight after super.onCreate so the static accessors already work during the
        // setup that follows.
        sInstance = this;

        if (BuildConfig.DEBUG) {
            // The log tree is planted only in debug builds, so release builds plant none here.
            Timber.plant(new Timber.DebugTree());
        }
        AndroidThreeTen.init(this);
        Fresco.initialize(this);
        Realm.init(this);
        FirebaseApp.initializeApp(this);
        createNotificationChannel();

        TrackerManager.sharedInstance().addTracker(new AdobeAnalyticsTracker(this));
    }

    public boolean isSmallDevice() {
        // smallestScreenWidthDp is the shorter screen side in dp and does not change on rotation.
        // For example, 320 is below 360 and counts as small.
        return getResources().getConfiguration().smallestScreenWidthDp < SMALL_DEVICE_WIDTH_DP;
    }

    /**
     * 選択中の車両メニューを一度だけ閉じるためのフラグ
     */
    public boolean getResetMenuDisFlg() {
        return mResetMenuDisFlg;
    }

    public void setResetMenuDisFlg(boolean resetMenuDisFlg) {
        mResetMenuDisFlg = resetMenuDisFlg;
    }

    public void resetResetMenuDisFlg() {
        mResetMenuDisFlg = false;
    }

    private void createNotificationChannel() {
        // Notification channels exist only from API 26 (O), so earlier versions skip this.
        // Creating a channel whose id already exists does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_PUSH,
                    getString(R.string.notification_channel_push), NotificationManager.IMPORTANCE_DEFAULT);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
    }
}
