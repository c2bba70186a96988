/*
 * One test walks the Wi-Fi application from plan choice through precautions, terms and
 * confirmation, takes the agency page the app opens, and has StubServer pay there. It then reopens
 * the app with the return link and checks the completion screen, the wifiContract stored on
 * contract TC1001 and the how-to button. The other test seeds a wifiContract on TC1001 before
 * login and checks that the status screen shows the plan, its price and its end date. Each test
 * gets a fresh StubServer through the rule.
 */
package jp.melrelix.mypage.ui.telematics;

import static jp.melrelix.mypage.StubServer.visibleTexts;
import static jp.melrelix.mypage.ui.telematics.TelematicsJobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.StubServer;
import jp.melrelix.mypage.ui.telematics.widget.TelematicsWifiContractStatusConfirmationFragment;
import jp.melrelix.mypage.ui.top.TopActivity;

/**
 * Applying for the in-car Wi-Fi plan (paid at the settlement agency) and seeing the contract.
 */
@RunWith(RobolectricTestRunner.class)
public class TelematicsWifiJobsTest {

    /**
     * JUnit makes a new instance per test, so the wifiContract added in one test is not seen by
     * the other.
     */
    @Rule
    public final StubServer server = new StubServer();

    // プラン選択 → 注意事項 → 規約に同意 → 申込内容 → 決済（外部ブラウザ）→ 完了画面
    @Test
    public void contractorAppliesForAWifiPlanAndPays() throws Exception {
        TopActivity top = home("sample-member-token");
        FragmentActivity modal = openMenu(top, R.string.tm_menu_wifi_registration);
        View plans = shows(modal, TelematicsWifiPlanSelectionFragment.class).getView();
        RecyclerView planList = plans.findViewById(R.id.planListView);
        // The plan list fills after the stub answers, so the test waits until both rows are laid
        // out before checking the button.
        StubServer.idleUntil(() -> planList.getChildCount() == 2);
        // プランを選ぶまで次へ進めない
        assertFalse(plans.findViewById(R.id.btnGotoNext).isEnabled());
        // Selects the row at position 1. The rest of the test expects this to be the 12-month
        // plan: its name on the confirmation screen, an amount of 11,000 and master id W12 in the
        // stub.
        planList.findViewHolderForAdapterPosition(1).itemView.performClick();
        tap(plans.findViewById(R.id.btnGotoNext));
        // The precautions dialog must be accepted before the agreement screen opens.
        press(alert(modal.getString(R.string.telematics_wifi_plan_selection_precautions)), AlertDialog.BUTTON_POSITIVE);

        View terms = shows(modal, TelematicsWifiSubscriptionAgreementFragment.class).getView();
        RecyclerView termList = terms.findViewById(R.id.termsRecycleView);
        // The agreement screen loads one term, so the test waits for that single row.
        StubServer.idleUntil(() -> termList.getChildCount() == 1);
        // 規約に印を付けるまで同意できない
        assertFalse(terms.findViewById(R.id.btnAgree).isEnabled());
        termList.getChildAt(0).findViewById(R.id.arrowleft).performClick();
        tap(terms.findViewById(R.id.btnAgree));

        View confirm = shows(modal, TelematicsWifiApplicationConfirmationFragment.class).getView();
        waitText(confirm, "使い放題 12ヶ月");
        // The amount is shown with a thousands separator and no currency sign.
        assertEquals("11,000", ((TextView) confirm.findViewById(R.id.amountLabel)).getText().toString());
        tap(confirm.findViewById(R.id.btnProceedPayment));
        press(alert(modal.getString(R.string.telematics_wifi_application_confirmation_message2)), AlertDialog.BUTTON_POSITIVE);
        // The agency page is read after the first dialog and before the second. After the second
        // dialog the modal finishes, as asserted below.
        Uri agency = viewed(modal);
        press(alert(modal.getString(R.string.telematics_wifi_application_confirmation_message3)), AlertDialog.BUTTON_POSITIVE);
        assertTrue(modal.isFinishing());

        // 決済代行で支払うと、アプリに戻って完了画面が開く
        String back = StubServer.completePayment(agency.toString());
        // The return link reopens the app in a new activity, separate from the modal that has
        // already finished.
        FragmentActivity done = returnFromAgency(back);
        View completion = shows(done, TelematicsWifiPaymentCompletionFragment.class).getView();
        waitText(completion, "車内Wi-Fi");
        // The completed payment must have given contract TC1001 a wifiContract for the plan chosen
        // above.
        JsonObject wifi = find(server, "contracts", "telematicsContractId", "TC1001").getAsJsonObject("wifiContract");
        assertEquals("W12", wifi.get("wifiMasterId").getAsString());
        tap(completion.findViewById(R.id.btnSubaru));
        assertEquals("https://connected.example.jp/wifi/howto", viewed(done).toString());
    }

    @Test
    public void contractorSeesHisWifiPlan() throws Exception {
        // Seeds a 1-month plan contract ending 2026-12-31. The screen must show this as
        // "2026年12月31日まで", with a price of 1,100.
        JsonObject wifi = new JsonObject();
        wifi.addProperty("wifiMasterId", "W01");
        wifi.addProperty("packageId", "PW1");
        wifi.addProperty("contractStartDate", "2026-12-01");
        wifi.addProperty("contractEndDate", "2026-12-31");
        // Added before home, so the first load of the status screen already sees the contract.
        find(server, "contracts", "telematicsContractId", "TC1001").add("wifiContract", wifi);
        TopActivity top = home("sample-member-token");
        FragmentActivity modal = openMenu(top, R.string.tm_menu_wifi_detail);
        View screen = shows(modal, TelematicsWifiContractStatusConfirmationFragment.class).getView();

        waitText(screen, "使い放題 1ヶ月");
        // All visible texts are joined into one string and also passed as the assertion message,
        // so a failure shows what was on the screen.
        String shown = visibleTexts(screen);
        assertTrue(shown, shown.contains("1,100"));
        assertTrue(shown, shown.contains("2026年12月31日まで"));
        tap(screen.findViewById(R.id.btnSubaru));
        assertEquals("https://connected.example.jp/wifi/howto", viewed(modal).toString());
    }
}
