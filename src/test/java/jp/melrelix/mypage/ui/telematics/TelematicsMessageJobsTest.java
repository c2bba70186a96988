/*
 * Robolectric tests for the connected-service messages, the notification settings and the alert
 * and service usage history. The helper messages logs in, opens the notification messages entry of
 * the connected menu, and waits until the important list has rows; most tests start there. Steps
 * such as tap, shows, contents, find and waitText come from TelematicsJobSteps and work on the
 * stub server's JSON state, which tests edit before the home screen opens and read back after a
 * save.
 */
package jp.melrelix.mypage.ui.telematics;

import static jp.melrelix.mypage.Screens.next;
import static jp.melrelix.mypage.StubServer.visibleTexts;
import static jp.melrelix.mypage.ui.telematics.TelematicsJobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.StubServer;
import jp.melrelix.mypage.ui.menu.StarLinkNotificationViewFragment;
import jp.melrelix.mypage.ui.top.TopActivity;

/**
 * Notification messages, notification preferences, alert and service usage history.
 */
@RunWith(RobolectricTestRunner.class)
public class TelematicsMessageJobsTest {

    /**
     * Per-test stub server; find(server, ...) locates a record in its state by a field value.
     */
    @Rule
    public final StubServer server = new StubServer();

    // 未読の重要なお知らせを開くと既読になり、本文が出る
    @Test
    public void unreadImportantMessageIsMarkedReadAndOpened() throws Exception {
        FragmentActivity modal = messages();
        ListView important = contents(modal).getView().findViewById(R.id.MsgListView2);
        // The important list holds the two important messages in the stub state.
        assertEquals(2, important.getAdapter().getCount());
        // 新しい順: N9001（未読）, N9003（既読）
        tap(important.getChildAt(0));

        View detail = shows(modal, TelematicsMessageDetailFragment.class).getView();
        waitText(detail, "お車のセキュリティアラームが作動しました。");
        assertTrue(visibleTexts(detail).contains("セキュリティアラームが作動しました"));
        // Opening the unread message marks N9001 read in the server state.
        assertTrue(find(server, "notifications", "messageHistoryId", "N9001").get("isRead").getAsBoolean());
    }

    // 「通常」に切り替えると通常のお知らせだけが出て、開いた本文の URL はリンクになる
    @Test
    public void normalTabListsTheNormalMessages() throws Exception {
        FragmentActivity modal = messages();
        View screen = contents(modal).getView();
        // This button switches the list to the normal tab, which fills MsgListView and hides
        // MsgListView2.
        tap(screen.findViewById(R.id.btnnormalinformationoff));

        ListView normal = screen.findViewById(R.id.MsgListView);
        StubServer.idleUntil(() -> normal.getChildCount() > 0);
        assertEquals(1, normal.getAdapter().getCount());
        waitText(normal, "契約内容のお知らせ");
        assertEquals(View.GONE, screen.findViewById(R.id.MsgListView2).getVisibility());
        // 本文の URL はリンクになる
        tap(normal.getChildAt(0));
        TextView body = shows(modal, TelematicsMessageDetailFragment.class).getView().findViewById(R.id.msgBody);
        // The body text is a Spanned whose URLSpans are the linked URLs; the first must be the
        // site address in the message.
        URLSpan[] links = ((Spanned) body.getText()).getSpans(0, body.length(), URLSpan.class);
        assertEquals("https://connected.example.jp/", links[0].getURL());
    }

    // お知らせ画面の設定から、通知の受け取りを変える
    @Test
    public void memberTurnsOffSecurityAlarmPush() throws Exception {
        FragmentActivity modal = messages();
        tap(contents(modal).getView().findViewById(R.id.btnSettings));
        View settings = shows(modal, StarLinkNotificationViewFragment.class).getView();
        CompoundButton security = settings.findViewById(R.id.check_box_security_push);
        // The checkbox turns on when the stored settings load, so it is cleared only after that.
        StubServer.idleUntil(security::isChecked);
        security.setChecked(false);
        tap(settings.findViewById(R.id.button_decide));

        // The save ends in a completion dialog; pressing its positive button returns to the
        // message list.
        press(alert(modal.getString(R.string.telematics_notificationsettings_dialog_setting_complete)), AlertDialog.BUTTON_POSITIVE);
        JsonObject saved = find(server, "accounts", "memberId", "1").getAsJsonObject("notificationSettings");
        // Only securityAlarmComPush changes; breakAlertComPush and contractCompComMail stay true.
        assertFalse(saved.get("securityAlarmComPush").getAsBoolean());
        assertTrue(saved.get("breakAlertComPush").getAsBoolean());
        assertTrue(saved.get("contractCompComMail").getAsBoolean());
        assertTrue(contents(modal) instanceof TelematicsMessageListFragment);
    }

    // 保存した設定で画面が開く
    @Test
    public void savedPreferencesAreShown() throws Exception {
        JsonObject off = new JsonObject();
        off.addProperty("breakAlertComPush", false);
        // Stored settings hold only breakAlertComPush false, so diagnosis push shows unchecked
        // while security push, with no stored value, shows checked.
        find(server, "accounts", "memberId", "1").add("notificationSettings", off);
        FragmentActivity modal = messages();
        tap(contents(modal).getView().findViewById(R.id.btnSettings));
        View settings = shows(modal, StarLinkNotificationViewFragment.class).getView();

        StubServer.idleUntil(() -> ((CompoundButton) settings.findViewById(R.id.check_box_security_push)).isChecked());
        assertFalse(((CompoundButton) settings.findViewById(R.id.check_box_diagnosis_push)).isChecked());
    }

    // 車両カードの履歴から一覧を開き、行をタップすると内容が出る
    @Test
    public void usageHistoryListsEventsAndShowsTheirNames() throws Exception {
        // 重要なお知らせ（赤枠）がなければ車両カードに履歴が出る
        find(server, "notifications", "messageHistoryId", "N9001").addProperty("isRead", true);
        TopActivity top = home("sample-member-token");
        // 履歴のボタンは履歴が読み込まれてから働く
        onConnectedPage(top, page -> {
            View history = shown(page, R.id.alertHistory);
            return history != null && history.hasOnClickListeners() ? history : null;
        }).performClick();
        FragmentActivity modal = next(top);
        ListView list = shows(modal, TelematicsAlertAndServiceUsageFragment.class).getView().findViewById(R.id.alertAndServiceListView);
        StubServer.idleUntil(() -> list.getChildCount() > 0);

        // Three history entries are in the stub state; tapping the first opens a popup with its
        // name and detail.
        assertEquals(3, list.getAdapter().getCount());
        View first = list.getChildAt(0);
        waitText(first, "故障診断");
        first.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("故障診断", ((TextView) popup.getContentView().findViewById(R.id.setume)).getText().toString());
        assertEquals("エンジン警告灯", ((TextView) popup.getContentView().findViewById(R.id.setume2)).getText().toString());
    }

    /**
     * Opens the notification messages from the connected menu and waits until the important list
     * has rows, since the list is filled from the server.
     */
    private static FragmentActivity messages() throws Exception {
        TopActivity top = home("sample-member-token");
        FragmentActivity modal = openMenu(top, R.string.tm_menu_notification_messages);
        ListView important = shows(modal, TelematicsMessageListFragment.class).getView().findViewById(R.id.MsgListView2);
        StubServer.idleUntil(() -> important.getChildCount() > 0);
        return modal;
    }
}
