/*
 * Each test drives the app against the StubServer rule and checks which result screen opens on the
 * return from the settlement agency, and what that screen's buttons do. The card tests first walk
 * the contractor detail screen to get the agency page the app opens (cardChangePage). StubServer
 * then completes or fails a payment on that page and gives back the return link, which
 * returnFromAgency opens in the app. The two payment-result tests reach the home screen and then
 * open a literal return link, one with the app's scheme and one over https. The steps themselves
 * come from TelematicsJobSteps.
 */
package jp.melrelix.mypage.ui.telematics;

import static jp.melrelix.mypage.ui.telematics.TelematicsJobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.StubServer;
import jp.melrelix.mypage.ui.top.TopActivity;

/**
 * Coming back from the settlement agency (the card change here; the Wi-Fi payment in
 * TelematicsWifiJobsTest): the result screen the agency's link opens.
 */
@RunWith(RobolectricTestRunner.class)
public class TelematicsSettlementJobsTest {

    /**
     * JUnit creates a new test instance for each test method, so each test gets a fresh StubServer
     * and its state changes stay within that test.
     */
    @Rule
    public final StubServer server = new StubServer();

    // カード変更を済ませて戻ると、登録完了の画面が開く
    @Test
    public void changedCardOpensTheCardRegisteredScreen() throws Exception {
        // back is the link the agency sends the browser to after the card change succeeds.
        String back = StubServer.completePayment(cardChangePage());

        FragmentActivity result = returnFromAgency(back);
        View done = shows(result, TelematicsCardRegistCompleteFragment.class).getView();
        // The test waits for the screen to set TELEMA_TRANSITION_FLG in the shared preferences
        // before it reads the stub's payment record.
        StubServer.idleUntil(() -> prefs().getBoolean("TELEMA_TRANSITION_FLG", false));
        // The first entry of the stub's payments must have been marked paid by the completed
        // payment.
        assertEquals("paid", telematics(server).getAsJsonArray("payments").get(0).getAsJsonObject().get("status").getAsString());
        tap(done.findViewById(R.id.btnTop));
        // The top button closes the result activity rather than opening another screen on top of
        // it.
        assertTrue(result.isFinishing());
    }

    // 決済代行でカード登録に失敗すると、サポートセンターの番号に電話できる画面が開く
    @Test
    public void failedCardRegistrationOffersTheSupportCenter() throws Exception {
        String back = StubServer.failPayment(cardChangePage());
        // The dialer is registered before the tap, so an ACTION_DIAL intent for this number
        // resolves to an activity.
        installDialer();

        FragmentActivity result = returnFromAgency(back);
        View error = shows(result, TelematicsCardRegistrationErrorFragment.class).getView();
        // The support number arrives after loading, so the test waits for it before tapping.
        waitText(error, "0120-000-111");
        tap(error.findViewById(R.id.text_callcenter_phone_no));
        press(alert("0120-000-111"), AlertDialog.BUTTON_POSITIVE);
        // Confirming the dialog must hand the device a tel: URI for the same number the screen
        // shows.
        assertEquals(Uri.parse("tel:0120-000-111"), viewed(result));
    }

    // リモート付きの支払いが済むと、完了画面からリモートアプリのストアページを開ける
    @Test
    public void paymentCompleteWithRemoteOffersTheRemoteApp() throws Exception {
        // home logs the member in and opens the top screen before the link arrives.
        home("sample-member-token");

        FragmentActivity result = returnFromAgency("mysubaru://paygent/paymentCompleteWithRemote");
        View done = shows(result, TelematicsPaymentCompleteWithRemoteFragment.class).getView();
        tap(done.findViewById(R.id.btnPlayStore));
        // The store button opens the address held in the remote_application_url string resource.
        assertEquals(result.getString(R.string.remote_application_url), viewed(result).toString());
    }

    // 決済代行が https のリンクで戻しても結果の画面が開く
    @Test
    public void paymentErrorLinkOverHttpsOpensThePaymentErrorScreen() throws Exception {
        home("sample-member-token");

        // The same paygent path under an https host must map to the same result screen as the
        // app-scheme link.
        FragmentActivity result = returnFromAgency("https://connectedresource.carmaker.example/app/connected/paygent/paymentError");
        View error = shows(result, TelematicsPaymentErrorFragment.class).getView();
        waitText(error, "0120-000-111");
    }

    /**
     * 「クレジットカード情報を変更する」 (contractor with a card): the app opens the agency's
     * card page in the browser; its address.
     */
    private String cardChangePage() throws Exception {
        // Copies the stub's settlementCard into member 1's account as creditCard, so the
        // contractor has a card and the detail screen shows its masked number. deepCopy keeps the
        // account's card separate from the source object.
        find(server, "accounts", "memberId", "1").add("creditCard", telematics(server).get("settlementCard").deepCopy());
        TopActivity top = home("sample-member-token");
        FragmentActivity modal = openMenu(top, R.string.tm_menu_contractor_detail);
        View detail = shows(modal, TelematicsContractorAccountDetailFragment.class).getView();
        // Waiting for the masked number (last digits 4242) ensures the card has loaded before the
        // button is tapped.
        waitText(detail, "************4242");
        tap(detail.findViewById(R.id.btnGoCreditCardDetails));
        // The first dialog confirms leaving for the agency. The browser open is read before the
        // second dialog is pressed, because that dialog belongs to the return into the app.
        press(alert(modal.getString(R.string.telematics_btn_credit_card_registration_edit_button_popup)), AlertDialog.BUTTON_POSITIVE);
        Uri page = viewed(modal);
        press(alert(modal.getString(R.string.telematics_btn_credit_card_registration_edit_button_confirm_popup)), AlertDialog.BUTTON_POSITIVE);
        return page.toString();
    }

    /** The device's phone app, which takes tel: links. */
    private static void installDialer() {
        // Robolectric's package manager resolves only what is registered with it, so this entry is
        // what lets a dial intent for this number find an activity.
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "com.android.dialer";
        dialer.activityInfo.name = "com.android.dialer.DialtactsActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:0120-000-111")), dialer);
    }
}
