package jp.melrelix.mypage.ui.reserve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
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

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.threeten.bp.LocalDate;

import java.lang.reflect.Field;
import java.util.function.Predicate;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.StubServer;
import jp.melrelix.mypage.api.model.Shop;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.ui.common.WebViewFragment;
import jp.melrelix.mypage.ui.common.picker.range.DateRangePicker;
import jp.melrelix.mypage.ui.mycar.MyCarTradeAppraisalValueFragment;
import jp.melrelix.mypage.ui.top.TopActivity;
import jp.melrelix.mypage.ui.top.TopMyCarPageFragment;
import jp.melrelix.mypage.ui.top.widget.TimelineViewPager;

/** 点検・車検の予約: 点検の案内から、またはフッターの「メンテナンス予約」から。 */
@RunWith(RobolectricTestRunner.class)
public class ReserveJobsTest {

    @Rule
    public final StubServer server = new StubServer();

    private static final List<ActivityController<? extends Activity>> sOpened = new ArrayList<>();

    /** 開いた画面を閉じる（Me の購読は次のテストへ持ち越される）。 */
    @After
    public void closeTheScreens() {
        for (ActivityController<? extends Activity> opened : sOpened) {
            opened.pause().stop().destroy();
        }
        sOpened.clear();
    }

    // J7
    @Test
    public void readAboutTheDueInspectionAndStartBookingIt() throws Exception {
        BaseActivity info = inspectionInfo();
        assertTrue(shows(info, ReserveInspectionInfoFragment.class));
        assertTrue(texts(info).contains("この点検を予約する"));

        info.findViewById(R.id.btn_action).performClick();
        BaseActivity booking = next(info);
        assertTrue(booking.getContents() instanceof ReserveInspectionShopConfirmFragment);
        StubServer.idleUntil(() -> texts(booking).contains("東京スバル 品川店"));
    }

    // J8 (a): WEB予約のある店舗は予約ページをアプリ内で開き、そのページから下取り参考価格（J10）へ進める
    @Test
    public void aShopWithWebBookingOpensItsBookingPage() throws Exception {
        server.state().getAsJsonArray("shops").get(0).getAsJsonObject().addProperty("useWebReservationSystemFlg", true);
        BaseActivity info = inspectionInfo();
        info.findViewById(R.id.btn_action).performClick();
        BaseActivity booking = next(info);
        StubServer.idleUntil(() -> texts(booking).contains("東京スバル 品川店"));
        booking.findViewById(R.id.btn_next).performClick();
        StubServer.idleUntil(() -> booking.getContents() instanceof WebViewFragment);
        WebViewFragment page = (WebViewFragment) booking.getContents();
        assertTrue(page.getArguments().toString().contains("shopCode=S001&carId=1"));

        WebView web = page.getView().findViewById(R.id.webview);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "mysubaru://move-to-trade-in-simulation");
        assertTrue(next(booking).getContents() instanceof MyCarTradeAppraisalValueFragment);
    }

    @Test
    public void anOpenRequestBlocksANewBookingWithAnAlert() throws Exception {
        JsonObject open = new JsonObject();
        open.addProperty("carId", 1);
        open.addProperty("inspectionType", "ins12");
        server.state().getAsJsonArray("reserveRequests").add(open);

        BaseActivity info = inspectionInfo();
        info.findViewById(R.id.btn_action).performClick();
        StubServer.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(info.getString(R.string.alert_incomplete_reserve_message),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(started(info, i -> i.getComponent() != null));
    }

    // J8
    @Test
    public void bookAnInspectionByRequestForm() throws Exception {
        TopActivity top = top();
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
        StubServer.idleUntil(() -> modal.getContents() instanceof ReserveInspectionShopConfirmFragment && texts(modal).contains("東京スバル 品川店"));
        modal.getContents().getView().findViewById(R.id.btn_next).performClick();
        StubServer.idleUntil(() -> modal.getContents() instanceof ReserveInputFragment && modal.findViewById(R.id.btn_send) != null);

        // 名前と電話番号は会員・車の情報で埋まっている
        assertEquals("山田", ((EditText) modal.findViewById(R.id.edit_last_name)).getText().toString());
        assertFalse(modal.findViewById(R.id.btn_send).isEnabled());
        LocalDate day = bookableDay();
        ((DateRangePicker) modal.findViewById(R.id.picker_order_date1_date)).setSelected(day);
        ((TextView) modal.findViewById(R.id.picker_order_date1_time_text_view)).setText("10:00");
        ((EditText) modal.findViewById(R.id.edit_last_name_kana)).setText("ヤマダ");
        ((EditText) modal.findViewById(R.id.edit_first_name_kana)).setText("タロウ");
        ((RadioButton) modal.findViewById(R.id.radio_preferred_time_0945_1200)).setChecked(true);
        idle();
        assertTrue(modal.findViewById(R.id.btn_send).isEnabled());

        modal.findViewById(R.id.btn_send).performClick();
        StubServer.idleUntil(() -> modal.getContents() instanceof ReserveCompleteFragment);
        JsonArray requests = server.state().getAsJsonArray("reserveRequests");
        assertEquals(1, requests.size());
        JsonObject request = requests.get(0).getAsJsonObject();
        assertEquals(1, request.get("carId").getAsInt());
        assertEquals("morning", request.get("contactPreferredTime").getAsString());
        assertEquals("090", request.get("contactTel1").getAsString());
        assertTrue(request.get("orderDate1").getAsString(), request.get("orderDate1").getAsString().startsWith(day.toString()));
    }

    /** The first day the car's shop takes bookings. */
    private static LocalDate bookableDay() {
        Shop shop = Me.blockingObserve().findMyShop("S001");
        LocalDate day = shop.reservationDateFrom;
        while (shop.holidays != null && shop.holidays.contains(day)) {
            day = day.plusDays(1);
        }
        return day;
    }

    /** Top のインプレッサのページ → 点検の案内（WEB予約）。 */
    private static BaseActivity inspectionInfo() throws Exception {
        TopActivity top = top();
        myCarPage(top, 1).findViewById(R.id.btn_web_reserve).performClick();
        BaseActivity info = next(top);
        StubServer.idleUntil(() -> info.findViewById(R.id.btn_action) != null);
        return info;
    }

    private static boolean shows(BaseActivity activity, Class<? extends Fragment> screen) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (screen.isInstance(f) && f.getView() != null) {
                return true;
            }
        }
        return false;
    }

    private static TopActivity top() throws Exception {
        return open(Robolectric.buildActivity(TopActivity.class, StubServer.logIn("sample-member-token")));
    }

    /** Top のページャーで carId のマイカーページを表示し、そのビューを返す。 */
    private static View myCarPage(TopActivity top, int carId) throws Exception {
        TimelineViewPager pager = top.findViewById(R.id.pager);
        StubServer.idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 3);
        Field field = TopMyCarPageFragment.class.getDeclaredField("carId");
        field.setAccessible(true);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            for (Fragment page : top.getSupportFragmentManager().getFragments()) {
                if (page instanceof TopMyCarPageFragment && page.getView() != null && field.getInt(page) == carId) {
                    return page.getView();
                }
            }
        }
        throw new AssertionError("no page of car " + carId);
    }

    /** Builds the next screen of the app that was started (other intents, e.g. permission requests, are skipped). */
    private static BaseActivity next(Activity from) throws InterruptedException {
        Intent[] started = new Intent[1];
        StubServer.idleUntil(() -> (started[0] = started(from, i -> i.getComponent() != null && BaseActivity.class.isAssignableFrom(classOf(i)))) != null);
        Intent intent = started[0];
        BaseActivity next = (BaseActivity) open(Robolectric.buildActivity(classOf(intent), intent));
        idle();
        return next;
    }

    private static <T extends Activity> T open(ActivityController<T> controller) {
        sOpened.add(controller);
        return controller.setup().get();
    }

    /** The next started intent that matches, or null. */
    private static Intent started(Activity from, Predicate<Intent> matches) {
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            if (matches.test(i)) {
                return i;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts shown in the activity's window, one a line. */
    private static String texts(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
