/*
 * Shows the credit detail screen for one of the user's cars. The car id and two maintenance flags
 * arrive as fragment arguments, and the car is resolved through Me.blockingObserve().findMyCar. A
 * CarViewModel, and a MyCarSfcCreditDetailViewModel built from it, are then bound to the layout.
 * After binding, the view code expands the detail rows, formats the summary texts, and wires three
 * taps that push the trade-in appraisal, FAQ web view and introduction screens, each receiving the
 * same car id and flags. The remaining payment count from CreditUtils drives both the tracked
 * screen name and the traffic parameters.
 */
package jp.melrelix.mypage.ui.mycar;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.tracking.Tracker;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.List;
import java.util.Map;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.Car;
import jp.melrelix.mypage.api.model.Menu;
import jp.melrelix.mypage.api.model.Shop;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.databinding.FragmentMycarSfcCreditDetailBinding;
import jp.melrelix.mypage.tracking.MySubaruTrackingHelper;
import jp.melrelix.mypage.tracking.TrackableIntentUtils;
import jp.melrelix.mypage.tracking.TrafficParamBuilder;
import jp.melrelix.mypage.ui.common.BaseApiProgressFragment;
import jp.melrelix.mypage.ui.common.WebViewFragment;
import jp.melrelix.mypage.ui.mycar.viewmodel.CarViewModel;
import jp.melrelix.mypage.ui.mycar.viewmodel.MyCarSfcCreditDetailViewModel;
import jp.melrelix.mypage.utils.CommonUtils;
import jp.melrelix.mypage.utils.CreditUtils;

import retrofit2.Response;

import rx.Observable;

/**
 * Implements both tracker source interfaces so the screen name and traffic parameters are computed
 * per car when tracking asks for them, rather than being fixed by an annotation.
 */
@BaseActivity.ActionBarTitle(R.string.mycar_sfc_detail_title)
public class MyCarSfcCreditDetailFragment extends BaseApiProgressFragment<Shop> implements Tracker.TrackScreenSource, Tracker.TrackScreenTrafficParamsSource {
    /**
     * Keys shared by newInstance and onCreateContentView; a value written under one key must be
     * read under the same key.
     */
    private static final String ARG_CAR_ID = "carId";
    private static final String IS_MAINTENANCE_SCHEDULE_ACTIVE = "IS_MAINTENANCE_SCHEDULE_ACTIVE";
    private static final String IS_MAINTENANCE_HISTORY_ACTIVE = "IS_MAINTENANCE_HISTORY_ACTIVE";
    private FragmentMycarSfcCreditDetailBinding mBinding;
    private CarViewModel mCarViewModel;
    private Car mCar;
    private boolean isMaintenanceScheduleActive;
    private boolean isMaintenanceHistoryActive;

    /**
     * The Shop delivered from callApi is accepted here, but nothing from it is bound to the view.
     */
    @Override
    protected void bindApiResponse(Shop data) {
    }

    /**
     * The fragment reads its car id and flags back from these arguments in onCreateContentView, so
     * it has to be created through this factory for getArguments() to hold them.
     */
    public static MyCarSfcCreditDetailFragment newInstance(int carId, boolean isMaintenanceScheduleActive,
                                                           boolean isMaintenanceHistoryActive) {
        Bundle args = new Bundle();
        args.putInt(ARG_CAR_ID, carId);
        args.putBoolean(IS_MAINTENANCE_SCHEDULE_ACTIVE, isMaintenanceScheduleActive);
        args.putBoolean(IS_MAINTENANCE_HISTORY_ACTIVE, isMaintenanceHistoryActive);

        MyCarSfcCreditDetailFragment fragment = new MyCarSfcCreditDetailFragment();
        fragment.setArguments(args);

        return fragment;
    }

    private void gotoWarrantyExtensionPlan(List<Menu> subMenus) {
        TrackableIntentUtils.openWebView(getBaseActivity(),
                Uri.parse(subMenus.get(0).url),
                "保証延長プラン",
                this,
                "car|detail|warranty_extension",
                new TrafficParamBuilder());
    }
    private void gotoInspectionPack(List<Menu> subMenus) {
        TrackableIntentUtils.openWebView(getBaseActivity(),
                Uri.parse(subMenus.get(1).url),
                "点検パック",
                this,
                "car|detail|inspection_pack",
                new TrafficParamBuilder());
    }
    private void gotoSubaruSafetyGuarantee(List<Menu> subMenus) {
        TrackableIntentUtils.openWebView(getBaseActivity(),
                Uri.parse(subMenus.get(2).url),
                "SUBARU安心保証",
                this,
                "car|detail|peace_of_mind",
                new TrafficParamBuilder());
    }
    private void gotoSfcCredit() {
        TrackableIntentUtils.openWebView(getBaseActivity(),
                Uri.parse("https://www.finance-portal.example/lp/plt_zanka/"),
                "",
                this,
                "car|detail|peace_of_mind",
                new TrafficParamBuilder());
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the root is returned at the end and
        // attached by the framework.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mycar_sfc_credit_detail, container, false);

        // The car is looked up by the argument id. The click handlers below dereference mCar
        // directly, while trackRestMonth checks it for null.
        mCar = Me.blockingObserve().findMyCar(getArguments().getInt(ARG_CAR_ID));
        isMaintenanceScheduleActive = getArguments().getBoolean(IS_MAINTENANCE_SCHEDULE_ACTIVE);
        isMaintenanceHistoryActive = getArguments().getBoolean(IS_MAINTENANCE_HISTORY_ACTIVE);
        // Only the schedule flag feeds the view model; the history flag is just forwarded to the
        // screens pushed from here.
        mCarViewModel = new CarViewModel(getActivity(), mCar, isMaintenanceScheduleActive);
        mBinding.setViewModel(mCarViewModel);

        // The detail view model takes its values from mCarViewModel, so it must be built after
        // that model exists.
        MyCarSfcCreditDetailViewModel sfcViewModel = new MyCarSfcCreditDetailViewModel(mCarViewModel);
        mBinding.setSfcViewModel(sfcViewModel);

        // Called only with true here, so the three amount rows and the thin separator are shown
        // and the bold separator is hidden.
        showDetail(true);
        displayInfo();

        // When no answer month is available, the text that view already has is left unchanged.
        if (sfcViewModel.lastPaymentAnswerMonths != null) {
            mBinding.vwDeadline.tvSfcCreditAnswerMonth.setText(sfcViewModel.lastPaymentAnswerMonths);
        }

        // 下取り価格シミュレーション
        RxView.clicks(mBinding.vwGotoTradeinSim.vwTradeInSimulation.imTradeinSimulation)
                .subscribe(e-> {
                    MySubaruTrackingHelper.trackAction(this, "car|credit|detail|tradeIn");
                    // Passes the same car id and both flags on, so the appraisal screen can build
                    // its own follow-up screens with them.
                    pushContents(MyCarTradeAppraisalValueFragment.newInstance(mCar.carId,
                            isMaintenanceScheduleActive, isMaintenanceHistoryActive), null);
                });

        RxView.clicks(mBinding.sfcCreditFaq)
                .subscribe(e-> {
                    // The FAQ URL comes from resources. It is tracked as a URI with traffic
                    // parameters, then opened in an in-app WebViewFragment titled by another
                    // resource string.
                    String url = getString(R.string.mycar_sfc_credit_faq_url);
                    MySubaruTrackingHelper.trackUri(Uri.parse(url),
                            this, "car|credit|detail|faq|znk", new TrafficParamBuilder());
                    pushContents(WebViewFragment.newInstance(getString(R.string.mycar_sfc_credit_faq), url), null);
                });

        RxView.clicks(mBinding.vwDeadline.sfcCreditTradeinAfter)
                .subscribe(e-> {
                    MySubaruTrackingHelper.trackAction(this, "car|credit|detail|znk|info");
                    // Leads to MyCarSfcCreditIntroduceFragment, the explanation screen for the
                    // same car.
                    pushContents(MyCarSfcCreditIntroduceFragment.newInstance(mCar.carId,
                            isMaintenanceScheduleActive, isMaintenanceHistoryActive), null);
                });

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drops the binding once the view is gone so its views are released; any later use of
        // mBinding meets null.
        mBinding = null;
    }

    @Override
    protected Observable<Response<Shop>> callApi(){

        // Wraps getMyShop for the car's inspection shop code, bound until DESTROY_VIEW so the
        // request stops with the view. A failure is passed on as Response.success(null), a
        // successful response with a null body, and onCompleted is not called on that path.
        return Observable.create(o -> {
            ApiServiceManager.mySubaruApi().getMyShop(mCar.inspectionShopCode)
                    .compose(this.<Response<Shop>>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(
                        r -> o.onNext(r),
                        e -> o.onNext(Response.success(null)),
                        () -> o.onCompleted());
        });
    }

    /**
     * 詳細表示・非表示の切替
     */
    private void showDetail(boolean isVisible) {
        if (isVisible) {
            // View showDetailの場合
            mBinding.insuranceLine6.setVisibility(View.VISIBLE);
            mBinding.insuranceLine6Bold.setVisibility(View.GONE);
            mBinding.creditTotalInstallmentPaymentLabel.setVisibility(View.VISIBLE);
            mBinding.creditTotalInstallmentPayment.setVisibility(View.VISIBLE);
            mBinding.insuranceLine7.setVisibility(View.VISIBLE);
            mBinding.creditDownPaymentLabel.setVisibility(View.VISIBLE);
            mBinding.creditDownPayment.setVisibility(View.VISIBLE);
            mBinding.insuranceLine7A.setVisibility(View.VISIBLE);
            mBinding.creditTotalPaidLabel.setVisibility(View.VISIBLE);
            mBinding.creditTotalPaid.setVisibility(View.VISIBLE);
            mBinding.insuranceLine8.setVisibility(View.VISIBLE);
            mBinding.llCreditTotalInstallmentPayment.setVisibility(View.VISIBLE);
            mBinding.llCreditDownPayment.setVisibility(View.VISIBLE);
            mBinding.llCreditTotalPaid.setVisibility(View.VISIBLE);
        } else {
            // detailView非表示の場合
            mBinding.insuranceLine6.setVisibility(View.GONE);
            mBinding.insuranceLine6Bold.setVisibility(View.VISIBLE);
            mBinding.creditTotalInstallmentPaymentLabel.setVisibility(View.GONE);
            mBinding.creditTotalInstallmentPayment.setVisibility(View.GONE);
            mBinding.insuranceLine7.setVisibility(View.GONE);
            mBinding.creditDownPaymentLabel.setVisibility(View.GONE);
            mBinding.creditDownPayment.setVisibility(View.GONE);
            mBinding.insuranceLine7A.setVisibility(View.GONE);
            mBinding.creditTotalPaidLabel.setVisibility(View.GONE);
            mBinding.creditTotalPaid.setVisibility(View.GONE);
            mBinding.insuranceLine8.setVisibility(View.GONE);
            mBinding.llCreditTotalInstallmentPayment.setVisibility(View.GONE);
            mBinding.llCreditDownPayment.setVisibility(View.GONE);
            mBinding.llCreditTotalPaid.setVisibility(View.GONE);
        }
    }

    /**
     * 情報の概要を表示する
     */
    private void displayInfo() {
        // CommonUtils.nullString is applied to the text before formatting, so a missing value does
        // not reach String.format as null.
        String strFirstinstallmentPayment = String.format("(初回分割支払金 %s)", CommonUtils.nullString(mCarViewModel.sfcCreditFirstInstallmentPaymentText));
        mBinding.firstInstallmentPayment.setText(strFirstinstallmentPayment);

        String strBonusAdditionMonth = String.format("(ボーナス加算月 %s)", CommonUtils.nullString(mCarViewModel.sfcCreditBonusPaymentMonth));
        mBinding.bonusAdditionPayMonth.setText(strBonusAdditionMonth);

        // Each count is shown only when it is non-null and parses to zero or more. For example,
        // paid "12" and payments "60" give "(支払済み回数 12回/ 60回)", while a null or negative paid
        // count gives "(支払済み回数 / 60回)". A non-null value must be an integer string, since parseInt
        // throws NumberFormatException otherwise.
        String strPaidTimes =
            String.format("(支払済み回数 %s/ %s)",
                (mCarViewModel.sfcCreditNumberOfTimesPaid != null && Integer.parseInt(mCarViewModel.sfcCreditNumberOfTimesPaid) >= 0) ? mCarViewModel.sfcCreditNumberOfTimesPaid + "回" : "",
                (mCarViewModel.sfcCreditNumberOfPayments != null && Integer.parseInt(mCarViewModel.sfcCreditNumberOfPayments) >= 0) ? mCarViewModel.sfcCreditNumberOfPayments + "回" : "");
        mBinding.paidTimes.setText(strPaidTimes);
    }

    /**
     * 残りの支払回数を返す
     */
    private int trackRestMonth() {
        // Falls back to 0 when the car was not found, so tracking still gets a number.
        return mCar != null ? CreditUtils.restMonth(mCar) : 0;
    }

    /**
     * Trackerから呼ばれる画面コード
     */
    @Override
    public String getScreenName() {
        // A car with 5 payments left is tracked as "car|credit|detail|m5"; a missing car gives
        // "car|credit|detail|m0".
        final int rest = trackRestMonth();
        return "car|credit|detail|m" + rest;
    }

    /**
     * TrafficParamsSourceから呼ばれるTraffic用パラメータ
     */
    @Override
    public Map<String, Object> getTrafficParams() {
        // Sends the same remaining count as the screen name suffix, under the builder's
        // until-pay-complete parameter.
        return new TrafficParamBuilder().putUntilPayComp(trackRestMonth())
                .build();
    }

    @Override
    public boolean isWithConversionParams() {
        return false;
    }
}
