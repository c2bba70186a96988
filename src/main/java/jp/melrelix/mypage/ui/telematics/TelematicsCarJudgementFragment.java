/*
 * Runs the vehicle-check step of contract registration for a temporary contract ID passed in the
 * arguments. When the view is created, it limits and upper-cases the chassis and plate inputs and
 * fills them from a contract-vehicle API call. The Next button sends all seven fields for
 * validation. The validation reply can show a notice and close the modal through
 * showNoticeMessageForAction. It can instead push the number re-entry screen, or reveal the error
 * lines along with a dialable call-centre number when one was obtained.
 */
package jp.melrelix.mypage.ui.telematics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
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
import jp.melrelix.mypage.api.model.TelematicsContractRegistrationNondealerValidateVehicleInfoWithChassiNumberConfirmation;
import jp.melrelix.mypage.api.request.RequestTelematicsNondealerValidateVehicleInfo;
import jp.melrelix.mypage.api.response.ResponceTelematicsContractRegistrationNondealerValidateVehicleInfoWithChassiNumberConfirmation;
import jp.melrelix.mypage.api.response.ResponseTelematicsContractRegistractionContrctVehicleInfo;
import jp.melrelix.mypage.databinding.FragmentTelematicsCarJudgementBinding;
import jp.melrelix.mypage.tracking.TrackableIntentUtils;
import jp.melrelix.mypage.ui.common.utils.MyPageEditTextFilters;
import jp.melrelix.mypage.ui.top.VehicleCacheLoader;

import retrofit2.Response;

import rx.Observable;

/**
 * ルル契約車種判定Fragment
 */
@BaseActivity.ActionBarTitle(R.string.telematics_car_judgement)
@BaseActivity.IgnorePopContents
@Tracker.TrackScreen("telematics|car_judgement")
public class TelematicsCarJudgementFragment extends BaseFragment {

    /** 仮登録ID */
    private static final String ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID = "ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID";

    /**
     * インスタンス作成
     *
     * @param temporaryTelematicsContractId 仮登録ID
     * @return ルル契約車種判定Fragment
     */
    public static TelematicsCarJudgementFragment newInstance(
        final String temporaryTelematicsContractId) {

        // The ID travels in the arguments Bundle under one key, and onCreateView and both API
        // helpers read it back with that same key.
        final Bundle args = new Bundle();
        args.putString(ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID, temporaryTelematicsContractId);

        final TelematicsCarJudgementFragment fragment = new TelematicsCarJudgementFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(
        final LayoutInflater inflater,
        final ViewGroup container,
        final Bundle savedInstanceState) {

        // The binding is inflated unattached, and its root is returned at the end for the
        // framework to add.
        final FragmentTelematicsCarJudgementBinding fragmentTelematicsCarJudgementBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_telematics_car_judgement, container, false);

        // Each view creation starts from the same state: Next enabled and all three error lines
        // hidden until a validation reply reveals them.
        fragmentTelematicsCarJudgementBinding.buttonNext.setEnabled(true);
        fragmentTelematicsCarJudgementBinding.errorMessage1.setVisibility(View.GONE);
        fragmentTelematicsCarJudgementBinding.errorMessage2.setVisibility(View.GONE);
        fragmentTelematicsCarJudgementBinding.errorMessage3.setVisibility(View.GONE);
        // 初期入力文字数をセット
        fragmentTelematicsCarJudgementBinding.carNumber1
            .setFilters(new InputFilter[] {new InputFilter.LengthFilter(3), new InputFilter.AllCaps()});
        // Length caps bound what the request can carry, e.g. the second chassis part accepts at
        // most 6 characters.
        fragmentTelematicsCarJudgementBinding.carNumber2
            .setFilters(new InputFilter[] {new InputFilter.LengthFilter(6)});
        // 「分類番号」左側セクション1の入力文字数をセット
        fragmentTelematicsCarJudgementBinding.numberPlate1
            .setFilters(new InputFilter[] {new InputFilter.LengthFilter(6)});
        // 「分類番号」左側セクション2の入力文字数をセット
        fragmentTelematicsCarJudgementBinding.numberPlate2
            .setFilters(new InputFilter[] {new InputFilter.LengthFilter(3)});
        // 「分類番号」左側セクション3の入力文字数をセット
        fragmentTelematicsCarJudgementBinding.numberPlate3
            .setFilters(new InputFilter[] {new InputFilter.LengthFilter(1)});
        // 「分類番号」右側セクション1の入力文字数をセット
        fragmentTelematicsCarJudgementBinding.numberPlate4
            .setFilters(new InputFilter[] {new InputFilter.LengthFilter(2)});
        // 「分類番号」右側セクション2の入力文字数をセット
        fragmentTelematicsCarJudgementBinding.numberPlate5
            .setFilters(new InputFilter[] {new InputFilter.LengthFilter(2)});

        // 車台番号「標板交付日」入力チェック対応
        EditTextUtils.addFilters(fragmentTelematicsCarJudgementBinding.carNumber1,
                new InputFilter[] {MyPageEditTextFilters.halfWidthAlphanumeric});
        // 車台番号「標板交付日」は入力値を大文字とする
        RxTextView.afterTextChangeEvents(fragmentTelematicsCarJudgementBinding.carNumber1)
            .subscribe(textChangedEvent -> {
                // The text is upper-cased after every change, so pasted or API-supplied text is
                // converted too, e.g. "ab1" becomes "AB1".
                final String updateString = textChangedEvent.editable().toString().toUpperCase();
                // The field is rewritten only when the text differs. setText fires this handler
                // again, and on the second pass the strings are equal, which ends the recursion.
                if(!fragmentTelematicsCarJudgementBinding.carNumber1.getText().toString().equals(updateString)) {
                    // The selection is saved before setText replaces the content and restored
                    // right after, so the cursor keeps its place.
                    final int start = fragmentTelematicsCarJudgementBinding.carNumber1.getSelectionStart();
                    final int end = fragmentTelematicsCarJudgementBinding.carNumber1.getSelectionEnd();
                    fragmentTelematicsCarJudgementBinding.carNumber1.setText(updateString);
                    fragmentTelematicsCarJudgementBinding.carNumber1.setSelection(start, end);
                }
            });

        // LinearLayoutのonTouchListener
        final LinearLayout linearLayout = fragmentTelematicsCarJudgementBinding.mainLinearLayout;
        // Tapping the layout background hides the soft keyboard and moves focus off the input
        // fields.
        linearLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN acts, so one gesture hides the keyboard once rather than on
                // every move or up event.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // キーボードを非表示にする
                    final InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(linearLayout.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // フォーカス外す
                    linearLayout.requestFocus();
                }
                // Returning true consumes every touch on the layout, including the moves and ups
                // that are not handled.
                return true;
            }
        });

        // ルル契約車種判定画面の表示項目取得
        this.callContractRegistrationContractVehicleInfo().subscribe(response -> {

            // An unsuccessful reply is ignored, and the inputs keep whatever the layout inflated
            // with.
            if (response.isSuccessful()) {

                // Showing the notice does not return early, so the fields below are still filled
                // from the same reply while the dialog waits on the member request.
                if (response.body().data.noticeMessageForAction != null && !response.body().data.noticeMessageForAction.isEmpty()) {
                    // ApiCommonResponse.noticeMessageForActionレスポンスがnullまたはブランクでない場合
                    // メッセージを表示して画面を閉じる
                    showNoticeMessageForAction(response.body().data.noticeMessageForAction);
                }

                // setText also passes through the afterTextChangeEvents handler, so vehicleNo1
                // appears upper-cased, and a null value leaves its field blank.
                fragmentTelematicsCarJudgementBinding.carNumber1.setText(response.body().data.vehicleNo1);
                fragmentTelematicsCarJudgementBinding.carNumber2.setText(response.body().data.vehicleNo2);
                fragmentTelematicsCarJudgementBinding.numberPlate1.setText(response.body().data.numberPlateLocationName);
                fragmentTelematicsCarJudgementBinding.numberPlate2.setText(response.body().data.numberPlateCategory);
                fragmentTelematicsCarJudgementBinding.numberPlate3.setText(response.body().data.numberPlateKana);
                fragmentTelematicsCarJudgementBinding.numberPlate4.setText(response.body().data.numberPlateNoFirst2digits);
                fragmentTelematicsCarJudgementBinding.numberPlate5.setText(response.body().data.numberPlateNoLast2digits);

            }

        });

        // throttleFirst keeps only the first tap in each 500 ms window, e.g. two taps 200 ms apart
        // send one validation request.
        RxView.clicks(fragmentTelematicsCarJudgementBinding.buttonNext).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(aVoid -> {

            fragmentTelematicsCarJudgementBinding.buttonNext.setEnabled(false);

            final RequestTelematicsNondealerValidateVehicleInfo nondealerValidateVehicleInfo = new RequestTelematicsNondealerValidateVehicleInfo();

            // This is the same ID given to newInstance. Every other field is the current text of
            // its input, sent as typed even when empty.
            nondealerValidateVehicleInfo.temporaryTelematicsContractId = this.getArguments().getString(ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID);
            nondealerValidateVehicleInfo.vehicleNo1 = fragmentTelematicsCarJudgementBinding.carNumber1.getText().toString();
            nondealerValidateVehicleInfo.vehicleNo2= fragmentTelematicsCarJudgementBinding.carNumber2.getText().toString();;
            nondealerValidateVehicleInfo.numberPlate1 = fragmentTelematicsCarJudgementBinding.numberPlate1.getText().toString();
            nondealerValidateVehicleInfo.numberPlate2= fragmentTelematicsCarJudgementBinding.numberPlate2.getText().toString();;
            nondealerValidateVehicleInfo.numberPlate3 = fragmentTelematicsCarJudgementBinding.numberPlate3.getText().toString();
            nondealerValidateVehicleInfo.numberPlate4 = fragmentTelematicsCarJudgementBinding.numberPlate4.getText().toString();
            nondealerValidateVehicleInfo.numberPlate5 = fragmentTelematicsCarJudgementBinding.numberPlate5.getText().toString();

            // The reply selects one outcome, checked in order: notice message, re-entry screen, or
            // error display.
            this.callNonDealerValidateVehicleInfoWithChassisNumberConfirmation(nondealerValidateVehicleInfo).subscribe(response -> {

                // A non-successful reply leaves the screen unchanged.
                if (response.isSuccessful()) {
                    final TelematicsContractRegistrationNondealerValidateVehicleInfoWithChassiNumberConfirmation Telematics = response.body().data;

                    // Worked cases: no number with a null success flag pushes the re-entry screen.
                    // A number with flag TRUE shows it with the errors. No number with flag FALSE
                    // shows the errors and hides front and back. A number with flag FALSE or null
                    // matches no inner branch and changes nothing.
                    if (Telematics.noticeMessageForAction != null && !Telematics.noticeMessageForAction.isEmpty()) {
                        // ApiCommonResponse.noticeMessageForActionレスポンスがnullまたはブランクでない場合
                        // メッセージを表示して画面を閉じる
                        showNoticeMessageForAction(Telematics.noticeMessageForAction);
                    } else if ((Telematics.callCenterPhoneNumber == null || "".equals(Telematics.callCenterPhoneNumber))
                            && null == Telematics.isGetCallCenterPhoneNumberSuccess) {
                        {
                            // Pushes the re-entry step with the same temporary ID and this
                            // screen's TransitionSourceId API code.
                            pushContents(TelematicsVehicleNumberReenterFragment.newInstance(this.getArguments().getString(ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID), TransitionSourceId.TelematicsCarJudgementFragment.getApiCode()), null);
                        }
                    } else if ((Telematics.callCenterPhoneNumber != null && !"".equals(Telematics.callCenterPhoneNumber))
                            || null != Telematics.isGetCallCenterPhoneNumberSuccess) {

                        // Only null is checked here, so an empty number with flag TRUE also enters
                        // this branch and shows an empty underlined span.
                        if (null != Telematics.callCenterPhoneNumber && Boolean.TRUE.equals(Telematics.isGetCallCenterPhoneNumberSuccess)) {
                            // コールセンター表示
                            final SpannableString itemSpan = new SpannableString(Telematics.callCenterPhoneNumber);
                            // The underline spans the whole number, from index 0 to its length.
                            itemSpan.setSpan(new UnderlineSpan(), 0, Telematics.callCenterPhoneNumber.length(),
                                    0);
                            // Each successful validation subscribes again, but RxView.clicks sets
                            // the view's one click listener, so only the latest subscription dials.
                            fragmentTelematicsCarJudgementBinding.textCallcenterPhoneNo.setText(itemSpan);
                            // コールセンター('text_callcenter_phone_no:)・電話発信
                            RxView.clicks(fragmentTelematicsCarJudgementBinding.textCallcenterPhoneNo)
                                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                                    .subscribe(view1 -> {
                                        // The view is disabled while callPhone runs and enabled
                                        // again right after.
                                        fragmentTelematicsCarJudgementBinding.textCallcenterPhoneNo.setEnabled(false);
                                        // 電話発信処理
                                        final String phoneNumber = Telematics.callCenterPhoneNumber;
                                        // The number comes from the reply object captured by this
                                        // lambda, and the last argument is the tracking label
                                        // passed with the call.
                                        TrackableIntentUtils.callPhone(getActivity(),
                                                phoneNumber, TelematicsCarJudgementFragment.this, "telematics|phone_call");
                                        fragmentTelematicsCarJudgementBinding.textCallcenterPhoneNo.setEnabled(true);
                                    });
                            // All three error lines become visible together with the call-centre
                            // number.
                            fragmentTelematicsCarJudgementBinding.errorMessage1.setVisibility(View.VISIBLE);

                            fragmentTelematicsCarJudgementBinding.errorMessage2.setVisibility(View.VISIBLE);

                            fragmentTelematicsCarJudgementBinding.errorMessage3.setVisibility(View.VISIBLE);

                        } else if((Telematics.callCenterPhoneNumber == null || "".equals(Telematics.callCenterPhoneNumber))
                                    && Boolean.FALSE.equals(Telematics.isGetCallCenterPhoneNumberSuccess)) {

                            // These are the same error lines as above, shown when there is no
                            // number to dial.
                            fragmentTelematicsCarJudgementBinding.errorMessage1.setVisibility(View.VISIBLE);

                            fragmentTelematicsCarJudgementBinding.errorMessage2.setVisibility(View.VISIBLE);

                            fragmentTelematicsCarJudgementBinding.errorMessage3.setVisibility(View.VISIBLE);

                            // front and back are hidden only in this branch and are never shown
                            // again within this view.
                            fragmentTelematicsCarJudgementBinding.front.setVisibility(View.GONE);

                            fragmentTelematicsCarJudgementBinding.back.setVisibility(View.GONE);
                        }

                    }
                }

            });

            // The button is re-enabled as soon as subscribe returns, not in the response callback,
            // so the disabled state lasts only while subscribe itself runs.
            fragmentTelematicsCarJudgementBinding.buttonNext.setEnabled(true);
        });

        return fragmentTelematicsCarJudgementBinding.getRoot();
    }

    /**
     * エンドユーザエラーのレスポンスが返ってきた場合はエラーダイアログ表示
     *
     * @param errorMessage エラーメッセージ
     */
    private void showNoticeMessageForAction(final String errorMessage) {

        // トップ画面キャッシュ情報削除フラグセット
        VehicleCacheLoader.getInstance().setTopReloadFlg(true);

        // ルル遷移契約パターン設定、トップ画面表示時の車両情報再取得処理
        ApiServiceManager.mySubaruApi().getMember().compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(response -> {

                    // ルル契約パターン設定
                    ApiServiceManager.setTelemaPattern();

                    // ルル遷移契約フラグ更新
                    SharedPreferences pref = MyPageApplication.sharedApplicationContext().getSharedPreferences(
                            ApiServiceManager.class.getName(), Context.MODE_PRIVATE);
                    // commit() writes synchronously. The dialog below opens only after the member
                    // request emits, so the message waits for that reply.
                    pref.edit().putBoolean("TELEMA_TRANSITION_FLG", true)
                            .commit();

                    // Only the Positive button passes the filter, and pressing it closes the modal
                    // with modalDismiss(true).
                    RxAlertDialog.showAlert(getActivity(), null, errorMessage, "OK", null, false)
                            .filter(button -> button == RxAlertDialog.Button.Positive)
                            .subscribe(button -> {
                                modalDismiss(true);
                            });

                });

    }

    /**
     * ルル契約車種判定画面の表示項目取得
     */
    private Observable<Response<ResponseTelematicsContractRegistractionContrctVehicleInfo>> callContractRegistrationContractVehicleInfo() {

        // Returns the request for the arguments' temporary ID as an Observable, which onCreateView
        // subscribes to.
        return ApiServiceManager.telematicsApi().ContractRegistration_GetContractVehicleInfo(this.getArguments().getString(ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID));

    }

    /**
     * 車両情報の検証（車台番号確認）
     */
    private Observable<Response<ResponceTelematicsContractRegistrationNondealerValidateVehicleInfoWithChassiNumberConfirmation>> callNonDealerValidateVehicleInfoWithChassisNumberConfirmation(RequestTelematicsNondealerValidateVehicleInfo nondealerValidateVehicleInfo) {

        // Sends the request object built by the Next handler in onCreateView, which subscribes to
        // the result.
        return ApiServiceManager.telematicsApi().ContractRegistration_NondealerValidateVehicleInfoWithChassiNumberConfitmation(nondealerValidateVehicleInfo);

    }

}
