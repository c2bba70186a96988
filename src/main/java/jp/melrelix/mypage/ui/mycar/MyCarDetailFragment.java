/*
 * Shows the detail screen for one of the user's cars. It inflates a data-bound layout, looks up
 * the car by the id in the arguments and binds a car view model to it. Click streams on layout
 * views lead to wallpaper selection, credit details, the maintenance calendar, and up to three web
 * pages taken by position from the menus whose category is "Car". The base class drives callApi,
 * which fetches the car's inspection shop, and bindApiResponse, which fills or hides the shop
 * area. onResume loads the car's background bitmap each time the screen returns.
 */
package jp.melrelix.mypage.ui.mycar;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.tracking.Tracker;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.List;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.Car;
import jp.melrelix.mypage.api.model.Menu;
import jp.melrelix.mypage.api.model.Shop;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.api.model.observable.Menus;
import jp.melrelix.mypage.databinding.FragmentMycarDetailBinding;
import jp.melrelix.mypage.tracking.MySubaruTrackingHelper;
import jp.melrelix.mypage.tracking.TrackableIntentUtils;
import jp.melrelix.mypage.tracking.TrafficParamBuilder;
import jp.melrelix.mypage.ui.common.BaseApiProgressFragment;
import jp.melrelix.mypage.ui.mycar.viewmodel.CarViewModel;
import jp.melrelix.mypage.utils.CreditUtils;

import retrofit2.Response;

import rx.Observable;

@Tracker.TrackScreen("car|detail")
@BaseActivity.ActionBarTitle(R.string.mycar_detail_title)
public class MyCarDetailFragment extends BaseApiProgressFragment<Shop> {

    /**
     * Cleared in onDestroyView; the bitmap subscription ends at PAUSE and the shop request at
     * DESTROY_VIEW, so neither outlives the binding.
     */
    private FragmentMycarDetailBinding mBinding;

    private Car mCar;

    /**
     * Both flags come from arguments and are forwarded unchanged to the credit detail and calendar
     * screens; the schedule flag also goes into the view model.
     */
    private boolean isMaintenanceScheduleActive;
    private boolean isMaintenanceHistoryActive;

    private static final String ARG_CAR_ID = "carId";
    private static final String IS_MAINTENANCE_HISTORY_ACTIVE = "IS_MAINTENANCE_HISTORY_ACTIVE";
    private static final String IS_MAINTENANCE_SCHEDULE_ACTIVE = "IS_MAINTENANCE_SCHEDULE_ACTIVE";

    /**
     * Each flag is stored under its own key, so the put order does not matter. Callers pass
     * schedule before history, the same order the child screens' newInstance methods take.
     */
    public static MyCarDetailFragment newInstance(int carId, boolean isMaintenanceScheduleActive, boolean isMaintenanceHistoryActive) {
        Bundle args = new Bundle();
        args.putInt(ARG_CAR_ID, carId);
        args.putBoolean(IS_MAINTENANCE_SCHEDULE_ACTIVE, isMaintenanceScheduleActive);
        args.putBoolean(IS_MAINTENANCE_HISTORY_ACTIVE, isMaintenanceHistoryActive);
        MyCarDetailFragment fragment = new MyCarDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private CarViewModel carViewModel = null;

    @Nullable
    @Override
    public View onCreateContentView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mycar_detail, container, false);
        // The car is looked up again from the current user's data on every view creation, so only
        // its id has to survive in the arguments.
        mCar = Me.blockingObserve().findMyCar(getArguments().getInt(ARG_CAR_ID));
        isMaintenanceScheduleActive = getArguments().getBoolean(IS_MAINTENANCE_SCHEDULE_ACTIVE);
        isMaintenanceHistoryActive = getArguments().getBoolean(IS_MAINTENANCE_HISTORY_ACTIVE);

        // 表示項目の調整
        carViewModel = new CarViewModel(this.getActivity(), mCar, this.isMaintenanceScheduleActive);
        mBinding.setViewModel(carViewModel);

        //SFCクレジット
        initSfcCredit();

        // 壁紙配信
        RxView.clicks(mBinding.btnWallpaperDelivered).subscribe(o -> {
            MySubaruTrackingHelper.trackAction(this, "car|wallpaper|selection", new TrafficParamBuilder());
            modalContents(MyCarWallpaperMethodFragment.newInstance(mCar.carId, "car|detail"), null);
        });

        // Collects the menus whose category equals "Car" in their original order; the three links
        // below pick entries by index 0, 1 and 2.
        List<Menu> menus = Observable.from(Menus.blockingObserve())
                .filter(_menu -> _menu.category.equals("Car"))
                .toList().toBlocking().first();

        // 保証延長プラン
        if (menus.size() > 0) {
            // Bound only when index 0 exists. For example, with two Car menus the warranty and
            // inspection pack rows get handlers, and the third row gets none, so tapping it does
            // nothing.
            RxView.clicks(mBinding.warrantyExtensionPlanLabel).subscribe(o -> gotoWarrantyExtensionPlan(menus));
            RxView.clicks(mBinding.warrantyExtensionArrow).subscribe(o -> gotoWarrantyExtensionPlan(menus));
        }

        // 点検パック
        if (menus.size() > 1) {
            RxView.clicks(mBinding.inspectionPackLabel).subscribe(o -> gotoInspectionPack(menus));
            RxView.clicks(mBinding.inspectionPackArrow).subscribe(o -> gotoInspectionPack(menus));
        }

        // SUBARU安心
        if (menus.size() > 2) {
            RxView.clicks(mBinding.subaruSafetyGuaranteeLabel).subscribe(o -> gotoSubaruSafetyGuarantee(menus));
            RxView.clicks(mBinding.subaruSafetyGuaranteeArrow).subscribe(o -> gotoSubaruSafetyGuarantee(menus));
        }
        //SFCクレジット明細
        RxView.clicks(mBinding.sfcCreditDetail).subscribe(o -> {
            MySubaruTrackingHelper.trackAction(this, "car|detail|credit|detail");
            pushContents(MyCarSfcCreditDetailFragment.newInstance(mCar.carId, isMaintenanceScheduleActive,isMaintenanceHistoryActive),null);
        });

        // 整備スケジュール
        RxView.clicks(mBinding.maintenanceSchedule).subscribe(o -> {
            MySubaruTrackingHelper.trackAction(this, "car|detail|maintenance|calendar", new TrafficParamBuilder());
            pushContents(MyCarMaintenanceCallendarFragment.newInstance(mCar.carId, isMaintenanceScheduleActive, isMaintenanceHistoryActive), null);
        });

        // 入庫受け入れは表示固定
        mBinding.storeAcceptingMaintenance.setVisibility(View.VISIBLE);

        // 非基盤車のみ、入庫受け入れエリアを表示しない
        if(mCar.isNonFoundation()){
            // This runs after the area is forced visible, so these cars keep it hidden;
            // bindApiResponse can only hide it, never show it again.
            mBinding.storeAcceptingMaintenance.setVisibility(View.GONE);
        }


        return mBinding.getRoot();
    }

    /**
     * The subscription is bound until PAUSE, so a bitmap that arrives after the screen pauses is
     * not applied.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Bitmapを設定する
        MyCarBackgroundImageFactory
                .createBitmapObservable(getResources(), mCar)
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(bitmap -> mBinding.imageView.setImageBitmap(bitmap));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }

    @Override
    protected Observable<Response<Shop>> callApi() {
        // Wraps the shop lookup by the car's inspection shop code. A failed request is emitted as
        // a successful response with a null body, so the stream does not fail.
        return Observable.create(subscriber -> {
            // 店舗情報取得
            ApiServiceManager.mySubaruApi().getMyShop(mCar.inspectionShopCode)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(
                            result -> subscriber.onNext(result),
                            error -> subscriber.onNext(Response.success(null)),
                            subscriber::onCompleted);
        });
    }

    /**
     * A null shop hides the shop area. Otherwise the shop is bound, and tapping the area dials the
     * shop's phone number.
     */
    @Override
    protected void bindApiResponse(Shop shop) {

        // 点検実施店情報表示
        if (shop != null) {
            mBinding.setInspectionShop(shop);

            // 点検実施店エリアをクリックした時
            RxView.clicks(mBinding.storeAcceptingMaintenanceViewArea).subscribe(o -> {
                // 点検実施店へ接続する
                TrackableIntentUtils.callPhone(getActivity(), shop.phoneNo, "car|detail", "car|phone_call|shop");
            });

            // 本社工場の場合は表示しない
            if (shop.isHeadOffice()) {
                // Head office shops hide the whole area, even though the shop and its click
                // handler were bound above.
                mBinding.storeAcceptingMaintenance.setVisibility(View.GONE);
            }

        } else {
            mBinding.storeAcceptingMaintenance.setVisibility(View.GONE);
        }
    }

    /**
     * 保証延長ページへの遷移
     */
    private void gotoWarrantyExtensionPlan(List<Menu> menus) {
        // Reads the first Car menu's url; the size check done at binding time guarantees that
        // index 0 exists.
        TrackableIntentUtils.openWebView(getBaseActivity(), Uri.parse(menus.get(0).url), "保証延長プラン", this, "car|detail|warranty_extension", new TrafficParamBuilder());
    }

    /**
     * 点検パックページへの遷移
     */
    private void gotoInspectionPack(List<Menu> menus) {
        TrackableIntentUtils.openWebView(getBaseActivity(), Uri.parse(menus.get(1).url), "点検パック", this, "car|detail|inspection_pack", new TrafficParamBuilder());
    }

    /**
     * SUBARU安心ページへの遷移
     */
    private void gotoSubaruSafetyGuarantee(List<Menu> menus) {
        TrackableIntentUtils.openWebView(getBaseActivity(), Uri.parse(menus.get(2).url), "SUBARU安心保証", this, "car|detail|peace_of_mind", new TrafficParamBuilder());
    }


    /**
     * Shows both credit views only when a car was found and the credit utility reports credit as
     * active; a null car or inactive credit hides both.
     */
    private void initSfcCredit(){
        //クレジット判断
        boolean isSfcCredit = mCar != null ? CreditUtils.creditActive(mCar):false;
        if(isSfcCredit){
            //クレジット有り 項目を表示する
            mBinding.llSfcCredit.setVisibility(View.VISIBLE);
            mBinding.sfcCreditDetail.setVisibility(View.VISIBLE);
        } else {
            //クレジット無し 項目を非表示にする
            mBinding.llSfcCredit.setVisibility(View.GONE);
            mBinding.sfcCreditDetail.setVisibility(View.GONE);
        }
    }



}
