package jp.melrelix.mypage.ui.telematics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.StubServer;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.ui.top.TopActivity;
import jp.melrelix.mypage.ui.top.TopTelematicsInusePageFragment;
import jp.melrelix.mypage.ui.top.VehicleCacheLoader;

/**
 * Connected-car page jobs (J1-J4): the dashboard, its important alert, the ownership survey and
 * the re-consent panel. The helpers here are shared with TelematicsContractJobsTest.
 */
@RunWith(RobolectricTestRunner.class)
public class TelematicsDashboardJobsTest {

    static final String PLATE = "品川 300 さ 12-34";

    @Rule
    public final StubServer server = new StubServer();

    @Test
    public void j1TheConnectedPageShowsEachCarWithItsImportantAlertAndTheMakerId() throws Exception {
        View page = dashboard().getView();
        StubServer.idleUntil(() -> text(page).contains("セキュリティアラーム"));
        String shown = text(page);
        assertTrue(shown, shown.contains(PLATE));
        // マスクした ID を表示
        assertTrue(shown, shown.contains("ta*********@example.jp"));
        assertTrue(shown, shown.contains("車両を追加する"));
    }

    @Test
    public void aCarStillOnOrderShowsTheRegistrationInProgressCard() throws Exception {
        JsonObject car = server.state().getAsJsonObject("telematics").getAsJsonArray("vehicles").get(0).getAsJsonObject();
        car.addProperty("vehicleStateCode", "ordered");
        car.addProperty("orderNumber", "ORD20261201001");
        View page = dashboard().getView();
        StubServer.idleUntil(() -> text(page).contains("ORD20261201001"));
        assertEquals(View.VISIBLE, find(page, R.id.preRegistrationView).getVisibility());
    }

    @Test
    public void aConnectedPageWithNoCarsLeftSwitchesToTheUnusedPage() throws Exception {
        VehicleCacheLoader.getInstance().setTopReloadFlg(true);
        Intent login = StubServer.logIn("sample-member-token");
        // ログインのあとで契約がなくなった
        contract("TC1001").addProperty("status", "unsubscribed");
        TopActivity top = Robolectric.buildActivity(TopActivity.class, login).setup().get();
        ViewPager pager = top.findViewById(R.id.pager);
        StubServer.idleUntil(() -> pager.getAdapter().getCount() > 3);
        top.toConnectedPage();

        Intent restart = nextStarted(i -> i.getComponent() != null && i.getComponent().getClassName().equals(TopActivity.class.getName()));
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("TelematicsUnused", RuntimeEnvironment.getApplication().getSharedPreferences(ApiServiceManager.class.getName(),
                android.content.Context.MODE_PRIVATE).getString("TELEMA-PATTERN", null));
    }

    @Test
    public void j2DismissingTheAlertMarksItReadAndTheCardShowsTheUsageHistory() throws Exception {
        View page = dashboard().getView();
        StubServer.idleUntil(() -> text(page).contains("セキュリティアラーム"));
        // 詳細: お知らせの本文
        find(page, R.id.detailConfirmBtn).performClick();
        BaseActivity detail = started();
        StubServer.idleUntil(() -> text(detail.getWindow().getDecorView()).contains("お車のセキュリティアラームが作動しました。ご確認ください。"));
        detail.finish();

        find(page, R.id.alertCloseBtn).performClick();
        press(alert("既読にしますか"));
        StubServer.idleUntil(() -> notification("N9001").get("isRead").getAsBoolean());
        // 次の表示: アラートはなく、利用履歴とメニュー
        StubServer.idleUntil(() -> text(page).contains("故障診断"));
        assertFalse(text(page).contains("セキュリティアラーム"));
    }

    @Test
    public void aMessageGoneOnTheServerShowsTheServersReason() throws Exception {
        View page = dashboard().getView();
        StubServer.idleUntil(() -> text(page).contains("セキュリティアラーム"));
        JsonArray notifications = server.state().getAsJsonObject("telematics").getAsJsonArray("notifications");
        notifications.remove(notification("N9001"));

        find(page, R.id.alertCloseBtn).performClick();
        press(alert("既読にしますか"));
        alert("・お知らせが見つかりません");
    }

    @Test
    public void j3AnsweringIOwnItRecordsTheAnswerAndThanksTheUser() throws Exception {
        View page = dashboard().getView();
        String question = PLATE + " のお車を現在も所有していますか？";
        StubServer.idleUntil(() -> text(page).contains(question));

        find(page, R.id.btnOwn).performClick();
        StubServer.idleUntil(() -> contract("TC1001").has("doesOwnVehicle"));
        assertTrue(contract("TC1001").get("doesOwnVehicle").getAsBoolean());
        StubServer.idleUntil(() -> text(page).contains("ご回答ありがとうございました。"));
    }

    @Test
    public void j4ReConsentToANewPrivacyPolicyAndTermsThenBackToTop() throws Exception {
        JsonObject t = server.state().getAsJsonObject("telematics");
        t.getAsJsonObject("privacyPolicy").addProperty("privacyPolicyId", "PP3");
        JsonObject basic = t.getAsJsonArray("packages").get(0).getAsJsonObject();
        basic.getAsJsonArray("terms").add(JsonParser.parseString("{\"telematicsTermsId\": 14, \"telematicsTermsTypeName\": \"ベーシック利用規約 第2版\","
                + " \"telematicsTermsFilePath\": \"https://connected.example.jp/terms/basic2.html\", \"isNeedConsent\": true, \"termsSortNumber\": 2}"));

        TopActivity top = topActivity();
        View page = page(top).getView();
        // ダッシュボードの代わりに対象のナンバーとパッケージ
        StubServer.idleUntil(() -> find(page, R.id.consentTargetView).getVisibility() == View.VISIBLE && text(page).contains("ベーシック"));
        assertTrue(text(page).contains(PLATE));

        find(page, R.id.confirmButton).performClick();
        BaseActivity modal = started();
        View root = modal.getWindow().getDecorView();
        StubServer.idleUntil(() -> find(root, R.id.checkPrivacyPolicyBox).getVisibility() == View.VISIBLE);
        find(root, R.id.checkPrivacyPolicyBox).performClick();
        find(root, R.id.nextButton).performClick();
        StubServer.idleUntil(() -> "PP3".equals(contract("TC1001").get("agreedPrivacyPolicyId").getAsString()));

        // 規約の再同意: 必須の規約をすべてチェックして同意
        StubServer.idleUntil(() -> modal.getContents() instanceof TelematicsTermsOfUseReConsentFragment && !all(root, R.id.checkBox).isEmpty());
        for (View box : all(root, R.id.checkBox)) {
            box.performClick();
        }
        find(root, R.id.agreeButton).performClick();
        press(alert("同意を受け付けました。"));
        assertTrue(contract("TC1001").getAsJsonArray("agreedTermsIds").toString().contains("14"));
        assertTrue(modal.isFinishing());
    }

    // ---- helpers (also used by TelematicsContractJobsTest) ----

    /** Logs the sample member in and opens the home pager (the connected page not yet shown). */
    static TopActivity topActivity() throws Exception {
        // 接続ページのキャッシュは static: 前のテストの車両を使わない
        VehicleCacheLoader.getInstance().setTopReloadFlg(true);
        TopActivity top = Robolectric.buildActivity(TopActivity.class, StubServer.logIn("sample-member-token")).setup().get();
        ViewPager pager = top.findViewById(R.id.pager);
        StubServer.idleUntil(() -> pager.getAdapter().getCount() > 3);
        top.toConnectedPage();
        StubServer.idleUntil(() -> page(top) != null);
        return top;
    }

    /** The connected page with its vehicle list loaded. */
    static TopTelematicsInusePageFragment dashboard() throws Exception {
        TopActivity top = topActivity();
        StubServer.idleUntil(() -> ((ListView) find(page(top).getView(), R.id.VehiclesTableView)).getChildCount() > 0);
        return page(top);
    }

    static TopTelematicsInusePageFragment page(TopActivity top) {
        for (Fragment f : top.getSupportFragmentManager().getFragments()) {
            if (f instanceof TopTelematicsInusePageFragment && f.getView() != null) {
                return (TopTelematicsInusePageFragment) f;
            }
        }
        return null;
    }

    /** Taps the vehicle card's menu button whose label is the given string. */
    static void menu(TopTelematicsInusePageFragment page, int label) {
        String name = page.getString(label);
        for (View v : all(page.getView(), R.id.menu_name)) {
            if (name.contentEquals(((TextView) v).getText())) {
                View item = v;
                while (item.findViewById(R.id.menu_btn) == null) {
                    item = (View) item.getParent();
                }
                item.findViewById(R.id.menu_btn).performClick();
                return;
            }
        }
        fail("no menu " + name);
    }

    /** Builds the screen (a modal activity) the app started, as Android would. */
    @SuppressWarnings("unchecked")
    static BaseActivity started() throws Exception {
        Intent next = nextStarted(i -> i.getComponent() != null && i.getComponent().getClassName().startsWith("jp.melrelix.mypage."));
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        BaseActivity activity = (BaseActivity) Robolectric.buildActivity(cls, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    interface IntentCheck {
        boolean matches(Intent intent);
    }

    /** Waits for the next activity start that matches (others, e.g. permission requests, are passed over). */
    static Intent nextStarted(IntentCheck check) throws Exception {
        Intent[] next = new Intent[1];
        StubServer.idleUntil(() -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (check.matches(i)) {
                    next[0] = i;
                    return true;
                }
            }
            return false;
        });
        return next[0];
    }

    /** Waits for the external browser to be opened and returns the page it was given. */
    static String browser() throws Exception {
        return nextStarted(i -> Intent.ACTION_VIEW.equals(i.getAction())).getDataString();
    }

    /** Waits for a shown alert whose message contains the text. */
    static AlertDialog alert(String text) throws Exception {
        StubServer.idleUntil(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d.isShowing() && String.valueOf(shadowOf(d).getMessage()).contains(text);
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static void press(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static JsonObject contract(String id) {
        return find(id, "contracts", "telematicsContractId");
    }

    static JsonObject notification(String id) {
        return find(id, "notifications", "messageHistoryId");
    }

    private static JsonObject find(String id, String list, String key) {
        for (JsonElement e : StubServer.state().getAsJsonObject("telematics").getAsJsonArray(list)) {
            if (id.equals(e.getAsJsonObject().get(key).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static View find(View root, int id) {
        List<View> views = all(root, id);
        if (views.isEmpty()) {
            throw new AssertionError("no view " + root.getResources().getResourceEntryName(id));
        }
        return views.get(0);
    }

    /** Every view with the id, list rows included. */
    static List<View> all(View root, int id) {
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

    /** The texts of the visible views. */
    static String text(View view) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.append(text(group.getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
