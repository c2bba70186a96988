/*
 * Tests connected-car contract jobs (applying, adding a package, status, renewal, stopping
 * auto-renewal, card changes and cancelling), each started from the dashboard page or its card
 * menu. Shared steps come from TelematicsJobSteps and TelematicsDashboardJobsTest; t is the
 * telematics part of the server state, which tests change before acting and read back after. Paid
 * steps end at the settlement agency: viewed gives the URL the app opened, completePayment pays it
 * on the server and returns the app-scheme URL the agency sends back, which the tests compare. The
 * private helpers open the status screen, tick every term, and get through the privacy-policy step
 * of an application.
 */
package jp.melrelix.mypage.ui.telematics;

import static jp.melrelix.mypage.Screens.next;
import static jp.melrelix.mypage.Screens.shown;
import static jp.melrelix.mypage.Screens.tapRow;
import static jp.melrelix.mypage.ui.telematics.TelematicsDashboardJobsTest.PLATE;
import static jp.melrelix.mypage.ui.telematics.TelematicsDashboardJobsTest.all;
import static jp.melrelix.mypage.StubServer.completePayment;
import static jp.melrelix.mypage.StubServer.visibleTexts;
import static jp.melrelix.mypage.ui.telematics.TelematicsDashboardJobsTest.contract;
import static jp.melrelix.mypage.ui.telematics.TelematicsDashboardJobsTest.dashboard;
import static jp.melrelix.mypage.ui.telematics.TelematicsDashboardJobsTest.find;
import static jp.melrelix.mypage.ui.telematics.TelematicsJobSteps.alert;
import static jp.melrelix.mypage.ui.telematics.TelematicsJobSteps.openMenu;
import static jp.melrelix.mypage.ui.telematics.TelematicsJobSteps.press;
import static jp.melrelix.mypage.ui.telematics.TelematicsJobSteps.tap;
import static jp.melrelix.mypage.ui.telematics.TelematicsJobSteps.viewed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvabex.lib.app.BaseActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.StubServer;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.ui.common.picker.TelematicsDealerPicker;
import jp.melrelix.mypage.ui.top.TopActivity;
import jp.melrelix.mypage.ui.top.TopTelematicsInusePageFragment;

/**
 * Connected-car contract jobs: applying, option packages, status, renewal, auto-renewal,
 * card change and cancellation, each from the connected page as the app reaches it. Payments end
 * at the settlement agency's page (the external browser); the test pays it on the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class TelematicsContractJobsTest {

    /**
     * Each test object, and so each test, gets its own StubServer instance, which setUp then
     * edits.
     */
    @Rule
    public final StubServer server = new StubServer();

    /**
     * The telematics part of this test's server state; changes to it are seen by the server.
     */
    private JsonObject t;

    @Before
    public void setUp() {
        // Set before each test so every test can change the telematics state before opening a
        // screen.
        t = server.state().getAsJsonObject("telematics");
        // 重要なお知らせを既読にしておく: カードにメニューが出る
        t.getAsJsonArray("notifications").get(0).getAsJsonObject().addProperty("isRead", true);
    }

    @Test
    public void applyForTheServiceForMySecondCarAndRegisterACard() throws Exception {
        // Opens the application modal past the privacy policy, so the first screen here is the car
        // selection.
        BaseActivity modal = applyAndAgreeToThePrivacyPolicy();
        View root = modal.getWindow().getDecorView();
        // 車両の選択: 2台目 (BRZ)
        StubServer.idleUntil(() -> modal.getContents() instanceof TelematicsCarSelectFragment && visibleTexts(root).contains("品川 300 す 98-76"));
        // Row 0 is the member's second car, the only one still without a contract.
        ListView cars = (ListView) find(root, R.id.carList);
        cars.getChildAt(0).performClick();
        find(root, R.id.btnCarSelectRegister).performClick();
        // 申込内容の確認 → パッケージ (基本のみ) → 規約
        StubServer.idleUntil(() -> modal.getContents() instanceof TelematicsRegistrationConfirmationFragment && visibleTexts(root).contains("ZD8-011111"));
        // The confirmation must show the chosen car's chassis number before the package step is
        // opened.
        find(root, R.id.btn_package_select).performClick();
        StubServer.idleUntil(() -> modal.getContents() instanceof TelematicsPackageSelectionRegistrationFragment && visibleTexts(root).contains("ベーシック"));
        // Only the basic package is kept, so no option is added to the application.
        find(root, R.id.btn_goto_next).performClick();
        agreeToAllTerms(modal);
        // 無料期間のあとに料金がかかる: カード登録
        StubServer.idleUntil(() -> modal.getContents() instanceof TelematicsApplicationConfirmationFragment
                && find(root, R.id.btn_go_credit_card_details).getVisibility() == View.VISIBLE);
        find(root, R.id.btn_go_credit_card_details).performClick();
        // The positive button hands the card registration to the agency's page outside the app.
        press(alert(modal.getString(R.string.telematics_application_confirmation_alert_message2)), AlertDialog.BUTTON_POSITIVE);
        String page2 = viewed(modal).toString();

        // Paying on the server must return the card-registration-complete URL to the app.
        assertEquals("mysubaru://paygent/cardRegistrationComplete", completePayment(page2));
        // Stays null unless a contract for vehicle 2 exists; the loop keeps the last such
        // contract.
        JsonObject created = null;
        for (JsonElement c : t.getAsJsonArray("contracts")) {
            created = c.getAsJsonObject().get("vehicleId").getAsInt() == 2 ? c.getAsJsonObject() : created;
        }
        // A registered card makes the new contract active.
        assertEquals("active", created.get("status").getAsString());
    }

    @Test
    public void aDealerDeliveredCarIsFoundWithTheDealerChosenInTheList() throws Exception {
        // 未契約の自分の車がない: 車両の選択を出さずに購入元の選択へ
        t.getAsJsonArray("vehicles").get(1).getAsJsonObject().remove("memberId");
        // With the second vehicle no longer the member's, the car selection is skipped and the
        // purchase-source choice comes first.
        BaseActivity modal = applyAndAgreeToThePrivacyPolicy();
        View root = modal.getWindow().getDecorView();

        // 販売店で納車 → 販売店は一覧から選ぶ
        shown(modal, TelematicsRetailerSelectFragment.class);
        // The first option is delivery by a dealer, which leads to the dealer registration form.
        tap(find(root, R.id.item1));
        tap(find(root, R.id.button_next));
        View form = shown(modal, TelematicsDealerAfterDeliveryRegistration.class).getView();
        // The dealer is chosen in a separate picker activity, which the tap opens.
        TelematicsDealerPicker dealer = form.findViewById(R.id.pickerDealer);
        tap(dealer);
        BaseActivity picker = next(modal);
        // Taps the second row of the dealer list.
        tapRow(shown(picker, TelematicsDealerPicker.DealerPickerFragment.class), 1);
        // Choosing a dealer closes the picker and writes the dealer's name into the field.
        assertTrue(picker.isFinishing());
        assertEquals("神奈川スバル", dealer.getText().toString());
        // フォレスター: 車台番号・ナンバー・携帯番号
        int[] ids = {R.id.editVehicleNo1, R.id.editVehicleNo2, R.id.numberPlate1, R.id.numberPlate2, R.id.numberPlate3,
                R.id.numberPlate4, R.id.numberPlate5, R.id.editMobilePhoneNumber};
        String[] values = {"SJG", "022222", "横浜", "330", "な", "56", "78", "08033334444"};
        // ids and values are paired by index, so both arrays must keep the same length and order.
        for (int i = 0; i < ids.length; i++) {
            ((EditText) form.findViewById(ids[i])).setText(values[i]);
        }
        tap(form.findViewById(R.id.btnNext));

        // The confirmation screen shows the typed chassis number once the server has accepted the
        // temporary contract.
        StubServer.idleUntil(() -> modal.getContents() instanceof TelematicsRegistrationConfirmationFragment && visibleTexts(root).contains("SJG-022222"));
        // The newest temporary contract is the one this form created.
        JsonObject tmp = t.getAsJsonArray("temporaryContracts").get(t.getAsJsonArray("temporaryContracts").size() - 1).getAsJsonObject();
        // D02 is the dealer code of the second row chosen in the picker.
        assertEquals("D02", tmp.get("dealerCode").getAsString());
        assertEquals("1", tmp.get("purchaseSourceType").getAsString());
        assertEquals(3, tmp.get("vehicleId").getAsInt());
    }

    @Test
    public void addTheRemoteOptionAndPayForIt() throws Exception {
        TopTelematicsInusePageFragment page = dashboard();
        // Opens the add-package screen from the card menu of the dashboard's top activity.
        BaseActivity modal = openMenu((TopActivity) page.requireActivity(), R.string.tm_menu_package_add);
        View root = modal.getWindow().getDecorView();

        StubServer.idleUntil(() -> visibleTexts(root).contains("リモート"));
        RecyclerView options = (RecyclerView) find(root, R.id.packageRecycleView);
        // The view holder exists only once the list is laid out, which the wait for its text
        // ensures.
        options.findViewHolderForAdapterPosition(0).itemView.performClick();
        find(root, R.id.btnGotoNext).performClick();
        // Adding a package also passes through the terms screen.
        agreeToAllTerms(modal);
        // 確認画面: 料金 330円 を今払う
        StubServer.idleUntil(() -> modal.getContents() instanceof TelematicsPackageSelectionConfirmationFragment
                && find(root, R.id.btn_go_payment).getVisibility() == View.VISIBLE);
        find(root, R.id.btn_go_payment).performClick();
        // Only the positive button on this alert sends the user on to the agency's payment page.
        press(alert(modal.getString(R.string.alert_package_select_confirmation_message1)), AlertDialog.BUTTON_POSITIVE);
        String agency = viewed(modal).toString();

        // Paying for the remote option returns its own completion URL to the app.
        assertEquals("mysubaru://paygent/paymentCompleteWithRemote", completePayment(agency));
        // The contract must now list the P23R package code.
        assertTrue(contract("TC1001").toString().contains("\"P23R\""));
        // 受付のあとは契約状況
        press(alert(modal.getString(R.string.alert_package_select_confirmation_message3)), AlertDialog.BUTTON_POSITIVE);
        // After the positive button on the accepted alert, the modal shows the contract status
        // with the new option.
        StubServer.idleUntil(() -> modal.getContents() instanceof TelematicsContractStatusConfirmationFragment && visibleTexts(root).contains("リモート"));
    }

    @Test
    public void aNoticeFromTheServerStopsTheFlowAndClosesTheModal() throws Exception {
        TopTelematicsInusePageFragment page = dashboard();
        BaseActivity modal = openMenu((TopActivity) page.requireActivity(), R.string.tm_menu_package_add);
        View root = modal.getWindow().getDecorView();
        StubServer.idleUntil(() -> visibleTexts(root).contains("リモート"));
        // Set only after the list has loaded, so the notice reaches the next server call, not the
        // screen's first load.
        t.addProperty("noticeMessageForAction", "ただいまお手続きいただけません。");

        ((RecyclerView) find(root, R.id.packageRecycleView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        find(root, R.id.btnGotoNext).performClick();
        // The server's notice is shown in an alert, and OK on it ends the flow.
        press(alert("ただいまお手続きいただけません。"), AlertDialog.BUTTON_POSITIVE);
        // The notice closes the whole modal, not just the alert.
        assertTrue(modal.isFinishing());
        // 次のトップ画面は接続ページを開く
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE)
                .getBoolean("TELEMA_TRANSITION_FLG", false));
    }

    @Test
    public void theStatusScreenListsThePackagesAndOpensAPackagesFunctions() throws Exception {
        BaseActivity modal = status();
        View root = modal.getWindow().getDecorView();
        // The status screen lists the package's contents, here navigation.
        assertTrue(visibleTexts(root).contains("ナビ"));

        // Tapping the base package opens its detail screen, which lists its functions.
        find(root, R.id.basePackageParenLayout).performClick();
        StubServer.idleUntil(() -> modal.getContents() instanceof TelematicsPackageConfirmChangeFragment && visibleTexts(root).contains("SOSコール"));
        assertTrue(visibleTexts(root).contains("セキュリティアラーム"));
    }

    @Test
    public void renewWithin45DaysOfTheEndAndPay() throws Exception {
        // Setting the server's date near the contract's end brings it within the renewal window,
        // which makes the bulk renew button appear.
        server.state().getAsJsonObject("settings").addProperty("today", "2027-10-01");
        BaseActivity modal = status();
        View root = modal.getWindow().getDecorView();
        StubServer.idleUntil(() -> find(root, R.id.bulkUpdateBtn).getVisibility() == View.VISIBLE);

        find(root, R.id.bulkUpdateBtn).performClick();
        // The renewal confirmation shows the fee of 5,500 once loaded.
        StubServer.idleUntil(() -> modal.getContents() instanceof TelematicsContractRenewalConfirmationFragment && visibleTexts(root).contains("5,500"));
        find(root, R.id.btnGoPayment).performClick();
        press(alert(modal.getString(R.string.telematics_contract_renewal_confirmation_proceed_payment_message)), AlertDialog.BUTTON_POSITIVE);
        String agency = viewed(modal).toString();

        assertEquals("mysubaru://paygent/paymentComplete", completePayment(agency));
        // After payment the first package's end date moves to 2028-10-31.
        assertEquals("2028-10-31", contract("TC1001").getAsJsonArray("packageContracts").get(0).getAsJsonObject().get("contractEndDate").getAsString());
    }

    @Test
    public void stopAutomaticRenewalOfAT19JContract() throws Exception {
        // Putting the first vehicle in group 1 is what makes the status screen offer the
        // auto-renewal setting.
        t.getAsJsonArray("vehicles").get(0).getAsJsonObject().addProperty("vehicleGroup", "1");
        BaseActivity modal = status();
        View root = modal.getWindow().getDecorView();
        StubServer.idleUntil(() -> find(root, R.id.contractRenewalUpdateSettingsBtn).getVisibility() == View.VISIBLE);

        find(root, R.id.contractRenewalUpdateSettingsBtn).performClick();
        StubServer.idleUntil(() -> modal.getContents() instanceof TelematicsContractAutoRenewalSettingFragment && visibleTexts(root).contains("ベーシック"));
        // The second choice stops automatic renewal.
        find(root, R.id.item2).performClick();
        find(root, R.id.buttonSet).performClick();
        press(alert(modal.getString(R.string.telematics_contract_auto_renewal_settings_popup1_message)), AlertDialog.BUTTON_POSITIVE);

        assertTrue(modal.isFinishing());
        for (JsonElement pc : contract("TC1001").getAsJsonArray("packageContracts")) {
            // Every package contract of the contract must be marked for stop, not only the first.
            assertTrue(pc.getAsJsonObject().get("autoUnsubscribeTarget").getAsBoolean());
        }
    }

    @Test
    public void anExpiringCardIsChangedAtTheSettlementAgencyFromTheStatusScreen() throws Exception {
        JsonObject card = new JsonObject();
        card.addProperty("cardNumber", "************0005");
        card.addProperty("cardValidTerm", "12/30");
        card.addProperty("cardHolderName", "TARO YAMADA");
        // needsUpdate marks the card for update, which makes the status screen show its
        // payment-method button.
        card.addProperty("needsUpdate", true);
        t.getAsJsonArray("accounts").get(0).getAsJsonObject().add("creditCard", card);
        BaseActivity modal = status();
        View root = modal.getWindow().getDecorView();
        StubServer.idleUntil(() -> find(root, R.id.paymentMethodUpdateBtn).getVisibility() == View.VISIBLE);

        find(root, R.id.paymentMethodUpdateBtn).performClick();
        // Confirming sends the card change to the agency's page.
        press(alert(modal.getString(R.string.telematics_contract_status_confirm_message1)), AlertDialog.BUTTON_POSITIVE);
        String agency = viewed(modal).toString();

        assertEquals("mysubaru://paygent/cardRegistrationComplete", completePayment(agency));
        // Registering a new card must clear the needsUpdate flag.
        assertFalse(t.getAsJsonArray("accounts").get(0).getAsJsonObject().getAsJsonObject("creditCard").has("needsUpdate"));
    }

    @Test
    public void theContractorChangesHisCardFromHisDetailsAndTheScreenReloads() throws Exception {
        JsonObject card = new JsonObject();
        card.addProperty("cardNumber", "************0005");
        card.addProperty("cardValidTerm", "12/30");
        card.addProperty("cardHolderName", "TARO YAMADA");
        t.getAsJsonArray("accounts").get(0).getAsJsonObject().add("creditCard", card);
        // The contractor's details screen, where the card has its own change button.
        BaseActivity modal = openMenu((TopActivity) dashboard().requireActivity(), R.string.tm_menu_contractor_detail);
        View root = modal.getWindow().getDecorView();
        StubServer.idleUntil(() -> visibleTexts(root).contains("************0005"));

        find(root, R.id.btnGoCreditCardDetails).performClick();
        press(alert(modal.getString(R.string.telematics_btn_credit_card_registration_edit_button_popup)), AlertDialog.BUTTON_POSITIVE);
        String agency = viewed(modal).toString();
        // The detail screen's card change goes through the same agency registration and returns
        // the same URL.
        assertEquals("mysubaru://paygent/cardRegistrationComplete", completePayment(agency));
        // 戻ったら OK: 新しいカードを表示
        press(alert(modal.getString(R.string.telematics_btn_credit_card_registration_edit_button_confirm_popup)), AlertDialog.BUTTON_POSITIVE);
        // The screen reloads and shows the new card's last digits in place of the old ones.
        StubServer.idleUntil(() -> visibleTexts(root).contains("************4242"));
    }

    @Test
    public void aDoNotOwnAnswerLeadsToCancellingTheService() throws Exception {
        TopTelematicsInusePageFragment dash = dashboard();
        View page = dash.getView();
        // The survey block appears after loading, so the test waits before tapping the do-not-own
        // answer.
        StubServer.idleUntil(() -> find(page, R.id.SurveyView).getVisibility() == View.VISIBLE);
        find(page, R.id.btnDoNotOwn).performClick();
        // The answer opens the cancellation screen in a new activity.
        BaseActivity modal = next(dash.requireActivity());
        View root = modal.getWindow().getDecorView();

        // 停止する機能と理由の選択肢
        StubServer.idleUntil(() -> visibleTexts(root).contains("車両を手放したため") && visibleTexts(root).contains("ベーシック"));
        View cancel = find(root, R.id.btnUnregister);
        // 理由を選ぶまで押せない
        assertFalse(cancel.isEnabled());
        android.widget.RadioGroup reasons = (android.widget.RadioGroup) find(root, R.id.radioReason);
        // The first reason is the one the server stores as option code 01.
        reasons.getChildAt(0).performClick();
        cancel.performClick();
        // Cancelling asks for confirmation; only the positive button sends it.
        press(alert(modal.getString(R.string.alert_unregister_telematics_confirm_message2)), AlertDialog.BUTTON_POSITIVE);

        StubServer.idleUntil(() -> modal.getContents() instanceof TelematicsCancellationCompletionFragment);
        // The server marks the contract unsubscribed and keeps the chosen reason's code.
        assertEquals("unsubscribed", contract("TC1001").get("status").getAsString());
        assertEquals("01", contract("TC1001").getAsJsonObject("unsubscribe").get("optionCode").getAsString());
        // 車両がなくなったので接続ページは未利用の表示に
        StubServer.idleUntil(() -> "TelematicsUnused".equals(RuntimeEnvironment.getApplication()
                .getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE).getString("TELEMA-PATTERN", null)));
        // The completion screen's top button closes the modal.
        find(root, R.id.btnTop).performClick();
        assertTrue(modal.isFinishing());
    }

    /** The package status screen, opened from the card's menu. */
    private static BaseActivity status() throws Exception {
        // Opens the status screen from the card menu and waits for the basic package.
        BaseActivity modal = openMenu((TopActivity) dashboard().requireActivity(), R.string.tm_menu_package_detail);
        StubServer.idleUntil(() -> visibleTexts(modal.getWindow().getDecorView()).contains("ベーシック"));
        // The shown plate confirms that the status belongs to the expected vehicle.
        assertTrue(visibleTexts(modal.getWindow().getDecorView()).contains(PLATE));
        return modal;
    }

    /** On the terms screen: ticks every required term and agrees. */
    private static void agreeToAllTerms(BaseActivity modal) throws Exception {
        View root = modal.getWindow().getDecorView();
        // Waits until the terms screen has at least one checkbox, so the loop below cannot run
        // over an empty list.
        StubServer.idleUntil(() -> modal.getContents() instanceof TelematicsConsentConfirmationFragment && !all(root, R.id.arrowleft).isEmpty());
        // Each checkbox toggles, so clicking every one once ticks all that start unticked.
        for (View box : all(root, R.id.arrowleft)) {
            box.performClick();
        }
        // The agree button must be enabled once every term is ticked; if it is not, the test fails
        // here.
        assertTrue(find(root, R.id.btn_agree).isEnabled());
        find(root, R.id.btn_agree).performClick();
    }

    /** ダッシュボードの「車両の追加」→ 確認 → プライバシーポリシーに同意。申し込みのモーダル。 */
    private static BaseActivity applyAndAgreeToThePrivacyPolicy() throws Exception {
        // The dashboard page whose add-vehicle button starts the application.
        TopTelematicsInusePageFragment page = dashboard();
        find(page.getView(), R.id.vehiclesAdd).performClick();
        // The application starts only after the positive button on the confirmation alert.
        press(alert(page.getString(R.string.telematics_top_regist)), AlertDialog.BUTTON_POSITIVE);
        BaseActivity modal = next(page.requireActivity());
        View root = modal.getWindow().getDecorView();
        // The privacy policy text loads asynchronously, so the check box is clicked only once the
        // text is shown.
        StubServer.idleUntil(() -> visibleTexts(root).contains("プライバシーポリシー"));
        find(root, R.id.checkPrivacyPolicyBox).performClick();
        // Ticking the box is needed before the next button moves on to the application steps.
        find(root, R.id.btnAgreeNxt).performClick();
        return modal;
    }
}
