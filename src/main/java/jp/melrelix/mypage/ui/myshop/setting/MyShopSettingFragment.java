/*
 * Collects a dealer, chassis number, phone number and number-plate digits, and searches for a
 * matching dealer car record. The dealer list is fetched once into mDealers and the dealer picker
 * lists its names. On register, getDealerCode turns the chosen name back into a dealer code before
 * the search. The register button is enabled only while all four inputs are valid and is hidden
 * while the soft keyboard is open. The search result decides between the confirm screen, an error
 * alert and the non-match screen.
 */
package jp.melrelix.mypage.ui.myshop.setting;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.tracking.Tracker;
import com.ixvabex.lib.dialog.RxAlertDialog;
import com.ixvabex.lib.utils.EditTextUtils;
import com.ixvabex.lib.utils.rx.RxEditTextValidator;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.Car;
import jp.melrelix.mypage.api.model.Dealer;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.databinding.FragmentMyshopSettingBinding;
import jp.melrelix.mypage.ui.common.utils.MyPageEditTextFilters;
import jp.melrelix.mypage.ui.mycar.register.MyCarRegisterNonMatchFragment;

import rx.Observable;

/**
 * マイショップ設定 入力画面
 * 非基盤車を販売店の車両情報(P21)と照合し、マイショップを設定する。
 */
@Tracker.TrackScreen("shop|setting|input")
@BaseActivity.ActionBarTitle(R.string.myshop_setting_title)
public class MyShopSettingFragment extends BaseFragment {

    private static final String ARG_CAR_ID = "carId";

    /** ディーラーリスト */
    private List<Dealer> mDealers = new ArrayList<>();

    public static Fragment newInstance(int carId) {
        Bundle args = new Bundle();
        args.putInt(ARG_CAR_ID, carId);
        MyShopSettingFragment fragment = new MyShopSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public MyShopSettingFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentMyshopSettingBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_myshop_setting, container, false);
        // The arguments come from newInstance. carId is both the prefill key and the id passed on
        // to the confirm screen.
        final int carId = getArguments().getInt(ARG_CAR_ID);

        // 登録済みの車台番号を初期値にする
        Car car = Me.blockingObserve().findMyCar(carId);
        // The field is prefilled only when the member has a car with this id that has a chassis
        // number; otherwise it starts empty.
        if (car != null && car.chassisNumber != null) {
            binding.editTextChassisNumber.setText(car.chassisNumber);
        }
        EditTextUtils.addFilters(binding.editTextChassisNumber, new InputFilter[]{MyPageEditTextFilters.chassisNumberFilter});

        // ディーラーリスト取得
        ApiServiceManager.mySubaruApi().getDealers()
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        // The list is replaced only on a successful response with a body. On
                        // failure or error it stays empty, so the picker then offers no dealers.
                        mDealers = response.body().dealers;
                    }
                }, throwable -> {
                    // 取得できなかった場合はディーラーリストを空のままにする
                });

        RxView.clicks(binding.pickerShop).subscribe(v -> {
            // Names are read from mDealers at tap time, so a tap before the list arrives shows an
            // empty dialog. Picking a row only sets the text; the dealer code is looked up later
            // by name.
            String[] items = new String[mDealers.size()];
            for (int i = 0; i < items.length; i++) {
                items[i] = mDealers.get(i).dealerName;
            }
            new AlertDialog.Builder(getContext())
                    .setItems(items, (dialog, which) -> binding.pickerShop.setText(items[which]))
                    .show();
        });

        // combineLatest waits until each of the four sources has emitted once, then enables the
        // button only when all four are true. A null number-plate value counts as not entered.
        Observable.combineLatest(
                RxEditTextValidator.validateNotEmpty(binding.pickerShop),
                RxEditTextValidator.validateNotEmpty(binding.editTextChassisNumber),
                binding.editPhoneNumber.valid(),
                binding.pickerNumberPlate.valueChanged().map(value -> value != null),
                (a, b, c, d) -> a && b && c && d)
                .subscribe(RxView.enabled(binding.btnRegister));

        RxView.clicks(binding.btnRegister).subscribe(v -> {
            final String dealerCode = getDealerCode(binding.pickerShop.getText().toString());
            // The value is upper-cased before sending, so "abc123" is searched as "ABC123".
            final String chassisNumber = binding.editTextChassisNumber.getText().toString().toUpperCase();
            final String phoneNumber = binding.editPhoneNumber.getValue();
            // The plate value is zero-padded to four digits, so 12 becomes "0012". Values of five
            // or more digits are not cut, so 12345 stays "12345".
            final String fleetNumber = String.format("%04d", binding.pickerNumberPlate.getValue());

            ApiServiceManager.mySubaruApi().searchP21Car(dealerCode, chassisNumber, phoneNumber, fleetNumber)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(response -> {
                        // The same phone and fleet strings go to the confirm screen, which sends
                        // them again in the migration request.
                        if (response.isSuccessful()) {
                            pushContents(MyShopSettingConfirmFragment.newInstance(carId, response.body(), phoneNumber, fleetNumber), null);
                        } else if (response.code() == 409 || response.code() == 503) {
                            // Codes 409 and 503 share the 503 message.
                            RxAlertDialog.showOkAlert(getActivity(), null, getString(R.string.api_error_message_503));
                        } else if (response.code() == 500) {
                            // Code 500 gets its own message. Every other failing code, such as
                            // 404, falls to the non-match screen below.
                            RxAlertDialog.showOkAlert(getActivity(), null, getString(R.string.api_error_message_500));
                        } else {
                            // 一致する車両がない
                            pushContents(new MyCarRegisterNonMatchFragment(), null);
                        }
                    });
        });

        // キーボード表示中は登録ボタンを隠す
        getBaseActivity().observeSoftKeyboardEvent()
                .compose(bindToLifecycle())
                .map(ev -> !ev.opened)
                .subscribe(RxView.visibility(binding.btnRegister, View.INVISIBLE));

        return binding.getRoot();
    }

    /**
     * 名前が一致する最初のディーラーのコード、なければnull
     */
    private String getDealerCode(String dealerName) {
        // A linear scan in list order, so with duplicate names the earlier dealer wins. An empty
        // list, as after a failed fetch, gives null, which is then sent to the search as the
        // dealer code.
        for (Dealer dealer : mDealers) {
            if (dealer.dealerName.equals(dealerName)) {
                return dealer.dealerCode;
            }
        }
        return null;
    }
}
