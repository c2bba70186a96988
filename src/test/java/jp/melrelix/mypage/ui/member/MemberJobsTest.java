/*
 * Robolectric tests of member registration after the first login, of log-out and of withdrawal,
 * checked against the JSON state of the StubServer rule. Registration tests log in, and
 * registrationForm picks the form's intent out of the two that LoginActivity queued and builds it.
 * fillIn and pick then fill the form through alert-dialog choosers. Settings tests build
 * TopActivity directly and reach the settings modal through settings(). Steps idle the main looper
 * after each tap, and waits on server results use idleUntil because the app's requests complete
 * asynchronously.
 */
package jp.melrelix.mypage.ui.member;

import static jp.melrelix.mypage.Screens.pickDay;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.threeten.bp.LocalDate;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.StubServer;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.ui.common.LuxuryModalActivity;
import jp.melrelix.mypage.ui.common.ModalActivity;
import jp.melrelix.mypage.ui.member.settings.MemberUnregisterCompleteFragment;
import jp.melrelix.mypage.ui.mycar.register.MyCarInduceRegistrationFragment;
import jp.melrelix.mypage.ui.mycar.register.MyCarRegisterComplete;
import jp.melrelix.mypage.ui.top.LoginActivity;
import jp.melrelix.mypage.ui.top.TopActivity;

/** 会員登録, ログアウト, 退会. */
@RunWith(RobolectricTestRunner.class)
public class MemberJobsTest {

    @Rule
    public final StubServer server = new StubServer();

    @Test
    public void aNewMemberRegistersThroughTheFormAfterTheFirstLogin() throws Exception {
        FragmentActivity form = registrationForm(StubServer.logIn("new-member-token"));
        fillIn(form);
        // Item 0 of the sex chooser, which the server records as female.
        pick(form, R.id.edit_sex, 0);
        pickDay(form, R.id.edit_brith_day, LocalDate.of(1985, 6, 15));
        form.findViewById(R.id.btn_register).performClick();

        // member(2) is the record this test expects the registration to change; it is looked up
        // inside members[i].member.
        JsonObject member = member(2);
        // hasRegisteredMypage becoming true shows the register request was stored, and only then
        // are the other fields read.
        StubServer.idleUntil(() -> member.get("hasRegisteredMypage").getAsBoolean());
        assertEquals("鈴木", member.get("lastName").getAsString());
        // fillIn picks item 12 of the prefecture chooser and the server stores code 13, so the
        // code is the list index plus one.
        assertEquals("13", member.get("prefecture").getAsString());
        assertEquals("female", member.get("gender").getAsString());
        assertEquals("1985-06-15", member.get("birthday").getAsString());
        assertTrue(ApiServiceManager.isLogin());
        // 完了画面から車の登録へ
        StubServer.idleUntil(() -> top(form) instanceof MemberRegisterCompleteFragment);
        form.findViewById(R.id.btn_action1).performClick();
        StubServer.idleUntil(() -> top(form) instanceof MyCarInduceRegistrationFragment);
    }

    @Test
    public void theElectronicRegistrationTicketBringsItsCars() throws Exception {
        // The local logIn passes a registration ticket as the ID token, and the registration
        // result then includes that ticket's cars.
        FragmentActivity form = registrationForm(logIn("new-member-token", "TICKET-0001"));
        fillIn(form);
        form.findViewById(R.id.btn_register).performClick();

        // With a ticket, the flow ends on the car registration complete screen instead of the
        // member complete screen.
        StubServer.idleUntil(() -> top(form) instanceof MyCarRegisterComplete);
        // The member at index 1 of members is expected to get carIds [3], and ticket 0 to be
        // marked used.
        assertEquals("[3]", server.state().getAsJsonArray("members").get(1).getAsJsonObject().get("carIds").toString());
        assertTrue(server.state().getAsJsonArray("registrationTickets").get(0).getAsJsonObject().get("used").getAsBoolean());
    }

    @Test
    public void closingTheFormUndoesTheLogIn() throws Exception {
        FragmentActivity form = registrationForm(StubServer.logIn("new-member-token"));
        dismissAlert(); // コネクテッドの同意確認
        ((LuxuryModalActivity) form).onSupportNavigateUp(); // ツールバーの閉じるボタン
        // This second alert confirms closing the form.
        dismissAlert();

        assertTrue(form.isFinishing());
        // Closing must undo the login locally, leaving memberId 0, and must leave the server
        // record unregistered.
        assertFalse(ApiServiceManager.isLogin());
        assertEquals(0, Me.blockingObserve().member.memberId);
        assertFalse(member(2).get("hasRegisteredMypage").getAsBoolean());
    }

    /** Names and prefecture; the register button waits for all three. */
    private static void fillIn(FragmentActivity form) {
        dismissAlert(); // コネクテッドの同意確認
        View register = form.findViewById(R.id.btn_register);
        ((TextView) form.findViewById(R.id.edit_last_name)).setText("鈴木");
        ((TextView) form.findViewById(R.id.edit_first_name)).setText("花子");
        // Names alone keep the button disabled; it enables only once a prefecture is picked as
        // well.
        assertFalse(register.isEnabled());
        // Item 12 of the prefecture chooser, stored on the server as code 13.
        pick(form, R.id.edit_address, 12);
        assertTrue(register.isEnabled());
    }

    /** StubServer.logIn with the registration ticket of the electronic registration link. */
    private static Intent logIn(String accessToken, String ticket) throws Exception {
        // Sets, through a system property, the access token the stubbed login returns.
        System.setProperty("mypage.stub.auth0.accessToken", accessToken);
        // EXTRA_CLEAR_CREDENTIALS makes the login start from cleared credentials, and the ticket
        // travels in EXTRA_ID_TOKEN.
        Intent login = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra(LoginActivity.EXTRA_CLEAR_CREDENTIALS, true).putExtra(LoginActivity.EXTRA_ID_TOKEN, ticket);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        // LoginActivity finishes after starting its next screens; one queued intent is returned
        // here, and registrationForm takes the other from the application's queue.
        StubServer.idleUntil(activity::isFinishing);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aMemberLogsOutFromTheSettings() throws Exception {
        TopActivity top = Robolectric.buildActivity(TopActivity.class, StubServer.logIn("sample-member-token")).setup().get();
        // The page count while logged in, kept for comparison after log-out.
        int pages = pageCount(top);
        // 最初のマイカーのページを見てから
        ((ViewPager) top.findViewById(R.id.pager)).setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        FragmentActivity menu = settings(top);
        menu.findViewById(R.id.btn_logout).performClick();
        // This alert is the log-out confirmation.
        dismissAlert();

        // The settings modal finishes once log-out has completed.
        StubServer.idleUntil(menu::isFinishing);
        assertFalse(ApiServiceManager.isLogin());
        assertEquals(0, Me.blockingObserve().member.memberId);
        // トップはログアウトした状態で作り直される
        StubServer.idleUntil(() -> pageCount(top) < pages);
    }

    @Test
    public void aMemberWithdrawsWithAReason() throws Exception {
        TopActivity top = Robolectric.buildActivity(TopActivity.class, StubServer.logIn("sample-member-token")).setup().get();
        FragmentActivity modal = settings(top);
        // Withdraw, then next on its notice; idling after each tap lets the new fragment attach
        // before its views are looked up.
        modal.findViewById(R.id.btn_delete_user).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        modal.findViewById(R.id.btn_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View unregister = modal.findViewById(R.id.btn_unregister);
        assertFalse(unregister.isEnabled()); // 理由を選ぶまで押せない
        ((RadioButton) modal.findViewById(R.id.radio_reason_item2)).setChecked(true);
        ((TextView) modal.findViewById(R.id.edit_reason_detail)).setText("中古車に乗り換えます");
        // Reason item 2 is expected to reach the server as toUsed, together with the free text.
        unregister.performClick();
        // The positive button of the withdrawal confirmation.
        dismissAlert();

        JsonObject m = server.state().getAsJsonArray("members").get(0).getAsJsonObject();
        // withdrawn appears on the stored member once the request arrives; the reason fields are
        // checked only after that.
        StubServer.idleUntil(() -> m.has("withdrawn"));
        assertEquals("toUsed", m.getAsJsonObject("withdrawal").get("withdrawReason").getAsString());
        assertEquals("中古車に乗り換えます", m.getAsJsonObject("withdrawal").get("withdrawReasonDetail").getAsString());
        assertFalse(ApiServiceManager.isLogin());
        StubServer.idleUntil(() -> top(modal) instanceof MemberUnregisterCompleteFragment);
        // btn_dismiss on the complete screen closes the modal.
        modal.findViewById(R.id.btn_dismiss).performClick();
        StubServer.idleUntil(modal::isFinishing);
    }

    /** Footer menu, then settings. */
    private static FragmentActivity settings(TopActivity top) {
        top.findViewById(R.id.btn_footer_menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The modal is built by hand from the intent that top queued, then set up before its
        // settings button is tapped.
        FragmentActivity modal = Robolectric.buildActivity(ModalActivity.class, shadowOf(top).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        modal.findViewById(R.id.btn_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return modal;
    }

    private static int pageCount(TopActivity top) {
        // Idling first lets adapter changes posted to the main looper show in the count.
        shadowOf(Looper.getMainLooper()).idle();
        return ((ViewPager) top.findViewById(R.id.pager)).getAdapter().getCount();
    }

    /** The modal that LoginActivity opens after TopActivity (both intents are queued). */
    private static FragmentActivity registrationForm(Intent last) throws Exception {
        // LoginActivity queued two intents: whichever one names LuxuryModalActivity is the form,
        // and the other is the top screen.
        Intent other = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent modal = LuxuryModalActivity.class.getName().equals(last.getComponent().getClassName()) ? last : other;
        FragmentActivity activity = Robolectric.buildActivity(LuxuryModalActivity.class, modal).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void dismissAlert() {
        // Confirms the most recently shown alert through its positive button, then idles so its
        // handler runs.
        AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the field and picks the item of its chooser. */
    private static void pick(FragmentActivity activity, int field, int item) {
        // Clicking the field opens its chooser; getChildAt(item) returns the row only while the
        // list shows from its top, since child indexes count from the first visible row.
        activity.findViewById(field).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog chooser = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ListView list = chooser.getListView();
        list.performItemClick(list.getChildAt(item), item, list.getItemIdAtPosition(item));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The last fragment in the manager's list is taken as the one on screen; null when none is
     * attached.
     */
    private static Fragment top(FragmentActivity activity) {
        java.util.List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }

    /**
     * Members are stored as members[i].member; when no id matches, an AssertionError naming the id
     * fails the test.
     */
    private JsonObject member(int memberId) {
        for (com.google.gson.JsonElement m : server.state().getAsJsonArray("members")) {
            JsonObject member = m.getAsJsonObject().getAsJsonObject("member");
            if (member.get("memberId").getAsInt() == memberId) {
                return member;
            }
        }
        throw new AssertionError("no member " + memberId);
    }
}
