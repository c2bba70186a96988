/*
 * Runs the inspection-booking flows end to end under Robolectric against the StubServer rule,
 * whose JSON state the tests change before opening screens and read back afterwards to check what
 * the app sent. Each test logs in, reaches a screen by clicking real views, and uses
 * StubServer.idleUntil to wait for server-driven content before acting on it. Because screens read
 * the state when they load, a test has to seed it (a shop's web-booking flag, an open request)
 * before the first screen opens. Private helpers hold the shared steps: reaching the inspection
 * info screen, picking a time in the dialog, and finding the first bookable day.
 */
package jp.melrelix.mypage.ui.reserve;

import static jp.melrelix.mypage.Screens.carPage;
import static jp.melrelix.mypage.Screens.idle;
import static jp.melrelix.mypage.Screens.next;
import static jp.melrelix.mypage.Screens.open;
import static jp.melrelix.mypage.Screens.pickDay;
import static jp.melrelix.mypage.Screens.started;
import static jp.melrelix.mypage.StubServer.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixvabex.lib.app.BaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDate;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.StubServer;
import jp.melrelix.mypage.api.model.Shop;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.ui.common.WebViewFragment;
import jp.melrelix.mypage.ui.common.picker.range.RangeTimePickerDialog;
import jp.melrelix.mypage.ui.mycar.MyCarTradeAppraisalValueFragment;
import jp.melrelix.mypage.ui.top.TopActivity;

/** 点検・車検の予約: 点検の案内から、またはフッターの「メンテナンス予約」から。 */
@RunWith(RobolectricTestRunner.class)
public class ReserveJobsTest {

    /**
     * JUnit builds a new test object for each test method, so each test gets its own StubServer
     * instance and its own state to edit.
     */
    @Rule
    public final StubServer server = new StubServer();

    @Test
    public void readAboutTheDueInspectionAndStartBookingIt() throws Exception {
        // Logs in, opens the first car's page, and follows its web reserve button to the
        // inspection info screen.
        BaseActivity info = inspectionInfo();
        // Counts the fragment only if its view exists, so a fragment that is attached but has no
        // view does not pass.
        assertTrue(shows(info, ReserveInspectionInfoFragment.class));
        assertTrue(visibleTexts(info.getWindow().getDecorView()).contains("この点検を予約する"));

        info.findViewById(R.id.btn_action).performClick();
        // The booking screen opens in a separate activity, so the test gets it through next rather
        // than from the info activity.
        BaseActivity booking = next(info);
        assertTrue(booking.getContents() instanceof ReserveInspectionShopConfirmFragment);
        // The shop name arrives after a server call, so the test waits for it instead of asserting
        // at once.
        StubServer.idleUntil(() -> visibleTexts(booking.getWindow().getDecorView()).contains("東京スバル 品川店"));
    }

    // WEB予約のある店舗は予約ページをアプリ内で開き、そのページから下取り参考価格へ進める
    @Test
    public void aShopWithWebBookingOpensItsBookingPage() throws Exception {
        // Turning on web booking for the first shop in the state before the screens open sends the
        // confirm step to an in-app web page instead of the request form.
        server.state().getAsJsonArray("shops").get(0).getAsJsonObject().addProperty("useWebReservationSystemFlg", true);
        BaseActivity info = inspectionInfo();
        info.findViewById(R.id.btn_action).performClick();
        BaseActivity booking = next(info);
        StubServer.idleUntil(() -> visibleTexts(booking.getWindow().getDecorView()).contains("東京スバル 品川店"));
        booking.findViewById(R.id.btn_next).performClick();
        StubServer.idleUntil(() -> booking.getContents() instanceof WebViewFragment);
        WebViewFragment page = (WebViewFragment) booking.getContents();
        // Checking the argument bundle's string form shows that the page URL carries both the shop
        // code and the car id without relying on an argument key.
        assertTrue(page.getArguments().toString().contains("shopCode=S001&carId=1"));

        WebView web = page.getView().findViewById(R.id.webview);
        // Calls the page's WebViewClient directly with the app-scheme URL, as a link on the page
        // would, so the test can check that the app handles it by opening the trade-in value
        // screen.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "mysubaru://move-to-trade-in-simulation");
        assertTrue(next(booking).getContents() instanceof MyCarTradeAppraisalValueFragment);
    }

    @Test
    public void anOpenRequestBlocksANewBookingWithAnAlert() throws Exception {
        // A stored request for car 1 with the same inspection type is what makes the app treat a
        // booking as already open.
        JsonObject open = new JsonObject();
        open.addProperty("carId", 1);
        open.addProperty("inspectionType", "ins12");
        server.state().getAsJsonArray("reserveRequests").add(open);

        BaseActivity info = inspectionInfo();
        info.findViewById(R.id.btn_action).performClick();
        // The alert appears only after the server answers, hence the wait before reading it.
        StubServer.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(info.getString(R.string.alert_incomplete_reserve_message),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // No intent with an explicit component may have been started, so the blocked booking
        // opened no new screen.
        assertNull(started(info, i -> i.getComponent() != null));
    }

    @Test
    public void bookAnInspectionByRequestForm() throws Exception {
        TopActivity top = top();
        // Clicking the footer button before it is enabled would not start the booking, so the test
        // waits for it.
        StubServer.idleUntil(() -> top.findViewById(R.id.btn_footer_maintenance).isEnabled());
        top.findViewById(R.id.btn_footer_maintenance).performClick();
        BaseActivity modal = next(top);
        // 車が2台: 車を選ぶ → 点検の種類を選ぶ → 入庫店舗の確認
        assertTrue(modal.getContents() instanceof ReserveCarSelectFragment);
        ((ViewGroup) modal.findViewById(R.id.items)).getChildAt(0).findViewById(R.id.card_item).performClick();
        // 一覧やボタンは前の画面にも同じ id があるので、いま表示中の画面の中から探す
        StubServer.idleUntil(() -> modal.getContents() instanceof ReserveInspectionSelectFragment && modal.getContents().getView() != null
                && ((ViewGroup) modal.getContents().getView().findViewById(R.id.items)).getChildCount() > 0);
        ((ViewGroup) modal.getContents().getView().findViewById(R.id.items)).getChildAt(0).findViewById(R.id.card_item).performClick();
        // Several screens use the same ids, so the next button is looked up inside the current
        // fragment's view and not through the activity.
        StubServer.idleUntil(() -> modal.getContents() instanceof ReserveInspectionShopConfirmFragment && visibleTexts(modal.getWindow().getDecorView()).contains("東京スバル 品川店"));
        modal.getContents().getView().findViewById(R.id.btn_next).performClick();
        // The input form loads after the shop step, so the test waits for both the fragment and
        // its send button.
        StubServer.idleUntil(() -> modal.getContents() instanceof ReserveInputFragment && modal.findViewById(R.id.btn_send) != null);

        // 名前と電話番号は会員・車の情報で埋まっている
        assertEquals("山田", ((EditText) modal.findViewById(R.id.edit_last_name)).getText().toString());
        // Send stays disabled until the required date, time, kana and contact-time fields are
        // filled.
        assertFalse(modal.findViewById(R.id.btn_send).isEnabled());
        // Uses the shop's first non-holiday date, so the picked date falls within the range the
        // date picker offers.
        LocalDate day = bookableDay();
        pickDay(modal, R.id.picker_order_date1_date, day);
        // 時の目盛りは 12 を飛ばして並ぶ: 10 番目が 11 時。分は 30 分刻みで 2 番目が 30 分
        pickTime(modal, 10, 2);
        // Slot 10 and slot 2 must show as 11:30 in the time field, which confirms how the dialog
        // maps slots to a clock time.
        assertEquals("11:30", ((TextView) modal.findViewById(R.id.picker_order_date1_time_text_view)).getText().toString());
        ((EditText) modal.findViewById(R.id.edit_last_name_kana)).setText("ヤマダ");
        ((EditText) modal.findViewById(R.id.edit_first_name_kana)).setText("タロウ");
        ((RadioButton) modal.findViewById(R.id.radio_preferred_time_0945_1200)).setChecked(true);
        // Lets the form's input checks run before the send button is checked.
        idle();
        assertTrue(modal.findViewById(R.id.btn_send).isEnabled());

        modal.findViewById(R.id.btn_send).performClick();
        StubServer.idleUntil(() -> modal.getContents() instanceof ReserveCompleteFragment);
        JsonArray requests = server.state().getAsJsonArray("reserveRequests");
        // Exactly one request must have reached the server, so a double send or a failed send both
        // fail here.
        assertEquals(1, requests.size());
        JsonObject request = requests.get(0).getAsJsonObject();
        assertEquals(1, request.get("carId").getAsInt());
        // Choosing the 09:45–12:00 radio button must be sent as the value "morning".
        assertEquals("morning", request.get("contactPreferredTime").getAsString());
        // The first part of the phone number is never typed here; it comes from the member's data
        // already in the form.
        assertEquals("090", request.get("contactTel1").getAsString());
        // Compares only the ISO date prefix because the stored value also carries the time; the
        // message argument prints the full value if the check fails.
        assertTrue(request.get("orderDate1").getAsString(), request.get("orderDate1").getAsString().startsWith(day.toString()));
    }

    /** 第1希望時刻: 欄をタップ（指を離したとき開く）し、時刻のダイアログで時と分の目盛りを選んで OK。 */
    private static void pickTime(BaseActivity modal, int hourSlot, int minuteSlot) {
        View field = modal.findViewById(R.id.picker_order_date1_time_text_view);
        // The field opens its dialog when the finger lifts, so both a down and an up event are
        // sent with the same down time.
        long now = SystemClock.uptimeMillis();
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 0, 0, 0));
        idle();
        // Fails with a ClassCastException if the newest dialog is not the time picker, for example
        // when the touch did not open it.
        RangeTimePickerDialog dialog = (RangeTimePickerDialog) ShadowDialog.getLatestDialog();
        // Takes slot positions, not clock values: the hour slots skip 12, so hour slot 10 is 11
        // o'clock.
        dialog.updateTime(hourSlot, minuteSlot);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The first day the car's shop takes bookings. */
    private static LocalDate bookableDay() {
        // Reads the shop for code S001 from the logged-in member's data, which the server has
        // already loaded.
        Shop shop = Me.blockingObserve().findMyShop("S001");
        LocalDate day = shop.reservationDateFrom;
        // Steps one day at a time past holidays; if reservationDateFrom is a holiday and the next
        // day is not, the next day is returned, and a null holiday list returns
        // reservationDateFrom unchanged.
        while (shop.holidays != null && shop.holidays.contains(day)) {
            day = day.plusDays(1);
        }
        return day;
    }

    /** Top のインプレッサのページ → 点検の案内（WEB予約）。 */
    private static BaseActivity inspectionInfo() throws Exception {
        TopActivity top = top();
        // Page 0 is the first car on the top screen, the one whose inspection is due.
        carPage(top, 0).getView().findViewById(R.id.btn_web_reserve).performClick();
        BaseActivity info = next(top);
        // The info screen fills in after loading, so the action button may not be there right
        // after the activity starts.
        StubServer.idleUntil(() -> info.findViewById(R.id.btn_action) != null);
        return info;
    }

    /**
     * Returns true if any fragment of the given type is attached and has a view.
     */
    private static boolean shows(BaseActivity activity, Class<? extends Fragment> screen) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (screen.isInstance(f) && f.getView() != null) {
                return true;
            }
        }
        return false;
    }

    private static TopActivity top() throws Exception {
        // Logs in with the sample member's token and opens the top screen as that member.
        return open(TopActivity.class, StubServer.logIn("sample-member-token"));
    }
}
