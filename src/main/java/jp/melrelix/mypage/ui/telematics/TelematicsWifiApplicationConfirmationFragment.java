/*
 * Shows a summary of a Wi-Fi application loaded for the temporary contract id, then lets the user
 * either go back to plan selection or start payment. Payment asks for confirmation, then sends a
 * request built from the temporary contract id, the displayed fee and the package and Wi-Fi master
 * ids kept from the info response. It opens the returned trading URL in an outside app. Either
 * response may instead carry a notice requiring action, which refreshes member data and closes the
 * modal. The binding field is cleared in onDestroyView, and both network responses are bound to
 * the view lifecycle so they stop with it.
 */
package jp.melrelix.mypage.ui.telematics;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.dialog.RxAlertDialog;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.melrelix.mypage.MyPageApplication;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.request.ReuqestApplicationComplitionStartPayment;
import jp.melrelix.mypage.api.response.ResponseApplicationInfoAcquisition;
import jp.melrelix.mypage.api.response.ResponseTelematicsWifiApplicationPaymentURL;
import jp.melrelix.mypage.databinding.FragmentTelematicsWifiApplicationConfirmationBinding;
import jp.melrelix.mypage.tracking.TrackableIntentUtils;
import jp.melrelix.mypage.ui.top.VehicleCacheLoader;

import retrofit2.Response;

import rx.Observable;

@BaseActivity.ActionBarTitle(R.string.telematics_wifi_application_confirmation_header)
@BaseActivity.IgnorePopContents
public class TelematicsWifiApplicationConfirmationFragment extends BaseFragment {

    private static final String ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID = "ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID";
    private static final String ARG_KEY_TELEMATICS_CONTRACT_ID = "ARG_KEY_TELEMATICS_CONTRACT_ID";
    // View
    private FragmentTelematicsWifiApplicationConfirmationBinding binding;
    // Storage
    private String temporaryTelematicsContractId;
    /**
     * The non-temporary contract id is used only to return to plan selection, while the temporary
     * id drives both API calls.
     */
    private String telematicsContractId;
    /**
     * These start empty and are filled from the info response, so a payment started before that
     * response arrives sends empty strings.
     */
    private String packageId = "";
    private String wifiMasterId = "";

    public static TelematicsWifiApplicationConfirmationFragment newInstance(String temporaryTelematicsContractId, String telematicsContractId){
        Bundle args = new Bundle();
        args.putString(ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID, temporaryTelematicsContractId);
        args.putString(ARG_KEY_TELEMATICS_CONTRACT_ID, telematicsContractId);
        TelematicsWifiApplicationConfirmationFragment fragment = new TelematicsWifiApplicationConfirmationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared when the view is destroyed; the info request below is bound to
        // the view lifecycle, so a late response does not reach a null binding.
        binding = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must be assigned before the info request and the click handlers below, which
        // all reach the views through this field.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_telematics_wifi_application_confirmation, container, false);

        // 遷移時の値の取得
        if(getArguments()!=null){
            temporaryTelematicsContractId = getArguments().getString(ARG_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID);
            telematicsContractId = getArguments().getString(ARG_KEY_TELEMATICS_CONTRACT_ID);
        }

        // お申し込み情報取得APIリクエスト実行
        callApplicationInfoAcquisition()
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(response -> {
            // Views are filled and the amount row is shown only on a successful response, and
            // otherwise the layout keeps its initial state and packageId and wifiMasterId stay
            // empty.
            if(response.isSuccessful()){
                binding.packageName.setText(response.body().data.wifiServiceName);
                binding.contractPeriod.setText(response.body().data.contractPeriod);
                binding.contractPlan.setText(response.body().data.wifiName);
                binding.amountLabel.setText(response.body().data.feeLabel);
                binding.paymentAmountLayout.setVisibility(View.VISIBLE);
                packageId = response.body().data.packageId;
                wifiMasterId = response.body().data.wifiMasterId;

                // An action notice wins over a plain notice: the action notice ends by closing the
                // modal, while the plain one only shows an alert whose OK does nothing further.
                if(response.body().data.noticeMessageForAction != null && !response.body().data.noticeMessageForAction.isEmpty()){
                    // 注意喚起メッセージ対応
                    showNoticeMessageForAction(response.body().data.noticeMessageForAction);
                }else if(response.body().data.noticeMessage != null && !response.body().data.noticeMessage.isEmpty()){
                    // 注意喚起メッセージ表示
                    RxAlertDialog.showAlert(getActivity(), null, response.body().data.noticeMessage, "OK", null, false)
                            .filter(_button -> _button == RxAlertDialog.Button.Positive)
                            .subscribe(_button -> {
                            });
                }

                // Maps the call-center number text to itself, and createSpannableString reads only
                // the keys, turning the first occurrence of the number inside message1 into a
                // tappable dialing link. LinkMovementMethod is needed for taps on the span to
                // reach its onClick.
                Map<String, String> map = new HashMap<>();
                map.put(getString(R.string.telematics_call_center_phone_number), getString(R.string.telematics_call_center_phone_number));
                SpannableString spannableString = createSpannableString(getString(R.string.telematics_wifi_application_confirmation_message1), map);
                binding.paymentAnnounceLabel.setText(spannableString);
                binding.paymentAnnounceLabel.setMovementMethod(LinkMovementMethod.getInstance());
            }
        });

        // プラン変更ボタン
        RxView.clicks(binding.btnModify).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            // The 500 ms throttle is what drops rapid repeat taps, since the button is disabled
            // and re-enabled within the same handler. Plan selection receives the non-temporary
            // contract id.
            binding.btnModify.setEnabled(false);
            // WiFiプラン選択画面へ遷移
            pushContents(BaseActivity.PushAnimationType.HorizontalRightToLeft,
                    TelematicsWifiPlanSelectionFragment.newInstance(telematicsContractId), null);
            binding.btnModify.setEnabled(true);
        });

        // 支払い手続きボタン
        RxView.clicks(binding.btnProceedPayment).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            // The button stays disabled while the Yes/No dialog is open, and it is re-enabled
            // either by a non-Yes answer or when the payment request terminates.
            binding.btnProceedPayment.setEnabled(false);
            RxAlertDialog.showAlert(getActivity(), null,
                    getString(R.string.telematics_wifi_application_confirmation_message2), getString(R.string.jp_yes), getString(R.string.jp_no))
                    // Without Yes nothing is sent, so the button is usable again at once.
                    .doOnNext(_button -> { if (_button != RxAlertDialog.Button.Positive && binding != null) binding.btnProceedPayment.setEnabled(true); })
                    .filter(_button -> _button == RxAlertDialog.Button.Positive)
                    .subscribe(_button -> {
                        // リクエストボディ準備
                        ReuqestApplicationComplitionStartPayment request = new ReuqestApplicationComplitionStartPayment();
                        request.isMobile = true;
                        request.temporaryTelematicsContractId = temporaryTelematicsContractId;
                        // The amount is read back from the label, so it is whatever feeLabel text
                        // the info response placed there.
                        request.amountOfPayment = binding.amountLabel.getText().toString();
                        request.packageId = packageId;
                        request.wifiMasterId = wifiMasterId;
                        callStartPayment(request)
                                // The button is usable again only once the payment request has finished.
                                .doOnTerminate(() -> { if (binding != null) binding.btnProceedPayment.setEnabled(true); })
                                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                                .subscribe(response -> {
                                    // A failed HTTP response shows nothing, and the only visible
                                    // effect is the re-enabled button.
                                    if(response.isSuccessful()){
                                        if(response.body().data.noticeMessageForAction != null && !response.body().data.noticeMessageForAction.isEmpty()){
                                            // 注意喚起メッセージ対応
                                            showNoticeMessageForAction(response.body().data.noticeMessageForAction);
                                        }else{
                                            // The trading URL opens through ACTION_VIEW and a
                                            // follow-up alert then shows over this screen. Its OK
                                            // marks the top screen for reload, sets
                                            // TELEMA_TRANSITION_FLG and closes the modal with
                                            // modalDismiss(), unlike the modalDismiss(true) of the
                                            // notice path.
                                            Uri uri = Uri.parse(response.body().data.tradingURL);
                                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                            startActivity(intent);
                                            RxAlertDialog.showAlert(getActivity(), null,
                                                    getString(R.string.telematics_wifi_application_confirmation_message3), getString(android.R.string.ok), null, false)
                                                    .filter(_button2 -> _button2 == RxAlertDialog.Button.Positive)
                                                    .subscribe(_button2 -> {
                                                        // topリロードフラグを上げる
                                                        VehicleCacheLoader.getInstance().setTopReloadFlg(true);
                                                        // テレマ切替フラグをつける
                                                        SharedPreferences preferences = MyPageApplication.sharedApplicationContext().getSharedPreferences((ApiServiceManager.class.getName()), Context.MODE_PRIVATE);
                                                        SharedPreferences.Editor editor = preferences.edit();
                                                        editor.putBoolean("TELEMA_TRANSITION_FLG", true);
                                                        editor.commit();
                                                        modalDismiss();
                                                    });
                                        }
                                    }
                                });
                    });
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
                    // Runs after the member request emits, updating the telematics pattern and
                    // committing the flag synchronously before the alert, whose OK closes the
                    // modal with modalDismiss(true).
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
     * お申し込み情報取得APIの実行
     */
    private Observable<Response<ResponseApplicationInfoAcquisition>> callApplicationInfoAcquisition() {
        // Reads the temporaryTelematicsContractId field, so it has to be called after onCreateView
        // has copied the arguments.
        return ApiServiceManager.telematicsApi().WifiSpot_ApplicationInfoAcquisition(temporaryTelematicsContractId);
    }

    /**
     * お支払い開始APIの実行
     */
    private Observable<Response<ResponseTelematicsWifiApplicationPaymentURL>> callStartPayment(ReuqestApplicationComplitionStartPayment request) {
        return ApiServiceManager.telematicsApi().WifiSpot_StartPayment(request);
    }


    /**
     * For each map key, the first match of the key, compiled as a regular expression, becomes a
     * clickable span that dials the call center. For example, with the message "Call 1234 now" and
     * the key "1234", the match runs from 5 to 9 and that range becomes tappable. If a key does
     * not match, start and end stay 0 and the span covers no characters.
     */
    private SpannableString createSpannableString(String string, Map<String, String> map) {
        SpannableString spannableString = new SpannableString(string);
        for (Map.Entry<String,String> e : map.entrySet()) {
            String key = e.getKey();

            int startAt = 0;
            int endAt = 0;
            Pattern tagPattern = Pattern.compile(key);
            Matcher matcher = tagPattern.matcher(string);
            // 最初に一致した範囲をリンクにする
            if (matcher.find())
            {
                startAt = matcher.start();
                endAt = matcher.end();
            }
            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void onClick( View widget ) {
                    // コールセンターへ発信
                    String phoneNumber = getString(R.string.telematics_call_center_phone_number);
                    // Every span dials the number from resources whichever key produced it,
                    // passing this screen name and the telematics|phone_call label along with the
                    // call.
                    TrackableIntentUtils.callPhone(TelematicsWifiApplicationConfirmationFragment.this.getActivity(), phoneNumber, "TelematicsWifiApplicationConfirmationFragment", "telematics|phone_call");
                }};

            spannableString.setSpan(clickableSpan1, startAt, endAt, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return spannableString;
    }
}
