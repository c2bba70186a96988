/*
 * Lists the user's cars limited to a given set of car ids, and a tap on one opens a follow-up
 * fragment with that car. newInstance turns the cars into ids and stores the next fragment's class
 * name and arguments in this fragment's arguments. onViewCreated reads the ids back, filters the
 * current Me cars by them and inflates one card per car. onCarClick either shows an alert for a
 * head-office shop or, once the incomplete-reservation check emits, rebuilds the next fragment
 * from the stored name and arguments and pushes it.
 */
package jp.melrelix.mypage.ui.reserve;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.BaseModalActivity;
import com.ixvabex.lib.app.tracking.Tracker;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.Car;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.databinding.FragmentReserveCarSelectBinding;
import jp.melrelix.mypage.databinding.ListItemReserveCarSelectBinding;
import jp.melrelix.mypage.ui.common.FullScreenModalActivity;
import jp.melrelix.mypage.ui.common.MyCarSelectFragment;
import jp.melrelix.mypage.ui.common.utils.MyPageAlertUtils;

import rx.Observable;

@Tracker.TrackScreen("reservation|car_select")
public class ReserveCarSelectFragment extends BaseFragment {

    /**
     * The next fragment instance itself is not stored, so onCarClick can only use these three
     * values.
     */
    private static final String ARG_CAR_IDS = "carIds";
    private static final String ARG_NEXT_FRAGMENT_CLASS = "nextFragmentClassName";
    private static final String ARG_NEXT_FRAGMENT_ARGS = "nextFragmentArgs";

    private FragmentReserveCarSelectBinding mBinding;
    private ViewGroup parent;

    public static ReserveCarSelectFragment newInstance(List<Car> availableCars, Fragment nextFragment) {
        ReserveCarSelectFragment reserveCarSelectFragment = new ReserveCarSelectFragment();

        Bundle args = new Bundle();
        // Observable.from over an in-memory list completes at once, so the blocking call returns
        // immediately; duplicate ids are kept and an empty list gives an empty id list.
        List<Integer> carIds = Observable.from(availableCars)
                .map(car -> car.carId)
                .toList()
                .toBlocking()
                .first();
        args.putIntegerArrayList(ARG_CAR_IDS, new ArrayList<>(carIds));
        // Only the class name and current arguments of nextFragment are kept, and a new instance
        // is built later; a null argument Bundle is replaced by an empty one in onCarClick.
        args.putString(ARG_NEXT_FRAGMENT_CLASS, nextFragment.getClass().getName());
        args.putBundle(ARG_NEXT_FRAGMENT_ARGS, nextFragment.getArguments());
        reserveCarSelectFragment.setArguments(args);

        return reserveCarSelectFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_reserve_car_select, container, false);
        parent = container;
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // In the full-screen modal the close button is disabled and the header is moved down by
        // the "statusBarHeight" value saved in "Device.config"; with no saved value the margin is
        // 0.
        if (getActivity() instanceof FullScreenModalActivity) {
            ((FullScreenModalActivity) getActivity()).disableCloseBtn();
            // 仮ステータスバー画像の高さ分を調整する
            final SharedPreferences sharedPreferences = getActivity().getSharedPreferences("Device.config", Context.MODE_PRIVATE);
            final int statusBarHeight = sharedPreferences.getInt("statusBarHeight", 0);
            final LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mBinding.header.getLayoutParams();
            lp.setMargins(0, statusBarHeight, 0, 0);
            mBinding.header.setLayoutParams(lp);
        }

        RxView.clicks(mBinding.btnDismiss).subscribe(aVoid -> {
            BaseModalActivity parentActivity = (BaseModalActivity) getActivity();
            parentActivity.dismiss();
        });

        List<Integer> carIds = getArguments().getIntegerArrayList(ARG_CAR_IDS);

        // Each emission of Me filters me.cars by the passed ids, keeping the order of Me's list
        // rather than the order of the ids.
        Me.observe().compose(bindToLifecycle()).subscribe(me -> {
            List<Car> cars = Observable.from(me.cars)
                    .filter(car -> carIds.contains(car.carId))
                    .toList()
                    .toBlocking()
                    .first();

            // Rows are built only on the first emission that gets here; later emissions return
            // early, so no duplicate rows are added and later changes to Me are not shown.
            if (mBinding.items.getChildCount() > 0) {
                return;
            }

            for (Car car : cars) {

                // 非基幹車は表示しない
                if (car.isNonFoundation()) {
                    continue;
                }

                ListItemReserveCarSelectBinding listItemBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(getContext()),
                        R.layout.list_item_reserve_car_select,
                        parent,
                        false);

                // Line breaks in the model name become spaces; a null name leaves the model name
                // unset.
                if (car.modelName != null) {
                    listItemBinding.setCarModelName(car.modelName.replace('\n', ' '));
                }
                // The plate reads place name, class number, a space, kana, then the fleet number
                // split into two zero-padded pairs: 1234 gives "12-34" and 5 gives "00-05"; null
                // or empty parts become "".
                listItemBinding.setCarNumberPlateFleetNumber(
                        getTextNonNull(car.numberPlate.placeName) +
                        getTextNonNull(car.numberPlate.classNumber) + " " +
                        getTextNonNull(car.numberPlate.kana) +
                        String.format("%02d-%02d", car.numberPlate.fleetNumber / 100, car.numberPlate.fleetNumber % 100));
                listItemBinding.setShop(Me.blockingObserve().findMyShop(car.shopCode));
                RxView.clicks(listItemBinding.cardItem).subscribe(aVoid -> onCarClick(car));
                mBinding.items.addView(listItemBinding.getRoot());
            }
        });
    }

    private String getTextNonNull(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }

        return text;
    }

    private void onCarClick(Car car) {
        if (Me.blockingObserve().findMyShop(car.shopCode).isHeadOffice()) {
            MyPageAlertUtils.showShopSearchAlert(getActivity());
        } else {
            // Navigation happens only when the check emits, and the result is dropped if the view
            // is destroyed first.
            ApiServiceManager.checkIncompleteResrves(getActivity(), car.carId).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(o -> {
                Bundle args = getArguments();
                Bundle fragmentArgs = args.getBundle(ARG_NEXT_FRAGMENT_ARGS);
                if (fragmentArgs == null) {
                  fragmentArgs = new Bundle();
                }
                String fragmentClassName = args.getString(ARG_NEXT_FRAGMENT_CLASS);

                // The chosen car is attached to the new instance before it is pushed.
                Fragment fragment = Fragment.instantiate(getActivity(), fragmentClassName, fragmentArgs);
                MyCarSelectFragment.Result.setSelectedCar(fragment, car);

                pushContents(fragment, null);
            });
        }
    }

}
