/*
 * Shows an edit screen for a telematics member's personal details and vehicle number plate. It
 * prefills the screen from two server calls and submits changes through a validate call followed
 * by an update call. The view is built once in onCreateView, which starts both fetches and wires
 * the update button and a touch handler that hides the keyboard. The contract ID passed to
 * newInstance is the only input, and it is read from the fragment arguments both for the vehicle
 * fetch and when the update request is built. The plate view's tag holds the contract authority
 * from the vehicle fetch, and a value of "1" locks the five plate fields.
 */
package jp.melrelix.mypage.ui.telematics;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.tracking.Tracker;
import com.ixvabex.lib.dialog.RxAlertDialog;
import com.ixvabex.lib.utils.rx.RxEditTextValidator;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import jp.melrelix.mypage.MyPageApplication;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.TelematicsAccountInfo;
import jp.melrelix.mypage.api.model.TelematicsCarInfo;
import jp.melrelix.mypage.api.request.RequestUpdateTelematicsAccount;
import jp.melrelix.mypage.api.response.ResponseTelematicsAccount;
import jp.melrelix.mypage.api.response.ResponseTelematicsCar;
import jp.melrelix.mypage.api.response.ResponseTelematicsCommonApiExecutionResult;
import jp.melrelix.mypage.databinding.FragmentTelematicsUserUpdateBinding;
import jp.melrelix.mypage.ui.top.VehicleCacheLoader;

import retrofit2.Response;

import rx.Observable;

/**
 * テレマティクスユーザ情報登録更新
 */
@BaseActivity.ActionBarTitle(R.string.telematrics_update_member_info)
@Tracker.TrackScreen("telematics|userUpdate")
public class TelematicsUserUpdateFragment extends BaseFragment {
    //パラメータ：テレマティクス契約ID
    private static final String ARGS_KEY_TELEMATICS_CONTRACT_ID = "ARGS_KEY_TELEMATICS_CONTRACT_ID";


    /**
     * インスタンス生成
     * @param telematicsContractId 　テレマティクス契約ID
     * @return　当コントローラ
     */
    public static TelematicsUserUpdateFragment newInstance(String telematicsContractId) {
        // Stores the contract ID in the arguments Bundle rather than in a field, so the framework
        // restores it with the fragment after recreation; onCreateView reads it back under the
        // same key.
        TelematicsUserUpdateFragment fragment = new TelematicsUserUpdateFragment();
        // 引数設定
        Bundle args = new Bundle();
        args.putString(ARGS_KEY_TELEMATICS_CONTRACT_ID, telematicsContractId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * ビューの構築
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //DataBindingを使用してレイアウトをインフレートする
        final FragmentTelematicsUserUpdateBinding telematicsUserUpdateBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_telematics_user_update, container, false);

        //入力チェックイベント登録・・・空チェック
        ArrayList<Observable<Boolean>> arrayList = new ArrayList<>();
        // Each entry wraps one required field in a not-empty check; these seven fields are checked
        // whatever the plate authority is, while address 2, address 3 and both phone numbers get
        // no check.
        arrayList.add(RxEditTextValidator.validateNotEmpty(telematicsUserUpdateBinding.editLastName));
        arrayList.add(RxEditTextValidator.validateNotEmpty(telematicsUserUpdateBinding.editFirstName));
        arrayList.add(RxEditTextValidator.validateNotEmpty(telematicsUserUpdateBinding.editLastNameKana));
        arrayList.add(RxEditTextValidator.validateNotEmpty(telematicsUserUpdateBinding.editFirstNameKana));
        arrayList.add(RxEditTextValidator.validateNotEmpty(telematicsUserUpdateBinding.editZipCode1));
        arrayList.add(RxEditTextValidator.validateNotEmpty(telematicsUserUpdateBinding.editZipCode2));
        arrayList.add(RxEditTextValidator.validateNotEmpty(telematicsUserUpdateBinding.editAddress1));
        // The plate checks are added only when the tag is set and is not "1". The vehicle callback
        // below is what calls setTag, so here the tag holds whatever the layout gave it, and a
        // null tag skips all five plate checks.
        if (null != telematicsUserUpdateBinding.numberPlate.getTag() && !telematicsUserUpdateBinding.numberPlate.getTag().toString().equals("1")) {
            arrayList.add(RxEditTextValidator.validateNotEmpty(telematicsUserUpdateBinding.editNumberPlate1));
            arrayList.add(RxEditTextValidator.validateNotEmpty(telematicsUserUpdateBinding.editNumberPlate2));
            arrayList.add(RxEditTextValidator.validateNotEmpty(telematicsUserUpdateBinding.editNumberPlate3));
            arrayList.add(RxEditTextValidator.validateNotEmpty(telematicsUserUpdateBinding.editNumberPlate4));
            arrayList.add(RxEditTextValidator.validateNotEmpty(telematicsUserUpdateBinding.editNumberPlate5));
        }

        // Fetches the member's current account details; on a successful response each text field
        // is overwritten with the matching response field, otherwise the fields keep their layout
        // contents.
        callGetTelematicsAccountApi()
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        telematicsUserUpdateBinding.editFirstName.setText(response.body().data.firstName);
                        telematicsUserUpdateBinding.editLastName.setText(response.body().data.lastName);
                        telematicsUserUpdateBinding.editFirstNameKana.setText(response.body().data.firstNameKana);
                        telematicsUserUpdateBinding.editLastNameKana.setText(response.body().data.lastNameKana);
                        telematicsUserUpdateBinding.editZipCode1.setText(response.body().data.postCode1);
                        telematicsUserUpdateBinding.editZipCode2.setText(response.body().data.postCode2);
                        telematicsUserUpdateBinding.editAddress1.setText(response.body().data.address1);
                        telematicsUserUpdateBinding.editAddress2.setText(response.body().data.address2);
                        telematicsUserUpdateBinding.editAddress3.setText(response.body().data.address3);
                        telematicsUserUpdateBinding.editPhoneNumber.setText(response.body().data.phoneNumber);
                        telematicsUserUpdateBinding.editMobilePhoneNumber.setText(response.body().data.mobilePhoneNumber); 
                    }
                    // Runs whether or not the response was successful, so the update button
                    // becomes usable once the account fetch answers, even if nothing was
                    // prefilled.
                    telematicsUserUpdateBinding.btnUpdate.setEnabled(true);
                });

        // Fetches the vehicle bound to the contract ID given to newInstance and fills the five
        // plate fields from it.
        callGetTelematicsCarApi(getArguments().getString(ARGS_KEY_TELEMATICS_CONTRACT_ID))
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        telematicsUserUpdateBinding.editNumberPlate1.setText(response.body().data.numberPlate1);
                        telematicsUserUpdateBinding.editNumberPlate2.setText(response.body().data.numberPlate2);
                        telematicsUserUpdateBinding.editNumberPlate3.setText(response.body().data.numberPlate3);
                        telematicsUserUpdateBinding.editNumberPlate4.setText(response.body().data.numberPlate4);
                        telematicsUserUpdateBinding.editNumberPlate5.setText(response.body().data.numberPlate5);

                        //コントラクトオーソリティを保持 1:読み取り専用の時編集不可
                        telematicsUserUpdateBinding.numberPlate.setTag(response.body().data.contractAuthority);
                        //読み取り専用の場合は編集不可にする
                        if (null != telematicsUserUpdateBinding.numberPlate.getTag() && telematicsUserUpdateBinding.numberPlate.getTag().toString().equals("1")) {
                            disableEditText(telematicsUserUpdateBinding.editNumberPlate1);
                            disableEditText(telematicsUserUpdateBinding.editNumberPlate2);
                            disableEditText(telematicsUserUpdateBinding.editNumberPlate3);
                            disableEditText(telematicsUserUpdateBinding.editNumberPlate4);
                            disableEditText(telematicsUserUpdateBinding.editNumberPlate5);
                        }
                    }
                });

        /**
         * [ 更新 ] ボタン押下
         */
        RxView.clicks(telematicsUserUpdateBinding.btnUpdate)
                // ダブルクリック防止
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(result -> {
                    telematicsUserUpdateBinding.btnUpdate.setEnabled(false);
                    //更新APIリクエスト
                    final TelematicsAccountInfo telematicsAccountInfo = new TelematicsAccountInfo();
                    // The contract ID is read from the arguments again here, and the validate and
                    // update helpers later pass it both as a separate call argument and inside the
                    // request body.
                    telematicsAccountInfo.telematicsContractId = getArguments().getString(ARGS_KEY_TELEMATICS_CONTRACT_ID);
                    // Every value is taken exactly as typed, with no trimming, and empty fields
                    // are sent as empty strings.
                    telematicsAccountInfo.firstName = telematicsUserUpdateBinding.editFirstName.getText().toString();
                    telematicsAccountInfo.lastName = telematicsUserUpdateBinding.editLastName.getText().toString();
                    telematicsAccountInfo.firstNameKana = telematicsUserUpdateBinding.editFirstNameKana.getText().toString();
                    telematicsAccountInfo.lastNameKana = telematicsUserUpdateBinding.editLastNameKana.getText().toString();
                    telematicsAccountInfo.postCode1 = telematicsUserUpdateBinding.editZipCode1.getText().toString();
                    telematicsAccountInfo.postCode2 = telematicsUserUpdateBinding.editZipCode2.getText().toString();
                    telematicsAccountInfo.address1 = telematicsUserUpdateBinding.editAddress1.getText().toString();
                    telematicsAccountInfo.address2 = telematicsUserUpdateBinding.editAddress2.getText().toString();
                    telematicsAccountInfo.address3 = telematicsUserUpdateBinding.editAddress3.getText().toString();
                    telematicsAccountInfo.phoneNumber = telematicsUserUpdateBinding.editPhoneNumber.getText().toString();
                    telematicsAccountInfo.mobilePhoneNumber = telematicsUserUpdateBinding.editMobilePhoneNumber.getText().toString();

                    final TelematicsCarInfo telematicsCarInfo = new TelematicsCarInfo();
                    // Plate values are read even when the fields were locked, so a read-only
                    // contract sends back the values that were fetched from the server.
                    telematicsCarInfo.numberPlate1 = telematicsUserUpdateBinding.editNumberPlate1.getText().toString();
                    telematicsCarInfo.numberPlate2 = telematicsUserUpdateBinding.editNumberPlate2.getText().toString();
                    telematicsCarInfo.numberPlate3 = telematicsUserUpdateBinding.editNumberPlate3.getText().toString();
                    telematicsCarInfo.numberPlate4 = telematicsUserUpdateBinding.editNumberPlate4.getText().toString();
                    telematicsCarInfo.numberPlate5 = telematicsUserUpdateBinding.editNumberPlate5.getText().toString();

                    //リクエスト値編集
                    final RequestUpdateTelematicsAccount requestUpdateTelematicsAccount = new RequestUpdateTelematicsAccount();
                    requestUpdateTelematicsAccount.telematicsAccount = telematicsAccountInfo;
                    requestUpdateTelematicsAccount.vehicle = telematicsCarInfo;

                    //入力validation
                    validateTelematicsMemberInfo(requestUpdateTelematicsAccount)
                            .subscribe(response -> {
                                // An unsuccessful validation response ends the chain here with
                                // nothing shown by this code, and the update call is never made.
                                if (!response.isSuccessful()) {
                                    return;
                                }
                                updateTelematicsMemberInfo(requestUpdateTelematicsAccount)
                                        .subscribe(response_update -> {
                                            // An unsuccessful update likewise leaves the screen
                                            // open without the completion dialog.
                                            if (!response_update.isSuccessful()) {
                                                return;
                                            }
                                            // Only the Positive button passes the filter, so the
                                            // flag writes and the dismiss below run only when the
                                            // user presses OK.
                                            RxAlertDialog.showAlert(getActivity(), null, getString(R.string.telematrics_update_member_info_complete_message), getString(android.R.string.ok), null, false)
                                                    .filter(button -> button == RxAlertDialog.Button.Positive)
                                                    .subscribe(button -> {
                                                        // Sets the reload flag on the shared vehicle cache
                                                        // loader before the screen is left.
                                                        VehicleCacheLoader.getInstance().setTopReloadFlg(true);
                                                        //遷移フラグ
                                                        SharedPreferences prefs = MyPageApplication.sharedApplicationContext().getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE);
                                                        // commit() writes synchronously, so the flag is
                                                        // stored before the modal is dismissed; it lives in
                                                        // the preferences file named after
                                                        // ApiServiceManager's class name, under the key
                                                        // TELEMA_TRANSITION_FLG.
                                                        prefs.edit().putBoolean("TELEMA_TRANSITION_FLG", true).commit();
                                                        //完了->TOPへ遷移
                                                        modalDismiss(true);
                                                    });
                                        });
                            });
                    // Runs right after the validation call is subscribed, inside the click handler
                    // itself rather than in any response callback, so it does not wait for the
                    // validate or update answers.
                    telematicsUserUpdateBinding.btnUpdate.setEnabled(true);
                });


        /**
         * キーボードOFF処理追加
         */
        final LinearLayout linearLayout = telematicsUserUpdateBinding.mainLinearLayout;
        // Touches that reach the background layout itself, rather than the child fields, hide the
        // soft keyboard.
        linearLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the initial ACTION_DOWN of a gesture triggers the hide; the later move and
                // up events of the same gesture do nothing here.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    //キーボードを消す
                    final InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
                    inputMethodManager.hideSoftInputFromWindow(linearLayout.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // Returning true consumes every touch event delivered to the layout, so none
                // passes on to its parent.
                return true;
            }
        });

        return telematicsUserUpdateBinding.getRoot();
    }

    /**
     * テレマティクスアカウント情報取得API実行
     */
    private Observable<Response<ResponseTelematicsAccount>> callGetTelematicsAccountApi() {
        // Takes no contract ID, unlike the vehicle, validate and update calls.
        return ApiServiceManager.telematicsApi().UserUpdate_GetTelematicsAccount();
    }

    /**
     * テレマティクス車両情報取得API実行
     *
     * @param telematicsContractId テレマティクス契約ID
     */
    private Observable<Response<ResponseTelematicsCar>> callGetTelematicsCarApi(String telematicsContractId) {
        // Only builds the request Observable; the call is made when onCreateView subscribes to it.
        return ApiServiceManager.telematicsApi().UserUpdate_GetVehicle(telematicsContractId);
    }

    /**
     * テレマティクス会員情報入力バリデーション実行
     */
    private Observable<Response<ResponseTelematicsCommonApiExecutionResult>> validateTelematicsMemberInfo(final RequestUpdateTelematicsAccount requestUpdateTelematicsAccount) {
        // The contract ID comes from telematicsAccount inside the request, so the caller must set
        // that field before calling, or this dereference fails.
        return ApiServiceManager.telematicsApi().UserUpdate_Validate(requestUpdateTelematicsAccount.telematicsAccount.telematicsContractId, requestUpdateTelematicsAccount);
    }

    /**
     * テレマティクス会員情報更新実行
     */
    private Observable<Response<ResponseTelematicsCommonApiExecutionResult>> updateTelematicsMemberInfo(final RequestUpdateTelematicsAccount requestUpdateTelematicsAccount) {
        // Uses the same argument shape as the validation call, so both receive the identical
        // request object built in the click handler.
        return ApiServiceManager.telematicsApi().UserUpdate_Update(requestUpdateTelematicsAccount.telematicsAccount.telematicsContractId, requestUpdateTelematicsAccount);
    }

    /**
     * プレートナンバー無効
     */
    private void disableEditText(EditText editText) {
        // Makes a plate field display-only: with focus off, the view disabled and the key listener
        // removed, neither touch nor keyboard can change the text, while setText from code still
        // works. The transparent background, light gray text and empty hint make it look
        // read-only.
        editText.setFocusable(false);
        editText.setEnabled(false);
        editText.setCursorVisible(false);
        editText.setKeyListener(null);
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setTextColor(Color.LTGRAY);
        editText.setHint("");
    }


}
