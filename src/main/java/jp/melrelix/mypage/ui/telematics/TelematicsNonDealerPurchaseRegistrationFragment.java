/*
 * Shows and edits the account details for a temporary telematics contract bought outside a dealer,
 * before moving on to confirmation. onCreateView reads the contract id from the arguments and
 * fetches the account info for it. It fills the name, kana, sex, mail, birthdate, address and
 * phone views from the response and keeps the result in memberInfo. The Next button builds a
 * validation request from that id, memberInfo's names and the edited fields. A non-empty notice
 * message from either call goes to showNoticeMessageForAction. Otherwise a successful validation
 * pushes the confirmation screen for the same id.
 */
package jp.melrelix.mypage.ui.telematics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.tracking.Tracker;
import com.ixvabex.lib.dialog.RxAlertDialog;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.concurrent.TimeUnit;

import jp.melrelix.mypage.MyPageApplication;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.TelematicsMemberInfo;
import jp.melrelix.mypage.api.request.RequestTelematicsContractRegistractionValidateAccountInfo;
import jp.melrelix.mypage.api.response.ResponseTelematicsCommonApiExecutionResult;
import jp.melrelix.mypage.api.response.ResponseTelematicsMemberInfoAcquisition;
import jp.melrelix.mypage.databinding.FragmentTelematicsNonDealerPurchaseRegistrationBinding;
import jp.melrelix.mypage.ui.top.VehicleCacheLoader;

import retrofit2.Response;

import rx.Observable;

@BaseActivity.ActionBarTitle(R.string.telematics_non_dealer_purchase_header)
@Tracker.TrackScreen(value  = "telematics|nondealerpurchaseregistration")
@BaseActivity.IgnorePopContents
public class TelematicsNonDealerPurchaseRegistrationFragment extends BaseFragment {

    /**
     * Bundle key under which newInstance stores the temporary contract id and onCreateView reads
     * it back.
     */
    private static final String ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID                   = "ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID";

    InputMethodManager  inputMethodManager;
    LinearLayout        frameMainLayout;

    /**
     * Stays empty until onCreateView copies the argument in; it is then used for both the fetch
     * and the validation request.
     */
    private String temporaryTelematicsContractId = "";
    /**
     * Set only by a successful account fetch; the Next handler reads it for lastName and
     * firstName, so it may still be null if the user taps before the fetch succeeds.
     */
    TelematicsMemberInfo memberInfo;

    public TelematicsNonDealerPurchaseRegistrationFragment() {
    }

    /**
     * The id travels in the arguments Bundle rather than a field, so the framework can restore it
     * when it recreates the fragment.
     */
    public static TelematicsNonDealerPurchaseRegistrationFragment newInstance(String temporaryTelematicsContractId) {
        Bundle args = new Bundle();
        args.putString(ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID, temporaryTelematicsContractId);
        TelematicsNonDealerPurchaseRegistrationFragment fragment = new TelematicsNonDealerPurchaseRegistrationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The touch listener below never calls performClick, which is why the accessibility lint
     * warning is suppressed.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        FragmentTelematicsNonDealerPurchaseRegistrationBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_telematics_non_dealer_purchase_registration, container, false);
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        frameMainLayout = binding.mainLayout;

        // Tapping the background closes the keyboard, and moving focus to the layout takes it off
        // whichever edit field had it.
        frameMainLayout.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN)
                {
                    inputMethodManager.hideSoftInputFromWindow(frameMainLayout.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    frameMainLayout.requestFocus();
                }
                // Returning true consumes every event, not only ACTION_DOWN, so the layout keeps
                // receiving the rest of the gesture.
                return true;
            }
        });

        temporaryTelematicsContractId = getArguments().getString(ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID);
        FragmentManager             fragmentManager = getFragmentManager();
        fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 3).getName();

        // Non-successful responses are ignored, leaving the form empty and memberInfo null.
        callNonDealerPurchaseRegistrationGetTelematicsAccount(temporaryTelematicsContractId)
            .subscribe((response) ->
        {
            // Any notice is shown first, but the form below is still filled from the same
            // response.
            if( response.isSuccessful() )
            {
                //テレマステータスチェック
                memberInfo = response.body().data;
                //とりあえずお知らせ表示のみ
                if(memberInfo.noticeMessageForAction != null && memberInfo.noticeMessageForAction.isEmpty() == false){
                    this.showNoticeMessageForAction(memberInfo.noticeMessageForAction);
                }
                // Joins the names with a space and appends the honorific, e.g. lastName "A" and
                // firstName "B" give "A B 様".
                binding.textFullname.setText(response.body().data.lastName + " " + response.body().data.firstName + " 様");
                binding.editLastNameKana.setText(response.body().data.lastNameKana);
                binding.editFirstNameKana.setText(response.body().data.firstNameKana);
                //システムマスタの変換必要？
                binding.textSex.setText(response.body().data.sex);
                binding.textMailaddress.setText(response.body().data.mailAddress);
                binding.textBirthdate.setText(response.body().data.birthdate);

                binding.editPostCode1.setText(response.body().data.postCode1);
                binding.editPostCode2.setText(response.body().data.postCode2);
                binding.editAddress1.setText(response.body().data.address1);
                binding.editAddress2.setText(response.body().data.address2);
                binding.editAddress3.setText(response.body().data.address3);

                binding.editHomePhoneNumber.setText(response.body().data.phoneNumber);
                binding.editMobilePhoneNumber.setText(response.body().data.mobilePhoneNumber);
            }
            });
            // throttleFirst lets through only the first tap in each 500 ms window, so a quick
            // double tap sends one request.
            RxView.clicks(binding.btnGotoNext)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe((e) ->
                {
                    binding.btnGotoNext.setEnabled(false);

                    // The kana, postcode, address and phone values come from the edit fields, so
                    // user edits are sent, while the full name comes from the fetched data.
                    RequestTelematicsContractRegistractionValidateAccountInfo requestTelematicsContractRegistractionValidateAccountInfo = new RequestTelematicsContractRegistractionValidateAccountInfo();
                    requestTelematicsContractRegistractionValidateAccountInfo.temporaryTelematicsContractId = temporaryTelematicsContractId;
                    // With memberInfo still null, lastName and firstName keep whatever defaults
                    // the request object has.
                    if(memberInfo != null) {
                        requestTelematicsContractRegistractionValidateAccountInfo.lastName = memberInfo.lastName;
                        requestTelematicsContractRegistractionValidateAccountInfo.firstName = memberInfo.firstName;
                    }
                    requestTelematicsContractRegistractionValidateAccountInfo.lastNameKana = binding.editLastNameKana.getText().toString();
                    requestTelematicsContractRegistractionValidateAccountInfo.firstNameKana = binding.editFirstNameKana.getText().toString();
                    requestTelematicsContractRegistractionValidateAccountInfo.postCode1 = binding.editPostCode1.getText().toString();
                    requestTelematicsContractRegistractionValidateAccountInfo.postCode2 = binding.editPostCode2.getText().toString();
                    requestTelematicsContractRegistractionValidateAccountInfo.address1 = binding.editAddress1.getText().toString();
                    requestTelematicsContractRegistractionValidateAccountInfo.address2 = binding.editAddress2.getText().toString();
                    requestTelematicsContractRegistractionValidateAccountInfo.address3 = binding.editAddress3.getText().toString();
                    requestTelematicsContractRegistractionValidateAccountInfo.phoneNumber = binding.editHomePhoneNumber.getText().toString();
                    requestTelematicsContractRegistractionValidateAccountInfo.mobilePhoneNumber = binding.editMobilePhoneNumber.getText().toString();

                    callNonDealerPurchaseRegistrationValidateAccount(requestTelematicsContractRegistractionValidateAccountInfo).subscribe((response1) ->
                    {
                        // A notice message takes priority over navigation, and the user stays on
                        // this screen; a non-successful response does nothing.
                        if(response1.isSuccessful())
                        {
                            if(response1.body().data.noticeMessageForAction != null && response1.body().data.noticeMessageForAction.isEmpty() == false)//とりあえずお知らせ表示のみ
                            {
                                showNoticeMessageForAction(response1.body().data.noticeMessageForAction);
                            }
                            else
                            {
                                // Passes the same temporary id on, so the confirmation screen
                                // works on the same contract.
                                pushContents(TelematicsRegistrationConfirmationFragment.newInstance(temporaryTelematicsContractId), null);
                            }
                        }
                    });

                    binding.btnGotoNext.setEnabled(true);
                });
        return binding.getRoot();
    }

    /**
     * Marks the top screen for reload, refreshes the member data, then shows the notice. The OK
     * button closes the modal.
     */
    private void showNoticeMessageForAction(String noticeMessage){
        VehicleCacheLoader.getInstance().setTopReloadFlg(true);
        // bindUntilEvent unsubscribes when the view is destroyed, so the callback below cannot run
        // against a torn-down view.
        ApiServiceManager.mySubaruApi().getMember()
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(response -> {
                    // The getMember response is not inspected; any emitted response leads to the
                    // pattern update, flag and dialog.
                    ApiServiceManager.setTelemaPattern();
                    SharedPreferences preferences = MyPageApplication.sharedApplicationContext().getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE);
                    // commit writes synchronously, so the flag is on disk before the dialog opens.
                    // It is stored in the preferences file named after ApiServiceManager's class
                    // name.
                    preferences.edit().putBoolean("TELEMA_TRANSITION_FLG", true).commit();

                    // Only the Positive button passes the filter, so only it dismisses the modal.
                    RxAlertDialog.showAlert(getActivity(), null, noticeMessage, "OK", null, false)
                            .filter(button -> button == RxAlertDialog.Button.Positive)
                            .subscribe(button -> {
                                modalDismiss(true);
                            });
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the old layout so it is not kept after the view is gone;
        // onCreateView assigns it again for a new view.
        frameMainLayout = null;
    }

    /**
     * Thin wrapper returning the raw Retrofit response, so callers can check isSuccessful
     * themselves.
     */
    private Observable<Response<ResponseTelematicsMemberInfoAcquisition>> callNonDealerPurchaseRegistrationGetTelematicsAccount(String temporaryTelematicsContractId){
        return ApiServiceManager.telematicsApi().ContractRegistration_GetTelematicsAccountInfoWithTemporaryTelematicsId(temporaryTelematicsContractId);
    }
    /**
     * Like the fetch wrapper, hands back the unprocessed Observable; the caller in onCreateView
     * subscribes and reads the notice message from the result.
     */
    private Observable<Response<ResponseTelematicsCommonApiExecutionResult>> callNonDealerPurchaseRegistrationValidateAccount(RequestTelematicsContractRegistractionValidateAccountInfo requestTelematicsContractRegistractionValidateAccountInfo){
        return ApiServiceManager.telematicsApi().ContractRegistration_ValidateAccountInfo(requestTelematicsContractRegistractionValidateAccountInfo);
    }

}
