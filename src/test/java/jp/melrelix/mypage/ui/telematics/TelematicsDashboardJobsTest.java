/*
 * Robolectric tests that log a sample member in against a StubServer, bring up the connected-car
 * page of the home pager and drive it with clicks, then check both the visible texts and the
 * server's JSON state. A test that needs a particular state edits server.state() before the screen
 * opens, because the page reads it while loading. Waits go through StubServer.idleUntil with a
 * condition rather than fixed delays. The static helpers at the end find the loaded in-use page
 * fragment, look up contracts and notifications by id in the state, and search view trees by id,
 * hidden views included.
 */
package jp.melrelix.mypage.ui.telematics;

import static jp.melrelix.mypage.Screens.next;
import static jp.melrelix.mypage.Screens.open;
import static jp.melrelix.mypage.Screens.started;
import static jp.melrelix.mypage.StubServer.visibleTexts;
import static jp.melrelix.mypage.ui.telematics.TelematicsJobSteps.alert;
import static jp.melrelix.mypage.ui.telematics.TelematicsJobSteps.onConnectedPage;
import static jp.melrelix.mypage.ui.telematics.TelematicsJobSteps.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvabex.lib.app.BaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.StubServer;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.ui.top.TopActivity;
import jp.melrelix.mypage.ui.top.TopTelematicsInusePageFragment;
import jp.melrelix.mypage.ui.top.VehicleCacheLoader;

/**
 * Connected-car page jobs: the dashboard, its important alert, the ownership survey and
 * the re-consent panel. The helpers here are shared with TelematicsContractJobsTest.
 */
@RunWith(RobolectricTestRunner.class)
public class TelematicsDashboardJobsTest {

    /**
     * The plate the tests expect on the vehicle card and inside the ownership question, so it has
     * to match the stub server's vehicle data.
     */
    static final String PLATE = "品川 300 さ 12-34";

    /**
     * A new StubServer for each test, since JUnit builds a new test instance per test; state() is
     * the JSON the tests seed and read back.
     */
    @Rule
    public final StubServer server = new StubServer();

    @Test
    public void theConnectedPageShowsEachCarWithItsImportantAlertAndTheMakerId() throws Exception {
        View page = dashboard().getView();
        // dashboard() only waits for vehicle rows, so the alert text gets its own wait before
        // anything is read.
        StubServer.idleUntil(() -> visibleTexts(page).contains("セキュリティアラーム"));
        String shown = visibleTexts(page);
        assertTrue(shown, shown.contains(PLATE));
        // マスクした ID を表示
        assertTrue(shown, shown.contains("ta*********@example.jp"));
        assertTrue(shown, shown.contains("車両を追加する"));
    }

    @Test
    public void aCarStillOnOrderShowsTheRegistrationInProgressCard() throws Exception {
        // The first vehicle is edited before dashboard() opens the page, so the page loads it in
        // the ordered state.
        JsonObject car = server.state().getAsJsonObject("telematics").getAsJsonArray("vehicles").get(0).getAsJsonObject();
        car.addProperty("vehicleStateCode", "ordered");
        car.addProperty("orderNumber", "ORD20261201001");
        View page = dashboard().getView();
        StubServer.idleUntil(() -> visibleTexts(page).contains("ORD20261201001"));
        assertEquals(View.VISIBLE, find(page, R.id.preRegistrationView).getVisibility());
    }

    @Test
    public void aConnectedPageWithNoCarsLeftSwitchesToTheUnusedPage() throws Exception {
        // Same reset as in topActivity(), done by hand because this test opens TopActivity itself.
        VehicleCacheLoader.getInstance().setTopReloadFlg(true);
        Intent login = StubServer.logIn("sample-member-token");
        // ログインのあとで契約がなくなった
        contract("TC1001").addProperty("status", "unsubscribed");
        // The contract change comes before the activity opens, so the page load already sees no
        // active contract.
        TopActivity top = open(TopActivity.class, login);
        ViewPager pager = top.findViewById(R.id.pager);
        // More than three pages means the adapter holds the connected page, the same check
        // onConnectedPage uses.
        StubServer.idleUntil(() -> pager.getAdapter().getCount() > 3);
        top.toConnectedPage();

        // A one-element array lets the lambda hand the matching restart intent out of the wait.
        Intent[] restart = new Intent[1];
        StubServer.idleUntil(() -> (restart[0] = started(top, i -> i.getComponent() != null
                && i.getComponent().getClassName().equals(TopActivity.class.getName()))) != null);
        // FLAG_ACTIVITY_CLEAR_TASK shows the home screen is restarted as a new task rather than
        // stacked on the old one.
        assertTrue((restart[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The pattern is read from the same preferences file that TelematicsJobSteps.prefs()
        // reads.
        assertEquals("TelematicsUnused", RuntimeEnvironment.getApplication().getSharedPreferences(ApiServiceManager.class.getName(),
                android.content.Context.MODE_PRIVATE).getString("TELEMA-PATTERN", null));
    }

    @Test
    public void dismissingTheAlertMarksItReadAndTheCardShowsTheUsageHistory() throws Exception {
        TopTelematicsInusePageFragment dash = dashboard();
        View page = dash.getView();
        StubServer.idleUntil(() -> visibleTexts(page).contains("セキュリティアラーム"));
        // 詳細: お知らせの本文
        find(page, R.id.detailConfirmBtn).performClick();
        // next returns the activity started by the detail button.
        BaseActivity detail = next(dash.requireActivity());
        StubServer.idleUntil(() -> visibleTexts(detail.getWindow().getDecorView()).contains("お車のセキュリティアラームが作動しました。ご確認ください。"));
        // Finishing the detail screen puts the dashboard back in front before its close button is
        // used.
        detail.finish();

        find(page, R.id.alertCloseBtn).performClick();
        press(alert("既読にしますか"), AlertDialog.BUTTON_POSITIVE);
        // Waits until the app has written the read flag to the stub server's notification.
        StubServer.idleUntil(() -> notification("N9001").get("isRead").getAsBoolean());
        // 次の表示: アラートはなく、利用履歴とメニュー
        StubServer.idleUntil(() -> visibleTexts(page).contains("故障診断"));
        assertFalse(visibleTexts(page).contains("セキュリティアラーム"));
    }

    @Test
    public void aMessageGoneOnTheServerShowsTheServersReason() throws Exception {
        View page = dashboard().getView();
        StubServer.idleUntil(() -> visibleTexts(page).contains("セキュリティアラーム"));
        JsonArray notifications = server.state().getAsJsonObject("telematics").getAsJsonArray("notifications");
        // The message is removed only after the page shows it, so the page still offers it while
        // the server no longer has it.
        notifications.remove(notification("N9001"));

        find(page, R.id.alertCloseBtn).performClick();
        press(alert("既読にしますか"), AlertDialog.BUTTON_POSITIVE);
        // The server's reason arrives as an alert message, and alert() waits until an alert
        // containing it is showing.
        alert("・お知らせが見つかりません");
    }

    @Test
    public void answeringIOwnItRecordsTheAnswerAndThanksTheUser() throws Exception {
        View page = dashboard().getView();
        // The question text is built from PLATE, so it changes with the stubbed vehicle.
        String question = PLATE + " のお車を現在も所有していますか？";
        StubServer.idleUntil(() -> visibleTexts(page).contains(question));

        find(page, R.id.btnOwn).performClick();
        // Waiting on has() first, because the field is absent from the contract until the answer
        // is sent.
        StubServer.idleUntil(() -> contract("TC1001").has("doesOwnVehicle"));
        assertTrue(contract("TC1001").get("doesOwnVehicle").getAsBoolean());
        StubServer.idleUntil(() -> visibleTexts(page).contains("ご回答ありがとうございました。"));
    }

    @Test
    public void reConsentToANewPrivacyPolicyAndTermsThenBackToTop() throws Exception {
        JsonObject t = server.state().getAsJsonObject("telematics");
        // A new policy id and a new required term with id 14 on the first package make the page
        // ask for consent again.
        t.getAsJsonObject("privacyPolicy").addProperty("privacyPolicyId", "PP3");
        JsonObject basic = t.getAsJsonArray("packages").get(0).getAsJsonObject();
        basic.getAsJsonArray("terms").add(JsonParser.parseString("{\"telematicsTermsId\": 14, \"telematicsTermsTypeName\": \"ベーシック利用規約 第2版\","
                + " \"telematicsTermsFilePath\": \"https://connected.example.jp/terms/basic2.html\", \"isNeedConsent\": true, \"termsSortNumber\": 2}"));

        TopActivity top = topActivity();
        View page = page(top).getView();
        // ダッシュボードの代わりに対象のナンバーとパッケージ
        StubServer.idleUntil(() -> find(page, R.id.consentTargetView).getVisibility() == View.VISIBLE && visibleTexts(page).contains("ベーシック"));
        assertTrue(visibleTexts(page).contains(PLATE));

        // Privacy policy consent comes first: its checkbox and next button are used before the
        // terms step.
        find(page, R.id.confirmButton).performClick();
        BaseActivity modal = next(top);
        View root = modal.getWindow().getDecorView();
        StubServer.idleUntil(() -> find(root, R.id.checkPrivacyPolicyBox).getVisibility() == View.VISIBLE);
        find(root, R.id.checkPrivacyPolicyBox).performClick();
        find(root, R.id.nextButton).performClick();
        // Reaching PP3 on the contract shows the policy step reached the server before the terms
        // step is checked.
        StubServer.idleUntil(() -> "PP3".equals(contract("TC1001").get("agreedPrivacyPolicyId").getAsString()));

        // 規約の再同意: 必須の規約をすべてチェックして同意
        StubServer.idleUntil(() -> modal.getContents() instanceof TelematicsTermsOfUseReConsentFragment && !all(root, R.id.checkBox).isEmpty());
        for (View box : all(root, R.id.checkBox)) {
            box.performClick();
        }
        find(root, R.id.agreeButton).performClick();
        press(alert("同意を受け付けました。"), AlertDialog.BUTTON_POSITIVE);
        // A plain substring check on the JSON text of the agreed id list.
        assertTrue(contract("TC1001").getAsJsonArray("agreedTermsIds").toString().contains("14"));
        assertTrue(modal.isFinishing());
    }

    // ---- helpers (also used by TelematicsContractJobsTest) ----

    /** Logs the sample member in and opens the home pager (the connected page not yet shown). */
    static TopActivity topActivity() throws Exception {
        // 接続ページのキャッシュは static: 前のテストの車両を使わない
        VehicleCacheLoader.getInstance().setTopReloadFlg(true);
        // open starts TopActivity with the intent StubServer.logIn returns for the token.
        TopActivity top = open(TopActivity.class, StubServer.logIn("sample-member-token"));
        // The identity function ends the wait as soon as the in-use page has a view.
        onConnectedPage(top, view -> view);
        return top;
    }

    /** The connected page with its vehicle list loaded. */
    static TopTelematicsInusePageFragment dashboard() throws Exception {
        TopActivity top = topActivity();
        // Rows in the vehicle list mean the server's vehicles have been loaded and bound.
        StubServer.idleUntil(() -> ((ListView) find(page(top).getView(), R.id.VehiclesTableView)).getChildCount() > 0);
        return page(top);
    }

    static TopTelematicsInusePageFragment page(TopActivity top) {
        // Returns the first in-use page fragment that has a view, or null when none is attached
        // yet.
        for (Fragment f : top.getSupportFragmentManager().getFragments()) {
            if (f instanceof TopTelematicsInusePageFragment && f.getView() != null) {
                return (TopTelematicsInusePageFragment) f;
            }
        }
        return null;
    }

    static JsonObject contract(String id) {
        return find(id, "contracts", "telematicsContractId");
    }

    static JsonObject notification(String id) {
        return find(id, "notifications", "messageHistoryId");
    }

    /**
     * Linear scan of state.telematics[list] that returns the first entry whose key equals id, or
     * null; every entry checked before the match must have the key.
     */
    private static JsonObject find(String id, String list, String key) {
        for (JsonElement e : StubServer.state().getAsJsonObject("telematics").getAsJsonArray(list)) {
            if (id.equals(e.getAsJsonObject().get(key).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Returns the first match in depth-first pre-order, hidden views included, and fails with the
     * id's resource name when there is none.
     */
    static View find(View root, int id) {
        List<View> views = all(root, id);
        if (views.isEmpty()) {
            throw new AssertionError("no view " + root.getResources().getResourceEntryName(id));
        }
        return views.get(0);
    }

    /** Every view with the id, list rows included. */
    static List<View> all(View root, int id) {
        // Pre-order walk: the root first, then each child subtree in index order.
        List<View> views = new ArrayList<>();
        if (root.getId() == id) {
            views.add(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                views.addAll(all(group.getChildAt(i), id));
            }
        }
        return views;
    }
}
