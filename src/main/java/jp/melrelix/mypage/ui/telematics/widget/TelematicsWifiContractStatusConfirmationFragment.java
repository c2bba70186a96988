/*
 * Shows the Wi-Fi plan status for one telematics contract. The contract ID is packed into the
 * fragment arguments by newInstance, read back in onCreateView, and passed to the contract-info
 * API. A successful response fills the labels, the link, the button and the title, then picks one
 * of three layouts depending on whether a plan name and a date label exist. The "how to use"
 * button opens the URL from that same response.
 */
package jp.melrelix.mypage.ui.telematics.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.dialog.RxAlertDialog;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.melrelix.mypage.MyPageApplication;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.TelematicsContractInfo;
import jp.melrelix.mypage.api.response.ResponseTelematicsContractInfoAcquisition;
import jp.melrelix.mypage.databinding.FragmentTelematicsWifiContractStatusConfirmationBinding;
import jp.melrelix.mypage.ui.top.VehicleCacheLoader;

import retrofit2.Response;

import rx.Observable;

/**
 * スバルWiFi Plan Confirmation画面
 */
public class TelematicsWifiContractStatusConfirmationFragment extends BaseFragment {

    /*テレマ契約IDキー名*/
    private final static String ARG_KEY_TELEMATICS_CONTRACT_ID = "ARG_KEY_TELEMATICS_CONTRACT_ID";
    /*テレマ契約ID*/
    private String telematicsContractId = "";

    /**
     * Filled only by a successful API response. The click handler reads its how-to-use URL.
     */
    private TelematicsContractInfo telematicsContractInfo;


    /**
     * インスタンスの取得
     *
     * @return インスタンス
     */
    public static TelematicsWifiContractStatusConfirmationFragment newInstance(String contractId) {
        // The ID goes into the arguments Bundle rather than a field, so the platform restores it
        // when it recreates the fragment.
        Bundle arguments = new Bundle();

        // 引数がある場合、値渡し
        arguments.putString(ARG_KEY_TELEMATICS_CONTRACT_ID, contractId);

        TelematicsWifiContractStatusConfirmationFragment fragment = new TelematicsWifiContractStatusConfirmationFragment();
        fragment.setArguments(arguments);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTelematicsWifiContractStatusConfirmationBinding binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_telematics_wifi_contract_status_confirmation, container, false);

        /*テレマ契約ID*/
        final Bundle arg = getArguments();
        // Without arguments the ID stays an empty string. With arguments but no such key,
        // getString yields null.
        if (arg != null) {
            telematicsContractId = arg.getString(ARG_KEY_TELEMATICS_CONTRACT_ID);
        }
        // The ID must be read before this call because callAcquisitionServiceInfo reads the field
        // when it builds the request. The subscription ends when the view is destroyed, so the
        // callback never touches a dead binding.
        callAcquisitionServiceInfo().compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(response -> {

            // An unsuccessful response sets nothing and shows no error. The layout keeps its
            // inflated defaults.
            if (response.isSuccessful()) {
                telematicsContractInfo = response.body().data;
                binding.serviceName.setText(telematicsContractInfo.wifiServiceName);
                binding.featureName.setText(getResources().getString(R.string.telematics_wifi_contract_status_confirmation_dot) + telematicsContractInfo.wifiServiceName);

                // The link view's own text is compiled as the regex, so the match is the displayed
                // text itself.
                Pattern pattern = Pattern.compile(binding.featureLink.getText().toString());
                String url = telematicsContractInfo.wifiServiceIntroductionUrl;
                // The transform filter ignores the matched text and returns the introduction URL,
                // so every match links to that URL.
                Linkify.addLinks(binding.featureLink, pattern, url, null, new Linkify.TransformFilter() {
                    @Override
                    public String transformUrl(Matcher match, String matchedText) {
                        return url;
                    }
                });

                binding.planEndDate.setText(telematicsContractInfo.dateLabel);
                binding.planName.setText(telematicsContractInfo.wifiName);
                binding.servicePrice.setText(telematicsContractInfo.feeLabel);
                // The message is built from part1, then the service name, then part2.
                binding.message3.setText(getResources().getString(R.string.telematics_wifi_contract_status_confirmation_message3_part1) + telematicsContractInfo.wifiServiceName + getResources().getString(R.string.telematics_wifi_contract_status_confirmation_message3_part2));

                binding.btnSubaru.setText(telematicsContractInfo.wifiServiceName + getResources().getString(R.string.telematics_wifi_contract_status_confirmation_button_end));


                // The activity title is the service name followed by a fixed suffix.
                getActivity().setTitle((telematicsContractInfo.wifiServiceName + getResources().getString(R.string.wtelematics_wifi_contract_status_confirmation_header_end_part)));

                // First branch: no plan name. If the user is also not a contractor, the feature
                // and plan rows are hidden, the button is shown, and an alert pops up. A
                // contractor with no plan name gets no visibility changes at all.
                if (telematicsContractInfo.wifiName == null || "".equals(telematicsContractInfo.wifiName)) {
                    if (!telematicsContractInfo.isContractor) {
                        binding.featureLayout.setVisibility(View.GONE);
                        binding.featureLayoutLine.setVisibility(View.GONE);
                        binding.dateLayout.setVisibility(View.INVISIBLE);
                        binding.planName.setVisibility(View.INVISIBLE);
                        binding.priceLayout.setVisibility(View.INVISIBLE);
                        binding.btnSubaru.setVisibility(View.VISIBLE);
                        binding.wholeLayout.setVisibility(View.VISIBLE);

                        String messageBody = telematicsContractInfo.wifiServiceName + getResources().getString(R.string.telematics_wifi_contract_status_confirmation_popup_end);
                        // The alert has only an OK button, and the filter passes only the positive
                        // press on to the subscriber.
                        RxAlertDialog.showAlert(getActivity(), null,
                                        messageBody,
                                        getString(android.R.string.ok),
                                        null,
                                        false)
                                .filter(button -> button == RxAlertDialog.Button.Positive)
                                .subscribe(button -> {
                                    // Before closing the modal, the top screen is flagged to
                                    // reload and the transition flag is written. It goes to the
                                    // preference file named after ApiServiceManager, the same file
                                    // LoginActivity writes to.
                                    VehicleCacheLoader.getInstance().setTopReloadFlg(true);
                                    MyPageApplication.sharedApplicationContext().getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE)
                                            .edit()
                                            .putBoolean("TELEMA_TRANSITION_FLG", true)
                                            .commit();
                                    modalDismiss(true);
                                });
                    }

                } else if (telematicsContractInfo.dateLabel == null || telematicsContractInfo.dateLabel.isEmpty()) {
                    binding.dateLayout.setVisibility(View.INVISIBLE);
                    binding.serviceAnnouncement.setVisibility(View.VISIBLE);
                    binding.precautionsMessage.setVisibility(View.VISIBLE);
                    binding.wholeLayout.setVisibility(View.VISIBLE);
                } else {
                    // Third branch: both a plan name and a date label exist.
                    binding.precautionsMessage.setVisibility(View.VISIBLE);
                    binding.belowMessage.setVisibility(View.VISIBLE);
                    binding.wholeLayout.setVisibility(View.VISIBLE);
                }
            }
        });


        /** WiFiの使い方ボタンリスナー */
        RxView.clicks(binding.btnSubaru)
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe(view -> {
                    // throttleFirst lets only the first tap in each 1500 ms window through. The
                    // button is disabled while the browser intent is started and enabled again
                    // afterwards.
                    binding.btnSubaru.setEnabled(false);
                    Uri uri = Uri.parse(telematicsContractInfo.wifiHowToUseUrl);
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    binding.btnSubaru.setEnabled(true);
                });

        return binding.getRoot();
    }


    /**
     * Loading01:API呼び出し
     */
    private Observable<Response<ResponseTelematicsContractInfoAcquisition>> callAcquisitionServiceInfo() {
        // The field telematicsContractId is read when this method runs, not when the observable is
        // subscribed.
        Observable<Response<ResponseTelematicsContractInfoAcquisition>> observable = ApiServiceManager.telematicsApi().WifiSpot_GetContractInfo(telematicsContractId);
        return observable;

    }

}
