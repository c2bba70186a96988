/*
 * Builds the top menu screen. It wires the fixed navigation buttons and shows or hides the shop,
 * car and trade-in buttons from each Me emission. Car-dependent parts read the active car index
 * from the "SECTION_MYCAR" preferences and fall back to index 0 when the stored value is out of
 * range. The trade-in button reads Me again on tap to gather the car id, inspection-date
 * availability and stocked state before pushing the appraisal screen.
 */
package jp.melrelix.mypage.ui.menu;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.android.authentication.storage.SecureCredentialsManager;
import com.auth0.android.authentication.storage.SharedPreferencesStorage;
import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.tracking.Tracker;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.code.InspectionCode;
import jp.melrelix.mypage.api.model.Car;
import jp.melrelix.mypage.api.model.Maintenance;
import jp.melrelix.mypage.api.model.Shop;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.databinding.FragmentMenuBinding;
import jp.melrelix.mypage.tracking.MySubaruTrackingHelper;
import jp.melrelix.mypage.tracking.TrackableIntentUtils;
import jp.melrelix.mypage.ui.common.MyCarSelectFragment;
import jp.melrelix.mypage.ui.common.MyShopSelectFragment;
import jp.melrelix.mypage.ui.common.utils.MyPageAlertUtils;
import jp.melrelix.mypage.ui.info.InfoFragment;
import jp.melrelix.mypage.ui.mycar.MyCarTradeAppraisalValueFragment;
import jp.melrelix.mypage.ui.myshop.MyShopDetailFragment;

import rx.functions.Action1;

/**
 * メニュー一覧画面を表示するフラグメントです。
 */
@BaseActivity.ActionBarTitle(R.string.menu)
@Tracker.TrackScreen("menu|top")
public class MenuFragment extends BaseFragment {
    private static final String ARGS_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID = "ARGS_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID";

    private Auth0 auth0;
    private SecureCredentialsManager credentialsManager;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        FragmentMenuBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_menu, container, false);

        RxView.clicks(binding.btnSubaruInfo).subscribe(new Action1<Void>() {
            @Override
            public void call(final Void aVoid) {
                pushContents(new InfoFragment(), null);
            }
        });

        // The Auth0 client is put in OIDC-conformant mode before it backs the
        // AuthenticationAPIClient below.
        auth0 = new Auth0(getActivity());
        auth0.setOIDCConformant(true);

        // credentialsManager pairs that API client with SharedPreferences storage for this
        // activity.
        credentialsManager = new SecureCredentialsManager(getActivity(), new AuthenticationAPIClient(auth0), new SharedPreferencesStorage(getActivity()));

        // Bound to the view lifecycle, so the buttons update on each Me emission while the
        // fragment is alive.
        Me.observe()
                .compose(this.<Me>bindToLifecycle())
                .subscribe(me -> {
                    // マイショップの設定
                    if (me.shops.size() > 0) {
                        binding.btnMyshop.setVisibility(View.VISIBLE);

                        final Fragment fragment;
                        // With two or more shops, the user picks one in MyShopSelectFragment,
                        // which then opens a MyShopDetailFragment. With exactly one shop, that
                        // shop's detail screen is built directly.
                        if (me.shops.size() > 1) {
                            fragment = MyShopSelectFragment.newInstance(me.shops, new MyShopDetailFragment());
                        } else {
                            fragment = MyShopDetailFragment.newInstance(me.shops.get(0));
                        }

                        RxView.clicks(binding.btnMyshop).subscribe(aVoid -> {
                            Shop shop = MyShopSelectFragment.Result.getSelectedShop(fragment);
                            // The instanceof test comes first, so isHeadOffice is only called in
                            // the single-shop case. There a head-office shop shows the shop search
                            // alert instead of its detail screen.
                            if (fragment instanceof MyShopDetailFragment && shop.isHeadOffice() == true) {
                                MyPageAlertUtils.showShopSearchAlert(getActivity());
                            } else {
                                pushContents(fragment, null);
                            }
                        });
                    } else {
                        binding.btnMyshop.setVisibility(View.GONE);
                        binding.btnMyshop.setOnClickListener(null);
                    }

                    // マイカーの設定
                    if (me.cars.size() > 0) {
                        binding.btnMycar.setVisibility(View.VISIBLE);

                        final Fragment fragment;
                        // The same split as for shops: several cars go through MyCarSelectFragment
                        // with the "menu|car" screen name. A single car is stored directly on a
                        // MenuMyCarFragment, which reads it back in onCreateView.
                        if (me.cars.size() > 1) {
                            fragment = MyCarSelectFragment.newInstance(me.cars, new MenuMyCarFragment(), "menu|car");
                        } else {
                            fragment = new MenuMyCarFragment();
                            MyCarSelectFragment.Result.setSelectedCar(fragment, me.cars.get(0));
                        }

                        RxView.clicks(binding.btnMycar).subscribe(new Action1<Void>() {
                            @Override
                            public void call(final Void aVoid) {
                                pushContents(fragment, null);
                            }
                        });
                    } else {
                        binding.btnMycar.setVisibility(View.GONE);
                        binding.btnMycar.setOnClickListener(null);
                    }

                    // 問合せアプリグループ
                    binding.llGroupInquiryApp.setVisibility(View.VISIBLE);

                    // Must run after the shop block, which may have just made btnMyshop visible;
                    // otherwise a non-foundation user would still see it.
                    if (me.isNonFoundation()) {
                        // 非適合顧客の場合
                        binding.btnMyshop.setVisibility(View.GONE);
                    }

                    if (!me.cars.isEmpty()) {
                        SharedPreferences sp = getActivity().getSharedPreferences("SECTION_MYCAR", Context.MODE_PRIVATE);
                        int index = sp.getInt("MYCAR_INDEX", 0);

                        // Example: with two cars and a stored index of 3, 2 <= 3, so car 0 is
                        // used.
                        if(me.cars.size() <= index){
                            // 辻褄の合わないIndexの場合は0を使用
                            index = 0;
                        }

                        Car car = me.cars.get(index);
                        boolean enableTradeInCalculationFlag = car.sfcEnableToMoveTradeInFlag == true;
                        // Boolean.TRUE.equals treats a null flag as false.
                        boolean zanCreditFeatureFlag = Boolean.TRUE.equals(car.sfcZanCreditFeatureFlag);

                        // The trade-in button shows only when the car allows moving to trade-in
                        // and the credit feature flag is not true.
                        if (enableTradeInCalculationFlag && !zanCreditFeatureFlag) {
                            binding.btnTradeInSimulation.setVisibility(View.VISIBLE);
                        } else {
                            binding.btnTradeInSimulation.setVisibility(View.GONE);
                        }
                    } else {
                        // マイカーがない場合は表示しない
                        binding.btnTradeInSimulation.setVisibility(View.GONE);
                    }
                });

        RxView.clicks(binding.btnSettings).subscribe(aVoid -> {
            pushContents(new MenuSettingsFragment(), null);
        });

        RxView.clicks(binding.btnTerms).subscribe(aVoid -> {
            pushContents(TermsWebViewFragment.newInstance(getActivity()), null);
        });

        // throttleFirst passes the first tap and drops any others for the next 500 ms. The button
        // is also disabled around the push and enabled again right after it.
        RxView.clicks(binding.btnTelemaTerms).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            binding.btnTelemaTerms.setEnabled(false);
            pushContents(new MenuTelemaTermsFragment(), null);
            binding.btnTelemaTerms.setEnabled(true);
        });

        RxView.clicks(binding.btnConsidering).subscribe(aVoid -> {
            // The considering screen lists the menus whose category is "Replace" under the
            // considering title.
            pushContents(MenuConsideringFragment.newInstance(getString(R.string.considering), "Replace"), null);
        });

        RxView.clicks(binding.btnTradeInSimulation).subscribe(aVoid -> {
            // Each tap reads Me once, so each tap starts at most one push.
            Me.observe().take(1).compose(this.<Me>bindToLifecycle()).subscribe(me -> {
                // The index is read again on each tap, so the push uses the car that is active at
                // tap time rather than when the button was shown.
                SharedPreferences sp = getActivity().getSharedPreferences("SECTION_MYCAR", Context.MODE_PRIVATE);
                int currentActiveIndex = sp.getInt("MYCAR_INDEX", 0);

                if(me.cars.size()  <= currentActiveIndex){
                    // 辻褄の合わないIndexの場合は0をselectedに割当て
                    currentActiveIndex = 0;
                }

                // get(0) needs at least one car. The button is only made visible when cars is not
                // empty.
                Car car = me.cars.get(currentActiveIndex);
                int myCarId = car.carId;
                boolean isInspectionDateAvailable = false;
                List<Pair<InspectionCode, Car.InspectionType.Detail>> inspectionCalendarList = new ArrayList<>();
                // For non-foundation cars the calendar is derived from the inspection expiration
                // date; for other cars the regular inspection calendar is used.
                if (car.isNonFoundation()) {
                    inspectionCalendarList = car.scheduleInspectionCalendarListFromInspectionExpirationDate();
                } else {
                    inspectionCalendarList = car.inspectionCalenderList();
                }
                // Inspection dates count as available only when the first calendar entry has an
                // expected date.
                if (inspectionCalendarList != null && inspectionCalendarList.size() > 0 && inspectionCalendarList.get(0).second.inspectionExpectedDate != null) {
                    isInspectionDateAvailable = true;
                }

                // 入庫車両かどうか判定
                Maintenance maintenance = null;
                if (me.listMaintenance != null) {
                    // There is no break, so if several maintenance records match this car id
                    // (compared as strings), the last one wins.
                    for (Maintenance item : me.listMaintenance) {
                        if (item != null && String.valueOf(myCarId).equals(item.myCarID)) {
                            maintenance = item;
                        }
                    }
                }

                boolean stocked = false;
                // The car counts as stocked when its matching maintenance record has a warehousing
                // date.
                if (maintenance != null && maintenance.warehousingDate != null) {
                    stocked = true;
                }

                // イベントトラッキング
                MySubaruTrackingHelper.trackAction(this, "menu|tradein_simulation");

                // 画面遷移
                pushContents(MyCarTradeAppraisalValueFragment.newInstance(myCarId, isInspectionDateAvailable, stocked), null);
            });
        });

        RxView.clicks(binding.cellCallCenter).subscribe(aVoid -> {
                            TrackableIntentUtils.callPhone(getActivity(), "0120-000000", MenuFragment.this, "phone_call|callcenter");
                        }
        );

        return binding.getRoot();
    }

    private void openDebug(final Void aVoid) {
        pushContents(new MenuDebugFragment(), null);
    }
}
