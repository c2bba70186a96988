/*
 * Shows the confirmation screen for a telematics contract application and lets the user go back
 * and change it. onCreateView reads the temporary contract ID from the arguments, requests the
 * account and vehicle data for that ID, and wires three throttled buttons that each push a
 * follow-up screen. A successful response fills the text views from the first vehicle, first
 * temporary contract and first account entries. Its purchase source type, pre-registration flag
 * and auto my-car flag decide which sections show and whether the correction or the reselect
 * button is visible. They are also kept in fields that the correction handler reads later to pick
 * its destination, and a non-empty notice message in the response starts a member refresh followed
 * by an alert that closes the modal.
 */
package jp.melrelix.mypage.ui.telematics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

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
import jp.melrelix.mypage.api.code.PurchaseSourceType;
import jp.melrelix.mypage.api.response.ResponseTelematicsContractRegistractionAccountVehicle;
import jp.melrelix.mypage.databinding.FragmentTelematicsRegistrationConfirmationBinding;
import jp.melrelix.mypage.ui.top.VehicleCacheLoader;

import retrofit2.Response;

import rx.Observable;

/**
 * テレマ申込内容確認
 */
@BaseActivity.ActionBarTitle(R.string.telematics_regist_confirm_header)
@BaseActivity.IgnorePopContents
@Tracker.TrackScreen("telematics|registrationconfirmation")
public class TelematicsRegistrationConfirmationFragment extends BaseFragment {

    /**
     * Bundle key used by newInstance to store the temporary contract ID, read back by onCreateView
     * and by the correction handler.
     */
    private static final String ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID = "ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID";

    /**
     * Starts as an empty string so the request gets a non-null ID when no arguments are set;
     * onCreateView replaces it with the argument value.
     */
    private String temporaryTelematicsContractId = "";
    /**
     * Copied from the first temporary contract entry of a successful response and compared with
     * PurchaseSourceType API codes, both for section visibility and for the correction
     * destination.
     */
    private String purchaseSourceType;
    /**
     * Copied from the response's isPreRegistration; combined with the purchase source type to
     * choose which sections show.
     */
    private Boolean isPreRegistered;
    /**
     * The correction handler uses this to split the NOBase case between two destinations.
     */
    private Boolean autoMyCarRegistration; // 自動マイカー登録フラグ

    /**
     * ファクトリメソッド
     *
     * @param temporaryTelematicsContractId 仮テレマ契約ID
     * @return テレマ申込内容確認画面
     */
    public static TelematicsRegistrationConfirmationFragment newInstance(String temporaryTelematicsContractId) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID, temporaryTelematicsContractId);

        TelematicsRegistrationConfirmationFragment fragment
                = new TelematicsRegistrationConfirmationFragment();
        // Keeping the ID in the arguments Bundle lets it be read again when the framework
        // recreates the fragment.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTelematicsRegistrationConfirmationBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_telematics_registration_confirmation, container, false);

        // getArguments() is null when the fragment was built without newInstance, and the ID then
        // stays "".
        if (null != getArguments()) {
            temporaryTelematicsContractId = getArguments().getString(ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID);
        }

        // The request starts before the click listeners are wired, and its response sets the
        // fields that the correction handler reads.
        callRegistrationConfirmationGetTelematicsAccount(binding);

        // throttleFirst lets only the first click in each 500 ms window through, so a double tap
        // pushes one screen. For example, taps at 0 ms and 300 ms give one push, and a further tap
        // at 600 ms gives another.
        RxView.clicks(binding.btnPackageSelect)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe((v) -> {
                    // The button is disabled around pushContents and enabled again once the call
                    // returns.
                    binding.btnPackageSelect.setEnabled(false);
                    pushContents(TelematicsPackageSelectionRegistrationFragment
                            .newInstance(temporaryTelematicsContractId), null);
                    binding.btnPackageSelect.setEnabled(true);
                });
        // After a successful response, this button is visible only for the BaseMyCar purchase
        // source.
        RxView.clicks(binding.btnReselect)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe((v) -> {
                    binding.btnReselect.setEnabled(false);
                    pushContents(BaseActivity.PushAnimationType.HorizontalRightToLeft,
                            TelematicsCarSelectFragment
                                    .newInstance(temporaryTelematicsContractId), null);
                    binding.btnReselect.setEnabled(true);
                });
        // Visible for every purchase source other than BaseMyCar. The destination depends on the
        // purchase source type and, for NOBase, on autoMyCarRegistration. If the code matches none
        // of the three branches, nothing is pushed, but the button is still enabled again.
        RxView.clicks(binding.btnCorrection)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe((v) -> {
                    binding.btnCorrection.setEnabled(false);
                    // purchaseSourceTypeがBaseOtherMyCarの場合は、修正ボタン押下時にTelematicsDealerAfterDeliveryRegistrationフラグメントへ進む。
                    if (purchaseSourceType.equals(PurchaseSourceType.BaseOtherMyCar.getApiCode())) {
                        // The ID is read again from the arguments, not from the field.
                        pushContents(BaseActivity.PushAnimationType.HorizontalRightToLeft, TelematicsDealerAfterDeliveryRegistration.newInstance(getArguments().getString(ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID)), null);
                        // 非Baseかつ自動マイカー登録の場合、修正ボタン押下時にTelematicsDealerAfterDeliveryRegistrationフラグメントへ進む
                    } else if (purchaseSourceType.equals(PurchaseSourceType.NOBase.getApiCode()) && autoMyCarRegistration) {
                        pushContents(BaseActivity.PushAnimationType.HorizontalRightToLeft, TelematicsDealerAfterDeliveryRegistration.newInstance(getArguments().getString(ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID)), null);
                        // 非Baseかつ自動マイカー登録でない場合、車両判定画面へ進む
                    } else if (purchaseSourceType.equals(PurchaseSourceType.NOBase.getApiCode()) && !autoMyCarRegistration) {
                        pushContents(BaseActivity.PushAnimationType.HorizontalRightToLeft, TelematicsCarJudgementFragment.newInstance(getArguments().getString(ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID)), null);
                    }
                    binding.btnCorrection.setEnabled(true);
                });

        return binding.getRoot();
    }

    /*
     * 申込内容を取得して画面に表示する。
     */
    private void callRegistrationConfirmationGetTelematicsAccount(FragmentTelematicsRegistrationConfirmationBinding binding) {
        // Only a successful response changes the screen; any other response leaves the layout as
        // inflated.
        callRegistrationConfirmationGetAccountVehicleInfo().subscribe(response -> {
            if (response.isSuccessful()) {
                // The notice is shown only when it is neither null nor empty, and the fields below
                // are filled either way.
                if (response.body().data.noticeMessageForAction != null && !response.body().data.noticeMessageForAction.isEmpty()) {
                    showNoticeMessageForAction(response.body().data.noticeMessageForAction);
                }
                // Each view takes element 0 of the vehicle, temporaryTelematicsContract or
                // telematicsAccount lists.
                binding.textDealer.setText(response.body().data.vehicle.get(0).dealerName);
                binding.textModalNo.setText(response.body().data.vehicle.get(0).vehicleType);
                binding.textPurchaseOrderNo.setText(response.body().data.temporaryTelematicsContract.get(0).purchaseOrderNumber);
                binding.textVehicleNumber.setText(response.body().data.vehicle.get(0).vehicleNumber);
                binding.textInitialRegistration.setText(response.body().data.vehicle.get(0).initialRegistration);
                binding.textNumberPlate.setText(response.body().data.temporaryTelematicsContract.get(0).numberPlate);
                // The name is last name, a space, first name and the " 様" suffix, so "Yamada" and
                // "Taro" display as "Yamada Taro 様".
                binding.textFullname.setText(response.body().data.temporaryTelematicsContract.get(0).lastName + " " + response.body().data.temporaryTelematicsContract.get(0).firstName + " 様");
                binding.textFullnamekana.setText(response.body().data.temporaryTelematicsContract.get(0).lastNameKana + " " + response.body().data.temporaryTelematicsContract.get(0).firstNameKana + " 様");
                binding.textSex.setText(response.body().data.telematicsAccount.get(0).sex);
                binding.textMailaddress.setText(response.body().data.telematicsAccount.get(0).mailAddress);
                binding.textBirthday.setText(response.body().data.telematicsAccount.get(0).birthdate);
                binding.textZipCode.setText(response.body().data.temporaryTelematicsContract.get(0).postalCode);
                binding.textAddress1.setText(response.body().data.temporaryTelematicsContract.get(0).address1);
                binding.textAddress2.setText(response.body().data.temporaryTelematicsContract.get(0).address2);
                binding.textAddress3.setText(response.body().data.temporaryTelematicsContract.get(0).address3);
                binding.textHomePhoneNo.setText(response.body().data.temporaryTelematicsContract.get(0).tel);
                binding.textCellPhoneNo.setText(response.body().data.temporaryTelematicsContract.get(0).mobileTel);
                // These three values are kept in fields for the visibility rules below and for the
                // correction handler.
                purchaseSourceType = response.body().data.temporaryTelematicsContract.get(0).purchaseSourceType;
                isPreRegistered = response.body().data.isPreRegistration;
                autoMyCarRegistration = response.body().data.temporaryTelematicsContract.get(0).autoMyCarRegistration;
                // 仮登録前かつ購入元区分が非Baseの場合
                if (!isPreRegistered && (purchaseSourceType.equals(PurchaseSourceType.NOBase.getApiCode()))) {
                    binding.dealerName.setVisibility(View.GONE);
                    binding.purchaseOrderNo.setVisibility(View.GONE);
                    binding.layoutOther.setVisibility(View.VISIBLE);
                    binding.customerInfo.setVisibility(View.VISIBLE);
                    binding.kibanLayout.setVisibility(View.VISIBLE);
                }
                // 仮登録前かつ購入元区分がBaseMyCar/BaseOtherMyCarの場合
                if (!isPreRegistered && ( purchaseSourceType.equals(PurchaseSourceType.BaseMyCar.getApiCode()) || purchaseSourceType.equals(PurchaseSourceType.BaseOtherMyCar.getApiCode()))) {
                    binding.customerInfo.setVisibility(View.GONE);
                    binding.kibanLayout.setVisibility(View.GONE);
                }
                // 仮登録済みかつ購入元区分がBaseMyCarの場合
                if (isPreRegistered && purchaseSourceType.equals(PurchaseSourceType.BaseMyCar.getApiCode())) {
                    binding.customerInfo.setVisibility(View.GONE);
                    binding.kibanLayout.setVisibility(View.GONE);
                    binding.layoutOther.setVisibility(View.GONE);
                    binding.purchaseOrderNo.setVisibility(View.VISIBLE);
                }
                // 購入元区分がBaseMyCarの場合は再選択ボタン、それ以外は修正ボタンを表示
                if (purchaseSourceType.equals(PurchaseSourceType.BaseMyCar.getApiCode())) {
                    binding.btnCorrection.setVisibility(View.GONE);
                    binding.btnReselect.setVisibility(View.VISIBLE);
                } else {
                    binding.btnCorrection.setVisibility(View.VISIBLE);
                    binding.btnReselect.setVisibility(View.GONE);
                }
            }
        });
    }

    // noticeMessageForAction対応
    private void showNoticeMessageForAction(String noticeMessageForAction) {
        // Sets the reload flag on the shared VehicleCacheLoader instance before the member request
        // is made.
        VehicleCacheLoader.getInstance().setTopReloadFlg(true);
        // The getMember subscription is bound to DESTROY_VIEW, so its callback, and with it the
        // alert, does not run once the view is destroyed.
        ApiServiceManager
                .mySubaruApi()
                .getMember()
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(response -> {
                    // The pattern is set and the transition flag is saved before the alert
                    // appears. The flag goes into the preferences file named after
                    // ApiServiceManager, and commit writes it synchronously.
                    ApiServiceManager.setTelemaPattern();
                    // テレマ遷移フラグを保存
                    MyPageApplication.sharedApplicationContext().getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE)
                            .edit().putBoolean("TELEMA_TRANSITION_FLG", true).commit();
                    // Only the positive button passes the filter, and that is the only path that
                    // calls modalDismiss(true).
                    RxAlertDialog.showAlert(getActivity(), null, noticeMessageForAction, "OK", null, false).filter((button) -> button == RxAlertDialog.Button.Positive)
                            .subscribe((button) -> {
                                modalDismiss(true);
                            });
                });
    }

    /**
     * 申込用のアカウント・車両情報を取得する
     */
    private Observable<Response<ResponseTelematicsContractRegistractionAccountVehicle>> callRegistrationConfirmationGetAccountVehicleInfo() {
        // Sends the ID field as it stands, so the value read in onCreateView is used only if this
        // runs after that read.
        return ApiServiceManager.telematicsApi().ContractRegistration_GetAccountVehicle(temporaryTelematicsContractId);
    }
}
