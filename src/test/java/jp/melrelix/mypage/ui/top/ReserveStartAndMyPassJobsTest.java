/*
 * Robolectric tests that drive the top screen's footer maintenance button and its MyPass page
 * against a StubServer rule whose JSON state each test edits before calling top() to log in and
 * open the screen. The booking flow is checked for each case: one car, several cars, a rotation
 * while a reply is pending, an open reservation, and a head-office shop. The last test follows a
 * coupon to its detail screen and the pickup image to a web page. Each new screen is reached
 * through Screens.next and shown, and a wait uses StubServer.idleUntil.
 */
package jp.melrelix.mypage.ui.top;

import static jp.melrelix.mypage.Screens.next;
import static jp.melrelix.mypage.Screens.open;
import static jp.melrelix.mypage.Screens.showPage;
import static jp.melrelix.mypage.Screens.shown;
import static jp.melrelix.mypage.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvabex.lib.app.BaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.Screens;
import jp.melrelix.mypage.StubServer;
import jp.melrelix.mypage.ui.common.FullScreenModalActivity;
import jp.melrelix.mypage.ui.common.MyCarSelectFragment;
import jp.melrelix.mypage.ui.common.WebViewFragment;
import jp.melrelix.mypage.ui.mypass.CouponDetailFragment;
import jp.melrelix.mypage.ui.reserve.ReserveCarSelectFragment;
import jp.melrelix.mypage.ui.reserve.ReserveInspectionSelectFragment;

/**
 * The footer's maintenance booking button starts a web reservation, and the MyPass page's
 * coupons and events.
 */
@RunWith(RobolectricTestRunner.class)
public class ReserveStartAndMyPassJobsTest {

    @Rule
    public final StubServer server = new StubServer();

    @Test
    public void maintenanceButtonOpensTheInspectionChoiceForTheOnlyCar() throws Exception {
        // Leaves exactly one car on the member, so the flow skips car selection; the default state
        // used by the next test has several.
        onlyCar(1);
        TopActivity top = top();

        tap(top.findViewById(R.id.btn_footer_maintenance));
        // 未完了の予約はない(404): 点検の種類を選ぶ画面をその車で開く
        BaseActivity reserve = next(top);
        assertTrue(reserve instanceof FullScreenModalActivity);
        Fragment select = shown(reserve, ReserveInspectionSelectFragment.class);
        assertEquals(1, MyCarSelectFragment.Result.getSelectedCar(select).carId);
    }

    @Test
    public void maintenanceButtonAsksForTheCarWhenSeveralAreDelivered() throws Exception {
        TopActivity top = top();

        tap(top.findViewById(R.id.btn_footer_maintenance));
        shown(next(top), ReserveCarSelectFragment.class);
    }

    @Test
    public void turningThePhoneWhileTheChosenCarIsCheckedKeepsTheCarList() throws Exception {
        TopActivity top = top();
        tap(top.findViewById(R.id.btn_footer_maintenance));
        BaseActivity reserve = next(top);
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        // Records exceptions from this thread instead of letting them escape, so a crash when the
        // late reply meets the recreated screen shows up in the final assertion.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // 車を選ぶと未完了の予約を確かめる。その返事の前に画面が作り直される
            shown(reserve, ReserveCarSelectFragment.class).getView().findViewById(R.id.card_item).performClick();
            // Recreates the reservation activity while the reply to the car tap is still
            // outstanding.
            BaseActivity turned = (BaseActivity) Screens.controller(reserve).recreate().get();
            // Runs the loopers for about one second so that reply arrives after the recreation;
            // the car list must still be shown afterwards.
            long answered = System.currentTimeMillis() + 1000;
            StubServer.idleUntil(() -> System.currentTimeMillis() > answered);
            shown(turned, ReserveCarSelectFragment.class);
        } finally {
            // Restores the previous handler even if a step above failed.
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        assertEquals(new ArrayList<>(), crashes);
    }

    @Test
    public void noNewReservationWhileOneIsOpenOrForAHeadOfficeShop() throws Exception {
        onlyCar(1);
        JsonObject open = new JsonObject();
        open.addProperty("carId", 1);
        open.addProperty("inspectionType", "ins12");
        // An unfinished request for car 1 makes the button show a warning instead of starting a
        // reservation.
        server.state().getAsJsonArray("reserveRequests").add(open);
        TopActivity top = top();

        tap(top.findViewById(R.id.btn_footer_maintenance));
        StubServer.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(top.getString(R.string.alert_incomplete_reserve_message),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNoScreenStarted(top);
        // Closes the first screen before a second one is opened on the edited state.
        top.finish();

        // 本部の店舗では予約できず、店舗検索を勧める
        ShadowAlertDialog.reset();
        shop("S001").addProperty("shopName", "##スバル本部");
        top = top();
        tap(top.findViewById(R.id.btn_footer_maintenance));
        // Read right after the tap with no wait, so this warning must be raised during the tap
        // itself.
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(top.getString(R.string.alert_search_myshop_message), shadowOf(alert).getMessage().toString());
        assertNoScreenStarted(top);
    }

    @Test
    public void myPassPageOpensACouponAndAnEvent() throws Exception {
        TopActivity top = top();
        TopMyPassPageFragment myPass = (TopMyPassPageFragment) showPage(top, TopMyPassPageFragment.class);
        View page = myPass.getView();

        // クーポンをサーバーから取得して一覧にし、タップで詳細を開く
        RecyclerView coupons = page.findViewById(R.id.gvMypassCouponList);
        // The adapter is set only after the coupon request is answered, so the test waits until it
        // holds at least one item.
        StubServer.idleUntil(() -> coupons.getAdapter() != null && coupons.getAdapter().getItemCount() > 0);
        RecyclerView.Adapter adapter = coupons.getAdapter();
        // Creates and binds the first coupon card directly rather than relying on a layout pass to
        // produce one.
        RecyclerView.ViewHolder card = adapter.createViewHolder(coupons, adapter.getItemViewType(0));
        adapter.bindViewHolder(card, 0);
        tap(card.itemView.findViewById(R.id.cv_coupon));
        BaseActivity detail = next(top);
        CouponDetailFragment coupon = shown(detail, CouponDetailFragment.class);
        // Looks up the coupon record by the id passed to the detail fragment, then waits until its
        // cautions text is on the screen.
        JsonObject shown = coupon(coupon.getArguments().getInt("couponId"));
        StubServer.idleUntil(() -> StubServer.texts(coupon.getView()).contains(shown.get("cautions").getAsString()));

        // ピックアップのイベントはそのページを開く
        tap(page.findViewById(R.id.ivMyPassPickup));
        BaseActivity event = next(top);
        shown(event, WebViewFragment.class);
        // The event page must load in the WebView inside the new screen's content fragment.
        WebView web = Screens.find(event.getContents().getView(), WebView.class);
        assertEquals("https://event.example.jp/701", shadowOf(web).getLastLoadedUrl());
    }

    // ---- steps ----

    private static TopActivity top() throws Exception {
        // Each call logs in again and opens a fresh top screen on the current stub state.
        return open(TopActivity.class, StubServer.logIn("sample-member-token"));
    }

    /** The sample member keeps only this car. */
    private void onlyCar(int carId) {
        JsonArray ids = new JsonArray();
        ids.add(carId);
        // Replaces carIds on the first member record in the stub state.
        server.state().getAsJsonArray("members").get(0).getAsJsonObject().add("carIds", ids);
    }

    private JsonObject shop(String shopCode) {
        return find(server.state().getAsJsonArray("shops"), "shopCode", shopCode);
    }

    private JsonObject coupon(int couponId) {
        // The id is turned into text because find compares each field by its string form.
        return find(server.state().getAsJsonArray("coupons"), "couponId", String.valueOf(couponId));
    }

    /**
     * Linear search returning the first record whose key field, read as a string, equals value; no
     * match fails the test with the key and value in the message.
     */
    private static JsonObject find(JsonArray records, String key, String value) {
        for (JsonElement record : records) {
            if (value.equals(record.getAsJsonObject().get(key).getAsString())) {
                return record.getAsJsonObject();
            }
        }
        throw new AssertionError("no " + key + " " + value);
    }

    /** No screen of the app was started (the permission prompt may be). */
    private static void assertNoScreenStarted(Activity from) {
        // Drains every recorded start; an intent with a component names an app screen and fails,
        // and the intent text is the failure message.
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            assertNull(next.toString(), next.getComponent());
        }
    }
}
