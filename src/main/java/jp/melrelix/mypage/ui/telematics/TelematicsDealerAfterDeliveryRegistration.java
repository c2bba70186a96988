/*
 * Collects and rechecks the vehicle number, dealer, mobile phone and number plate for a telematics
 * contract, which is identified by a temporary contract ID taken from the fragment arguments. When
 * the view is created, it loads the contract info, fills the fields, keeps their initial values,
 * and looks up the dealer name for the stored dealer code. Tapping next either moves on at once
 * when nothing changed, or sends the edited values to the dealer validation API. That answer leads
 * to a notice dialog, to a usage-flag lookup and navigation, or to an error panel with a tappable
 * call-center number. The next button is hidden while the soft keyboard is open, and subscriptions
 * end with the view.
 */
package jp.melrelix.mypage.ui.telematics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.tracking.Tracker;
import com.ixvabex.lib.dialog.DialogHelper;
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
import jp.melrelix.mypage.api.model.Dealer;
import jp.melrelix.mypage.api.model.TelematicsContractRegistractionDealerValidateVehicleInfo;
import jp.melrelix.mypage.api.model.TelematicsContractRegistractionGetDealers;
import jp.melrelix.mypage.api.request.RequestTelematicsContractRegistractionDealerValidateVehicleInfo;
import jp.melrelix.mypage.api.response.ResponseTelematicsContractRegistractionDealerValidateVehicleInfo;
import jp.melrelix.mypage.api.response.ResponseTelematicsContractRegistractionGetDealers;
import jp.melrelix.mypage.api.response.ResponseTelematicsDealerAfterDeliveryContractInfo;
import jp.melrelix.mypage.api.response.ResponseTelematicsDealerAfterDeliveryUsageApplicationFlag;
import jp.melrelix.mypage.databinding.FragmentTelematicsDealerAfterDeliveryRegistrationBinding;
import jp.melrelix.mypage.tracking.TrackableIntentUtils;
import jp.melrelix.mypage.ui.common.utils.MyPageEditTextFilters;
import jp.melrelix.mypage.ui.top.VehicleCacheLoader;

import retrofit2.Response;

import rx.Observable;
import rx.Subscription;

@BaseActivity.ActionBarTitle(R.string.telematics_dealer_after_delivery_registion_header)
@BaseActivity.IgnorePopContents
@Tracker.TrackScreen("telematics|registration")
public class TelematicsDealerAfterDeliveryRegistration extends BaseFragment {

    /**
     * Bundle key that newInstance writes the temporary contract ID under and that onCreateView
     * reads back.
     */
    private static final String ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID = "ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID";

    /**
     * Chooses the vehicle-number re-entry screen over the confirmation screen. It is first set
     * from the contract info, then replaced by the usage-application flag when validation leads to
     * that lookup.
     */
    private Boolean autoMyCarRegistration;

    /**
     * Temporary contract ID sent with each contract-specific API call; it is "" when the fragment
     * has no arguments.
     */
    private String mTemporaryTelematicsContractId;

    /**
     * Initial vehicle number as "first-second", so "ABC" and "123456" give "ABC-123456". It is
     * reset to "" when both halves were empty, and the unchanged-values shortcut needs it
     * non-empty.
     */
    private String initialVehicleNumber = "";

    /**
     * Dealer code from the contract info; on next it is compared with TextUtils.equals, so null
     * matches only null.
     */
    private String initialDealerCode = "";

    private String tel;

    /**
     * Phone number from the contract info, compared on next the same way as the dealer code.
     */
    private String initialMobilePhoneNumber = "";

    /**
     * Set in onCreateView and set back to null in onDestroyView.
     */
    private FragmentTelematicsDealerAfterDeliveryRegistrationBinding mBinding;

    /**
     * Kept so that onDestroyView can unsubscribe the keyboard observer itself.
     */
    private Subscription keyboardEventSubscription;

    /**
     * The five plate parts joined with "-" in the same order the next handler joins numberPlate1
     * to numberPlate5, so the two strings match when no part was edited.
     */
    private String initialNumberPlate = "";

    /**
     * Puts the contract ID in the arguments Bundle, which the framework restores when it
     * re-creates the fragment.
     */
    public static TelematicsDealerAfterDeliveryRegistration newInstance(String temporaryTelematicsContractId) {
        Bundle args = new Bundle();
        args.putString(ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID, temporaryTelematicsContractId);
        TelematicsDealerAfterDeliveryRegistration fragment = new TelematicsDealerAfterDeliveryRegistration();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to the container, because the fragment framework adds the
        // returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_telematics_dealer_after_delivery_registration, container, false);

        Bundle args = getArguments();
        // Null arguments give ""; arguments without the key give null from getString.
        mTemporaryTelematicsContractId = args == null ? "" : args.getString(ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID);

        // ----- スクリーンネーム設定 -----
        mBinding.pickerDealer.setScreenNamePrefix("telematics");

        //半角英数字のみ入力可とし、入力値を大文字に変換する
        EditTextUtils.addFilters(mBinding.editVehicleNo1, new InputFilter[]{MyPageEditTextFilters.halfWidthAlphanumeric});
        // Upper-cases the first vehicle-number half after each edit. It writes back only when the
        // text differs, because setText fires this listener again and the second pass then finds
        // the text already upper-case. The selection is saved and restored because setText moves
        // the cursor, so "ab" becomes "AB" with the cursor still at 2.
        RxTextView.afterTextChangeEvents(mBinding.editVehicleNo1).subscribe(textViewAfterTextChangeEvent -> {
            String text = textViewAfterTextChangeEvent.editable().toString().toUpperCase();
            if (!mBinding.editVehicleNo1.getText().toString().equals(text)) {
                int start = mBinding.editVehicleNo1.getSelectionStart();
                int end = mBinding.editVehicleNo1.getSelectionEnd();
                mBinding.editVehicleNo1.setText(text);
                mBinding.editVehicleNo1.setSelection(start, end);
            }
        });
        // Length limits: the vehicle-number halves take 3 and 6 characters, the phone 12, and the
        // plate parts 6, 3, 1, 2 and 2.
        mBinding.editVehicleNo1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        mBinding.editVehicleNo2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        mBinding.editMobilePhoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});

        mBinding.numberPlate1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        mBinding.numberPlate2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        mBinding.numberPlate3.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        mBinding.numberPlate4.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
        mBinding.numberPlate5.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});

        // Tapping empty layout space hides the keyboard and pulls focus away from the edit fields.
        LinearLayout linearLayout = mBinding.mainLinearLayout;
        linearLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN does work, but returning true consumes every touch event that
                // reaches the layout itself.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // キーボードを非表示.
                    InputMethodManager im = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    im.hideSoftInputFromWindow(linearLayout.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // レイアウトにフォーカスを移す
                    linearLayout.requestFocus();
                }
                return true;
            }
        });

        /** 車両データを取得する */
        // 代理登録_契約情報取得
        callDealerAfterDeliveryRegistrationContractInfo()
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(infoResponse -> {
            // 車両データ成功時
            if (infoResponse.isSuccessful()) {

                // 車両番号の初期値を保持する
                this.initialVehicleNumber = infoResponse.body().data.vehicleNoFirstHalf + "-" + infoResponse.body().data.vehicleNoSecondHalf;
                // ディーラーコード保持
                this.initialDealerCode = infoResponse.body().data.dealerCode;
                // 携帯番号保持
                this.initialMobilePhoneNumber = infoResponse.body().data.tel;

                // Joined in the same order as numberPlate1 to numberPlate5 in the next handler.
                this.initialNumberPlate = infoResponse.body().data.numberPlateLocationName + "-"
                        + infoResponse.body().data.numberPlateCategory + "-"
                        + infoResponse.body().data.numberPlateKana + "-"
                        + infoResponse.body().data.numberPlateNoFirstHalf + "-"
                        + infoResponse.body().data.numberPlateNoSecondHalf;

                // 注意メッセージがあれば表示する
                if (infoResponse.body().data.noticeMessageForAction != null && !infoResponse.body().data.noticeMessageForAction.isEmpty()) {
                    // Called before the fields are filled, but the dialog appears only after the
                    // member request in showNoticeMessageForAction emits.
                    showNoticeMessageForAction(infoResponse.body().data.noticeMessageForAction);
                }

                // Editに車両データ入力
                if ("-".equals(this.initialVehicleNumber)) {
                    // Two empty halves make the joined value exactly "-". The fields are then
                    // cleared and the initial value reset to "", so the unchanged shortcut cannot
                    // apply.
                    mBinding.editVehicleNo1.setText("");
                    mBinding.editVehicleNo2.setText("");
                    this.initialVehicleNumber = "";

                } else {
                    // The halves are filled separately; the next handler joins them again the same
                    // way as initialVehicleNumber.
                    mBinding.editVehicleNo1.setText(infoResponse.body().data.vehicleNoFirstHalf);
                    mBinding.editVehicleNo2.setText(infoResponse.body().data.vehicleNoSecondHalf);
                }
                //ディーラーコードの有無
                if (infoResponse.body().data.dealerCode != null && !"".equals(infoResponse.body().data.dealerCode)) {
                    //プルダウンに保持しているディーラー名を表示する
                    callDealerAcquisition()
                            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                            .subscribe(telematicsContractDealerResponse -> {
                        // Scans the whole dealer list for the stored code. If several match, the
                        // last one wins; if none match, the new Dealer is selected unfilled.
                        if (telematicsContractDealerResponse.isSuccessful()) {
                            Dealer dealer = new Dealer();
                            for (TelematicsContractRegistractionGetDealers dealerList : telematicsContractDealerResponse.body().data) {
                                if (dealerList.dealerCode.equals(infoResponse.body().data.dealerCode)) {
                                    dealer.dealerName = dealerList.dealerName;
                                    dealer.dealerCode = dealerList.dealerCode;
                                }
                            }

                            // プルダウンのデータを詰める
                            mBinding.pickerDealer.setSelected(dealer);
                        }
                    });
                }

                // 携帯番号
                mBinding.editMobilePhoneNumber.setText(infoResponse.body().data.tel);
                // ナンバープレート
                mBinding.numberPlate1.setText(infoResponse.body().data.numberPlateLocationName);
                // Each plate part goes to its own field, in the order the next handler reads them
                // back.
                mBinding.numberPlate2.setText(infoResponse.body().data.numberPlateCategory);
                mBinding.numberPlate3.setText(infoResponse.body().data.numberPlateKana);
                mBinding.numberPlate4.setText(infoResponse.body().data.numberPlateNoFirstHalf);
                mBinding.numberPlate5.setText(infoResponse.body().data.numberPlateNoSecondHalf);

                // Used by the unchanged-values shortcut in the next handler.
                autoMyCarRegistration = infoResponse.body().data.autoMyCarRegistration;


            }
        });


        /** 次へ */
        RxView.clicks(mBinding.btnNext).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(aVoid -> {

            //次へボタン制御
            mBinding.btnNext.setEnabled(false);

            // 車両番号を作成する
            Editable vehicleNosFirst = mBinding.editVehicleNo1.getText();
            // Joined like initialVehicleNumber, so two empty halves give "-" and match the stored
            // value only when it is non-empty.
            Editable vehicleNosSecond = mBinding.editVehicleNo2.getText();
            String vehicleNumber = vehicleNosFirst.toString() + "-" + vehicleNosSecond.toString();

            // ディーラーコードを取得する
            Dealer selectedDealer = mBinding.pickerDealer.getSelected();
            // With no dealer picked, the code is "".
            String dealerCode = selectedDealer == null ? "" : selectedDealer.dealerCode;

            //携帯電話
            Editable phone = mBinding.editMobilePhoneNumber.getText();
            // A null Editable counts as an empty phone number.
            String mobilePhoneNumber = phone == null ? "" : phone.toString();

            //ナンバープレート作成
            String numberPlate = mBinding.numberPlate1.getText().toString() + "-"
                    + mBinding.numberPlate2.getText().toString() + "-"
                    + mBinding.numberPlate3.getText().toString() + "-"
                    + mBinding.numberPlate4.getText().toString() + "-"
                    + mBinding.numberPlate5.getText().toString();

            // 初期値から変化がない場合は、チェックをせずに次に進む
            if (!"".equals(this.initialVehicleNumber) && this.initialVehicleNumber.equals(vehicleNumber)
                    && TextUtils.equals(this.initialDealerCode, dealerCode) && TextUtils.equals(this.initialMobilePhoneNumber, mobilePhoneNumber)
                    && this.initialNumberPlate.equals(numberPlate)) {
                // With vehicle number, dealer, phone and plate all unchanged, no validation
                // request is sent. The next screen is chosen from autoMyCarRegistration as loaded
                // with the contract info. For example, an initial "ABC-123456" with the same
                // dealer, phone and plate goes straight on.
                if (vehicleNumber.equals(initialVehicleNumber) && dealerCode.equals(initialDealerCode) && mobilePhoneNumber.equals(initialMobilePhoneNumber)
                        && numberPlate.equals(initialNumberPlate)) {
                    if (!autoMyCarRegistration) {
                        // 自動MYCAR登録を行わない場合
                        pushContents(TelematicsRegistrationConfirmationFragment.newInstance(mTemporaryTelematicsContractId), null);
                    } else {
                        // 自動MYCAR登録を行う場合
                        pushContents(TelematicsVehicleNumberReenterFragment.newInstance(
                                mTemporaryTelematicsContractId, TransitionSourceId.TelematicsDealerAfterDeliveryRegistration.getApiCode()), null);
                    }
                }

            } else {
                // ディーラー契約情報チェックのリクエストを作成する
                RequestTelematicsContractRegistractionDealerValidateVehicleInfo request =
                        new RequestTelematicsContractRegistractionDealerValidateVehicleInfo();
                // Built from the current field values; the two vehicle halves are sent separately,
                // not joined.
                request.dealerCode = dealerCode;
                request.vehicleNoFirstHalf = vehicleNosFirst == null ? "" : vehicleNosFirst.toString();
                request.vehicleNoSecondHalf = vehicleNosSecond == null ? "" : vehicleNosSecond.toString();
                request.tel = mobilePhoneNumber;

                // Plate parts are sent one by one, numberPlate1 to numberPlate5.
                request.numberPlateLocationName = mBinding.numberPlate1.getText().toString();
                request.numberPlateCategory = mBinding.numberPlate2.getText().toString();
                request.numberPlateKana = mBinding.numberPlate3.getText().toString();
                request.numberPlateNoFirstHalf = mBinding.numberPlate4.getText().toString();
                request.numberPlateNoSecondHalf = mBinding.numberPlate5.getText().toString();

                /** API通信 代理登録_ディーラー契約情報チェック */
                callDealerAfterDeliveryRegistrationDealerValidate(request)
                        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .subscribe(dealerValidateResponse -> {

                    // The error panel is looked up in the fragment's root view each time a
                    // validation response arrives.
                    LinearLayout errLayout = (LinearLayout) getView().findViewById(R.id.err);

                    // ディーラー契約情報チェック成功時
                    if (dealerValidateResponse.isSuccessful()) {
                        // Every branch below reads this response's data object.
                        TelematicsContractRegistractionDealerValidateVehicleInfo data = dealerValidateResponse.body().data;

                        // 注意メッセージがあれば表示する
                        if (data.noticeMessageForAction != null && !data.noticeMessageForAction.isEmpty()) {
                            // A notice message takes precedence over every other outcome of the
                            // validation.
                            showNoticeMessageForAction(data.noticeMessageForAction);
                        } else if (data != null
                                && (data.callCenterPhoneNumber == null || "".equals(data.callCenterPhoneNumber))
                                && data.isGetCallCenterPhoneNumberSuccess == null) {
                            // 　車両登録状態識別フラグを取得
                            callDealerAfterDeliveryRegistrationUsageApplicationFag()
                                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                                    .subscribe(telematicsApplicationFlagResponse -> {
                                // No call-center number plus a null success flag means validation
                                // passed. The usage-application flag then replaces
                                // autoMyCarRegistration: true opens the re-entry screen and false
                                // the confirmation screen.
                                if (telematicsApplicationFlagResponse.isSuccessful()) {
                                    autoMyCarRegistration = telematicsApplicationFlagResponse.body().data.isCustomerRegistrationNecessary;
                                    // 車両情報確認画面へ遷移
                                    if (autoMyCarRegistration) {
                                        // 自動MYCAR登録を行う場合
                                        pushContents(TelematicsVehicleNumberReenterFragment.newInstance(
                                                mTemporaryTelematicsContractId, TransitionSourceId.TelematicsDealerAfterDeliveryRegistration.getApiCode()), null);
                                    } else {
                                        // 自動MYCAR登録を行わない場合
                                        pushContents(TelematicsRegistrationConfirmationFragment.newInstance(mTemporaryTelematicsContractId), null);
                                    }

                                }
                            });
                        } else {
                            // コールセンター電話番号が取得できなかった場合
                            if (data != null
                                    && (data.callCenterPhoneNumber == null || "".equals(data.callCenterPhoneNumber))
                                    && (!data.isGetCallCenterPhoneNumberSuccess)) {

                                // No number came back and the lookup flag is false. The
                                // support-number view is hidden, the error panel shown, and next
                                // enabled again for another try.
                                mBinding.supportCenterNumber.setVisibility(View.GONE);
                                errLayout.setVisibility(View.VISIBLE);
                                mBinding.btnNext.setEnabled(true);
                            }
                            // コールセンター電話番号が取得できた場合
                            else if (data != null && (data.callCenterPhoneNumber != null) && (!"".equals(data.callCenterPhoneNumber))) {

                                // テキストに下線をつける
                                String callCenterPhoneNumber = data.callCenterPhoneNumber;
                                // Underlines the whole number, from 0 to its length, so it reads
                                // as a link.
                                SpannableString content = new SpannableString(callCenterPhoneNumber);
                                content.setSpan(new UnderlineSpan(), 0, callCenterPhoneNumber.length(), 0);
                                //リンクを貼る
                                mBinding.err5.setText(content);

                                // タップ時に電話を発信する
                                RxView.clicks(mBinding.err5).throttleFirst(500L, TimeUnit.MILLISECONDS)
                                        .subscribe(a -> {
                                            mBinding.err5.setEnabled(false);
                                            String phoneNumber = data.callCenterPhoneNumber;
                                            // Dials the number from this validation response; the
                                            // event is tagged "telematics|phone_call" for
                                            // tracking.
                                            TrackableIntentUtils.callPhone(getActivity(), phoneNumber, this, "telematics|phone_call");
                                            mBinding.err5.setEnabled(true);
                                        });
                                // The error panel is shown with the tappable number, and next is
                                // enabled again so the user can edit and retry.
                                errLayout.setVisibility(View.VISIBLE);
                                mBinding.btnNext.setEnabled(true);
                            }
                        }
                    }
                });
            }

            //次へボタン制御
            mBinding.btnNext.setEnabled(true);
        });

        /** キーボード表示 */
        keyboardEventSubscription = getBaseActivity().observeSoftKeyboardEvent()
                .compose(bindToLifecycle())
                .map(event -> !event.opened)
                .subscribe(RxView.visibility(mBinding.btnNext, View.INVISIBLE));
        return mBinding.getRoot();
    }

    /**
     * 注意メッセージ表示
     *
     * @param noticeMessageForAction 表示するメッセージ
     */
    private void showNoticeMessageForAction(String noticeMessageForAction) {
        //車両情報取得時にトップ画面の画面リロード・フラグをONにする
        VehicleCacheLoader.getInstance().setTopReloadFlg(true);
        //会員情報取得後にテレマ遷移フラグを保存する
        ApiServiceManager.mySubaruApi().getMember()
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(response -> {
                    // Runs only after the member request emits. It sets the telematics pattern,
                    // stores TELEMA_TRANSITION_FLG as true in the preferences file named after
                    // ApiServiceManager's class, and then shows the notice.
                    ApiServiceManager.setTelemaPattern();
                    SharedPreferences saveData = MyPageApplication.sharedApplicationContext()
                            .getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE);
                    Editor editor = saveData.edit();
                    editor.putBoolean("TELEMA_TRANSITION_FLG", true);
                    // commit writes synchronously, so the flag is stored before the dialog opens.
                    // Only the positive button closes the modal, with true passed to modalDismiss.
                    editor.commit();

                    //メッセージを表示し、OK押下で閉じる
                    RxAlertDialog.showAlert(getActivity(),
                            null, noticeMessageForAction, "OK", null, false)
                            .filter(button -> button == RxAlertDialog.Button.Positive)
                            .subscribe(button -> modalDismiss(true));
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Turns off the progress indicator on each resume, through the application's shared
        // activity cast to FragmentActivity.
        DialogHelper.setProgress(((FragmentActivity) MyPageApplication.sharedActivityContext()), false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped with the view. The keyboard subscription is unsubscribed and
        // cleared here, apart from its lifecycle binding.
        mBinding = null;
        if (keyboardEventSubscription != null) {
            keyboardEventSubscription.unsubscribe();
            keyboardEventSubscription = null;
        }
    }

    //　一時契約ＩＤを使用する
    private Observable<Response<ResponseTelematicsDealerAfterDeliveryContractInfo>> callDealerAfterDeliveryRegistrationContractInfo() {
        // Fetches the contract info for the temporary ID; only onCreateView calls it, once per
        // view.
        return ApiServiceManager.telematicsApi().TelematicsDealerAfterDeliveryRegistration_GetContractInfo(mTemporaryTelematicsContractId);
    }

    //　一時契約ＩＤを使用する
    private Observable<Response<ResponseTelematicsContractRegistractionDealerValidateVehicleInfo>> callDealerAfterDeliveryRegistrationDealerValidate(RequestTelematicsContractRegistractionDealerValidateVehicleInfo request) {
        // Sends the edited values together with the temporary contract ID.
        return ApiServiceManager.telematicsApi().TelematicsDealerAfterDeliveryRegistration_DealerValidateVehicleInfo(mTemporaryTelematicsContractId, request);
    }

    private Observable<Response<ResponseTelematicsDealerAfterDeliveryUsageApplicationFlag>> callDealerAfterDeliveryRegistrationUsageApplicationFag() {
        // Requested only after a validation that returned no notice, no call-center number and a
        // null success flag.
        return ApiServiceManager.telematicsApi().TelematicsDealerAfterDeliveryRegistration_GetUsageApplicationFlag(mTemporaryTelematicsContractId);
    }

    private Observable<Response<ResponseTelematicsContractRegistractionGetDealers>> callDealerAcquisition() {
        // Takes no contract ID; it is used only to turn the stored dealer code into a dealer name
        // for the picker.
        return ApiServiceManager.telematicsApi().TelematicsDealerAfterDeliveryRegistration_GetDealers();
    }
}
