/*
 * Builds each connected-car screen with sample arguments, hosts it in its own ModalActivity and
 * records the simple class name of every screen that fails the check. A screen fails when it has
 * no view, or when the modal's fragment manager does not return that same fragment for the
 * screen's id. A second pass opens the retailer-select screen and pushes three more screens onto
 * that same modal in turn, checking each one the same way. Every failure goes into one list, so a
 * single run names all broken screens. The test passes only when that list is empty.
 */
package jp.melrelix.mypage.ui.telematics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.ixvabex.lib.app.BaseModalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.api.model.observable.ObservableModel;
import jp.melrelix.mypage.ui.common.ModalActivity;
import jp.melrelix.mypage.ui.telematics.widget.TelematicsWifiContractStatusConfirmationFragment;
import jp.melrelix.mypage.ui.top.TopTelematicsInusePageFragment;
import jp.melrelix.mypage.ui.top.TopTelematicsUnregisteredPageFragment;
import jp.melrelix.mypage.ui.top.TopTelematicsUnusedPageFragment;

/**
 * Each connected-car screen opens in the modal with its view built (API answers are not awaited).
 */
@RunWith(RobolectricTestRunner.class)
public class TelematicsScreensTest {

    /**
     * One plate string shared by every screen factory that takes a contract id, a plate, a car
     * name and an int.
     */
    private static final String PLATE = "品川 300 あ 12-34";

    @Test
    public void everyScreenOpens() {
        // 会員情報は保存済み（ログイン後）
        ObservableModel.Publisher.publish(Me.empty());
        // Screens with a newInstance factory are made through it, so their arguments bundle is
        // set; the rest use their no-argument constructor. Each screen gets its own modal, so the
        // order of the list does not change the outcome.
        List<Fragment> screens = Arrays.asList(new TopTelematicsUnregisteredPageFragment(), new TopTelematicsUnusedPageFragment(),
                new TopTelematicsInusePageFragment(), TelematicsPrivacyPolicyConsentFragment.newInstance("T1"),
                TelematicsCarSelectFragment.newInstance("T1"), TelematicsDealerAfterDeliveryRegistration.newInstance("T1"),
                TelematicsRegistrationConfirmationFragment.newInstance("T1"), TelematicsPackageSelectionRegistrationFragment.newInstance("T1"),
                TelematicsConsentConfirmationFragment.newInstance("T1"), TelematicsApplicationConfirmationFragment.newInstance("T1", ""),
                TelematicsApplicationCompletionFragment.newInstance("T1", "20240401"),
                TelematicsSelectOptionPackageFragment.newInstance("C1", PLATE, "レヴォーグ", 0),
                TelematicsContractStatusConfirmationFragment.newInstance("C1", PLATE, "レヴォーグ", 0),
                TelematicsPackageConfirmChangeFragment.newInstance("C1", "P1", PLATE, "レヴォーグ", 0),
                TelematicsContractRenewalConfirmationFragment.newInstance("C1", PLATE, "レヴォーグ", 0),
                TelematicsContractAutoRenewalSettingFragment.newInstance("C1"), TelematicsUnsubscribeFragment.newInstance("C1"),
                new TelematicsCancellationCompletionFragment(), TelematicsContractorAccountDetailFragment.newInstance("C1"),
                TelematicsUserUpdateFragment.newInstance("C1"), TelematicsUsersListEditFragment.newInstance("C1", "0", PLATE, "レヴォーグ", 0),
                TelematicsMessageListFragment.newInstance("C1", PLATE, "レヴォーグ", 0),
                TelematicsMessageDetailFragment.newInstance("件名", "1700000000000", "本文"),
                TelematicsAlertAndServiceUsageFragment.newInstance("C1", PLATE, "レヴォーグ", 0),
                TelematicsPackageDeletionConfirmationFragment.newInstance("C1", "P1", PLATE, "レヴォーグ", 0),
                TelematicsWifiPlanSelectionFragment.newInstance("C1"), TelematicsWifiSubscriptionAgreementFragment.newInstance("T1", "C1"),
                TelematicsWifiApplicationConfirmationFragment.newInstance("T1", "C1"), new TelematicsWifiPaymentCompletionFragment(),
                TelematicsWifiContractStatusConfirmationFragment.newInstance("C1"), TelematicsPrivacyPolicyDisplayFragment.newInstance(),
                TelematicsPrivacyPolicyReConsentFragment.newInstance(), TelematicsTermsOfUseDisplayScreenFragment.newInstance(1),
                TelematicsTermsOfUseReConsentFragment.newInstance(), new TelematicsCardRegistCompleteFragment(),
                new TelematicsCardRegistCompleteWithRemoteFragment(), new TelematicsCardRegistrationErrorFragment(),
                new TelematicsPaymentCompleteFragment(), new TelematicsPaymentCompleteWithRemoteFragment(), new TelematicsPaymentErrorFragment(),
                // どこからも開かれない画面
                TelematicsContractDetailFragment.newInstance("C1", "1", PLATE, "レヴォーグ", 0), TelematicsAlertDetailFragment.newInstance("A1"));
        // Names are collected rather than asserted one at a time, so a failing screen does not
        // stop the screens after it from being tried.
        List<String> failed = new ArrayList<>();
        for (Fragment screen : screens) {
            // open returns the modal that now holds the screen, and check inspects the screen
            // inside that modal.
            check(failed, screen, open(screen));
        }
        // 販売店以外で購入：購入元の選択 → 車両の確認 → 車台番号の再入力 → 契約者情報の入力
        ModalActivity modal = open(TelematicsRetailerSelectFragment.newInstance("T1"));
        // These follow the retailer-select screen already in the modal, in the order given by the
        // flow comment above.
        Fragment[] flow = {TelematicsCarJudgementFragment.newInstance("T1"), TelematicsVehicleNumberReenterFragment.newInstance("T1", "T-20"),
                TelematicsNonDealerPurchaseRegistrationFragment.newInstance("T1")};
        for (Fragment screen : flow) {
            // Each screen is pushed onto the same modal, so it is stacked on the previous one
            // instead of getting a fresh activity.
            modal.pushContents(screen);
            // The fragment transaction runs on the main looper, so the view exists only after
            // idling; without this, check would see a null view and report the screen.
            shadowOf(Looper.getMainLooper()).idle();
            check(failed, screen, modal);
        }
        // Comparing the joined names with "" puts every failing class name into the assertion
        // message, one per line. For example, two failures A and B show "A\nB".
        assertEquals("", String.join("\n", failed));
    }

    /**
     * Robolectric records an activity start instead of running it. So a host ModalActivity asks
     * BaseModalActivity.startActivity to start a ModalActivity carrying the screen, and the
     * recorded intent is then built and set up by hand. Idling the looper afterwards lets the
     * screen's view be created.
     */
    private ModalActivity open(Fragment screen) {
        // putExtras with an empty bundle gives the host intent a non-null extras bundle.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ModalActivity.class).putExtras(new Bundle());
        ModalActivity host = Robolectric.buildActivity(ModalActivity.class, start).setup().get();
        BaseModalActivity.startActivity(host, ModalActivity.class, screen);
        ModalActivity modal = Robolectric.buildActivity(ModalActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return modal;
    }

    /**
     * Fragment.getId() is the id of the container the fragment was added to. So the lookup returns
     * a different fragment, or null, when the screen was replaced or was never attached there.
     */
    private static void check(List<String> failed, Fragment screen, ModalActivity modal) {
        if (screen.getView() == null || modal.getSupportFragmentManager().findFragmentById(screen.getId()) != screen) {
            failed.add(screen.getClass().getSimpleName());
        }
    }
}
