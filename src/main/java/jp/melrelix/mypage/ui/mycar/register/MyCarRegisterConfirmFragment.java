/*
 * Shows the vehicle found either by a car search or by a scanned QR code and, when the register
 * button is tapped, sends the matching registration request, then opens the completion screen or,
 * for a failed QR registration, the QR error screen. The arguments bundle filled by newInstance
 * supplies both the displayed texts and the request fields. A flag read from the trackingInfo
 * preferences, not the presence of QR data, picks which breadcrumb set and screen name are used.
 * Each tap also checks the member's cars and may add app-review points when two or more of them
 * are delivered.
 */
package jp.melrelix.mypage.ui.mycar.register;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.tracking.Tracker;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.FragmentEvent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import jp.melrelix.mypage.Constants;
import jp.melrelix.mypage.MyPageApplication;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.code.CarStatus;
import jp.melrelix.mypage.api.model.P21CarSearch;
import jp.melrelix.mypage.api.model.QrCodeData;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.api.request.RequestRegisterMyCar;
import jp.melrelix.mypage.databinding.FragmentMycarRegisterConfirmBinding;
import jp.melrelix.mypage.newrelic.NewRelicHelper;
import jp.melrelix.mypage.newrelic.target.RegistrationMyCarQr;
import jp.melrelix.mypage.newrelic.target.RegistrationMyCarVehicleInspection;

import rx.Observable;

/**
 * 認証確認画面フラグメント
 * 入力された車両データの表示と「登録する」操作のハンドリングを行う。
 */
public class MyCarRegisterConfirmFragment extends BaseMyCarRegistrationFragment implements Tracker.TrackScreenSource{
    /**
     * Static, so every instance shares it and it keeps its value across screens; it is set to true
     * when QR data is bound, and nothing in this class sets it back to false.
     */
    private static boolean isQrCode = false;

    private static final String ARGS_KEY_P21_CAR_SEARCH = "ARGS_KEY_P21_CAR_SEARCH";
    private static final String ARGS_KEY_PHONE_NUMBER = "ARGS_KEY_PHONE_NUMBER";
    private static final String ARGS_KEY_FLEET_NUMBER = "ARGS_KEY_FLEET_NUMBER";
    private static final String ARGS_KEY_QR_CODE_DATA = "ARGS_KEY_QR_CODE_DATA";
    /**
     * Loaded from preferences in onCreateView and again in getScreenName; it chooses between the
     * QR and vehicle-inspection variants of the breadcrumbs and screen names.
     */
    private Boolean mIsFromQRFlag = false;//QRコード経由か否かのFlag

    /**
     * Either car source may be null. If both are given, the screen shows the QR values but the tap
     * handler sends the car-search request, because its branch is checked first.
     */
    public static MyCarRegisterConfirmFragment newInstance(P21CarSearch p21CarSearch,String phoneNumber, String fleetNumber, QrCodeData qrCodeData) {
        Bundle args = new Bundle();
        args.putSerializable(ARGS_KEY_P21_CAR_SEARCH, p21CarSearch);
        args.putString(ARGS_KEY_PHONE_NUMBER, phoneNumber);
        args.putString(ARGS_KEY_FLEET_NUMBER, fleetNumber);
        args.putSerializable(ARGS_KEY_QR_CODE_DATA, qrCodeData);
        MyCarRegisterConfirmFragment fragment = new MyCarRegisterConfirmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMycarRegisterConfirmBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mycar_register_confirm, container, false);

        //取得したデータの表示

        P21CarSearch p21CarSearch;
        // From API 33 the typed getSerializable overload is used; older platforms fall back to the
        // untyped call plus an explicit cast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            p21CarSearch = getArguments().getSerializable(ARGS_KEY_P21_CAR_SEARCH, P21CarSearch.class);
        } else {
            p21CarSearch = (P21CarSearch) getArguments().getSerializable(ARGS_KEY_P21_CAR_SEARCH);
        }
        if (p21CarSearch != null) {
            mBinding.textCarModel.setText(p21CarSearch.car.modelName);
            mBinding.textGrade.setText(p21CarSearch.car.grade);
            mBinding.textOutterColor.setText(p21CarSearch.car.opColor1);
            mBinding.textInnerColor.setText(p21CarSearch.car.opColor2);
        }
        QrCodeData qrCodeData;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            qrCodeData = getArguments().getSerializable(ARGS_KEY_QR_CODE_DATA, QrCodeData.class);
        } else {
            qrCodeData = (QrCodeData) getArguments().getSerializable(ARGS_KEY_QR_CODE_DATA);
        }
        // Runs after the car-search block, so when both objects are present these texts replace
        // the car-search ones.
        if (qrCodeData != null) {
            mBinding.textCarModel.setText(qrCodeData.car_mdl_nm);
            mBinding.textGrade.setText(qrCodeData.model);
            mBinding.textOutterColor.setText(qrCodeData.color_nm1);
            mBinding.textInnerColor.setText(qrCodeData.color_nm2);
            isQrCode = true;
        }

        SharedPreferences pref = getActivity().getSharedPreferences("trackingInfo", Context.MODE_PRIVATE);
        mIsFromQRFlag=pref.getBoolean("isFromQRFlag",false);

        //登録するボタン押下
        RxView.clicks(mBinding.btnRegister).subscribe(avoid -> {

            //New Relic
            NewRelicHelper.recordBreadcrumb(mIsFromQRFlag ? RegistrationMyCarQr.MyCarRegistrationConfirmationScreenQr.TAP
                    : RegistrationMyCarVehicleInspection.MyCarRegistrationConfirmationScreen.TAP);
            //アップ評価ポイントの加算
            //member情報を取得して
            Me.observe()
                    .compose(this.bindToLifecycle())
                    .subscribe(member -> {
                        // Keeps only cars whose status is Delivered; toList gathers them into one
                        // list so the size check runs once per member value.
                        Observable.from(member.cars)
                                .filter(car -> car.status == CarStatus.Delivered)
                                .toList()
                                .subscribe(cars -> {
                                    // Points are considered only with two or more delivered cars;
                                    // with one car or none the whole block is skipped.
                                    if (cars.size() > 1) {
                                        //所持する車の引き渡し済みが2台以上あれば
                                        SharedPreferences appRateshared = MyPageApplication.sharedApplicationContext().getSharedPreferences("AppReview.DataSave", Context.MODE_PRIVATE);
                                        Calendar time = Calendar.getInstance();
                                        try {
                                            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                                            // A missing timestamp falls back to the fixed default
                                            // string. On a ParseException, time still holds the
                                            // current moment from Calendar.getInstance, so with a
                                            // positive PERIOD the check below fails and no points
                                            // are added.
                                            time.setTime((sdf.parse(appRateshared.getString("appReviewTimeStamp", "20000101"))));
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                        // Worked case: with a PERIOD of 30, points are added only
                                        // once the saved day plus 30 days lies before the current
                                        // moment.
                                        time.add(Calendar.DATE, Constants.ReviewPoint.PERIOD);
                                        Calendar local_time = Calendar.getInstance();
                                        Date date = new Date();
                                        local_time.setTime(date);
                                        if (time.compareTo(local_time) < 0) {
                                            //保存日時から所定の日数が経過していればポイントを加算する
                                            int reviewPoint = appRateshared.getInt("appReviewPoint", 0);
                                            // Adds CAR_REGISTRATION to the saved total, which
                                            // starts from 0 when none was stored; commit writes
                                            // synchronously before returning.
                                            appRateshared.edit().putInt("appReviewPoint", reviewPoint + Constants.ReviewPoint.CAR_REGISTRATION).commit();
                                        }
                                    }
                                });
                    });


            // Built and sent right after the review-point subscription starts, without waiting for
            // it, so the two flows run independently.
            RequestRegisterMyCar request = new RequestRegisterMyCar();
            //自動車データ取得のAPIから利用されたデータが存在する場合
            if (p21CarSearch != null) {
                request.dealerCode = p21CarSearch.car.dealerCode;
                request.chassisNumber = p21CarSearch.car.chassisNumber;
                request.phoneNumber = getArguments().getString(ARGS_KEY_PHONE_NUMBER);
                request.fleetNumber = getArguments().getString(ARGS_KEY_FLEET_NUMBER);
                request.p21CustomerId = p21CarSearch.customer.p21CustomerId;

                // concatMap fetches the member again after registering, so the complete screen
                // opens only after both calls emit; the lifecycle binding drops the result once
                // the view is destroyed.
                ApiServiceManager.mySubaruApi().registerMyCar(request)
                        .concatMap(response -> ApiServiceManager.mySubaruApi().getMember())
                        .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .subscribe(response -> {

                            // Passes the registered chassis number on to the completion screen.
                            pushContents(MyCarRegisterComplete.newInstance(request.chassisNumber), null);
                        });
            }
            else if(qrCodeData != null){
                //QRコードから取得されたデータが存在する場合
                ApiServiceManager.mySubaruApi().registerMyCarByQrCode(qrCodeData)
                        .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .concatMap(response->{
                            // An unsuccessful response is turned into an Rx error, so getMember is
                            // skipped and the same error handler as for network failures runs.
                            if(response.isSuccessful()) {
                                return ApiServiceManager.mySubaruApi().getMember();
                            }else{
                                return Observable.error(new Exception());
                            }
                        })
                        .subscribe(
                                response -> {
                                    if(response.isSuccessful()) {
                                        // The QR path has no chassis number at hand, so null is
                                        // passed.
                                        pushContents(MyCarRegisterComplete.newInstance(null), null);
                                    }
                                    else {
                                        // A failed member fetch response also leads to the QR
                                        // error screen.
                                        pushErrorContents();
                                    }
                                },error->{
                                    pushErrorContents();
                                });

            }
        });

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        // Records the screen-view breadcrumb on every resume, so returning to this screen logs it
        // again.
        super.onResume();

        //New Relic
        NewRelicHelper.recordBreadcrumb(mIsFromQRFlag ? RegistrationMyCarQr.MyCarRegistrationConfirmationScreenQr.MOVE
                : RegistrationMyCarVehicleInspection.MyCarRegistrationConfirmationScreen.MOVE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void pushErrorContents(){
        // Raises the static isErrorQrCode flag on MyCarInduceRegistrationFragment before pushing
        // the QR error screen, so the flag is already true for any later reader of that class.
        MyCarInduceRegistrationFragment.isErrorQrCode = true;
        pushContents(new MyCarRegisterQrcodeErrorFragment(), null);
    }
    @Override
    public String getScreenName() {
        // Reloads the flag instead of relying on the field, so the name is right even if this runs
        // before onCreateView has loaded it.
        SharedPreferences pref = getActivity().getSharedPreferences("trackingInfo", Context.MODE_PRIVATE);
        mIsFromQRFlag=pref.getBoolean("isFromQRFlag",false);
        // Four possible names: isFromRegistration decides the member-registration prefix, and the
        // preference flag decides the QR variant.
        if (isFromRegistration()) {
            if(mIsFromQRFlag) {
                return "member|register|car_register|conf|qr";
            } else {
                return "member|register|car_register|confirm";
            }
        } else {
            if(mIsFromQRFlag) {
                return "car_register|confirm|qr";
            } else {
                return "car_register|confirm";
            }
        }
    }

    @Override
    public boolean isWithConversionParams() {
        // Screen tracking for this screen is sent without conversion parameters.
        return false;
    }
}
