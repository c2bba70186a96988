/*
 * Robolectric tests that open the footer menu, choose the connected-service terms entry and check
 * each document screen it leads to. Pre-contract terms drill down from the vehicle list to a
 * package's terms, which open in a popup WebView, and the privacy policy link opens in the same
 * kind of popup. The commercial-law notice instead loads its page in a WebView embedded in the
 * screen. The TelematicsJobSteps helpers supply login, waiting and tapping, and tap idles 600 ms
 * so the next tap gets past the click throttle.
 */
package jp.melrelix.mypage.ui.telematics;

import static jp.melrelix.mypage.Screens.next;
import static jp.melrelix.mypage.StubServer.visibleTexts;
import static jp.melrelix.mypage.ui.telematics.TelematicsJobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.StubServer;
import jp.melrelix.mypage.ui.menu.MenuTelemaTermsFragment;
import jp.melrelix.mypage.ui.top.TopActivity;

/**
 * Reading the connected-service terms, privacy policy and commercial-law notice from the menu.
 */
@RunWith(RobolectricTestRunner.class)
public class TelematicsDocumentJobsTest {

    /**
     * Each test gets a new StubServer whose data the document screens load.
     */
    @Rule
    public final StubServer server = new StubServer();

    // 契約前書面 → 対象の車種 → パッケージの約款をポップアップで読む
    @Test
    public void memberReadsThePreContractTermsOfAPackage() throws Exception {
        FragmentActivity modal = termsMenu(home("sample-member-token"));
        // The pre-contract button lives in the menu fragment that termsMenu waited for.
        tap(contents(modal).getView().findViewById(R.id.btn_terms_pre));

        View terms = shows(modal, TelematicsTermsOfUseDisplayScreenFragment.class).getView();
        waitText(terms, "・インプレッサ");
        assertTrue(visibleTexts(terms).contains("GT7"));
        // shown() picks the visible arrow, since findViewById could return a hidden one from
        // another row.
        tap(shown(terms, R.id.arrow));
        waitText(terms, "【ベーシック】");
        // The link is found only after the package heading appears, so it belongs to the expanded
        // row.
        tap(shown(terms, R.id.clickLink));
        // The package's terms URL is expected in the latest popup WebView.
        assertEquals("https://connected.example.jp/terms/basic.html", popupPage());
    }

    // ログインしていなくても読める
    @Test
    public void visitorReadsThePreContractTerms() throws Exception {
        // The visitor path starts from the splash screen with no login, showing the terms need no
        // member token.
        FragmentActivity modal = termsMenu(visitorHome());
        tap(contents(modal).getView().findViewById(R.id.btn_terms_pre));

        waitText(shows(modal, TelematicsTermsOfUseDisplayScreenFragment.class).getView(), "・インプレッサ");
    }

    @Test
    public void memberReadsThePrivacyPolicy() throws Exception {
        FragmentActivity modal = termsMenu(home("sample-member-token"));
        tap(contents(modal).getView().findViewById(R.id.btn_terms_privacy));

        View policy = shows(modal, TelematicsPrivacyPolicyDisplayFragment.class).getView();
        waitText(policy, "コネクテッドサービス プライバシーポリシー");
        tap(policy.findViewById(R.id.detailLink));
        assertEquals("https://connected.example.jp/privacy/pp2.html", popupPage());
    }

    // 特定商取引法の表記はページそのものを開く
    @Test
    public void memberReadsTheCommercialLawNotice() throws Exception {
        FragmentActivity modal = termsMenu(home("sample-member-token"));
        tap(contents(modal).getView().findViewById(R.id.btn_terms_commercial));

        View law = shows(modal, TelematicsTermsOfUseDisplayScreenFragment.class).getView();
        WebView page = law.findViewById(R.id.webViewSpecialCommercial);
        // The load is awaited because the URL is only set after the screen asks the WebView to
        // load it.
        StubServer.idleUntil(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertEquals("https://connected.example.jp/law.html", shadowOf(page).getLastLoadedUrl());
        // The progress area is expected to be hidden on this screen.
        assertEquals(View.GONE, law.findViewById(R.id.belowProgressbarLayout).getVisibility());
    }

    /** Footer menu → 「コネクティッドサービス規約」. */
    private static FragmentActivity termsMenu(TopActivity top) throws Exception {
        // The footer menu opens a modal activity, which next returns.
        top.findViewById(R.id.btn_footer_menu).performClick();
        FragmentActivity modal = next(top);
        tap(modal.findViewById(R.id.btn_telema_terms));
        // shows waits until the terms menu fragment is the modal's content before any of its
        // buttons are used.
        shows(modal, MenuTelemaTermsFragment.class);
        return modal;
    }

    private static String popupPage() {
        // Takes the most recent popup window the application shadow recorded, so it must be called
        // right after the tap that opens it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return shadowOf((WebView) popup.getContentView().findViewById(R.id.webViewPopUp)).getLastLoadedUrl();
    }
}
