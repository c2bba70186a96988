/*
 * Tests for the residual value credit contract screen reached from the my-car page on the home
 * screen. openCreditDetail writes a complete credit contract into the first car of the stub server
 * state, then logs in, taps the contract button on car page 0 and returns the modal that opens.
 * The tests check the amounts and counts shown, that a car without the contract has no button, and
 * the path from the contract to the end-of-term options and on to the trade-in simulation.
 */
package jp.melrelix.mypage.ui.mycar;

import static jp.melrelix.mypage.Screens.carPage;
import static jp.melrelix.mypage.Screens.idle;
import static jp.melrelix.mypage.Screens.next;
import static jp.melrelix.mypage.Screens.open;
import static jp.melrelix.mypage.Screens.shown;
import static jp.melrelix.mypage.StubServer.visibleTexts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.ixvabex.lib.app.BaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.StubServer;
import jp.melrelix.mypage.ui.top.TopActivity;
import jp.melrelix.mypage.ui.top.TopMyCarPageFragment;

/** 残価設定型クレジットの契約内容と、満了時の選択肢。 */
@RunWith(RobolectricTestRunner.class)
public class MyCarCreditJobsTest {

    /**
     * Fresh stub server state per test; openCreditDetail edits it before the screens are opened.
     */
    @Rule
    public final StubServer server = new StubServer();

    @Test
    public void seeTheCreditContractFromTheMyCarPage() throws Exception {
        BaseActivity modal = openCreditDetail();
        assertTrue(modal.getContents() instanceof MyCarSfcCreditDetailFragment);
        // Every visible text in the window is gathered into one string so each expected figure can
        // be searched for in it.
        String shown = visibleTexts(modal.getWindow().getDecorView());
        // 60回 is the payment count, 40,000円 the second and later payment, 41,000円 the first,
        // 1,200,000円 the final payment, 12回/ 60回 the paid count, and 2,960,000円 the estimated
        // balance.
        for (String text : new String[]{"60回", "40,000円", "(初回分割支払金 41,000円)", "1,200,000円", "(支払済み回数 12回/ 60回)", "2,960,000円"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
        // 最終支払いまで4年近くあるので、満期のご注意は出ない
        assertFalse(shown.contains(modal.getString(R.string.a2_sfc_manki_attention)));
    }

    @Test
    public void aCarWithoutCreditHasNoCreditDetailButton() throws Exception {
        TopActivity top = open(TopActivity.class, StubServer.logIn("sample-member-token"));
        // Car page 0 uses the unedited server state, where the credit flag is not set, so the
        // button is not shown.
        assertFalse(carPage(top, 0).getView().findViewById(R.id.btn_sfc_credit_detail).isShown());
    }

    @Test
    public void learnTheEndOfTermOptionsAndGoToTheTradeInSimulation() throws Exception {
        BaseActivity modal = openCreditDetail();
        // sfc_credit_tradein_after opens MyCarSfcCreditIntroduceFragment, which needs the shop
        // data before its tabs appear.
        modal.findViewById(R.id.sfc_credit_tradein_after).performClick();
        // 販売店の情報が届いてから中身が出る
        StubServer.idleUntil(() -> modal.getContents() instanceof MyCarSfcCreditIntroduceFragment && modal.findViewById(R.id.ll_tab_right1).isShown());
        // 2つ目のタブ、ステップ1の「新車ご購入」のポップアップ
        modal.findViewById(R.id.ll_tab_right1).performClick();
        // The right tab's content frame is shown only after its tab is tapped.
        assertTrue(modal.findViewById(R.id.fl_tab_right).isShown());
        modal.findViewById(R.id.ll_tab_left2).performClick();
        modal.findViewById(R.id.ll_step01_case1).performClick();
        idle();
        // The popup belongs to the application, so it is read from the application shadow rather
        // than the modal.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup != null && popup.isShowing());
        // The popup is closed before the next tap so it cannot stay over the screen.
        popup.dismiss();

        modal.findViewById(R.id.sfc_credit_simulation_chat).performClick();
        // The chat button on the intro screen leads to the trade-in appraisal fragment in the same
        // modal.
        StubServer.idleUntil(() -> modal.getContents() instanceof MyCarTradeAppraisalValueFragment);
    }

    /** 会員1の車1を残価設定型クレジットの契約車にして、マイカーのページの「契約内容」を開く。 */
    private BaseActivity openCreditDetail() throws Exception {
        JsonObject car = server.state().getAsJsonArray("cars").get(0).getAsJsonObject();
        // The first payment date is set twelve months back to match the twelve paid payments; day
        // 27 exists in every month, so withDayOfMonth cannot fail.
        LocalDate first = LocalDate.now().minusMonths(12).withDayOfMonth(27);
        car.addProperty("sfcZanCreditFeatureFlag", true);
        car.addProperty("sfcCreditProductName", "残価設定型クレジット");
        car.addProperty("sfcCreditNumberOfPayments", 60);
        car.addProperty("sfcCreditNumberOfTimesPaid", 12);
        car.addProperty("sfcCreditFirstPaymentDate", first.toString());
        // Last date is first plus 59 months: 60 monthly payments counting the first, which leaves
        // about 47 months and keeps the expiry notice hidden.
        car.addProperty("sfcCreditLastPaymentDate", first.plusMonths(59).toString());
        car.addProperty("sfcCreditFirstInstallmentPayment", 41000);
        car.addProperty("sfcCreditSecondAndSubsequentInstallmentPayments", 40000);
        car.addProperty("sfcCreditBonusAdditionMonth1", 7);
        car.addProperty("sfcCreditBonusAdditionMonth2", 12);
        car.addProperty("sfcCreditFinalPaymentAmount", 1200000);
        car.addProperty("sfcCreditEstimatedBalance", 2960000);
        // The paid total agrees with the counts: 41,000 + 11 × 40,000 = 481,000.
        car.addProperty("sfcCreditTotalAmountPaid", 481000);
        car.addProperty("sfcCreditDownPayment", 300000);

        // The member is logged in only after the car is edited, so the home screen loads the
        // contract data.
        TopActivity top = open(TopActivity.class, StubServer.logIn("sample-member-token"));
        TopMyCarPageFragment page = carPage(top, 0);
        page.getView().findViewById(R.id.btn_sfc_credit_detail).performClick();
        BaseActivity modal = next(top);
        // Waits for any fragment, as the caller checks which kind appears.
        shown(modal, Fragment.class);
        return modal;
    }
}
