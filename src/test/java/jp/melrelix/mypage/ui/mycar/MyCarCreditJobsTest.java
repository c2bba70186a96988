package jp.melrelix.mypage.ui.mycar;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.ixvabex.lib.app.BaseActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.StubServer;
import jp.melrelix.mypage.ui.top.TopActivity;
import jp.melrelix.mypage.ui.top.TopMyCarPageFragment;

/** J12, J13: 残価設定型クレジットの契約内容と、満了時の選択肢。 */
@RunWith(RobolectricTestRunner.class)
public class MyCarCreditJobsTest {

    @Rule
    public final StubServer server = new StubServer();

    private final List<ActivityController<?>> mOpened = new ArrayList<>();

    /** 開いた画面は閉じる: Me は次のテストへ持ち越され、残った画面が受け取ってしまう。 */
    @After
    public void closeOpenedScreens() {
        for (int i = mOpened.size() - 1; i >= 0; i--) {
            mOpened.get(i).pause().stop().destroy();
        }
    }

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        mOpened.add(controller);
        return controller.get();
    }

    @Test
    public void seeTheCreditContractFromTheMyCarPage() throws Exception {
        BaseActivity modal = openCreditDetail();
        assertTrue(modal.getContents() instanceof MyCarSfcCreditDetailFragment);
        String shown = texts(modal.getWindow().getDecorView());
        for (String text : new String[]{"60回", "40,000円", "(初回分割支払金 41,000円)", "1,200,000円", "(支払済み回数 12回/ 60回)", "2,960,000円"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
    }

    @Test
    public void aCarWithoutCreditHasNoCreditDetailButton() throws Exception {
        TopActivity top = start(TopActivity.class, StubServer.logIn("sample-member-token"));
        assertFalse(carPage(top, 0).getView().findViewById(R.id.btn_sfc_credit_detail).isShown());
    }

    @Test
    public void learnTheEndOfTermOptionsAndGoToTheTradeInSimulation() throws Exception {
        BaseActivity modal = openCreditDetail();
        modal.findViewById(R.id.sfc_credit_tradein_after).performClick();
        idle();
        assertTrue(modal.getContents() instanceof MyCarSfcCreditIntroduceFragment);
        // 2つ目のタブ、ステップ1の「新車ご購入」のポップアップ
        modal.findViewById(R.id.ll_tab_right1).performClick();
        assertTrue(modal.findViewById(R.id.fl_tab_right).isShown());
        modal.findViewById(R.id.ll_tab_left2).performClick();
        modal.findViewById(R.id.ll_step01_case1).performClick();
        idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup != null && popup.isShowing());
        popup.dismiss();

        modal.findViewById(R.id.sfc_credit_simulation_chat).performClick();
        StubServer.idleUntil(() -> modal.getContents() instanceof MyCarTradeAppraisalValueFragment);
    }

    /** 会員1の車1を残価設定型クレジットの契約車にして、マイカーのページの「契約内容」を開く。 */
    private BaseActivity openCreditDetail() throws Exception {
        JsonObject car = server.state().getAsJsonArray("cars").get(0).getAsJsonObject();
        LocalDate first = LocalDate.now().minusMonths(12).withDayOfMonth(27);
        car.addProperty("sfcZanCreditFeatureFlag", true);
        car.addProperty("sfcCreditProductName", "残価設定型クレジット");
        car.addProperty("sfcCreditNumberOfPayments", 60);
        car.addProperty("sfcCreditNumberOfTimesPaid", 12);
        car.addProperty("sfcCreditFirstPaymentDate", first.toString());
        car.addProperty("sfcCreditLastPaymentDate", first.plusMonths(59).toString());
        car.addProperty("sfcCreditFirstInstallmentPayment", 41000);
        car.addProperty("sfcCreditSecondAndSubsequentInstallmentPayments", 40000);
        car.addProperty("sfcCreditBonusAdditionMonth1", 7);
        car.addProperty("sfcCreditBonusAdditionMonth2", 12);
        car.addProperty("sfcCreditFinalPaymentAmount", 1200000);
        car.addProperty("sfcCreditEstimatedBalance", 2960000);
        car.addProperty("sfcCreditTotalAmountPaid", 481000);
        car.addProperty("sfcCreditDownPayment", 300000);

        TopActivity top = start(TopActivity.class, StubServer.logIn("sample-member-token"));
        TopMyCarPageFragment page = carPage(top, 0);
        page.getView().findViewById(R.id.btn_sfc_credit_detail).performClick();
        return next(top);
    }

    /** The shown my-car page of the member's car at index. */
    private TopMyCarPageFragment carPage(TopActivity top, int index) throws Exception {
        ViewPager pager = top.findViewById(R.id.pager);
        StubServer.idleUntil(() -> pager.getAdapter().getCount() > 3);
        top.toMyCarPage(index);
        TopMyCarPageFragment[] found = new TopMyCarPageFragment[1];
        StubServer.idleUntil(() -> {
            for (Fragment f : top.getSupportFragmentManager().getFragments()) {
                if (f instanceof TopMyCarPageFragment && f.getView() != null && f.getArguments().getInt("index") == index) {
                    found[0] = (TopMyCarPageFragment) f;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private BaseActivity next(Activity from) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        BaseActivity next = (BaseActivity) start(cls, intent);
        StubServer.idleUntil(() -> next.getContents() != null && next.getContents().getView() != null);
        shadowOf(Looper.getMainLooper()).idle();
        return next;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        if (!view.isShown()) {
            return "";
        }
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.append(texts(group.getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
