/*
 * Drives a push from receipt to the screen it opens. push builds a RemoteMessage with a type, a
 * fixed title and body, and optional key/value pairs. receive hands it to a freshly created
 * MyPageFcmListenerService and then drains the main looper. The outcome depends on app state: with
 * the top screen stopped a notification is posted, while the top screen is shown an in-app alert
 * appears, and with no login neither appears. The StubServer rule serves the app's requests during
 * each test.
 */
package jp.melrelix.mypage.fcm;

import static jp.melrelix.mypage.Screens.controller;
import static jp.melrelix.mypage.Screens.idle;
import static jp.melrelix.mypage.Screens.open;
import static jp.melrelix.mypage.Screens.started;
import static jp.melrelix.mypage.StubServer.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.ixvabex.lib.app.BaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import jp.melrelix.mypage.StubServer;
import jp.melrelix.mypage.ui.message.MessageBoxFragment;
import jp.melrelix.mypage.ui.top.TopActivity;

/**
 * A push arrives (as FCM hands it to the app's messaging service) and opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    @Rule
    public final StubServer server = new StubServer();

    // アプリが背面: 通知を出し、タップでメッセージボックスを開く
    @Test
    public void messagePushInTheBackgroundShowsANotificationThatOpensTheMessageBox() throws Exception {
        TopActivity top = open(TopActivity.class, logIn("sample-member-token"));
        // Pausing and stopping the top screen puts the app in the background, the state in which a
        // notification is expected rather than an alert.
        controller(top).pause().stop();

        receive(push("message"));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("新着メッセージ", shadowOf(notification).getContentTitle().toString());
        // The notification is posted on the channel whose id is Push.
        assertEquals("Push", notification.getChannelId());

        // The intent saved in the notification's pending intent is replayed into a new top screen,
        // which should then start a modal hosting the message box.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("ACTION_GCM", tap.getAction());
        open(TopActivity.class, tap);
        // started() gives the intent the top screen started; opening it as a BaseActivity exposes
        // the fragment it hosts.
        BaseActivity modal = (BaseActivity) open(started());
        assertTrue(modal.getContents() instanceof MessageBoxFragment);
    }

    // アプリ表示中: アプリ内のアラートの「表示」でその画面へ
    @Test
    public void timelinePushWhileTheAppIsShownAsksThenOpensTheItem() throws Exception {
        open(TopActivity.class, logIn("sample-member-token"));

        // The extra pair names the timeline item; its id becomes the last path segment of the data
        // URI that is started.
        receive(push("timeline", "timeline_id", "501"));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        // The positive button starts the item's screen; idle runs the posted work before the
        // started intent is read.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent open = started();
        assertEquals("ACTION_GCM", open.getAction());
        assertEquals("mysubaru://timelines/501", open.getDataString());
    }

    // ログアウト中は何も出さない
    @Test
    public void pushIsIgnoredWhenLoggedOut() {
        // No logIn and no open: the service receives the push without a member session.
        receive(push("message"));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
        // A null latest alert shows that no dialog was built during this test.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /**
     * data is read in pairs, key then value; an odd count reads past the end of the array and
     * throws ArrayIndexOutOfBoundsException.
     */
    private static RemoteMessage push(String type, String... data) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("type", type).addData("title", "新着メッセージ").addData("body", "販売店からメッセージが届きました");
        for (int i = 0; i < data.length; i += 2) {
            message.addData(data[i], data[i + 1]);
        }
        return message.build();
    }

    private static void receive(RemoteMessage message) {
        // Built and created through Robolectric so the service has a context, then called
        // directly, as the messaging library calls it.
        MyPageFcmListenerService service = Robolectric.buildService(MyPageFcmListenerService.class).create().get();
        service.onMessageReceived(message);
        idle();
    }
}
