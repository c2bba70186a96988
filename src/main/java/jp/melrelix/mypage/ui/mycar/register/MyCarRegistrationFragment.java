/*
 * Builds the vehicle registration input form, where the user enters a chassis number, a dealer
 * picked from a list fetched from the API, a phone number and a number plate. The register button
 * stays enabled only while all four inputs are valid, and it is hidden while the soft keyboard is
 * open. On tap, the chosen dealer name is mapped back to a dealer code through mDealers, and the
 * car search API is called with all four values. Success pushes a confirmation screen. Some error
 * codes show a dialog, and every other failure pushes a no-match screen. mDealers is shared by the
 * dealer fetch, the picker dialog and getDealerCode.
 */
package jp.melrelix.mypage.ui.mycar.register;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.tracking.Tracker;
import com.ixvabex.lib.dialog.RxAlertDialog;
import com.ixvabex.lib.utils.EditTextUtils;
import com.ixvabex.lib.utils.rx.RxEditTextValidator;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.Dealer;
import jp.melrelix.mypage.api.response.ResponseDealers;
import jp.melrelix.mypage.databinding.FragmentMycarRegistrationBinding;
import jp.melrelix.mypage.newrelic.NewRelicHelper;
import jp.melrelix.mypage.newrelic.target.RegistrationMyCarVehicleInspection;
import jp.melrelix.mypage.ui.common.utils.MyPageEditTextFilters;

import rx.Observable;

/**車両登録画面
 */
public class MyCarRegistrationFragment extends BaseMyCarRegistrationFragment implements Tracker.TrackScreenSource {

    /** ディーラーリスト */
    private List<Dealer> mDealers = new ArrayList<>();

    /** スクリーン名の頭文字 */
    private String mScreenNamePrefix;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to the container, and the binding is captured by every
        // listener below, so they all act on this one view tree.
        final FragmentMycarRegistrationBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mycar_registration, container, false);

        // スクリーン名の頭文字
        this.mScreenNamePrefix = (isFromRegistration() ? "member|register|" : "" ) + "car_register";

        // 車台番号のフィルター
        EditTextUtils.addFilters(binding.editTextChassisNumber, new InputFilter[]{MyPageEditTextFilters.chassisNumberFilter});
        // Forces the chassis number to upper case. The text is replaced only when it differs from
        // its upper-case form, so the second afterTextChange event fired by setText finds nothing
        // to change and stops there. The selection is saved first and restored afterwards because
        // setText would otherwise move the cursor.
        RxTextView.afterTextChangeEvents(binding.editTextChassisNumber).subscribe(event -> {

            String uppercase = event.editable().toString().toUpperCase();
            if (!binding.editTextChassisNumber.getText().toString().equals(uppercase)) {
                int s = binding.editTextChassisNumber.getSelectionStart();
                int e = binding.editTextChassisNumber.getSelectionEnd();
                binding.editTextChassisNumber.setText(uppercase);
                binding.editTextChassisNumber.setSelection(s, e);
            }

        });

        // 車台番号
        RxView.focusChanges(binding.editTextChassisNumber).subscribe(h -> {
            // The breadcrumb is recorded only when the field gains focus, not when it loses it.
            if (h) {
                NewRelicHelper.recordBreadcrumb(RegistrationMyCarVehicleInspection.VehicleInspectionVerificationInputScreen.ENTER_VEHICLE_NUMBER);
            }
        });

        // ディーラーリスト取得
        ApiServiceManager.mySubaruApi().getDealers().subscribe(response -> {
            // mDealers is replaced only for a successful response whose body is a ResponseDealers.
            // On any other response or error it keeps its current content, which starts as an
            // empty list, and the picker then shows no entries.
            if (response.isSuccessful()) {
                if (response.body() instanceof ResponseDealers) {
                    this.mDealers = response.body().dealers;
                }
            }
        }, throwable -> {});

        // PickerView
        RxView.clicks(binding.pickerShop).subscribe(v -> {
            NewRelicHelper.recordBreadcrumb(RegistrationMyCarVehicleInspection.VehicleInspectionVerificationInputScreen.SELECT);

            // Names are copied in list order, so the index `which` passed to the click listener
            // matches the position of the dealer in mDealers.
            String[] items = new String[mDealers.size()];
            for (int i = 0; i < items.length; i++) {
                items[i] = mDealers.get(i).dealerName;
            }

            final AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
            dialog.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The picker text set here feeds both the not-empty check on the register
                    // button and the name lookup in getDealerCode.
                    binding.pickerShop.setText(items[which]);
                }
            });

            // キーボードを閉じる
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.pickerShop.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            // Top-left gravity makes x and y offsets from the window's top-left corner. Setting
            // them to the picker's position in its window opens the list at the tapped field.
            final AlertDialog alertDialog = dialog.create();
            // ピッカーの出現位置をタップ部分に合わせる
            WindowManager.LayoutParams winParams = alertDialog.getWindow().getAttributes();
            winParams.gravity = Gravity.LEFT | Gravity.TOP;
            int[] location = new int[2];
            binding.pickerShop.getLocationInWindow(location);
            winParams.x = location[0];
            winParams.y = location[1];
            winParams.alpha=1.0f;
            winParams.width=WindowManager.LayoutParams.MATCH_PARENT;
            winParams.height=WindowManager.LayoutParams.MATCH_PARENT;
            alertDialog.getWindow().setAttributes(winParams);
            // ピッカーの大きさを設定
            alertDialog.show();
            // Applied after show(), this replaces the MATCH_PARENT size set above with the picker
            // row width plus 100 px and a fixed height of 1000 px.
            alertDialog.getWindow().setLayout(binding.llPickerShop.getWidth() + 100,1000);

        });

        // ナンバープレート入力
        binding.pickerNumberPlate.tapEvents().subscribe(p -> {
            // This subscription only records a breadcrumb; the plate value itself is read by the
            // validation and by the register tap.
            NewRelicHelper.recordBreadcrumb(RegistrationMyCarVehicleInspection.VehicleInspectionVerificationInputScreen.ENTER_NUMBER_PLATE);
        });

        // 登録ボタン
        Observable.combineLatest(
                RxEditTextValidator.validateNotEmpty(binding.pickerShop),
                RxEditTextValidator.validateNotEmpty(binding.editTextChassisNumber),
                binding.editPhoneNumber.valid(),
                binding.pickerNumberPlate.valueChanged().map(text -> (text != null)),
                (a, b, c, d) -> (a && b && c && d))
                .subscribe(RxView.enabled(binding.btnRegister));

        // On tap, values are read from the views at that moment. The plate number is zero-padded
        // to four digits, so 123 is sent as "0123". If the picker text matches no dealer,
        // dealerCode is null.
        RxView.clicks(binding.btnRegister).subscribe(_void -> {

            NewRelicHelper.recordBreadcrumb(RegistrationMyCarVehicleInspection.VehicleInspectionVerificationInputScreen.TAP);

            // ディーラーコード取得
            final String dealerCode = this.getDealerCode(binding.pickerShop.getText().toString());

            // 車台番号
            final String chassisNumber = binding.editTextChassisNumber.getText().toString();

            // 電話番号
            final String phoneNumber = binding.editPhoneNumber.getValue();

            // ナンバープレート
            final String numberPlate = String.format("%04d", binding.pickerNumberPlate.getValue());

            // APIリクエスト
            ApiServiceManager.mySubaruApi().searchP21Car(dealerCode, chassisNumber, phoneNumber, numberPlate)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(response -> {
                        // On success, the response body, phone number and padded plate go to the
                        // confirmation screen. Codes 409 and 503 both show the 503 message, and
                        // 500 shows its own message. Because of bindUntilEvent, no result is
                        // handled once the view is destroyed.
                        if (response.isSuccessful()) {
                            // 成功 -> 車両情報の確認画面へ
                            pushContents(MyCarRegisterConfirmFragment.newInstance(response.body(), phoneNumber, numberPlate, null), null);
                        } else {
                            // 失敗 -> ダイアログ表示
                            if (response.code() == 409 || response.code() == 503) {
                                // 409, 503 -> エラーダイアログ
                                RxAlertDialog.showOkAlert(getActivity(), null, getString(R.string.api_error_message_503));
                            } else if (response.code() == 500) {
                                // 500 -> エラーダイアログ
                                RxAlertDialog.showOkAlert(getActivity(), null, getString(R.string.api_error_message_500));
                            } else {
                                // Every failure code other than 409, 503 and 500 is treated as
                                // no matching vehicle.
                                pushContents(new MyCarRegisterNonMatchFragment(), null);
                            }
                        }
                    });
        });


        // キーボード表示・非表示コールバック
        getBaseActivity().observeSoftKeyboardEvent()
                .compose(bindToLifecycle())
                .map(ev -> !ev.opened)
                .subscribe(RxView.visibility(binding.btnRegister, View.INVISIBLE));


        // The root is returned only after every subscription above is in place.
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Recorded on every resume, including each return to this screen from a screen pushed from
        // it.
        NewRelicHelper.recordBreadcrumb(RegistrationMyCarVehicleInspection.VehicleInspectionVerificationInputScreen.MOVE);

    }

    @Override
    public String getScreenName() {
        // Relies on onCreateView having set the prefix. From the registration flow this gives
        // "member|register|car_register|input", otherwise "car_register|input".
        return this.mScreenNamePrefix + "|input";
    }

    @Override
    public boolean isWithConversionParams() { return false; }

    /**
     * ディーラーコードを取得する
     *
     * @param dealerName ディーラー名
     * @return ディーラーコード
     */
    private String getDealerCode(String dealerName) {
        // A linear search that returns the code of the first dealer whose name matches exactly, or
        // null when none does, for example when mDealers is empty.
        String dealerCode = null;
        for (Dealer dealer : this.mDealers) {
            if (dealer.dealerName.equals(dealerName)) {
                dealerCode = dealer.dealerCode;
                break;
            }
        }
        return dealerCode;
    }

}
