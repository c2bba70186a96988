/*
 * Shows a reservation's shop confirmation step. newInstance stores the inspection code, the car id
 * and the car's inspection shop code. When the view is built, the car and its own shop are looked
 * up in the cached Me data, and callApi fetches the inspection shop that bindApiResponse receives.
 * bindApiResponse sets up the header, back, dismiss and contact buttons, fills in the car model
 * and plate text, and chooses between an own-shop layout and a different-shop layout. The next
 * button goes to additional services, an external web reservation in a web view, or the
 * reservation input screen. Click handlers read mCar and mShop as they were set when the view was
 * built.
 */
package jp.melrelix.mypage.ui.reserve;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseModalActivity;
import com.ixvabex.lib.app.tracking.Tracker;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.code.InspectionCode;
import jp.melrelix.mypage.api.model.Car;
import jp.melrelix.mypage.api.model.Maintenance;
import jp.melrelix.mypage.api.model.Shop;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.api.request.RequestRedirectUrl;
import jp.melrelix.mypage.databinding.FragmentReserveInspectionShopConfirmBinding;
import jp.melrelix.mypage.tracking.MySubaruTrackingHelper;
import jp.melrelix.mypage.tracking.TrackableIntentUtils;
import jp.melrelix.mypage.tracking.TrafficParamBuilder;
import jp.melrelix.mypage.ui.common.BaseApiProgressFragment;
import jp.melrelix.mypage.ui.common.FullScreenModalActivity;
import jp.melrelix.mypage.ui.common.ModalActivity;
import jp.melrelix.mypage.ui.message.MessageWriteFragment;
import jp.melrelix.mypage.ui.mycar.MyCarTradeAppraisalValueFragment;

import retrofit2.Response;

import rx.Observable;

/**
 *   ディーラー選択予約5 予約店の確認画面 通常タイプ
 */
@Tracker.TrackScreen("reservation|location_select")
public class ReserveInspectionShopConfirmFragment extends BaseApiProgressFragment<Shop> {

    static private final String TAG = "ShopConfirm";

    /**
     * Argument keys; newInstance writes all three and both callApi and the next-button handler
     * read them back from getArguments().
     */
    private static final String ARG_CAR_ID = "carId";
    private static final String ARG_INSPECTION_CODE = "inspectionCode";
    private static final String ARG_INSPECTION_SHOP_CODE = "inspectionShopCode";

    /**
     * Set when the view is created and cleared in onDestroyView, so it is only valid between those
     * two calls.
     */
    private FragmentReserveInspectionShopConfirmBinding mBinding;
    /**
     * Car whose id was passed in, found in the cached Me data; it is null when no car matches, so
     * most reads check it first.
     */
    private Car mCar;
    /**
     * The car's own shop, looked up by mCar.shopCode; this can differ from the inspection shop
     * passed to bindApiResponse, and the call and mail buttons contact this one.
     */
    private Shop mShop;

    /**
     * car must not be null, because its carId and inspectionShopCode are copied into the
     * arguments; the code is stored as a Serializable and read back with getSerializable.
     */
    public static ReserveInspectionShopConfirmFragment newInstance(InspectionCode code,
                                                                   Car car) {

        Bundle args = new Bundle();
        args.putSerializable(ARG_INSPECTION_CODE, code);
        args.putInt(ARG_CAR_ID, car.carId);
        args.putString(ARG_INSPECTION_SHOP_CODE, car.inspectionShopCode);
        ReserveInspectionShopConfirmFragment fragment = new ReserveInspectionShopConfirmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so state travels only
     * in the argument Bundle.
     */
    public ReserveInspectionShopConfirmFragment() {
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater,
                                    @Nullable ViewGroup container,
                                    @Nullable Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_reserve_inspection_shop_confirm, container, false);
        // Blocking read of the cached Me data; mShop is looked up only when a car was found and
        // otherwise stays null.
        mCar = Me.blockingObserve().findMyCar(getArguments().getInt(ARG_CAR_ID));
        if (mCar != null) {
            mShop = Me.blockingObserve().findMyShop(mCar.shopCode);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        mBinding = null;
    }

    @Override
    protected Observable<Response<Shop>> callApi() {

        // Requests the shop by the car's inspection shop code, not by mCar.shopCode, so the bound
        // shop may not be the car's own shop.
        return ApiServiceManager.mySubaruApi()
                .getMyShop(getArguments().getString(ARG_INSPECTION_SHOP_CODE));
    }

    @Override
    protected void bindApiResponse(Shop shop) {

        mBinding.setModel(shop);
        
        // Inside a full-screen modal, the small close button is hidden and the header is pushed
        // below the status bar.
        if (getActivity() instanceof FullScreenModalActivity) {
            // モーダルを消すための小さな×ボタンを非表示にする
            ((FullScreenModalActivity) getActivity()).disableCloseBtn();
            // ヘッダーのマージンを取得して反映
            final SharedPreferences pref = getActivity().getSharedPreferences("Device.config", Context.MODE_PRIVATE);
            // The status bar height saved under "Device.config" defaults to 0 when missing, which
            // leaves the header with no top margin.
            final int height = pref.getInt("statusBarHeight", 0);
            // The cast assumes the header's parent is a LinearLayout.
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) mBinding.header.getLayoutParams();
            param.setMargins(0, height, 0, 0);
            mBinding.header.setLayoutParams(param);
            // The back button stays only when the hosting activity asks for an action bar back
            // button.
            if (!((BaseActivity) getActivity()).needActionBarBackButton()) {
                mBinding.btnBack.setVisibility(View.GONE);
            }
        }

        RxView.clicks(mBinding.btnBack).subscribe(aVoid -> {
            // Back removes this screen from the activity's content stack.
            getBaseActivity().popContents();
        });

        RxView.clicks(mBinding.btnDismiss).subscribe(aVoid -> {
            ((BaseModalActivity) getActivity()).dismiss();
        });


        // All four contact buttons start INVISIBLE, keeping their space, and the shop-layout
        // branches at the end of this method make one pair visible.
        mBinding.btnCall.setVisibility(View.INVISIBLE);
        RxView.clicks(mBinding.btnCall).subscribe(aVoid -> {
            // Calls the car's own shop, not the bound shop; nothing happens when that shop was not
            // found.
            if (mShop != null) {
                TrackableIntentUtils.callPhone(getActivity(), mShop.phoneNo, "", "reservation|lts|phone_call|shop");
            }
        });

        mBinding.btnMail.setVisibility(View.INVISIBLE);
        RxView.clicks(mBinding.btnMail).subscribe(aVoid -> {
            if (mShop != null) {
                // Opens message writing in a modal, addressed to the car's own shop only.
                modalContents(ModalActivity.class,
                        MessageWriteFragment.newInstanceTo(Collections.singletonList(mShop)),
                        null);
                MySubaruTrackingHelper.trackAction(this, "shop|message");

            }
        });

        mBinding.btnDifferentCall.setVisibility(View.INVISIBLE);
        RxView.clicks(mBinding.btnDifferentCall).subscribe(aVoid -> {
            if (mShop != null) {
                // Same call as btnCall but with an empty tracking label.
                TrackableIntentUtils.callPhone(getActivity(), mShop.phoneNo, "", "");
            }
        });

        mBinding.btnDifferentMail.setVisibility(View.INVISIBLE);
        RxView.clicks(mBinding.btnDifferentMail).subscribe(aVoid -> {
            if (mShop != null) {
                modalContents(ModalActivity.class,
                        MessageWriteFragment.newInstanceTo(Collections.singletonList(mShop)),
                        null);
                MySubaruTrackingHelper.trackAction(this, "shop|message");
            }
        });

        // Chooses the next screen from the car's inspection pack, the inspection code and the
        // shop's web reservation flag.
        RxView.clicks(mBinding.btnNext).subscribe(aVoid -> {

            Bundle ba = getArguments();
            InspectionCode code;
            // On API 33 and later the typed getSerializable overload is used; older versions need
            // the untyped call and a cast.
            if (Build.VERSION.SDK_INT >= 33) {
                code = ba.getSerializable(ARG_INSPECTION_CODE, InspectionCode.class);
            } else {
                code = (InspectionCode) ba.getSerializable(ARG_INSPECTION_CODE);
            }
            int carId = ba.getInt(ARG_CAR_ID);

            // A car whose inspection pack is API-returnable always goes to additional service
            // selection, whatever the inspection code is.
            boolean isNonFoundationInspection = mCar != null && mCar.inspectionPack != null && mCar.inspectionPack.isApiReturnable;
            if (isNonFoundationInspection) {
                // 非基盤予約の場合オプション選択へ
                pushContents(ReserveAdditionalServicesSelectFragment.newInstance(code, carId, shop), null);
            } else {
                // Only the listed codes can use web reservation, and only at shops with the web
                // flag; every other code goes straight to the input screen.
                switch (code) {
                    case Legal12Month:
                    case Car:
                    case Car1m:
                    case Car2m:
                    case Car3m:
                    case SafetyCheck:
                    case SafetyCheck6Month:
                    case NewCarFree1Month:
                    case NewCarFree6Month:
                    case UsedCarFree1Month:
                    case PreCarFree:
                        // WEB予約可能な店舗かどうか
                        if (shop.useWebReservationSystemFlg) {
                            // The request carries the car id as a string and the inspection type's
                            // API code.
                            RequestRedirectUrl redirectUrl = new RequestRedirectUrl();
                            redirectUrl.carId = String.valueOf(carId);
                            redirectUrl.inspectionType = code.getApiCode();
                            ApiServiceManager.mySubaruApi().getRedirectUrl(redirectUrl).subscribe(res -> {

                                // レスポンスのURLを設定
                                String targetUrl = res.body().url;
                                // When no URL comes back, the tap does nothing.
                                if (targetUrl != null) {
                                    // uri変換
                                    Uri uri = Uri.parse(targetUrl);
                                    // トラフィック作成
                                    TrafficParamBuilder trafficParamBuilder = new TrafficParamBuilder();
                                    trafficParamBuilder.putLabelName("WEB予約");

                                    // 車検満了日、下取り価格参照のためのフラグ
                                    boolean inspectionDateFlag = false;
                                    boolean transactionPriceFlag = false;
                                    List<Pair<InspectionCode, Car.InspectionType.Detail>> list = new ArrayList<>();
                                    // 対象車のデータを取り出し、非基盤車の場合と基盤車の場合で処理を分ける
                                    if (mCar.isNonFoundation()) {
                                        // 非基盤車
                                        list = mCar.scheduleInspectionCalendarListFromInspectionExpirationDate();
                                    } else {
                                        list = mCar.inspectionCalenderList();
                                    }
                                    // 車検日が入っているかどうか
                                     inspectionDateFlag = list != null && !list.isEmpty() &&
                                                 list.get(0).second.inspectionExpectedDate != null;
                                    // 整備データ取得
                                    List<Maintenance> listMaintenance = Me.blockingObserve().listMaintenance;
                                    Maintenance maintenanceData = null;
                                    if (null != listMaintenance) {
                                        // There is no break, so the last matching entry wins; with
                                        // two entries whose myCarID is "12", the second is used.
                                        for (Maintenance data : Me.blockingObserve().listMaintenance) {
                                            if (data != null) {
                                                // carIDの一致するデータを取得
                                                if (String.valueOf(carId).equals(data.myCarID)) {
                                                    maintenanceData = data;
                                                }
                                            }
                                        }
                                    }
                                    // 整備データがあるかつ、整備データの中に入庫日が入っているかをチェックし、フラグを整備する
                                    if (maintenanceData != null) {
                                        // The trade-in price flag is true only when a matching
                                        // maintenance record has a warehousing date.
                                        transactionPriceFlag = maintenanceData.warehousingDate != null;
                                    }

                                    // 下取り選出価格フラグメントを利用する
                                    MyCarTradeAppraisalValueFragment tradeAppraisalValueFragment =
                                            MyCarTradeAppraisalValueFragment.newInstance(carId, inspectionDateFlag, transactionPriceFlag);
                                    // Adds isFromReserveCompleteScreen to whatever arguments
                                    // newInstance set, creating a Bundle if there were none.
                                    Bundle args = tradeAppraisalValueFragment.getArguments();
                                    if (args == null) {
                                        args = new Bundle();
                                    }
                                    args.putBoolean("isFromReserveCompleteScreen", true);
                                    tradeAppraisalValueFragment.setArguments(args);

                                    List arrayList = new ArrayList<>();
                                    // One map ties the preUrl scheme to the trade-in fragment and
                                    // the modal class that should host it, and is handed to the
                                    // web view helper.
                                    Object input = Map.of("preUrl","mysubaru://move-to-trade-in-simulation", "fragment", tradeAppraisalValueFragment, "class", ModalActivity.class);
                                    arrayList.add(input);

                                    // Opens the reservation URL in a web view with the control bar
                                    // and header hidden, tracked as an external reservation.
                                    TrackableIntentUtils.openWebViewHideControlBarAndHeaderWithFragment(getBaseActivity(), uri, "WEB予約", "test", "reservation|external_reservation", trafficParamBuilder, arrayList);
                                }
                            });
                        } else {
                            // Shops without web reservation fall back to the in-app input screen,
                            // the same as the default branch.
                            pushContents(ReserveInputFragment.newInstance(code, carId, shop), null);
                        }

                        break;

                    default:
                        pushContents(ReserveInputFragment.newInstance(code, carId, shop), null);
                        break;
                }
            }
        });


        // 車種
        final String modelName = mCar != null ? mCar.modelName : "";

        // 車のナンバープレート
        String carNumberPlate;
        carNumberPlate = "";
        // The plate is shown only when the place name, class number and kana are all present;
        // otherwise the text stays empty.
        if (mCar != null && mCar.numberPlate != null && mCar.numberPlate.placeName != null && mCar.numberPlate.classNumber != null && mCar.numberPlate.kana != null) {
            // %3s left-pads the class number to three characters and fleetNumber is split into two
            // zero-padded halves; for example "A", "50", "B", 1234 gives " A  50 B 12-34", and 5
            // becomes "00-05".
            carNumberPlate += String.format(" %s %3s %s %02d-%02d",
                        mCar.numberPlate.placeName,
                        mCar.numberPlate.classNumber,
                        mCar.numberPlate.kana,
                        mCar.numberPlate.fleetNumber / 100,
                        mCar.numberPlate.fleetNumber % 100);
        }

        mBinding.tvReserveCar.setText(modelName);
        mBinding.tvReserveCarNumber.setText(carNumberPlate);

        // For a head office shop, the shop name is hidden, the dealer line asks the customer to
        // check with their assigned shop, and only the different-shop contact buttons are shown.
        if (shop.isHeadOffice()) {

            mBinding.tvReserveShopName.setVisibility(View.GONE);

            mBinding.tvReserveDealerName.setText("担当店舗へご確認ください。");

            mBinding.tvReserveDifferentShop.setVisibility(View.VISIBLE);

            mBinding.btnDifferentMail.setVisibility(View.VISIBLE);
            mBinding.btnDifferentCall.setVisibility(View.VISIBLE);
            mBinding.btnMail.setVisibility(View.GONE);
            mBinding.btnCall.setVisibility(View.GONE);

            mBinding.tvReserveDifferentShopName.setText("連絡はお客様担当店舗\n" +
                                                            findCarShopName() +
                                                            "へ");
        } else {

            // The "different shop" layout is used when the confirmed shop is not the car's own
            // shop (mCar.shopCode). It is also used when the car or its shop code is missing, and
            // then the customer's shop name is left empty.
            if (mCar == null || mCar.shopCode == null || (!shop.shopCode.equals(mCar.shopCode))) {

                // The different-shop layout shows the bound shop's own name and dealer, while the
                // contact text points to the car's shop.
                mBinding.tvReserveShopName.setVisibility(View.VISIBLE);
                mBinding.tvReserveShopName.setText(shop.getShopName());

                mBinding.tvReserveDealerName.setVisibility(View.VISIBLE);
                mBinding.tvReserveDealerName.setText(shop.dealer.dealerName);

                mBinding.tvReserveDifferentShop.setVisibility(View.VISIBLE);

                mBinding.btnDifferentMail.setVisibility(View.VISIBLE);
                mBinding.btnDifferentCall.setVisibility(View.VISIBLE);
                mBinding.btnMail.setVisibility(View.GONE);
                mBinding.btnCall.setVisibility(View.GONE);

                mBinding.tvReserveDifferentShopName.setText("連絡はお客様担当店舗\n" +
                        findCarShopName() +
                        "へ");
            } else {
                // 選択した店舗が車種の担当店である場合

                // ディーラー名
                mBinding.tvReserveDealerName.setText(shop.dealer.dealerName);

                // 店舗名
                mBinding.tvReserveShopName.setVisibility(View.VISIBLE);
                // In this branch the codes match, so the name comes from the cached lookup of the
                // car's shop.
                mBinding.tvReserveShopName.setText(findCarShopName());

                mBinding.tvReserveDifferentShop.setVisibility(View.GONE);

                // The different-shop buttons stay INVISIBLE from earlier in this method, so only
                // this pair can be tapped.
                mBinding.btnMail.setVisibility(View.VISIBLE);
                mBinding.btnCall.setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * Returns an empty string when the car, its shop code or the cached shop is missing, so the
     * contact text then reads with a blank name.
     */
    private String findCarShopName() {
        if (mCar == null || mCar.shopCode == null) {
            return "";
        }
        Shop carShop = Me.blockingObserve().findMyShop(mCar.shopCode);
        return carShop != null ? carShop.getShopName() : "";
    }
}
