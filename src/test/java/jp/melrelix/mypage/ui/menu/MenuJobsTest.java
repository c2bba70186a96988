/*
 * Robolectric tests that drive the member menu end to end against a StubServer whose JSON state
 * each test may edit before opening screens. The helper menu logs a member in, opens TopActivity,
 * taps the footer Menu button and returns the modal activity once MenuFragment is shown; settings
 * goes one step further to MenuSettingsFragment. Tests then tap through to a target fragment and
 * check what it shows, which URL its web view loads, which intent it starts, or what it writes
 * back into the server state. State edits must come before menu or settings is called, because the
 * screens read them when they open.
 */
package jp.melrelix.mypage.ui.menu;

import static jp.melrelix.mypage.Screens.find;
import static jp.melrelix.mypage.Screens.idle;
import static jp.melrelix.mypage.Screens.loadMenus;
import static jp.melrelix.mypage.Screens.loadedUrl;
import static jp.melrelix.mypage.Screens.next;
import static jp.melrelix.mypage.Screens.open;
import static jp.melrelix.mypage.Screens.shown;
import static jp.melrelix.mypage.Screens.tap;
import static jp.melrelix.mypage.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.ixvabex.lib.app.BaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.StubServer;
import jp.melrelix.mypage.ui.common.MyCarSelectFragment;
import jp.melrelix.mypage.ui.common.MyShopSelectFragment;
import jp.melrelix.mypage.ui.mycar.MyCarDetailFragment;
import jp.melrelix.mypage.ui.mycar.MyCarTradeAppraisalValueFragment;
import jp.melrelix.mypage.ui.myshop.MyShopDetailFragment;
import jp.melrelix.mypage.ui.telematics.TelematicsTermsOfUseDisplayScreenFragment;
import jp.melrelix.mypage.ui.top.TopActivity;

/**
 * Menu jobs: the footer's Menu button opens the menu modal, whose entries lead to the
 * shop, the car, the link lists, the terms and the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {

    /**
     * A fresh stub server per test; its state() JSON is both the data the screens fetch and where
     * saved changes can be read back.
     */
    @Rule
    public final StubServer server = new StubServer();

    @Test
    public void menuOpensTheDetailOfTheChosenShop() throws Exception {
        BaseActivity menu = menu("sample-member-token");

        tap(menu.findViewById(R.id.btn_myshop));
        // 店舗が2つ: 選んだ店舗の詳細をサーバーから取得して表示する
        tapRow(shown(menu, MyShopSelectFragment.class), 1);
        shown(menu, MyShopDetailFragment.class);
        // The detail fills in after a server round trip, so the check waits until the address text
        // appears in the contents view.
        StubServer.idleUntil(() -> StubServer.texts(menu.getContents().getView()).contains("東京都三鷹市"));
    }

    @Test
    public void menuOpensTheChosenCarsDetail() throws Exception {
        loadMenus();
        BaseActivity menu = menu("sample-member-token");

        tap(menu.findViewById(R.id.btn_mycar));
        // Row 0 is the first car; choosing it sets the toolbar title to that car's name.
        tapRow(shown(menu, MyCarSelectFragment.class), 0);
        assertEquals("インプレッサ", ((TextView) menu.findViewById(R.id.toolbar_title)).getText().toString());
        tap(menu.getContents().getView().findViewById(R.id.btn_detail));
        shown(menu, MyCarDetailFragment.class);
    }

    @Test
    public void tradeInSimulationIsOfferedOnlyWithoutResidualValueCredit() throws Exception {
        BaseActivity menu = menu("sample-member-token");
        tap(menu.findViewById(R.id.btn_trade_in_simulation));
        shown(menu, MyCarTradeAppraisalValueFragment.class);
        // The first modal is finished so that the second menu call opens a new modal that reads
        // the changed car state.
        menu.finish();

        // 残価設定クレジットの車では下取りシミュレーションを出さない
        car(1).addProperty("sfcZanCreditFeatureFlag", true);
        menu = menu("sample-member-token");
        assertEquals(View.GONE, menu.findViewById(R.id.btn_trade_in_simulation).getVisibility());
    }

    @Test
    public void consideringListOpensItsLinkInTheInAppBrowser() throws Exception {
        loadMenus();
        BaseActivity menu = menu("sample-member-token");

        tap(menu.findViewById(R.id.btn_considering));
        MenuConsideringFragment list = shown(menu, MenuConsideringFragment.class);
        // The row is found by its label, so the test does not depend on where the link sits in the
        // list.
        tapRow(list, rowOf(list, "買い替えのご相談"));
        assertEquals("https://www.example.jp/replace", loadedUrl(menu));
    }

    @Test
    public void consideringListHidesTheEighthLinkForDealerMembers() throws Exception {
        // 買い替えのリンクを8件にする
        com.google.gson.JsonArray menus = server.state().getAsJsonArray("menus");
        // Adds seven Replace links labelled リンク2 to リンク8, each with its own URL, so リンク8 is the
        // eighth link at index 7.
        for (int i = 2; i <= 8; i++) {
            JsonObject link = new JsonObject();
            link.addProperty("category", "Replace");
            link.addProperty("label", "リンク" + i);
            link.addProperty("url", "https://www.example.jp/replace/" + i);
            menus.add(link);
        }
        // loadMenus runs after the state edit so that the added links are part of the loaded menu
        // data.
        loadMenus();
        BaseActivity menu = menu("sample-member-token");

        tap(menu.findViewById(R.id.btn_considering));
        MenuConsideringFragment list = shown(menu, MenuConsideringFragment.class);
        // 8番目(index 7)のリンクは販売店の会員には出さない
        ListView rows = find(list.getView(), ListView.class);
        // Each label is followed by a slash, so "/リンク7/" only matches a whole label lying between
        // two others.
        StringBuilder labels = new StringBuilder();
        for (int i = 0; i < rows.getCount(); i++) {
            labels.append(rows.getItemAtPosition(i)).append('/');
        }
        assertTrue(labels.toString(), labels.toString().contains("/リンク7/"));
        // The joined labels are passed as the assertion message so a failure shows what the list
        // held.
        assertFalse(labels.toString(), labels.toString().contains("リンク8"));
    }

    @Test
    public void termsShowTheAppTermsAndTheConnectedServiceTerms() throws Exception {
        BaseActivity menu = menu("sample-member-token");

        tap(menu.findViewById(R.id.btn_terms));
        shown(menu, TermsWebViewFragment.class);
        assertEquals("https://portal.example/webview/terms-black.html", loadedUrl(menu));
        // Popping the terms page and idling returns to the menu fragment, whose buttons are then
        // tapped for the second part.
        menu.popContents();
        idle();

        tap(menu.findViewById(R.id.btn_telema_terms));
        // btn_terms_pre on MenuTelemaTermsFragment leads to
        // TelematicsTermsOfUseDisplayScreenFragment.
        tap(shown(menu, MenuTelemaTermsFragment.class).getView().findViewById(R.id.btn_terms_pre));
        // 規約の一覧をサーバーから取得すると時点表記が出る
        Fragment terms = shown(menu, TelematicsTermsOfUseDisplayScreenFragment.class);
        StubServer.idleUntil(() -> StubServer.texts(terms.getView()).contains("時点"));
    }

    @Test
    public void settingsOpenTheMakerIdPagesInTheBrowser() throws Exception {
        BaseActivity settings = settings();

        tap(settings.findViewById(R.id.btn_subaru_id_info));
        // The button starts an activity outside the app, so the test reads the next started intent
        // from the activity shadow rather than a fragment.
        Intent browser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://member-id.example/scm-id/FNID02G1/SCID02G101", browser.getDataString());
    }

    @Test
    public void connectedNotificationSettingsAreSaved() throws Exception {
        JsonObject stored = new JsonObject();
        // A mail setting the screen never shows; after saving it must still be false, proving the
        // save keeps keys it does not edit.
        stored.addProperty("breakAlertComMail", false); // この画面にないメール通知の設定
        server.state().getAsJsonObject("telematics").getAsJsonArray("accounts").get(0).getAsJsonObject().add("notificationSettings", stored);
        BaseActivity settings = settings();

        tap(settings.findViewById(R.id.btn_setting_starlink_notification));
        View screen = shown(settings, StarLinkNotificationViewFragment.class).getView();
        TextView status = screen.findViewById(R.id.diagnosis_push_status);
        // The push status label switches to the "on" string once the stored settings have loaded;
        // tapping before that could act on the default state.
        StubServer.idleUntil(() -> status.getText().toString().equals(settings.getString(R.string.telematics_notificationsettings_checkbox_push_on)));

        // The diagnosis push checkbox starts checked, so one tap turns it off.
        tap(screen.findViewById(R.id.check_box_diagnosis_push));
        assertFalse(((CompoundButton) screen.findViewById(R.id.check_box_diagnosis_push)).isChecked());
        tap(screen.findViewById(R.id.button_decide));
        // Saving shows a dialog; its positive button is tapped once it exists.
        StubServer.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        // 保存するとサーバーの設定が変わり、設定画面に戻る
        JsonObject saved = server.state().getAsJsonObject("telematics").getAsJsonArray("accounts").get(0).getAsJsonObject()
                .getAsJsonObject("notificationSettings");
        // The diagnosis checkbox is stored as breakAlertComPush, now false, while
        // securityAlarmComPush stays true.
        assertFalse(saved.get("breakAlertComPush").getAsBoolean());
        assertTrue(saved.get("securityAlarmComPush").getAsBoolean());
        assertFalse(saved.get("breakAlertComMail").getAsBoolean());
        // After the dialog the modal is back on the settings fragment.
        shown(settings, MenuSettingsFragment.class);
    }

    @Test
    public void connectedNotificationSettingsOpenThisAppsPageOfThePhoneSettings() throws Exception {
        BaseActivity settings = settings();

        tap(settings.findViewById(R.id.btn_setting_starlink_notification));
        tap(shown(settings, StarLinkNotificationViewFragment.class).getView().findViewById(R.id.to_settings));
        Intent page = shadowOf(settings).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, page.getAction());
        // The intent opens this app's page in the phone settings, named by a package: URI.
        assertEquals("package:" + settings.getPackageName(), page.getDataString());
    }

    @Test
    public void faqListOpensEachQuestionPage() throws Exception {
        loadMenus();
        BaseActivity settings = settings();

        tap(settings.findViewById(R.id.btn_starlink_faq));
        shown(settings, StarLinkFaqFragment.class);
        // The connected FAQ fragment loads its fixed URL; popping it and idling returns to the
        // settings list.
        assertEquals("https://www.carmaker.example/connected/faq/", loadedUrl(settings));
        settings.popContents();
        idle();

        tap(settings.findViewById(R.id.btn_faq));
        FaqListFragment faq = shown(settings, FaqListFragment.class);
        // 見出しの次の行が1問目
        tapRow(faq, 1);
        shown(settings, FaqListFragment.FaqWebViewFragment.class);
        assertEquals("https://faq.example.jp/mypage", loadedUrl(settings));
        // ページ内のリンクは新しい画面で開く
        WebView page = find(settings.getContents().getView(), WebView.class);
        // Calls the web view client as if a link in the page were clicked, to check that the link
        // is not loaded in the same view.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://faq.example.jp/mypage/q1");
        idle();
        // The new screen is recognised by the contents view holding a WebView other than the one
        // that had the page.
        StubServer.idleUntil(() -> settings.getContents().getView() != null
                && find(settings.getContents().getView(), WebView.class) != page);
        assertEquals("https://faq.example.jp/mypage/q1", loadedUrl(settings));
    }

    // ---- steps ----

    /** The footer's Menu button of a member's home screen; the menu modal. */
    private static BaseActivity menu(String token) throws Exception {
        // logIn yields what open needs to start TopActivity as the member with this token.
        TopActivity top = open(TopActivity.class, StubServer.logIn(token));
        tap(top.findViewById(R.id.btn_footer_menu));
        // next returns the activity that the home screen started, the menu modal.
        BaseActivity menu = next(top);
        shown(menu, MenuFragment.class);
        return menu;
    }

    private static BaseActivity settings() throws Exception {
        BaseActivity menu = menu("sample-member-token");
        tap(menu.findViewById(R.id.btn_settings));
        shown(menu, MenuSettingsFragment.class);
        return menu;
    }

    /**
     * Finds a car by its carId field in the server state; the AssertionError makes an unknown id
     * fail the test with a message.
     */
    private JsonObject car(int carId) {
        for (com.google.gson.JsonElement c : server.state().getAsJsonArray("cars")) {
            if (c.getAsJsonObject().get("carId").getAsInt() == carId) {
                return c.getAsJsonObject();
            }
        }
        throw new AssertionError("no car " + carId);
    }

    /**
     * Returns the position of the first row whose item's toString equals the label; null items are
     * skipped and no match fails the test.
     */
    private static int rowOf(Fragment list, String label) {
        ListView view = find(list.getView(), ListView.class);
        for (int i = 0; i < view.getCount(); i++) {
            Object item = view.getItemAtPosition(i);
            if (item != null && label.equals(item.toString())) {
                return i;
            }
        }
        throw new AssertionError("no row " + label);
    }
}
