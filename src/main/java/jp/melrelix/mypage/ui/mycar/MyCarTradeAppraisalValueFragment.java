/*
 * Screen that shows a trade-in appraisal for one registered car. The user picks a mileage range
 * from a dialog, the lower bound of that range is sent to the trade-in API, and the returned price
 * band is formatted into the result area. The car, the member and the maintenance record that
 * matches the car are read from Me, and a lifecycle-bound Me subscription refreshes the
 * maintenance mileage note on each emission. The chosen range and the last result are kept in
 * fields, not in the view, so resumeTradein can repaint them after the view is rebuilt or the user
 * returns. The consult buttons open the sales-consult screen and pass along the last positive
 * result, and screen tracking reports remaining months and the maximum price.
 */
package jp.melrelix.mypage.ui.mycar;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.tracking.Tracker;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.FragmentEvent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Map;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.Car;
import jp.melrelix.mypage.api.model.Maintenance;
import jp.melrelix.mypage.api.model.Shop;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.api.response.ResponseTradeinPrice;
import jp.melrelix.mypage.databinding.FragmentMycarTradeAppraisalValueBinding;
import jp.melrelix.mypage.tracking.MySubaruTrackingHelper;
import jp.melrelix.mypage.tracking.TrafficParamBuilder;
import jp.melrelix.mypage.ui.common.BaseApiProgressFragment;
import jp.melrelix.mypage.ui.common.utils.MyPageAlertUtils;
import jp.melrelix.mypage.ui.mycar.viewmodel.CarViewModel;
import jp.melrelix.mypage.ui.mycar.viewmodel.MaintenanceViewModel;
import jp.melrelix.mypage.utils.CreditUtils;

import retrofit2.Response;

import rx.Observable;
import rx.Subscription;

@BaseActivity.ActionBarTitle(R.string.mycar_sfc_trade_appraisal)
public class MyCarTradeAppraisalValueFragment extends BaseApiProgressFragment<Shop>
        implements Tracker.TrackScreenSource, Tracker.TrackScreenTrafficParamsSource {

    private static final String ARG_CAR_ID = "carId";
    private static final String IS_MAINTENANCE_SCHEDULE_ACTIVE = "IS_MAINTENANCE_SCHEDULE_ACTIVE";
    private static final String IS_MAINTENANCE_HISTORY_ACTIVE = "IS_MAINTENANCE_HISTORY_ACTIVE";
    /**
     * Threshold compared with tradeInPriceValueMin. A minimum of 100000 or more shows the note
     * label and either the norikae area or its fallback. A lower or missing minimum, for example
     * 99999, hides the value block.
     */
    private static final int NORIKAE_AMOUNT_MIN = 100000;


    public static MyCarTradeAppraisalValueFragment newInstance(
            final int carId,
            final boolean isMaintenanceScheduleActive,
            final boolean isMaintenanceHistoryActive
    ) {
        final Bundle args = new Bundle();
        args.putInt(ARG_CAR_ID, carId);
        args.putBoolean(IS_MAINTENANCE_SCHEDULE_ACTIVE, isMaintenanceScheduleActive);
        args.putBoolean(IS_MAINTENANCE_HISTORY_ACTIVE, isMaintenanceHistoryActive);

        final MyCarTradeAppraisalValueFragment fragment = new MyCarTradeAppraisalValueFragment();
        fragment.setArguments(args);

        return fragment;
    }

    private FragmentMycarTradeAppraisalValueBinding mBinding = null;
    private CarViewModel mCarViewModel = null;
    private boolean isMaintenanceScheduleActive;
    private boolean isMaintenanceHistoryActive;
    private Car mCar;
    /**
     * Holds the last response whose tradeInResultFlg was true, and stays null after a negative
     * result. resumeTradein repaints from it, trackTradeInResultMax reads it, and the consult
     * screen receives it.
     */
    private ResponseTradeinPrice mResultTradeinPrice = null;
    /**
     * Set whenever any response has been displayed, even a null one, so onResume knows the result
     * layout must be rebuilt.
     */
    private boolean responseResultTradeinPrice = false;
    /**
     * Holds the member from the latest Me emission. getTradInPrice reads its memberId, so it is
     * only filled after the first emission.
     */
    private Me me;
    private Subscription viewSubscription;
    /**
     * The range picked in the dialog. It stays null until the first pick, and while it is null
     * getTradInPrice shows the error text instead of calling the API.
     */
    private MileageRangeModel selectedRange = null;

    /**
     * Dialog entries in display order. The dialog's item index is used directly as an index into
     * this array. Each mileage is the lower bound of its range, so picking 10,001〜15,000km sends
     * 10001.
     */
    final MileageRangeModel[] mileageRangeModels = {
            new MileageRangeModel("〜5,000km", 0),
            new MileageRangeModel("5,001〜10,000km", 5001),
            new MileageRangeModel("10,001〜15,000km", 10001),
            new MileageRangeModel("15,001〜20,000km", 15001),
            new MileageRangeModel("20,001〜25,000km", 20001),
            new MileageRangeModel("25,001〜30,000km", 25001),
            new MileageRangeModel("30,001〜35,000km", 30001),
            new MileageRangeModel("35,001〜40,000km", 35001),
            new MileageRangeModel("40,001〜45,000km", 40001),
            new MileageRangeModel("45,001〜50,000km", 45001),
            new MileageRangeModel("50,001〜55,000km", 50001),
            new MileageRangeModel("55,001〜60,000km", 55001),
            new MileageRangeModel("60,001〜65,000km", 60001),
            new MileageRangeModel("65,001〜70,000km", 65001),
            new MileageRangeModel("70,001〜75,000km", 70001),
            new MileageRangeModel("75,001〜80,000km", 75001),
            new MileageRangeModel("80,001〜90,000km", 80001),
            new MileageRangeModel("90,001〜100,000km", 90001),
            new MileageRangeModel("100,001〜110,000km", 100001),
            new MileageRangeModel("110,001〜120,000km", 110001),
            new MileageRangeModel("120,001〜130,000km", 120001),
            new MileageRangeModel("130,001〜140,000km", 130001),
            new MileageRangeModel("140,001〜150,000km", 140001),
            new MileageRangeModel("150,001〜160,000km", 150001),
            new MileageRangeModel("160,001〜170,000km", 160001),
            new MileageRangeModel("170,001〜180,000km", 170001),
            new MileageRangeModel("180,001〜190,000km", 180001),
            new MileageRangeModel("190,001km〜", 190001)
    };

    /**
     * Pairs a dialog label with the mileage value that is sent to the trade-in API.
     */
    private class MileageRangeModel {
        String title;
        int mileage;

        public MileageRangeModel(String title, int mileage) {
            this.title = title;
            this.mileage = mileage;
        }

    }

    @Override
    protected void bindApiResponse(Shop response) {
    }

    @Nullable
    @Override
    public View onCreateContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mycar_trade_appraisal_value, container, false);

        // Resolves the car synchronously from the current member data, using the id given to
        // newInstance. The API calls and the consult navigation all use mCar.
        mCar = Me.blockingObserve().findMyCar(getArguments().getInt(ARG_CAR_ID));
        isMaintenanceScheduleActive = getArguments().getBoolean(IS_MAINTENANCE_SCHEDULE_ACTIVE);
        isMaintenanceHistoryActive = getArguments().getBoolean(IS_MAINTENANCE_HISTORY_ACTIVE);

        mCarViewModel = new CarViewModel(getActivity(), mCar, isMaintenanceScheduleActive);
        mBinding.setViewModel(mCarViewModel);

        // Starts with the mileage note hidden and the placeholder lines shown, until a matching
        // maintenance record arrives.
        showChildViewsAtMaintenance(null);

        // On each emission this scans the whole maintenance list without stopping early, so when
        // several entries match, the last one wins. myCarID is a string, so it is compared with
        // the car id converted to text.
        Me.observe().compose(this.bindToLifecycle()).subscribe(me -> {
            // 自分の登録車が更新された時にの Activityを再描画（Contents部分の再描画）
            this.me = me;

            // carIdが一致するもの絞り込み
            Maintenance currentMaintenance = null;
            if (Me.blockingObserve().listMaintenance != null) {
                for (Maintenance maintenance : Me.blockingObserve().listMaintenance) {
                    if (maintenance != null) {
                        if (String.valueOf(getArguments().getInt(ARG_CAR_ID)).equals(maintenance.myCarID)) {
                            currentMaintenance = maintenance;
                        }
                    }
                }
            }

            if (currentMaintenance != null) {
                MaintenanceViewModel maintenanceViewModel = new MaintenanceViewModel(currentMaintenance);
                mBinding.setMaintenanceViewModel(maintenanceViewModel);
                showChildViewsAtMaintenance(maintenanceViewModel);
            } else {
                showChildViewsAtMaintenance(null);
            }
        });

        // Field values outlive the view, so the border matches a range that was picked before the
        // view was recreated.
        mBinding.carSpecMileageRange.setBackgroundResource(R.drawable.bg_border_sfc_mileage_noselect);
        if (selectedRange != null) {
            mBinding.carSpecMileageRange.setBackgroundResource(R.drawable.bg_border_sfc_mileage);
        }

        RxView.clicks(mBinding.sfcSalesConsult).subscribe(
                x -> {
                    // API叩く前の店舗チェック
                    moveMyCarConsultWithSales();
                }
        );
        RxView.clicks(mBinding.sfcSalesConsultNoData).subscribe(
                x -> {
                    // API叩く前の店舗チェック
                    moveMyCarConsultWithSales();
                }
        );
        // A new dialog is built on every tap. A pick updates both the selector and the read-only
        // label that is shown beside the result.
        RxView.clicks(mBinding.carSpecMileageRange).subscribe(
                x -> {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    final ArrayList<String> titles = new ArrayList<>();
                    for (MileageRangeModel model : mileageRangeModels) {
                        titles.add(model.title);
                    }
                    builder.setItems(
                            titles.toArray(new String[titles.size()]),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface dialog,
                                                    final int which) {
                                    final MileageRangeModel model = mileageRangeModels[which];
                                    selectedRange = model;
                                    mBinding.carSpecMileageRange.setText(model.title);
                                    mBinding.carSpecMileageRange.setBackgroundResource(R.drawable.bg_border_sfc_mileage);
                                    mBinding.referCarSpecMileageRange.setText(model.title);
                                }
                            });

                    final AlertDialog dlg = builder.create();

                    // Anchors the dialog window at the top-left and aligns its top with the
                    // selector's vertical position in the window.
                    final WindowManager.LayoutParams lp = dlg.getWindow().getAttributes();
                    lp.gravity = Gravity.TOP | Gravity.LEFT;
                    final int location[] = new int[2];
                    mBinding.carSpecMileageRange.getLocationInWindow(location);
                    lp.x = 100;   // 調整して下さい
                    lp.y = location[1]; // 調整して下さい
                    lp.alpha = 1.0f;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    dlg.getWindow().setAttributes(lp);
                    dlg.show();

                    // After show(), the window is resized to the selector's width plus 300 pixels
                    // and a height of 1000 pixels.
                    dlg.getWindow().setLayout(
                            mBinding.carSpecMileageRange.getWidth() + 300,
                            1000
                    );
                }
        );
        RxView.clicks(mBinding.sfcReferencePriceConfirm).subscribe(
                x -> {
                    getTradInPrice();
                }
        );

        // The result block stays hidden until setTradeInApiResponse runs.
        mBinding.clTradeinResultContents.setVisibility(View.GONE);

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the selector and any result already shown, because the view may have been
        // recreated while the fields kept their values.
        resumeTradein();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The API subscriptions are bound until DESTROY_VIEW, so they are unsubscribed before
        // their callbacks could reach the cleared binding.
        mBinding = null;
    }

    @Override
    protected Observable<Response<Shop>> callApi() {
        // Wraps the shop request for the base progress fragment. A failure reaches the subscriber
        // as a successful response with a null body instead of as an error.
        return Observable.<Response<Shop>>create((Observable.OnSubscribe<Response<Shop>>) subscriber ->
                ApiServiceManager.mySubaruApi().getMyShop(mCar.inspectionShopCode)
                        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .subscribe(
                                (response) -> {
                                    subscriber.onNext(response);
                                },
                                (throwable) -> {
                                    subscriber.onNext(Response.success(null));
                                },
                                () -> {
                                    subscriber.onCompleted();
                                }
                        )
        );
    }

    /**
     * APIから査定額（下取り）を取得する
     */
    private void getTradInPrice() {
        // If no range has been picked, only the error text appears and no request is made.
        if (selectedRange == null) {
            mBinding.errorTextSfcReferencePriceConfirm.setVisibility(View.VISIBLE);
            return;
        }

        MySubaruTrackingHelper.trackAction(this, "car|tradeIn|execute");

        // INVISIBLE keeps the error text's space in the layout. The progress bar stays visible
        // until one of the callbacks below hides it.
        mBinding.errorTextSfcReferencePriceConfirm.setVisibility(View.INVISIBLE);
        mBinding.progressBarSfcReferencePriceConfirm.setVisibility(View.VISIBLE);
        int mileage = selectedRange.mileage;
        // API errors and a cancelled alert complete the stream without a result, and the progress
        // bar is hidden then.
        ApiServiceManager.mySubaruApi().getMyCarTradeIn(mCar.carId, me.member.memberId, mileage)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .filter(carFeatureResponse -> carFeatureResponse.isSuccessful())
                .subscribe(
                        x -> {
                            mBinding.progressBarSfcReferencePriceConfirm.setVisibility(View.GONE);
                            setTradeInApiResponse(x.body());
                        },
                        e -> {
                            mBinding.progressBarSfcReferencePriceConfirm.setVisibility(View.GONE);
                        },
                        () -> mBinding.progressBarSfcReferencePriceConfirm.setVisibility(View.GONE)
                );
    }

    /**
     * 画面再開時の再表示を行う
     */
    private void resumeTradein() {
        mBinding.carSpecMileageRange.setBackgroundResource(R.drawable.bg_border_sfc_mileage_noselect);
        if (selectedRange != null) {
            mBinding.carSpecMileageRange.setText(selectedRange.title);
            mBinding.carSpecMileageRange.setBackgroundResource(R.drawable.bg_border_sfc_mileage);
            mBinding.referCarSpecMileageRange.setText(selectedRange.title);
        }
        // mResultTradeinPrice is null when the last response was not positive, so in that case the
        // repaint comes back as the no-value layout.
        if (responseResultTradeinPrice) {
            // 前画面から戻ってきたなら画面再表示
            setTradeInApiResponse(mResultTradeinPrice);
        }
    }

    /**
     * APIの結果を表示する
     *
     * @param response APIからのレスポンス
     */
    private void setTradeInApiResponse(ResponseTradeinPrice response) {
        // Marks that a result has been shown, whatever the response holds. It then swaps the input
        // layout for the result layout, replacing the selector with its read-only label.
        responseResultTradeinPrice = true;
        mBinding.clTradeinResultContents.setVisibility(View.VISIBLE);
        mBinding.llSfcReferencePriceConfirm.setVisibility(View.GONE);
        mBinding.carSpecMileageRange.setVisibility(View.GONE);
        mBinding.referCarSpecMileageRange.setVisibility(View.VISIBLE);
        // Starts from the no-value state; only a true flag below switches the value views back on.
        showChildViewsAtTradeinResult(false);

        mBinding.tvReferencePriceMin.setText(String.format(""));
        mBinding.tvReferencePriceMax.setText(String.format(""));
        // A null body stays in the no-value state.
        if (response == null) {
            return;
        }

        if (response.tradeInResultFlg != null && response.tradeInResultFlg == true) {
            if (response.tradeInPriceValueMin != null) {
                // Groups digits with commas, so 1234567 becomes 1,234,567.
                DecimalFormat decimalFormat = new DecimalFormat("###,###");
                String conversionTradeInPriceValueMin = decimalFormat.format(response.tradeInPriceValueMin);
                mBinding.tvReferencePriceMin.setText(String.format(conversionTradeInPriceValueMin));
            }
            if (response.tradeInPriceValueMax != null) {
                DecimalFormat decimalFormat = new DecimalFormat("###,###");
                String conversionTradeInPriceValueMax = decimalFormat.format(response.tradeInPriceValueMax);
                mBinding.tvReferencePriceMax.setText(String.format(conversionTradeInPriceValueMax));
            }
            // Only positive results are kept for resume, tracking and the consult screen.
            mResultTradeinPrice = response;
            showChildViewsAtTradeinResult(true);
        }

        // The norikae area stays hidden unless the checks below show it. For example, a minimum of
        // 150000 shows the note and, when sfcZanCreditFeatureFlag is true, the norikae area. A
        // minimum of 80000 falls to the else branch and hides the value views even when the flag
        // was true.
        mBinding.llNorikae.setVisibility(View.GONE);

        // 計算の中で、特定条件の場合は、結果を表示しない。
        if (response.tradeInPriceValueMin != null && response.tradeInPriceValueMin.intValue() >= NORIKAE_AMOUNT_MIN) {
            mBinding.llReferenceNoteLabel.setVisibility(View.VISIBLE);

            // 残クレ情報が無い場合、中段エリアを残せるが、残クレが出来ないエリアに変更
            if (Boolean.TRUE.equals(mCar.sfcZanCreditFeatureFlag)) {
                // 残クレ情報が取得できる場合

                mBinding.llNorikae.setVisibility(View.VISIBLE);
            } else {
                // 残クレ情報が取得できない場合
                // 背景を変更
                mBinding.llReferenceValue.setBackgroundResource(R.drawable.sfc_zankure_nashi1);
                // ボタンと境界線を消す
                mBinding.llDummyLine.setVisibility(View.GONE);
                mBinding.llReferencePriceDesc.setVisibility(View.GONE);
            }

        } else {
            showChildViewsAtTradeinResult(false);
        }
    }

    /**
     * When true, this shows the note, value and OK areas and hides the no-value area; when false,
     * it does the reverse.
     */
    private void showChildViewsAtTradeinResult(boolean isVisible) {
        int resultVisibility = (isVisible) ? View.VISIBLE : View.GONE;
        int resultVisibilityReverse = (isVisible) ? View.GONE : View.VISIBLE;

        mBinding.llReferenceNoteLabel.setVisibility(resultVisibility);
        mBinding.llReferenceValue.setVisibility(resultVisibility);
        mBinding.llReferenceNoValue.setVisibility(resultVisibilityReverse);
        mBinding.llTradeinOk.setVisibility(resultVisibility);
    }

    private void showChildViewsAtMaintenance(@Nullable final MaintenanceViewModel viewModel) {
        // The note appears only when the record has both a non-empty month and a non-empty trip
        // distance. A null model, as passed before Me emits, counts as missing.
        boolean isVisible = (viewModel != null && viewModel.warehousingJpnMonth != null && !viewModel.warehousingJpnMonth.isEmpty() && viewModel.tripDistance != null && !viewModel.tripDistance.isEmpty());
        int resultVisibility = (isVisible) ? View.VISIBLE : View.GONE;
        int resultVisibilityReverse = (isVisible) ? View.GONE : View.VISIBLE;

        if (isVisible) {
            // For example, tripDistance "12000" is shown as 12000km, and the month is placed
            // inside the bracketed label.
            mBinding.tvLabelPrecautionsMileage.setText(String.format("（%s）の走行距離", viewModel.warehousingJpnMonth));
            mBinding.tvPrecautionsMileage.setText(String.format("%skm", viewModel.tripDistance));
        }

        mBinding.precautions.setVisibility(resultVisibility);
        mBinding.tvLabelPrecautionsMileage.setVisibility(resultVisibility);
        mBinding.tvPrecautionsMileage.setVisibility(resultVisibility);
        // carSpecLine6 is shown together with the note, and carSpecLineDmy and carSpecLine7
        // replace it when the note is hidden.
        mBinding.carSpecLine6.setVisibility(resultVisibility);
        mBinding.carSpecLineDmy.setVisibility(resultVisibilityReverse);
        mBinding.carSpecLine7.setVisibility(resultVisibilityReverse);
    }

    @Override
    public boolean isWithConversionParams() {
        return true;
    }

    @Override
    public String getScreenName() {
        return "car|tradeIn";
    }

    @Override
    public Map<String, Object> getTrafficParams() {

        // Evaluated when the screen is tracked. Both values fall back to 0 when data is missing,
        // and the maximum reflects only a positive result held at that moment.
        TrafficParamBuilder trafficParamBuilder = new TrafficParamBuilder();
        trafficParamBuilder
                .putUntilPayComp(trackRestMonth())
                .putTradeInResultMax(trackTradeInResultMax());

        return trafficParamBuilder.build();
    }

    private int trackRestMonth() {
        // Returns 0 when no car was resolved.
        if (mCar != null) {
            return CreditUtils.restMonth(mCar);
        }

        return 0;
    }

    private int trackTradeInResultMax() {
        // A positive result with a maximum of 1500000 reports 1500000. A negative or missing flag,
        // or a null maximum, reports 0.
        if (mResultTradeinPrice != null
                && mResultTradeinPrice.tradeInResultFlg != null
                && mResultTradeinPrice.tradeInResultFlg == true
                && mResultTradeinPrice.tradeInPriceValueMax != null) {
            return mResultTradeinPrice.tradeInPriceValueMax.intValue();
        }
        return 0;
    }

    /**
     * SFC(リザーブ or 販売店へ相談)へ遷移する
     */
    private void moveMyCarConsultWithSales() {
        // If the car's shop is the head office, the shop search alert is shown instead of the
        // consult screen.
        if (Me.blockingObserve().findMyShop(mCar.shopCode).isHeadOffice()) {
            MyPageAlertUtils.showShopSearchAlert(getActivity());
        } else {
            MySubaruTrackingHelper.trackAction(this, "car|tradeIn|consult");
            MyCarConsultWithSalesFragment fragment;
            // Passes the last positive result, which may be null, to the consult screen.
            fragment = MyCarConsultWithSalesFragment.newInstance(mCar.carId, isMaintenanceScheduleActive, isMaintenanceHistoryActive, mResultTradeinPrice);

            // リザーブ完了画面から遷移してきたフラグを引き継いでいる
            Bundle args = fragment.getArguments();
            // newInstance may leave the fragment without arguments, so a new bundle is created
            // before the flag is added.
            if (args == null) {
                args = new Bundle();
            }
            // Copies this screen's flag. Bundle.getBoolean returns false when the key was never
            // set.
            args.putBoolean("isFromReserveCompleteScreen",
                    getArguments().getBoolean("isFromReserveCompleteScreen"));
            fragment.setArguments(args);
            pushContents(fragment, null);
        }

    }

}
