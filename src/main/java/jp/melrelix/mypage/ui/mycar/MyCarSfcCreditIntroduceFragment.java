/*
 * Shows the introduction screen for the credit plan. It is reached from the detail screen with the
 * same car id and two maintenance flags. It resolves the car and binds the same pair of view
 * models as the detail screen. It then sets up a two-tab area that starts on the left tab, three
 * step rows that each open a full-screen popup showing one of three explanations, and buttons
 * leading to the trade-in appraisal or a sales consultation. The screen name is fixed by
 * annotation, while the traffic parameters carry the remaining payment count computed from the
 * car.
 */
package jp.melrelix.mypage.ui.mycar;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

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
import jp.melrelix.mypage.databinding.FragmentMycarSfcCreditIntroduceBinding;
import jp.melrelix.mypage.tracking.MySubaruTrackingHelper;
import jp.melrelix.mypage.tracking.TrackableIntentUtils;
import jp.melrelix.mypage.tracking.TrafficParamBuilder;
import jp.melrelix.mypage.ui.common.BaseApiProgressFragment;
import jp.melrelix.mypage.ui.common.utils.MyPageAlertUtils;
import jp.melrelix.mypage.ui.mycar.viewmodel.CarViewModel;
import jp.melrelix.mypage.ui.mycar.viewmodel.MyCarSfcCreditDetailViewModel;
import jp.melrelix.mypage.utils.CreditUtils;

import retrofit2.Response;

import rx.Observable;

/**
 * Because the screen name is fixed by the TrackScreen annotation, only the traffic parameter
 * source interface is implemented.
 */
@BaseActivity.ActionBarTitle(R.string.mycar_sfc_introduce_title)
@Tracker.TrackScreen("car|credit|znk|info")
public class MyCarSfcCreditIntroduceFragment extends BaseApiProgressFragment<Shop> implements Tracker.TrackScreenTrafficParamsSource {
    /**
     * The same key strings as the detail screen; newInstance writes them and onCreateContentView
     * reads them back.
     */
    private static final String ARG_CAR_ID = "carId";
    private static final String IS_MAINTENANCE_SCHEDULE_ACTIVE = "IS_MAINTENANCE_SCHEDULE_ACTIVE";
    private static final String IS_MAINTENANCE_HISTORY_ACTIVE = "IS_MAINTENANCE_HISTORY_ACTIVE";
    private FragmentMycarSfcCreditIntroduceBinding mBinding;
    private CarViewModel mCarViewModel;
    private Car mCar;
    private boolean isMaintenanceScheduleActive;
    private boolean isMaintenanceHistoryActive;

    @Override
    protected void bindApiResponse(Shop data) {
    }

    /**
     * Must be used to create the fragment, since onCreateContentView reads the car id and both
     * flags from these arguments.
     */
    public static MyCarSfcCreditIntroduceFragment newInstance(int carId, boolean isMaintenanceScheduleActive,
                                                              boolean isMaintenanceHistoryActive) {
        Bundle args = new Bundle();
        args.putInt(ARG_CAR_ID, carId);
        args.putBoolean(IS_MAINTENANCE_SCHEDULE_ACTIVE, isMaintenanceScheduleActive);
        args.putBoolean(IS_MAINTENANCE_HISTORY_ACTIVE, isMaintenanceHistoryActive);

        MyCarSfcCreditIntroduceFragment fragment = new MyCarSfcCreditIntroduceFragment();
        fragment.setArguments(args);

        return fragment;
    }

    private void gotoWarrantyExtensionPlan(List<Menu> subMenus) {
        TrackableIntentUtils.openWebView(getBaseActivity(),
                Uri.parse(subMenus.get(0).url),
                "保証延長プラン",
                this,
                "car|detail|warranty_extension", new TrafficParamBuilder());
    }
    private void gotoInspectionPack(List<Menu> subMenus) {
        TrackableIntentUtils.openWebView(getBaseActivity(),
                Uri.parse(subMenus.get(1).url),
                "点検パック",
                this,
                "car|detail|inspection_pack", new TrafficParamBuilder());
    }
    private void gotoSubaruSafetyGuarantee(List<Menu> subMenus) {
        TrackableIntentUtils.openWebView(getBaseActivity(),
                Uri.parse(subMenus.get(2).url),
                "SUBARU安心保証",
                this,
                "car|detail|peace_of_mind", new TrafficParamBuilder());
    }
    private void gotoSfcCredit() {
        TrackableIntentUtils.openWebView(getBaseActivity(),
                Uri.parse("https://www.finance-portal.example/lp/plt_zanka/"),
                "",
                this,
                "car|detail|peace_of_mind", new TrafficParamBuilder());
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mycar_sfc_credit_introduce, container, false);

        // Resolved by argument id. The click handlers dereference mCar, while trackRestMonth
        // tolerates null.
        mCar = Me.blockingObserve().findMyCar(getArguments().getInt(ARG_CAR_ID));
        isMaintenanceScheduleActive = getArguments().getBoolean(IS_MAINTENANCE_SCHEDULE_ACTIVE);
        isMaintenanceHistoryActive = getArguments().getBoolean(IS_MAINTENANCE_HISTORY_ACTIVE);
        mCarViewModel = new CarViewModel(getActivity(), mCar, isMaintenanceScheduleActive);
        mBinding.setViewModel(mCarViewModel);

        MyCarSfcCreditDetailViewModel sfcViewModel = new MyCarSfcCreditDetailViewModel(mCarViewModel);
        mBinding.setSfcViewModel(sfcViewModel);
        // Sets the initial tab before any listener is registered, so the left tab shows before the
        // first tap.
        displayInfo();
        // リスナ登録
        RxView.clicks(mBinding.tabLeft.llTabLeft1).subscribe(v -> showTab(0));
        // Each tab header include contains both a left and a right button. The left buttons of
        // either header select tab 0 and the right buttons select tab 1, so whichever header is
        // visible can switch tabs.
        RxView.clicks(mBinding.tabRight.llTabLeft2).subscribe(v -> showTab(0));
        RxView.clicks(mBinding.tabLeft.llTabRight1).subscribe(v -> showTab(1));
        RxView.clicks(mBinding.tabRight.llTabRight2).subscribe(v -> showTab(1));

        // 下取り価格シミュレーション１
        RxView.clicks(mBinding.sfcCreditSimulationChat)
                .subscribe(e-> {
                    // The labels "final" and "mid" tell apart two trade-in buttons that push the
                    // same appraisal screen.
                    MySubaruTrackingHelper.trackAction(this,
                            "car|credit|znk|info|final|tradeIn");
                    pushContents(MyCarTradeAppraisalValueFragment.newInstance(mCar.carId,
                            isMaintenanceScheduleActive, isMaintenanceHistoryActive), null);
                });

        // 点検・下取り相談
        RxView.clicks(mBinding.sfcCreditNoSimulationChat)
                .subscribe(e-> {
                    // When the car's sales shop is the head office, only the shop search alert is
                    // shown; nothing is tracked and no screen is pushed.
                    if (Me.blockingObserve().findMyShop(mCar.shopCode).isHeadOffice()) {
                        // 販売店が本社の場合は販売店検索のダイアログを表示
                        MyPageAlertUtils.showShopSearchAlert(getActivity());
                    } else{
                        MySubaruTrackingHelper.trackAction(this,
                                "car|credit|znk|info|final|consult");
                        // Forwards the car id and both flags to the consultation screen.
                        pushContents(MyCarConsultWithSalesFragment.newInstance(mCar.carId, isMaintenanceScheduleActive, isMaintenanceHistoryActive), null);
                    }
                });

        // 下取り価格シミュレーション２
        RxView.clicks(mBinding.vwSfcCreditSimulationChat.vwTradeInSimulation.imTradeinSimulation)
                .subscribe(e-> {
                    // Second entry into the same appraisal screen, tracked with the "mid" label.
                    MySubaruTrackingHelper.trackAction(this,
                            "car|credit|znk|info|mid|tradeIn");
                    pushContents(MyCarTradeAppraisalValueFragment.newInstance(mCar.carId,
                            isMaintenanceScheduleActive, isMaintenanceHistoryActive), null);
                });

        // Uses mBinding, so it must run after the binding is inflated and assigned.
        setupPopup();

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases the binding with the view; later access to mBinding meets null.
        mBinding = null;
    }

    @Override
    protected Observable<Response<Shop>> callApi(){

        return Observable.create(o -> {
            // Loads the inspection shop until DESTROY_VIEW. A failure is turned into
            // Response.success(null) instead of an error, and onCompleted is not called on that
            // path.
            ApiServiceManager.mySubaruApi().getMyShop(mCar.inspectionShopCode)
                    .compose(this.<Response<Shop>>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(
                        r -> o.onNext(r),
                        e -> o.onNext(Response.success(null)),
                        () -> o.onCompleted());
        });
    }

    private void showTab(int tabId)
    {
        // Any id other than 0 selects the right frame, so exactly one of the two frames is
        // visible.
        if (tabId == 0) {
            mBinding.flTabLeft.setVisibility(View.VISIBLE);
            mBinding.flTabRight.setVisibility(View.GONE);
        } else {
            mBinding.flTabLeft.setVisibility(View.GONE);
            mBinding.flTabRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 情報の概要を表示する
     */
    private void displayInfo()
    {
        // 初期表示はタブの左側を表示
        showTab(0);
    }

    /**
     * ポップアップ設定まとめ
     */
    private void setupPopup() {
        // SUBARUの新車ご購入のとき
        RxView.clicks(mBinding.llStep01Case1)
                .subscribe(e-> {
                    // Each step row tracks its own label, then opens the popup anchored on that
                    // row with case 1, 2 or 3.
                    MySubaruTrackingHelper.trackAction(this,
                            "car|credit|znk|info|final|newCar");
                    showPopWindow(mBinding.getRoot().findViewById(R.id.ll_step01_case1), 1);
                });

        // ご返却のとき
        RxView.clicks(mBinding.llStep01Case2)
                .subscribe(e-> {
                    MySubaruTrackingHelper.trackAction(this,
                            "car|credit|znk|info|final|return");
                    showPopWindow(mBinding.getRoot().findViewById(R.id.ll_step01_case2), 2);
                });

        // 契約を継続ご希望のとき
        RxView.clicks(mBinding.llStep01Case3)
                .subscribe(e-> {
                    MySubaruTrackingHelper.trackAction(this,
                            "car|credit|znk|info|final|continue");
                    showPopWindow(mBinding.getRoot().findViewById(R.id.ll_step01_case3), 3);
                });
    }

    /**
     * ポップアップ表示
     */
    private void showPopWindow(View parentView, final int infoType)
    {
        // Inflated without a parent because the PopupWindow hosts the view; its size comes from
        // the PopupWindow constructor instead.
        LayoutInflater inflater = LayoutInflater.from(this.getActivity().getBaseContext());
        View popupView = inflater.inflate(R.layout.item_popup_mycar_sfc_credit_introduce, null, false);
        ImageView close = (ImageView) popupView.findViewById(R.id.iv_popup_close);

        View alertView01 = popupView.findViewById(R.id.ll_base_case1);
        View alertView02 = popupView.findViewById(R.id.ll_base_case2);
        View alertView03 = popupView.findViewById(R.id.ll_base_case3);

        // All three sections are hidden first so that only the matching one is shown for cases 1
        // to 3; any other infoType leaves the popup with no section visible.
        alertView01.setVisibility(View.GONE);
        alertView02.setVisibility(View.GONE);
        alertView03.setVisibility(View.GONE);

        if (infoType == 1) {
            alertView01.setVisibility(View.VISIBLE);
        } else if (infoType == 2) {
            alertView02.setVisibility(View.VISIBLE);
        } else if (infoType == 3) {
            alertView03.setVisibility(View.VISIBLE);
        }

        // Sized to fill the window, and created focusable, so the popup takes focus while it is
        // shown.
        final PopupWindow popWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // A ColorDrawable with color 0 is fully transparent, so only the inflated layout is
        // visible.
        popWindow.setBackgroundDrawable(new ColorDrawable(0));
        // The anchor view supplies the window to show in; with a full-window size, bottom-left
        // gravity and zero offsets cover that window.
        popWindow.showAtLocation(parentView, Gravity.BOTTOM | Gravity.LEFT, 0, 0);

        // The close icon dismisses the popup; the window is captured as final so the listener can
        // reach it.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
    }

    /**
     * 残りの支払回数を返す
     */
    private int trackRestMonth() {
        // Returns 0 when the car is missing, so the traffic parameter is always present.
        return mCar != null ? CreditUtils.restMonth(mCar) : 0;
    }


    /**
     * TrafficParamsSourceから呼ばれるTraffic用パラメータ
     */
    @Override
    public Map<String, Object> getTrafficParams() {
        // Adds the remaining payment count as the until-pay-complete parameter to this screen's
        // fixed-name tracking.
        return new TrafficParamBuilder().putUntilPayComp(trackRestMonth())
                .build();
    }
}
