/*
 * Robolectric tests of the car entries on the settings screen and of the maintenance guide banner,
 * run against the StubServer rule. Each test logs in with top(), reaches the settings fragment
 * through settings(), and taps one entry. It then checks the next activity or fragment, the limit
 * alert, the outgoing browser intent, the library list, or the car stored on the server. One test
 * first adds cars to server.state() so the app reads a longer car list. started(action) drains the
 * application's started-activity queue until it finds an intent with the given action.
 */
package jp.melrelix.mypage.ui.menu;

import static jp.melrelix.mypage.Screens.idle;
import static jp.melrelix.mypage.Screens.next;
import static jp.melrelix.mypage.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixvabex.lib.app.BaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.Screens;
import jp.melrelix.mypage.StubServer;
import jp.melrelix.mypage.ui.common.LuxuryModalActivity;
import jp.melrelix.mypage.ui.guidance.maintenance.MaintenanceGuideFragment;
import jp.melrelix.mypage.ui.guidance.mycarupdate.MyCarUpdateGuideFragment;
import jp.melrelix.mypage.ui.mycar.register.MyCarInduceRegistrationFragment;
import jp.melrelix.mypage.ui.mycar.unregister.MyCarUnregisterSelectFragment;
import jp.melrelix.mypage.ui.mycar.update.MyCarUpdateInspectionExpirationDateCompleteFragment;
import jp.melrelix.mypage.ui.top.TopActivity;
import jp.melrelix.mypage.ui.top.TopMyCarPageFragment;
import jp.melrelix.mypage.ui.top.widget.TimelineViewPager;

/**
 * The car entries of the settings menu (register, unregister, update a non-dealer car,
 * licences) and the maintenance guide for non-dealer cars.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuCarEntriesJobsTest {

    @Rule
    public final StubServer server = new StubServer();

    // 設定 → 所有車登録 → 登録の案内 → マイカー登録へ
    @Test
    public void registerMyCarFromSettingsLeadsToTheRegistrationFlow() throws Exception {
        BaseActivity menu = settings(top("sample-member-token"));

        menu.findViewById(R.id.btn_register_mycar).performClick();
        // The register entry starts a new LuxuryModalActivity holding the registration intro,
        // rather than replacing the menu's fragment.
        BaseActivity intro = next(menu);
        assertEquals(LuxuryModalActivity.class, intro.getClass());
        intro.findViewById(R.id.btn_action1).performClick();
        idle();
        assertTrue(intro.getContents() instanceof MyCarInduceRegistrationFragment);
    }

    // 5台登録済みなら登録に進まずアラート
    @Test
    public void registerMyCarStopsAtFiveCars() throws Exception {
        JsonArray cars = server.state().getAsJsonArray("cars");
        JsonArray carIds = server.state().getAsJsonArray("members").get(0).getAsJsonObject().getAsJsonArray("carIds");
        // Adds cars 4 and 5 as copies of cars[1], each with its own id and a chassis number such
        // as SK9-000004 for id 4.
        for (int id = 4; id <= 5; id++) {
            JsonObject car = cars.get(1).getAsJsonObject().deepCopy();
            car.addProperty("carId", id);
            car.addProperty("chassisNumber", "SK9-00000" + id);
            cars.add(car);
        }
        // Links ids 3, 4 and 5 to the first member before any screen opens, so the app reads the
        // longer list when settings load.
        carIds.add(3);
        carIds.add(4);
        carIds.add(5);
        BaseActivity menu = settings(top("sample-member-token"));

        menu.findViewById(R.id.btn_register_mycar).performClick();
        idle();
        // At the limit no screen is started, and the limit alert shows instead.
        assertEquals(null, Screens.started());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(menu.getString(R.string.alert_register_mycar_limit_message),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    // 設定 → 登録抹消 → 納車済みの車の選択
    @Test
    public void unregisterMyCarFromSettingsOpensTheCarPicker() throws Exception {
        BaseActivity menu = settings(top("sample-member-token"));

        View unregister = menu.findViewById(R.id.btn_unregister_mycar);
        // The unregister entry must be visible for this member before it can be tapped.
        assertEquals(View.VISIBLE, unregister.getVisibility());
        unregister.performClick();
        idle();
        assertTrue(menu.getContents() instanceof MyCarUnregisterSelectFragment);
    }

    // 設定 → マイカー情報更新（販売店外の車は1台）→ 車検有効期限の更新がサーバーに届く
    @Test
    public void updateNonDealerCarInspectionExpiryFromSettings() throws Exception {
        BaseActivity menu = settings(top("sample-member-token"));

        // With one non-dealer car, the update entry opens the guide directly, with no car
        // selection step.
        menu.findViewById(R.id.btn_update_mycar).performClick();
        idle();
        assertTrue(menu.getContents() instanceof MyCarUpdateGuideFragment);
        menu.findViewById(R.id.btn_update_ins_exp_date).performClick();
        idle();
        TextView date = menu.findViewById(R.id.picker_inspection_expiration_date);
        // The date is typed straight into the picker field as text rather than chosen in its
        // dialog; the server stores it with dashes, as checked below.
        date.setText("2029/03/31");
        View update = menu.findViewById(R.id.btn_update);
        assertTrue(update.isEnabled());
        update.performClick();

        StubServer.idleUntil(() -> menu.getContents() instanceof MyCarUpdateInspectionExpirationDateCompleteFragment);
        // cars[1] is the non-dealer car whose expiry this update targets.
        JsonObject car2 = server.state().getAsJsonArray("cars").get(1).getAsJsonObject();
        assertEquals("2029-03-31", car2.get("carInspectionExpirationDate").getAsString());
    }

    // 販売店外の車のマイカーページのバナー → 点検案内 → 販売店のサービスのページをブラウザで
    @Test
    public void maintenanceGuideOpensDealerServicePagesInTheBrowser() throws Exception {
        TopActivity top = top("sample-member-token");
        TimelineViewPager pager = top.findViewById(R.id.pager);
        // Pages fill from the server; more than three pages is taken here as the point where the
        // car pages exist.
        StubServer.idleUntil(() -> pager.getAdapter().getCount() > 3);
        // 車のページは逆順: 先頭が2台目（販売店外）の車
        pager.setCurrentItem(0, false);
        // Advances 500 ms of looper time so the page switch and its delayed posts finish before
        // fragments are searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View page = null;
        for (Fragment f : top.getSupportFragmentManager().getFragments()) {
            // Several car pages can be attached; only one holding the non-dealer attention view is
            // used, and the last match wins.
            if (f instanceof TopMyCarPageFragment && f.getView() != null && f.getView().findViewById(R.id.vw_top_non_foundation_attention) != null) {
                page = f.getView().findViewById(R.id.vw_top_non_foundation_attention);
            }
        }
        page.findViewById(R.id.im_banner1).performClick();
        BaseActivity guide = next(top);
        assertTrue(guide.getContents() instanceof MaintenanceGuideFragment);

        guide.findViewById(R.id.card_item1).performClick();
        // Drains other queued intents, such as the one that started the guide, up to the first
        // ACTION_VIEW.
        Intent browser = started(Intent.ACTION_VIEW);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.automaker.example/dealerservice/?webview=1", browser.getDataString());
    }

    // 設定 → オープンソースライセンス: 使用ライブラリとライセンスの一覧
    @Test
    public void licencesListTheLibraries() throws Exception {
        BaseActivity menu = settings(top("sample-member-token"));

        menu.findViewById(R.id.btn_license).performClick();
        idle();
        assertTrue(menu.getContents() instanceof MenuVersionLicenseFragment);
        ListView list = ((MenuVersionLicenseFragment) menu.getContents()).getListView();
        // 見出し + assets/licenses.txt の行（ライブラリ名<TAB>ライセンス名）
        List<String> lines = Files.readAllLines(Paths.get("src/main/assets/licenses.txt"), StandardCharsets.UTF_8);
        // One heading row plus one row per file line, so a 40-line file gives 41 rows; row 1 is
        // the first line with its tab turned into a line break.
        assertEquals(lines.size() + 1, list.getCount());
        assertEquals(lines.get(0).replace('\t', '\n'), list.getItemAtPosition(1).toString());
    }

    private TopActivity top(String token) throws Exception {
        return open(TopActivity.class, StubServer.logIn(token));
    }

    /** The next started activity with the action (an outside app), or null. */
    private static Intent started(String action) {
        Intent intent;
        // Each call removes an intent from the queue, so skipped ones are gone; the result is null
        // once the queue is empty.
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && !action.equals(intent.getAction()));
        return intent;
    }

    /** フッターのメニュー → 設定 */
    private BaseActivity settings(TopActivity top) throws Exception {
        top.findViewById(R.id.btn_footer_menu).performClick();
        BaseActivity menu = next(top);
        menu.findViewById(R.id.btn_settings).performClick();
        // The settings button swaps the modal's fragment, and idling lets that transaction run
        // before getContents is checked.
        idle();
        assertTrue(menu.getContents() instanceof MenuSettingsFragment);
        return menu;
    }
}
