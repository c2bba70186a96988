package jp.melrelix.mypage.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;

import com.google.firebase.messaging.RemoteMessage;
import com.ixvabex.lib.app.BaseActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import jp.melrelix.mypage.StubServer;
import jp.melrelix.mypage.ui.message.MessageBoxFragment;
import jp.melrelix.mypage.ui.top.LoginActivity;
import jp.melrelix.mypage.ui.top.TopActivity;

/**
 * Job J27: a push arrives (as FCM hands it to the app's messaging service) and opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    @Rule
    public final StubServer server = new StubServer();

    private final List<ActivityController<?>> mActivities = new ArrayList<>();

    // アプリ表示中: 通知を出し、タップでメッセージボックスを開く
    @Test
    public void messagePushShowsANotificationThatOpensTheMessageBox() throws Exception {
        build(TopActivity.class, logIn("sample-member-token"));

        receive(push("message"));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("新着メッセージ", shadowOf(notification).getContentTitle().toString());
        assertEquals("Push", notification.getChannelId());

        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("ACTION_GCM", tap.getAction());
        build(TopActivity.class, tap);
        BaseActivity modal = (BaseActivity) next();
        assertTrue(modal.getContents() instanceof MessageBoxFragment);
    }

    // アプリが背面: アプリ内のアラートの「表示」でその画面へ
    @Test
    public void timelinePushInTheBackgroundAsksThenOpensTheItem() throws Exception {
        ActivityController<TopActivity> top = Robolectric.buildActivity(TopActivity.class, logIn("sample-member-token")).setup();
        mActivities.add(top);
        top.pause().stop();

        receive(push("timeline", "timeline_id", "501"));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = started();
        assertEquals("ACTION_GCM", open.getAction());
        assertEquals("mysubaru://timelines/501", open.getDataString());
    }

    // ログアウト中は何も出さない
    @Test
    public void pushIsIgnoredWhenLoggedOut() {
        receive(push("message"));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /**
     * StubServer.logIn, but the finished LoginActivity is also stopped and destroyed as the system would:
     * else it counts as a started activity and the app never goes to the background.
     */
    private static Intent logIn(String accessToken) throws InterruptedException {
        System.setProperty("mypage.stub.auth0.accessToken", accessToken);
        Intent login = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra(LoginActivity.EXTRA_CLEAR_CREDENTIALS, true).putExtra(LoginActivity.EXTRA_ID_TOKEN, (String) null);
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, login).setup();
        StubServer.idleUntil(controller.get()::isFinishing);
        controller.pause().stop().destroy();
        return started();
    }

    private static RemoteMessage push(String type, String... data) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("type", type).addData("title", "新着メッセージ").addData("body", "販売店からメッセージが届きました");
        for (int i = 0; i < data.length; i += 2) {
            message.addData(data[i], data[i + 1]);
        }
        return message.build();
    }

    private static void receive(RemoteMessage message) {
        MyPageFcmListenerService service = Robolectric.buildService(MyPageFcmListenerService.class).create().get();
        service.onMessageReceived(message);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void destroyActivities() {
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            ActivityController<?> c = mActivities.get(i);
            Lifecycle.State state = ((ComponentActivity) c.get()).getLifecycle().getCurrentState();
            if (state.isAtLeast(Lifecycle.State.RESUMED)) {
                c.pause();
            }
            if (state.isAtLeast(Lifecycle.State.STARTED)) {
                c.stop();
            }
            c.destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends Activity> T build(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        mActivities.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private Activity next() throws Exception {
        Intent intent = started();
        return build(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** The app's next started activity (not outside ones such as the permission request), or null. */
    private static Intent started() {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(app)));
        return intent;
    }
}
