/*
 * Shows a re-entry form for a vehicle number split into two fields, sends both parts with the
 * temporary contract id from the fragment arguments to a check API, and then either moves on to
 * the non-dealer purchase registration screen or handles a notice that requires action. A
 * correction button instead returns to whichever screen the transition source id in the arguments
 * names. The ids are written only by newInstance and read back on each button press, so the
 * fragment must be created through that factory. The notice path marks the top screen for reload,
 * refreshes member data and sets a shared-preferences flag before closing the modal.
 */
package jp.melrelix.mypage.ui.telematics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.tracking.Tracker;
import com.ixvabex.lib.dialog.RxAlertDialog;
import com.ixvabex.lib.utils.EditTextUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.concurrent.TimeUnit;

import jp.melrelix.mypage.MyPageApplication;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.code.TransitionSourceId;
import jp.melrelix.mypage.api.response.ResponseTelematicsCheckReenteredVehicleNumber;
import jp.melrelix.mypage.databinding.FragmentTelematicsVehicleNumberReenterBinding;
import jp.melrelix.mypage.ui.common.utils.MyPageEditTextFilters;
import jp.melrelix.mypage.ui.top.VehicleCacheLoader;

import retrofit2.Response;

import rx.Observable;

@BaseActivity.ActionBarTitle(R.string.telematics_vehicle_number_reenter_header)
@BaseActivity.IgnorePopContents
@Tracker.TrackScreen("telematics|vehicle_number_reenter")
public class TelematicsVehicleNumberReenterFragment extends BaseFragment {
    // Arguments
    private static final String ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID = "ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID";
    private static final String ARG_KEY_TRANSITION_SOURCE_ID = "ARG_KEY_TRANSITION_SOURCE_ID";
    private String temporaryTelematicsContractId;
    private String transitionSourceId;
    private String vehicleNumber1;
    private String vehicleNumber2;

    public TelematicsVehicleNumberReenterFragment() {
    }

    /**
     * Both ids go into the argument bundle so they survive fragment recreation, and the click
     * handlers read them back from there rather than from fields.
     */
    public static TelematicsVehicleNumberReenterFragment newInstance(String temporaryTelematicsContractId, String transitionSourceId) {
        Bundle args = new Bundle();
        args.putString(ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID, temporaryTelematicsContractId);
        args.putString(ARG_KEY_TRANSITION_SOURCE_ID, transitionSourceId);
        TelematicsVehicleNumberReenterFragment fragment = new TelematicsVehicleNumberReenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTelematicsVehicleNumberReenterBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_telematics_vehicle_number_reenter, container, false);
        // The next button starts enabled and no input check here gates it, so empty fields are
        // sent as empty strings.
        binding.buttonNext.setEnabled(true);
        // The first field accepts at most 3 characters and, through the added filter, only
        // half-width alphanumerics, while the second field gets only a 6-character limit.
        binding.carNumber1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        binding.carNumber2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        // 半角英数字
        EditTextUtils.addFilters(binding.carNumber1, new InputFilter[]{MyPageEditTextFilters.halfWidthAlphanumeric});

        // Forces the first field to upper case by replacing the text whenever it differs from its
        // upper-cased form. For example, typing "ab1" gives "AB1", and the setText fires this
        // listener again, but the text now matches, so it stops there. Restoring the same
        // selection indices works because upper-casing half-width alphanumerics keeps the length
        // unchanged.
        RxTextView.afterTextChangeEvents(binding.carNumber1).subscribe(event -> {
            String afterText = event.editable().toString().toUpperCase();
            String nowText = binding.carNumber1.getText().toString();
           if(!nowText.equals(afterText)){
               int selectionStart = binding.carNumber1.getSelectionStart();
               int selectionEnd = binding.carNumber1.getSelectionEnd();
               binding.carNumber1.setText(afterText);
               binding.carNumber1.setSelection(selectionStart, selectionEnd);
           }
        });

        LinearLayout linearLayout = binding.mainLinearLayout;
        // A tap on the background hides the soft keyboard and pulls focus onto the layout so the
        // edit fields lose it, and returning true consumes every touch on the layout itself.
        linearLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        ((InputMethodManager)(TelematicsVehicleNumberReenterFragment.this.getActivity()).getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(linearLayout.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                        linearLayout.requestFocus();
                        break;
                }
                return true;
            }
        });

        // throttleFirst lets the first tap through and drops further taps for 500 ms.
        RxView.clicks(binding.buttonNext).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            binding.buttonNext.setEnabled(false);
            // 次へボタン時処理
            // 値の取得
            temporaryTelematicsContractId = getArguments().getString(ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID);
            vehicleNumber1 = binding.carNumber1.getText().toString();
            vehicleNumber2 = binding.carNumber2.getText().toString();
            // API
            callCheckReenteredVehicleNumber(temporaryTelematicsContractId, vehicleNumber1, vehicleNumber2).subscribe(response -> {
                // Only a successful HTTP response is acted on, and an action notice in its body
                // takes priority over moving to the next screen.
                if(response.isSuccessful()){
                    if(response.body().data.noticeMessageForAction != null && !response.body().data.noticeMessageForAction.isEmpty()){
                        // 注意喚起メッセージ対応
                        showNoticeMessageForAction(response.body().data.noticeMessageForAction);
                    }else {
                        // 正常終了時処理：非ディーラー購入登録画面へ
                        pushContents(TelematicsNonDealerPurchaseRegistrationFragment.newInstance(getArguments().getString(ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID)), null);
                    }
                }
            });
            binding.buttonNext.setEnabled(true);
        });
        RxView.clicks(binding.btnCorrection).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            binding.btnCorrection.setEnabled(false);
            // 修正するボタン時処理
            transitionSourceId = getArguments().getString(ARG_KEY_TRANSITION_SOURCE_ID);
            // The source id decides where correction leads: the dealer after-delivery registration
            // screen or the car judgement screen, each given the temporary contract id. Any other
            // value pushes nothing and only re-enables the button.
            if(transitionSourceId.equals(TransitionSourceId.TelematicsDealerAfterDeliveryRegistration.getApiCode())){
                // ディーラーアフター登録画面へ
                pushContents(BaseActivity.PushAnimationType.HorizontalRightToLeft, TelematicsDealerAfterDeliveryRegistration.newInstance(getArguments().getString(ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID)), null);
            }else if(transitionSourceId.equals(TransitionSourceId.TelematicsCarJudgementFragment.getApiCode())){
                // 車情報判定結果画面へ
                pushContents(BaseActivity.PushAnimationType.HorizontalRightToLeft, TelematicsCarJudgementFragment.newInstance(getArguments().getString(ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID)), null);
            }
            binding.btnCorrection.setEnabled(true);
        });
        return binding.getRoot();
    }

    // 注意喚起メッセージ対応(アクション項目対応)メソッド
    private void showNoticeMessageForAction(String noticeMessage) {
        // topリロードフラグを上げる
        VehicleCacheLoader.getInstance().setTopReloadFlg(true);
        // ユーザー情報取得
        ApiServiceManager.mySubaruApi().getMember()
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(response->{
                    // Runs only once the member request emits: the telematics pattern is updated,
                    // then TELEMA_TRANSITION_FLG is written with commit, which writes
                    // synchronously, before the alert appears, and OK closes the modal with
                    // modalDismiss(true). The request is bound to the view lifecycle, so nothing
                    // here runs after the view is destroyed.
                    ApiServiceManager.setTelemaPattern();
                    // テレマ切替フラグをつける
                    SharedPreferences preferences = MyPageApplication.sharedApplicationContext().getSharedPreferences((ApiServiceManager.class.getName()), Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("TELEMA_TRANSITION_FLG", true);
                    editor.commit();
                    // アラートダイアログ表示
                    RxAlertDialog.showAlert(getActivity(), null, noticeMessage, "OK", null, false)
                            .filter(_button -> _button == RxAlertDialog.Button.Positive)
                            .subscribe(_button -> {
                                modalDismiss(true);
                            });
                });
    }

    /**
     * Wraps the check API call and is static because it needs no fragment state, and the caller
     * subscribes to the returned observable.
     */
    private static Observable<Response<ResponseTelematicsCheckReenteredVehicleNumber>> callCheckReenteredVehicleNumber(
            String temporaryTelematicsContractId, String vehicleNumber1, String vehicleNumber2) {
        return ApiServiceManager.telematicsApi().ContractRegistration_CheckReenteredVehicleNumber(temporaryTelematicsContractId, vehicleNumber1, vehicleNumber2);
    }
}
