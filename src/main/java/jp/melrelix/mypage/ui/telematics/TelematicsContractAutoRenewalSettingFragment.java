/*
 * Shows a telematics contract's renewal details and lets the user choose whether it renews
 * automatically, then sends that choice to the server. onCreateView reads the contract id from the
 * arguments, fetches the renewal data, fills the labels and preselects an option from the server's
 * autoUnsubscribeTarget flag. selectItem1 and selectItem2 restyle the two options, record the
 * choice in the instance field autoUnsubscribeTarget and the static selectedItem, and bind the Set
 * button. On a successful update an alert is shown; confirming it flags the top screen for reload,
 * stores a preference flag and dismisses the modal.
 */
package jp.melrelix.mypage.ui.telematics;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.dialog.RxAlertDialog;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import jp.melrelix.mypage.MyPageApplication;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.request.RequestContractAutoRenewalSettingsUpdate;
import jp.melrelix.mypage.api.response.ResponseTelematicsContractAutomaticRenewalSettingConfirmation;
import jp.melrelix.mypage.api.response.ResponseTelematicsContractRenewalSettingsAcquisition;
import jp.melrelix.mypage.databinding.FragmentTelematicsContractAutoRenewalSettingBinding;
import jp.melrelix.mypage.ui.top.VehicleCacheLoader;

import retrofit2.Response;

import rx.Observable;

@BaseActivity.ActionBarTitle(R.string.telematics_contract_auto_renewal_settings_header)
public class TelematicsContractAutoRenewalSettingFragment extends BaseFragment {
    /**
     * Value sent when Set is tapped: false after selectItem1, true after selectItem2, and the
     * server's value after a successful fetch until one of those runs.
     */
    private boolean autoUnsubscribeTarget;
    /**
     * Static, so it is shared by every instance of this fragment and outlives any one of them; 0
     * means no choice has been made yet, 1 and 2 match selectItem1 and selectItem2.
     */
    private static int selectedItem;

    private static final String ARG_KEY_TELEMATICS_CONTRACT_ID = "ARG_KEY_TELEMATICS_CONTRACT_ID";
    /**
     * Stays empty when the fragment has no arguments; it is then sent as is in both requests.
     */
    private String telematicsContractId = "";

    /**
     * The id goes into the arguments Bundle rather than a field, so it is available again when the
     * framework recreates the fragment.
     */
    public static TelematicsContractAutoRenewalSettingFragment newInstance(String telematicsContractId) {
        Bundle args = new Bundle();
        args.putString(ARG_KEY_TELEMATICS_CONTRACT_ID, telematicsContractId);
        TelematicsContractAutoRenewalSettingFragment fragment = new TelematicsContractAutoRenewalSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTelematicsContractAutoRenewalSettingBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_telematics_contract_auto_renewal_setting, container, false);

        // Must run before callContractRenewalDataAcquisition, which reads this field rather than
        // taking a parameter.
        if (getArguments() != null) {
            telematicsContractId = getArguments().getString(ARG_KEY_TELEMATICS_CONTRACT_ID);
        }

        // Non-success responses are ignored, so paymentAmountLayout is made visible and the labels
        // are filled only when the fetch succeeds.
        callContractRenewalDataAcquisition().subscribe(response -> {
            if (response.isSuccessful()) {
                binding.packageName.setText(response.body().data.packageName);
                binding.renewalPeriod.setText(response.body().data.nextContractRenewalDate);
                binding.billingAmount.setText(response.body().data.packageFee);
                binding.yearLabel.setText(response.body().data.priceLabel);
                binding.paymentAmountLayout.setVisibility(View.VISIBLE);

                autoUnsubscribeTarget = response.body().data.autoUnsubscribeTarget;

                // The server flag decides the first selection, e.g. true shows the
                // auto-renewal-off notice and selects option 2 (autoUnsubscribeTarget true).
                if (response.body().data.autoUnsubscribeTarget) {
                    binding.autoRenewalOffNotice.setVisibility(View.VISIBLE);
                    selectItem2(binding);
                } else {
                    selectItem1(binding);
                }
            }
        });

        // Tapping either the row or its radio button selects the same option; option 1 hides the
        // notice and option 2 shows it.
        RxView.clicks(binding.item1).subscribe(x -> {
            binding.autoRenewalOffNotice.setVisibility(View.GONE);
            selectItem1(binding);
        });
        RxView.clicks(binding.rButton1).subscribe(x -> {
            binding.autoRenewalOffNotice.setVisibility(View.GONE);
            selectItem1(binding);
        });
        RxView.clicks(binding.item2).subscribe(x -> {
            binding.autoRenewalOffNotice.setVisibility(View.VISIBLE);
            selectItem2(binding);
        });
        RxView.clicks(binding.rButton2).subscribe(x -> {
            binding.autoRenewalOffNotice.setVisibility(View.VISIBLE);
            selectItem2(binding);
        });

        // Reapplies the choice kept in the static field; it runs after the fetch is subscribed, so
        // whichever of this and the fetch result applies last decides the shown selection.
        if (TelematicsContractAutoRenewalSettingFragment.selectedItem == 1) {
            selectItem1(binding);
        } else if (TelematicsContractAutoRenewalSettingFragment.selectedItem == 2) {
            selectItem2(binding);
        }

        return binding.getRoot();
    }

    /**
     * Makes option 1 the filled, checked one and option 2 the outlined, unchecked one, and sets
     * the value to send to false.
     */
    private void selectItem1(FragmentTelematicsContractAutoRenewalSettingBinding binding) {
        TelematicsContractAutoRenewalSettingFragment.selectedItem = 1;
        autoUnsubscribeTarget = false;

        binding.item2.setBackgroundResource(R.drawable.bg_border_blue_button);
        binding.rButton2.setChecked(false);
        binding.rButton2Text.setTextColor(Color.parseColor("#0072B1"));

        binding.item1.setBackgroundResource(R.drawable.bg_border_filledblue_button);
        binding.rButton1.setChecked(true);
        binding.rButton1Text.setTextColor(Color.parseColor("#FFFFFF"));

        binding.buttonSet.setEnabled(true);


        // throttleFirst passes the first tap and drops any further tap within the next 500 ms;
        // autoUnsubscribeTarget is read from the field at tap time, not at subscribe time.
        RxView.clicks(binding.buttonSet)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(x -> {
                    binding.buttonSet.setEnabled(false);
                    contractRenewalSettingsUpdate(telematicsContractId, autoUnsubscribeTarget);
                    binding.buttonSet.setEnabled(true);
                });
    }

    /**
     * Mirror of selectItem1: option 2 becomes filled and checked, and the value to send becomes
     * true.
     */
    private void selectItem2(FragmentTelematicsContractAutoRenewalSettingBinding binding) {
        TelematicsContractAutoRenewalSettingFragment.selectedItem = 2;
        autoUnsubscribeTarget = true;

        binding.item1.setBackgroundResource(R.drawable.bg_border_blue_button);
        binding.rButton1.setChecked(false);
        binding.rButton1Text.setTextColor(Color.parseColor("#0072B1"));

        binding.item2.setBackgroundResource(R.drawable.bg_border_filledblue_button);
        binding.rButton2.setChecked(true);
        binding.rButton2Text.setTextColor(Color.parseColor("#FFFFFF"));

        binding.buttonSet.setEnabled(true);
        // Same Set button binding as in selectItem1, sending the field's value at tap time.
        RxView.clicks(binding.buttonSet)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(x -> {
                    binding.buttonSet.setEnabled(false);
                    contractRenewalSettingsUpdate(telematicsContractId, autoUnsubscribeTarget);
                    binding.buttonSet.setEnabled(true);
                });
    }

    /**
     * Builds the update request from the given id and flag; on success it shows one alert, and a
     * failed response shows nothing and leaves the screen open.
     */
    private void contractRenewalSettingsUpdate(String telematicsContractId, Boolean autoUnsubscribeTarget) {
        RequestContractAutoRenewalSettingsUpdate req = new RequestContractAutoRenewalSettingsUpdate();
        req.telematicsContractId = telematicsContractId;
        req.autoUnsubscribeTarget = autoUnsubscribeTarget;

        callContractRenewalSettingsUpdate(req).subscribe(response -> {
            if (response.isSuccessful()) {
                // A non-null, non-empty server noticeMessage is shown as is; otherwise the fixed
                // popup1 string from resources is used.
                if(response.body().data.noticeMessage != null && !response.body().data.noticeMessage.isEmpty()) {
                    RxAlertDialog.showAlert(getActivity(), null, response.body().data.noticeMessage,
                            getString(android.R.string.ok), null, false)
                            .filter(x -> x == RxAlertDialog.Button.Positive)
                            .subscribe(y -> {
                                // Tells the vehicle cache that the top screen must reload after
                                // this change.
                                VehicleCacheLoader.getInstance().setTopReloadFlg(true);

                                final SharedPreferences prefs = MyPageApplication.sharedApplicationContext().getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE);
                                // commit writes synchronously, so the flag is stored before
                                // modalDismiss runs.
                                prefs.edit().putBoolean("TELEMA_TRANSITION_FLG", true).commit();

                                modalDismiss(true);
                            });
                }
                else {
                    // Same confirm handling as the notice branch, with the fixed message from
                    // resources.
                    RxAlertDialog.showAlert(getActivity(), null,
                            getString(R.string.telematics_contract_auto_renewal_settings_popup1_message),
                            getString(android.R.string.ok), null, false)
                            .filter(x -> x == RxAlertDialog.Button.Positive)
                            .subscribe(y -> {
                                VehicleCacheLoader.getInstance().setTopReloadFlg(true);

                                final SharedPreferences prefs = MyPageApplication.sharedApplicationContext().getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE);
                                prefs.edit().putBoolean("TELEMA_TRANSITION_FLG", true).commit();

                                modalDismiss(true);
                            });
                }
            }
        });
    }

    /**
     * テレマ契約_契約自動更新設定 更新データ取得
     */
    private Observable<Response<ResponseTelematicsContractRenewalSettingsAcquisition>> callContractRenewalDataAcquisition() {
        // Fetches renewal data for the contract id held in the field.
        return ApiServiceManager.telematicsApi().ContractAutoRenewalSetting_ContractRenewalDataAcquisition(telematicsContractId);
    }

    /**
     * テレマ契約_契約自動更新設定 契約更新設定更新
     */
    private Observable<Response<ResponseTelematicsContractAutomaticRenewalSettingConfirmation>> callContractRenewalSettingsUpdate(RequestContractAutoRenewalSettingsUpdate requestContractAutoRenewalSettingsUpdate) {
        // Passes the caller's request straight to the telematics API.
        return ApiServiceManager.telematicsApi().ContractAutoRenewalSetting_ContractRenewalSettingsUpdate(requestContractAutoRenewalSettingsUpdate);
    }

}
