/*
 * Robolectric tests for the my-car jobs: releasing a car, the car detail, the wallpaper, the
 * maintenance calendar and history, reservations, and the trade-in price with a request to the
 * shop. The helpers build the path through the app: top logs a member in, menu taps the footer
 * Menu button, myCarMenu and pickCar choose a car by its carId, and tradeInSimulation opens the
 * price screen. Each test changes the StubServer state when it needs a case, acts through clicks
 * and idle, then checks the screen and what the server state or the Realm wallpaper table holds
 * afterwards.
 */
package jp.melrelix.mypage.ui.mycar;

import static jp.melrelix.mypage.Screens.carPage;
import static jp.melrelix.mypage.Screens.find;
import static jp.melrelix.mypage.Screens.idle;
import static jp.melrelix.mypage.Screens.loadMenus;
import static jp.melrelix.mypage.Screens.next;
import static jp.melrelix.mypage.Screens.open;
import static jp.melrelix.mypage.Screens.started;
import static jp.melrelix.mypage.Screens.text;
import static jp.melrelix.mypage.StubServer.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

import io.realm.Realm;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.StubServer;
import jp.melrelix.mypage.api.model.Car;
import jp.melrelix.mypage.database.model.MyCarWallpaer;
import jp.melrelix.mypage.ui.common.WebViewFragment;
import jp.melrelix.mypage.ui.menu.MenuMyCarFragment;
import jp.melrelix.mypage.ui.mycar.unregister.MyCarUnregisterCompleteFragment;
import jp.melrelix.mypage.ui.mycar.unregister.MyCarUnregisterFragment;
import jp.melrelix.mypage.ui.top.TopActivity;

/** マイカーの仕事: 解除、詳細、壁紙、整備カレンダー・履歴、予約確認、下取り参考価格、本査定の依頼。 */
@RunWith(RobolectricTestRunner.class)
public class MyCarJobsTest {

    /**
     * A new stub server per test, so state edits here do not leak into other tests.
     */
    @Rule
    public final StubServer server = new StubServer();

    @Test
    public void unregisterMyCarFromTheSettingsMenu() throws Exception {
        BaseActivity menu = menu();
        menu.findViewById(R.id.btn_settings).performClick();
        idle();
        menu.findViewById(R.id.btn_unregister_mycar).performClick();
        idle();
        // Car 2 is picked by carId, and the test later checks that this id left the member's
        // carIds.
        pickCar(menu, 2);
        assertTrue(menu.getContents() instanceof MyCarUnregisterFragment);
        // The release button stays disabled until a reason is chosen.
        assertFalse(menu.findViewById(R.id.btn_unregister).isEnabled());

        ((RadioButton) menu.findViewById(R.id.radio_reason_item2)).setChecked(true);
        ((EditText) menu.findViewById(R.id.edit_reason_detail)).setText("家族に譲りました");
        menu.findViewById(R.id.btn_unregister).performClick();
        idle();
        // Releasing asks for confirmation, and the positive button sends it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StubServer.idleUntil(() -> menu.getContents() instanceof MyCarUnregisterCompleteFragment);

        // The member is members[0]; after the release, car 2 is gone from carIds and a record
        // appears at the head of releasedCars.
        JsonObject member = server.state().getAsJsonArray("members").get(0).getAsJsonObject();
        assertFalse(member.getAsJsonArray("carIds").contains(new JsonPrimitive(2)));
        JsonObject released = member.getAsJsonArray("releasedCars").get(0).getAsJsonObject();
        assertEquals("transfer", released.get("releaseReason").getAsString());
        assertEquals("家族に譲りました", released.get("releaseReasonDetail").getAsString());
    }

    @Test
    public void seeMyCarsDetailsAndCallItsShop() throws Exception {
        // アプリの起動（SplashActivity）と同じくメニュー（リンク）を読む。Me が前のテストから残るとスプラッシュは読まない
        loadMenus();
        BaseActivity menu = myCarMenu();
        menu.findViewById(R.id.btn_detail).performClick();
        // The detail waits until the shop name arrives, since it is filled in from the server.
        StubServer.idleUntil(() -> menu.getContents() instanceof MyCarDetailFragment && visibleTexts(menu.getWindow().getDecorView()).contains("品川店"));
        assertTrue(visibleTexts(menu.getWindow().getDecorView()).contains("GT7-012345"));

        // 点検実施店をタップ → 確認 → 電話アプリ
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:0312345678"));
        // Robolectric's package manager knows no dialer, so one is registered for this exact tel:
        // intent so that dialing has an app to resolve to.
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "com.android.dialer";
        dialer.activityInfo.name = "Dialer";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(dial, dialer);
        menu.findViewById(R.id.store_accepting_maintenance_view_area).performClick();
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // started picks, among the intents the activity started, the first ACTION_DIAL one, whose
        // data must hold the shop's number.
        assertEquals("tel:0312345678", started(menu, i -> Intent.ACTION_DIAL.equals(i.getAction())).getDataString());

        // 延長保証はメニュー API の URL をアプリ内で開く
        menu.findViewById(R.id.warranty_extension_plan_label).performClick();
        idle();
        Fragment web = menu.getContents();
        assertTrue(web instanceof WebViewFragment);
        // The web fragment's arguments carry the warranty URL from the menu API, so checking the
        // Bundle text finds it.
        assertTrue(web.getArguments().toString().contains("https://www.example.jp/warranty"));
    }

    @Test
    public void setAPictureFromTheAlbumAsWallpaperAndResetIt() throws Exception {
        BaseActivity menu = myCarMenu();
        menu.findViewById(R.id.btn_wallpaper).performClick();
        idle();
        menu.findViewById(R.id.btn_method_album).performClick();
        // The album button starts ACTION_GET_CONTENT; the intent is kept to answer it with a
        // result.
        Intent pick = started(menu, i -> Intent.ACTION_GET_CONTENT.equals(i.getAction()));
        assertNotNull(pick);

        // ギャラリーが写真を返す
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "car.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a real 400×300 PNG to the cache so the returned URI points to a readable
            // image.
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Hands the photo URI back as the gallery's OK result, which starts the confirm activity.
        shadowOf(menu).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        BaseActivity confirm = next(menu);
        assertTrue(confirm.getContents() instanceof MyCarWallpaperConfirmFragment);
        confirm.findViewById(R.id.btn_determination).performClick();
        idle();
        assertTrue(confirm.isFinishing());
        // Confirming stores a MyCarWallpaer row for car 1 in Realm and closes the confirm
        // activity.
        assertNotNull(wallpaper(1));

        // 「デフォルトに戻す」→ 確認 OK で消える
        menu.findViewById(R.id.btn_method_default).performClick();
        idle();
        // Resetting to default asks first; OK deletes the row, so the query then finds nothing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(wallpaper(1));
    }

    @Test
    public void seeTheMaintenanceCalendarAndFromItTheHistory() throws Exception {
        // 12ヶ月点検の部品をケアパスポートの点検にする
        server.state().getAsJsonArray("maintenances").get(0).getAsJsonObject().getAsJsonArray("orderCodes").get(0).getAsJsonObject()
                .getAsJsonArray("partsInfos").get(0).getAsJsonObject().addProperty("workingType", "A2I");
        TopActivity top = top();
        carPage(top, 0).getView().findViewById(R.id.maintenancecallender_btn).performClick();
        BaseActivity modal = next(top);
        assertTrue(modal.getContents() instanceof MyCarMaintenanceCallendarFragment);
        // 車検と12ヶ月点検の予定が並ぶ
        String calendar = visibleTexts(modal.getWindow().getDecorView());
        assertTrue(calendar, calendar.contains("車検") && calendar.contains("12ヶ月点検"));

        ListView list = ((BaseListFragment) modal.getContents()).getListView();
        // The history button of the last visible calendar row opens
        // MyCarMaintenanceHistoryFragment with the service record.
        View last = list.getChildAt(list.getChildCount() - 1);
        last.findViewById(R.id.maintenance_history_btn).performClick();
        StubServer.idleUntil(() -> modal.getContents() instanceof MyCarMaintenanceHistoryFragment && visibleTexts(modal.getWindow().getDecorView()).contains("9,800km"));
        assertTrue(visibleTexts(modal.getWindow().getDecorView()).contains("エンジンオイル交換"));
        // ケアパスポートの行を使い回した別の整備の行には、ラベルが残らない
        ListView history = find(modal.getContents().getView(), ListView.class);
        // getView with no convertView builds a fresh row for position 0, the care passport entry.
        View passport = history.getAdapter().getView(0, null, history);
        assertEquals(View.VISIBLE, passport.findViewById(R.id.care_passport_label).getVisibility());
        // Passing that row as convertView for position 1 checks that a recycled row hides the
        // label again.
        assertEquals(View.GONE, history.getAdapter().getView(1, passport, history).findViewById(R.id.care_passport_label).getVisibility());
    }

    @Test
    public void checkMyReservations() throws Exception {
        TopActivity top = top();
        carPage(top, 0).getView().findViewById(R.id.btn_reserve).performClick();
        BaseActivity modal = next(top);
        assertTrue(modal.getContents() instanceof MyCarReserveFragment);
        // 確定した予約（12ヶ月点検）
        StubServer.idleUntil(() -> visibleTexts(modal.getWindow().getDecorView()).contains("12ヶ月点検"));
        assertTrue(visibleTexts(modal.getWindow().getDecorView()).contains("東京スバル 品川店"));
    }

    @Test
    public void estimateTheTradeInValueThenAskTheShopForAnAppraisal() throws Exception {
        BaseActivity menu = tradeInSimulation();
        // 走行距離を選ばずに確認: エラー表示だけ
        menu.findViewById(R.id.sfc_reference_price_confirm).performClick();
        // With no mileage band chosen, confirm only shows the error text.
        assertEquals(View.VISIBLE, menu.findViewById(R.id.error_text_sfc_reference_price_confirm).getVisibility());

        // 30,001〜35,000km → 1,600,000〜1,900,000円（残価設定クレジットのない車: 乗り換えの案内なし）
        estimate(menu, 6);
        assertEquals("1,600,000", text(menu, R.id.tv_reference_price_min));
        assertEquals("1,900,000", text(menu, R.id.tv_reference_price_max));
        assertEquals(View.GONE, menu.findViewById(R.id.ll_norikae).getVisibility());

        // 販売店に相談 → 送信 → 完了
        menu.findViewById(R.id.sfc_sales_consult).performClick();
        // The consult form is loaded asynchronously; btn_send exists only once it is inflated.
        StubServer.idleUntil(() -> menu.getContents() instanceof MyCarConsultWithSalesFragment && menu.findViewById(R.id.btn_send) != null);
        ((EditText) menu.findViewById(R.id.edit_free_field)).setText("乗り換えの相談をしたい");
        menu.findViewById(R.id.btn_send).performClick();
        StubServer.idleUntil(() -> menu.getContents() instanceof MyCarConsultWithSalesCompleteFragment);

        JsonObject sent = lastMessage();
        assertEquals("本査定のご依頼", sent.get("subject").getAsString());
        // The sent message is addressed to the car's shop S001 and carries the typed text in its
        // description.
        assertEquals("S001", sent.getAsJsonObject("shop").get("shopCode").getAsString());
        assertTrue(sent.get("description").getAsString().contains("乗り換えの相談をしたい"));

        // 「トップへ戻る」
        menu.findViewById(R.id.sfc_btn_close).performClick();
        idle();
        assertTrue(menu.isFinishing());
        // Closing finishes the modal and starts TopActivity, found as the first started intent
        // that names a component.
        assertEquals(TopActivity.class.getName(), started(menu, i -> i.getComponent() != null).getComponent().getClassName());
    }

    @Test
    public void aCarWithResidualCreditIsShownTheSwitchCarsSection() throws Exception {
        // With the credit flag on car 0, band 0 shows 2,000,000 yen as the lowest price and the
        // switch-cars section.
        server.state().getAsJsonArray("cars").get(0).getAsJsonObject().addProperty("sfcZanCreditFeatureFlag", true);
        BaseActivity menu = tradeInSimulation();
        estimate(menu, 0);
        assertEquals("2,000,000", text(menu, R.id.tv_reference_price_min));
        assertEquals(View.VISIBLE, menu.findViewById(R.id.ll_norikae).getVisibility());
    }

    @Test
    public void withoutAPriceTheScreenSaysSoAndStillOffersToConsult() throws Exception {
        // Removing the first tradeInPrices entry leaves no price for this car, so the screen shows
        // the no-value layout.
        server.state().getAsJsonArray("tradeInPrices").remove(0);
        BaseActivity menu = tradeInSimulation();
        estimate(menu, 0);
        assertEquals(View.VISIBLE, menu.findViewById(R.id.ll_reference_no_value).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.ll_reference_value).getVisibility());
        menu.findViewById(R.id.sfc_sales_consult_no_data).performClick();
        StubServer.idleUntil(() -> menu.getContents() instanceof MyCarConsultWithSalesFragment);
    }

    /** メニュー →「下取り参考価格」 */
    private static BaseActivity tradeInSimulation() throws Exception {
        BaseActivity menu = menu();
        menu.findViewById(R.id.btn_trade_in_simulation).performClick();
        // The screen is ready only once the mileage field exists, as estimate taps it first.
        StubServer.idleUntil(() -> menu.getContents() instanceof MyCarTradeAppraisalValueFragment
                && menu.findViewById(R.id.car_spec_mileage_range) != null);
        return menu;
    }

    /** 走行距離（28区分の band 番目）を選んで確認する。 */
    private static void estimate(BaseActivity menu, int band) throws Exception {
        menu.findViewById(R.id.car_spec_mileage_range).performClick();
        AlertDialog bands = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(28, bands.getListView().getCount());
        shadowOf(bands).clickOnItem(band);
        menu.findViewById(R.id.sfc_reference_price_confirm).performClick();
        StubServer.idleUntil(() -> menu.findViewById(R.id.cl_tradein_result_contents).getVisibility() == View.VISIBLE);
    }

    /**
     * Returns the last message in the server state; with none, get(-1) throws.
     */
    private JsonObject lastMessage() {
        int n = server.state().getAsJsonArray("messages").size();
        return server.state().getAsJsonArray("messages").get(n - 1).getAsJsonObject();
    }

    /**
     * Reads the wallpaper row for a car from the default Realm; findFirst gives null when none is
     * stored.
     */
    private static MyCarWallpaer wallpaper(int carId) {
        return Realm.getDefaultInstance().where(MyCarWallpaer.class).equalTo("carId", carId).findFirst();
    }

    private static TopActivity top() throws Exception {
        return open(TopActivity.class, StubServer.logIn("sample-member-token"));
    }

    /** Top のフッター「メニュー」。 */
    private static BaseActivity menu() throws Exception {
        TopActivity top = top();
        top.findViewById(R.id.btn_footer_menu).performClick();
        return next(top);
    }

    /** メニュー →「マイカー」→ 1台目（インプレッサ）の車のメニュー。 */
    private static BaseActivity myCarMenu() throws Exception {
        BaseActivity menu = menu();
        menu.findViewById(R.id.btn_mycar).performClick();
        idle();
        pickCar(menu, 1);
        assertTrue(menu.getContents() instanceof MenuMyCarFragment);
        return menu;
    }

    /** 車の一覧で carId の行をタップする。 */
    private static void pickCar(BaseActivity modal, int carId) {
        ListView list = ((BaseListFragment) modal.getContents()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof Car && ((Car) item).carId == carId) {
                list.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no car " + carId);
    }
}
