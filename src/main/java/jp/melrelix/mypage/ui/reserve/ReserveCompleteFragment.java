/*
 * Completion screen of a reservation for one car id. Its trade-in button reads that car once from
 * Me and works out two flags. One is whether the next inspection has an expected date; the other
 * is whether a maintenance entry for the car has a warehousing date. It then opens the appraisal
 * fragment in a ModalActivity with both flags and a marker argument. The dismiss button closes the
 * modal, and the header's top margin is set for the status bar, first from a system dimension and
 * then from window insets.
 */
package jp.melrelix.mypage.ui.reserve;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.BaseModalActivity;
import com.ixvabex.lib.app.tracking.Tracker;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.code.InspectionCode;
import jp.melrelix.mypage.api.model.Car;
import jp.melrelix.mypage.api.model.Maintenance;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.databinding.FragmentReserveCompleteBinding;
import jp.melrelix.mypage.tracking.MySubaruTrackingHelper;
import jp.melrelix.mypage.tracking.TrafficParamBuilder;
import jp.melrelix.mypage.ui.common.FullScreenModalActivity;
import jp.melrelix.mypage.ui.common.ModalActivity;
import jp.melrelix.mypage.ui.mycar.MyCarTradeAppraisalValueFragment;

@Tracker.TrackScreen("reservation|complete")
@BaseActivity.ActionBarTitle(R.string.reserve_complete_title)
@BaseActivity.IgnorePopContents
public class ReserveCompleteFragment extends BaseFragment {

    private static final String ARG_CAR_ID = "carId";

    public static ReserveCompleteFragment newInstance(int carId) {
        Bundle args = new Bundle();
        args.putInt(ARG_CAR_ID, carId);

        ReserveCompleteFragment fragment = new ReserveCompleteFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Looks up the platform dimension "status_bar_height" by name; if it is not found the id is 0
     * and the result stays 0.
     */
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentReserveCompleteBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reserve_complete, container, false);

        final int carId = getArguments().getInt(ARG_CAR_ID);

        // Each tap reads Me once, so each tap starts at most one modal.
        RxView.clicks(binding.tradeInSimulationButton).subscribe(aVoid -> {
            // The tracking action is sent on every tap, before Me is read.
            MySubaruTrackingHelper.trackAction("", "reservation|tradeIn", new TrafficParamBuilder());

            Me.observe().take(1).compose(bindToLifecycle()).subscribe(me -> {

                Car car = me.findMyCar(carId);

                List<Pair<InspectionCode, Car.InspectionType.Detail>> inspectionList = new ArrayList<>();

                // 車が非基幹の場合は車検満了日から取得したリストを使用する
                if (car.isNonFoundation()) {
                    inspectionList = car.scheduleInspectionCalendarListFromInspectionExpirationDate();
                } else {
                    inspectionList = car.inspectionCalenderList();
                }

                // True only when the list is non-null and non-empty and its first entry has an
                // expected inspection date; otherwise false.
                boolean isNextInspectionScheduledDate = inspectionList != null
                        &&!inspectionList.isEmpty()
                        && inspectionList.get(0).second.inspectionExpectedDate != null;

                boolean isNextScheduledDateOfRequest = false;

                List<Maintenance> listMaintenances = me.listMaintenance;
                Maintenance myMaintenance = null;

                if (listMaintenances != null) {
                    for (Maintenance maintenance : me.listMaintenance) {
                        // myCarID is compared as text with the int id, so carId 42 matches "42";
                        // the loop does not stop at a match, so when several entries match, the
                        // last one is used.
                        if (maintenance != null && String.valueOf(carId).equals(maintenance.myCarID)) {
                            myMaintenance = maintenance;
                        }
                    }
                }

                if (myMaintenance != null && myMaintenance.warehousingDate != null) {
                    isNextScheduledDateOfRequest = true;
                }

                Fragment fragment = MyCarTradeAppraisalValueFragment.newInstance(carId, isNextInspectionScheduledDate, isNextScheduledDateOfRequest);
                // The marker is added to the appraisal fragment's own arguments, using a new
                // Bundle if newInstance set none, and set back before the modal is started.
                Bundle fragmentBundle = fragment.getArguments();

                if (fragmentBundle == null) {
                    fragmentBundle = new Bundle();
                }

                fragmentBundle.putBoolean("isFromReserveCompleteScreen", true);
                fragment.setArguments(fragmentBundle);

                BaseModalActivity.startActivity(getActivity(), ModalActivity.class, fragment);
            });
        });
        RxView.clicks(binding.btnDismiss).subscribe(aVoid -> modalDismiss());

        int statusBarHeight = getStatusBarHeight();
        // レイアウト調整
        if (getActivity() instanceof FullScreenModalActivity) {
            // This sets the header margin only inside FullScreenModalActivity, using the value
            // from getStatusBarHeight.
            ViewGroup.MarginLayoutParams headerMargin = (ViewGroup.MarginLayoutParams) binding.header.getLayoutParams();
            headerMargin.topMargin = statusBarHeight;
            binding.header.setLayoutParams(headerMargin);
            ((FullScreenModalActivity)getActivity()).disableCloseBtn();
        }

        // システムバーの高さ分ヘッダーを下げる
        ViewCompat.setOnApplyWindowInsetsListener(binding.header, (v, insets) -> {
            Insets safeAreaInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());

            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.topMargin = safeAreaInsets.top;
            v.setLayoutParams(mlp);
            return insets;
        });
        return binding.getRoot();
    }
}
