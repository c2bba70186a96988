/*
 * Drives the message screens end to end under Robolectric against a `StubServer` rule, and reads
 * the server's JSON state back to check results. Each test logs the sample member in, opens the
 * top screen and taps the footer's message button. It then works through the box, detail and write
 * screens with the `Screens` helpers. Wherever a screen depends on a server answer, it waits with
 * `StubServer.idleUntil` instead of idling once. Assertions check what the screens show and what
 * the stub's "messages" array holds, and `lastMessage` expects that array to have exactly four
 * entries after a send.
 */
package jp.melrelix.mypage.ui.message;

import static jp.melrelix.mypage.Screens.idle;
import static jp.melrelix.mypage.Screens.next;
import static jp.melrelix.mypage.Screens.open;
import static jp.melrelix.mypage.Screens.shown;
import static jp.melrelix.mypage.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvabex.lib.app.BaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.StubServer;
import jp.melrelix.mypage.api.model.Message;
import jp.melrelix.mypage.api.model.observable.UnreadCount;
import jp.melrelix.mypage.ui.common.FullScreenModalActivity;
import jp.melrelix.mypage.ui.reserve.ReserveCarSelectFragment;
import jp.melrelix.mypage.ui.top.TopActivity;

/**
 * Messages with the dealer, from the footer's Message button, and the web reservation link
 * in a message.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    /**
     * A fresh stub per test; `message` and `lastMessage` read its state, which is why those two
     * helpers are instance methods while the others are static.
     */
    @Rule
    public final StubServer server = new StubServer();

    @Test
    public void dealerMessageIsReadAndAnswered() throws Exception {
        BaseActivity box = messageBox();
        // The unread count starts at 1, and after message 1002 is opened it drops to 0, so 1002 is
        // the one unread message in the stub data.
        assertEquals(1, UnreadCount.blockingObserve().unreadCount);

        View detail = openReceived(box, "1002");
        // The detail body arrives from the server after the screen opens, so the test waits for
        // its text rather than idling once.
        StubServer.idleUntil(() -> description(detail).contains("今週末、新型車の展示会"));
        // 開くと既読になる
        assertTrue(message("1002").get("isRead").getAsBoolean());
        assertEquals(0, UnreadCount.blockingObserve().unreadCount);

        // Replying opens a new activity whose write form already carries the original subject and
        // a quoted body.
        tap(detail.findViewById(R.id.btn_reply));
        BaseActivity write = next(box);
        View form = shown(write, MessageWriteFragment.class).getView();
        assertEquals("新型車展示会のお知らせ", ((EditText) form.findViewById(R.id.edit_subject)).getText().toString());
        ((EditText) form.findViewById(R.id.edit_description)).getText().insert(0, "参加します。");
        send(form);

        JsonObject reply = lastMessage();
        // The reply stays in the original's thread, "101", rather than starting a new one.
        assertEquals("101", reply.get("messageThreadId").getAsString());
        assertEquals("send", reply.get("type").getAsString());
        // The body must be the typed text, a blank line, and then the original quoted with ">" in
        // front, e.g. "参加します。\n\n>今週末…".
        assertTrue(reply.get("description").getAsString().startsWith("参加します。\n\n>今週末"));
        assertEquals(write.getString(R.string.toast_message_send_complete), ShadowToast.getTextOfLatestToast());
        // After a successful send, the write screen finishes itself.
        assertTrue(write.isFinishing());
    }

    @Test
    public void newMessageNeedsAChosenShop() throws Exception {
        BaseActivity box = messageBox();
        tap(shown(box, MessageBoxFragment.class).getView().findViewById(R.id.btn_new));
        BaseActivity write = next(box);
        View form = shown(write, MessageWriteFragment.class).getView();

        ((EditText) form.findViewById(R.id.edit_subject)).setText("試乗の相談");
        ((EditText) form.findViewById(R.id.edit_description)).setText("週末に試乗できますか。");
        // Runs pending main-looper work so the send button's state reflects the two filled fields
        // before it is checked.
        idle();
        // 宛先の店舗を選ぶまで送れない
        assertFalse(form.findViewById(R.id.btn_send).isEnabled());
        ((Spinner) form.findViewById(R.id.spinner_to)).setSelection(1);
        // Position 1 of the destination spinner is the choice that the check below finds stored as
        // shop code "S002".
        idle();
        send(form);

        JsonObject sent = lastMessage();
        assertEquals("S002", sent.getAsJsonObject("shop").get("shopCode").getAsString());
        assertEquals("試乗の相談", sent.get("subject").getAsString());
    }

    @Test
    public void webReservationLinkInAMessageStartsTheReservation() throws Exception {
        BaseActivity box = messageBox();
        View detail = openReceived(box, "1001");
        StubServer.idleUntil(() -> description(detail).contains("WEB予約"));

        // The detail body is a `Spanned` whose web-reservation words carry a `ClickableSpan`;
        // `getSpans(at, at + 1)` finds the spans that cover the first character of "WEB予約".
        Spanned text = (Spanned) ((TextView) detail.findViewById(R.id.message_description)).getText();
        int at = text.toString().indexOf("WEB予約");
        ClickableSpan[] links = text.getSpans(at, at + 1, ClickableSpan.class);
        assertEquals(1, links.length);
        // Clicking the span directly stands in for a touch on the link text.
        links[0].onClick(detail);
        idle();

        // 納車済みの車が2台: 車を選んでから点検の種類を選ぶ
        assertTrue(box.isFinishing());
        BaseActivity reserve = next(box);
        // The reservation opens in a full-screen modal host and starts on the car selection
        // screen.
        assertTrue(reserve instanceof FullScreenModalActivity);
        shown(reserve, ReserveCarSelectFragment.class);
    }

    // ---- steps ----

    /** The footer's Message button of the sample member's home screen. */
    private static BaseActivity messageBox() throws Exception {
        // `logIn` with a token from the stub's data produces what `open` needs to start the top
        // screen as that member.
        TopActivity top = open(TopActivity.class, StubServer.logIn("sample-member-token"));
        tap(top.findViewById(R.id.btn_footer_message));
        // `next` returns the activity that the given one started.
        BaseActivity box = next(top);
        shown(box, MessageBoxFragment.class);
        return box;
    }

    /** Taps the received message in the box's first tab; the detail screen. */
    private static View openReceived(BaseActivity box, String messageId) throws Exception {
        MessageBoxFragment fragment = (MessageBoxFragment) box.getContents();
        // Scans the box's child fragments for the received-messages page; if several match, the
        // last one wins, and none fails the assertion below.
        MessageBoxFragment.RecievedPageListFragment received = null;
        for (Fragment page : fragment.getChildFragmentManager().getFragments()) {
            if (page instanceof MessageBoxFragment.RecievedPageListFragment) {
                received = (MessageBoxFragment.RecievedPageListFragment) page;
            }
        }
        assertNotNull(received);
        ListView list = received.getListView();
        // Waits until at least two rows are loaded, since the tests look up both 1001 and 1002.
        // The `instanceof Message` check below skips any other kind of row.
        StubServer.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 2);
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (item instanceof Message && messageId.equals(((Message) item).messageId)) {
                // Clicks by position with a null view, which is enough to fire the list's
                // item-click listener.
                list.performItemClick(null, i, list.getItemIdAtPosition(i));
                idle();
                return shown(box, MessageDetailFragment.class).getView();
            }
        }
        // Reached only when no row carries the requested message id.
        throw new AssertionError("no message " + messageId);
    }

    /** Send, then OK in the confirmation. */
    private static void send(View form) throws Exception {
        // A disabled button fails here, at the send, instead of the tap doing nothing and the wait
        // below timing out.
        assertTrue(form.findViewById(R.id.btn_send).isEnabled());
        tap(form.findViewById(R.id.btn_send));
        // The latest dialog is the send confirmation; its positive button performs the send.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        tap(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        // The completion toast marks the end of the send round trip, so the server state can be
        // read next.
        StubServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    private static String description(View detail) {
        return ((TextView) detail.findViewById(R.id.message_description)).getText().toString();
    }

    /**
     * Searches the server's messages by `messageId` and fails the test with an `AssertionError` if
     * the id is absent.
     */
    private JsonObject message(String messageId) {
        for (JsonElement m : server.state().getAsJsonArray("messages")) {
            if (messageId.equals(m.getAsJsonObject().get("messageId").getAsString())) {
                return m.getAsJsonObject();
            }
        }
        throw new AssertionError("no message " + messageId);
    }

    /**
     * Asserts the array holds exactly four messages, then returns the last one, which is where a
     * send appends.
     */
    private JsonObject lastMessage() {
        com.google.gson.JsonArray all = server.state().getAsJsonArray("messages");
        assertEquals(4, all.size());
        return all.get(all.size() - 1).getAsJsonObject();
    }
}
