/*
 * Shows the car matched on the input screen and migrates it on register. The input screen passes
 * the car id, the search result, and the phone and fleet strings as arguments. onCreateView
 * rebuilds the display model from the result, and each register tap sends a migration request
 * built from those same arguments. A successful migration is followed by a member fetch, and the
 * completion screen is pushed once that fetch emits.
 */
package jp.melrelix.mypage.ui.myshop.setting;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.tracking.Tracker;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.FragmentEvent;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.P21CarSearch;
import jp.melrelix.mypage.api.request.RequestMigrateNonFoundationCar;
import jp.melrelix.mypage.databinding.FragmentMyshopSettingConfirmBinding;

import rx.Observable;

/**
 * マイショップ設定 確認画面
 * 照合できた車両情報を表示し、メーカー公式の登録車両へ移行する。
 */
@Tracker.TrackScreen("shop|setting|confirm")
@BaseActivity.ActionBarTitle(R.string.myshop_setting_title)
public class MyShopSettingConfirmFragment extends BaseFragment {

    /**
     * Argument keys. newInstance writes them and onCreateView reads them back, so both sides must
     * use the same names.
     */
    private static final String ARG_CAR_ID = "carId";
    private static final String ARG_P21_CAR_SEARCH = "p21CarSearch";
    private static final String ARG_PHONE_NUMBER = "phoneNumber";
    private static final String ARG_FLEET_NUMBER = "fleetNumber";

    public static MyShopSettingConfirmFragment newInstance(int carId, P21CarSearch p21CarSearch, String phoneNumber, String fleetNumber) {
        Bundle args = new Bundle();
        args.putInt(ARG_CAR_ID, carId);
        // The search result travels as a Serializable, so P21CarSearch must implement Serializable
        // to be passed here.
        args.putSerializable(ARG_P21_CAR_SEARCH, p21CarSearch);
        args.putString(ARG_PHONE_NUMBER, phoneNumber);
        args.putString(ARG_FLEET_NUMBER, fleetNumber);
        MyShopSettingConfirmFragment fragment = new MyShopSettingConfirmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public MyShopSettingConfirmFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMyshopSettingConfirmBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_myshop_setting_confirm, container, false);

        final P21CarSearch p21CarSearch;
        // The typed getSerializable exists from TIRAMISU on; older versions use the untyped call
        // and a cast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            p21CarSearch = getArguments().getSerializable(ARG_P21_CAR_SEARCH, P21CarSearch.class);
        } else {
            p21CarSearch = (P21CarSearch) getArguments().getSerializable(ARG_P21_CAR_SEARCH);
        }
        // p21CarSearch.car is read without a null check, so the search result must contain a car.
        // Dates are formatted with the date_format_date string pattern.
        binding.setViewModel(ViewModel.create(p21CarSearch.car, getString(R.string.date_format_date)));

        // A failed migration response maps to an empty stream, so nothing is pushed and no message
        // appears. A successful one continues with getMember, and the subscriber ignores what
        // getMember emits, so any emitted item pushes the completion screen. bindUntilEvent drops
        // the chain when the view is destroyed, so no push happens after that.
        RxView.clicks(binding.btnRegister).subscribe(v -> {
            // The request is rebuilt from the arguments on each tap, so repeated taps send
            // identical requests.
            RequestMigrateNonFoundationCar request = new RequestMigrateNonFoundationCar();
            request.carId = getArguments().getInt(ARG_CAR_ID);
            request.dealerCode = p21CarSearch.car.dealerCode;
            request.chassisNumber = p21CarSearch.car.chassisNumber;
            request.phoneNumber = getArguments().getString(ARG_PHONE_NUMBER);
            request.fleetNumber = getArguments().getString(ARG_FLEET_NUMBER);
            // A result without a customer sends a null customer id instead of failing.
            request.p21CustomerId = p21CarSearch.customer != null ? p21CarSearch.customer.p21CustomerId : null;

            // 移行後は会員情報を取り直してから完了画面へ
            ApiServiceManager.mySubaruApi().migrateNonFoundationMyCar(request)
                    .concatMap(response -> response.isSuccessful()
                            ? ApiServiceManager.mySubaruApi().getMember()
                            : Observable.empty())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(response -> pushContents(new MyShopSettingCompleteFragment(), null));
        });

        return binding.getRoot();
    }

    /**
     * 確認画面の表示用テキスト
     */
    public static class ViewModel {
        // 車台番号
        public String chassisNumber;
        // ナンバープレート
        public String numberPlate;
        // 納車日
        public String deliveredDateText;
        // 新規登録年月
        public String initialRegistrationDateText;
        // 車検有効期限
        public String inspectionExpirationDateText;
        // 車種情報
        public String type;
        public String model;
        public String grade;

        /**
         * P21の初度登録日は文字列 ("yyyy-MM-dd" または "yyyyMM") なので年月だけを表示する
         */
        static ViewModel create(P21CarSearch.Car car, String dateFormat) {
            // One formatter serves both the delivery and the inspection dates; a null date gives
            // null text.
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern(dateFormat);
            ViewModel viewModel = new ViewModel();
            viewModel.chassisNumber = car.chassisNumber;
            viewModel.numberPlate = car.numberPlate;
            viewModel.deliveredDateText = car.deliveredDate != null ? car.deliveredDate.format(formatter) : null;
            // A value of ten or more characters is read as an ISO date from its first ten
            // characters. For example, "2015-04-01T00:00:00" becomes 2015-04-01 and shows as
            // 2015年4月. A long value whose first ten characters are not such a date makes parse
            // throw.
            if (car.initialRegistrationDate != null && car.initialRegistrationDate.length() >= 10) {
                viewModel.initialRegistrationDateText = LocalDate.parse(car.initialRegistrationDate.substring(0, 10))
                        .format(DateTimeFormatter.ofPattern("yyyy年M月"));
            } else if (car.initialRegistrationDate != null && car.initialRegistrationDate.matches("\\d{6}")) {
                // Six digits are taken as year and month, with day 01 appended. For example,
                // "201504" parses as 2015-04-01 and shows as 2015年4月; a month such as 13 makes
                // parse throw.
                viewModel.initialRegistrationDateText = LocalDate.parse(car.initialRegistrationDate + "01", DateTimeFormatter.ofPattern("yyyyMMdd"))
                        .format(DateTimeFormatter.ofPattern("yyyy年M月"));
            } else {
                // Any other value, such as "2015", is shown unchanged, and null stays null.
                viewModel.initialRegistrationDateText = car.initialRegistrationDate;
            }
            viewModel.inspectionExpirationDateText = car.inspectionExpirationDate != null ? car.inspectionExpirationDate.format(formatter) : null;
            viewModel.type = car.type;
            // The model text comes from the car's modelName field.
            viewModel.model = car.modelName;
            viewModel.grade = car.grade;
            return viewModel;
        }
    }
}
