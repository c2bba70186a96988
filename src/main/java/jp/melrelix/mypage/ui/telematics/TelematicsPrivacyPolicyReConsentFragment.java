/*
 * Runs the privacy-policy re-consent flow. It fetches the policy awaiting consent and shows its
 * name, summary and body, and lets the user tick consent by the checkbox or, when consent is
 * required, by the title. The next button then registers the agreement for the policy ID and
 * contract ID list. The registration response decides the exit: if a notice message is present,
 * the member info is refreshed and the message shown before closing; otherwise consentTargetType
 * selects either a completion dialog that closes the modal or the terms-of-use re-consent screen.
 * resDataInfo and the cached view fields are shared by the callbacks, and onDestroyView clears
 * them. Every path that closes the modal first sets the top reload flag and the
 * TELEMA_TRANSITION_FLG preference.
 */
package jp.melrelix.mypage.ui.telematics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.tracking.Tracker;
import com.ixvabex.lib.dialog.RxAlertDialog;
import com.ixvabex.lib.utils.StringUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.concurrent.TimeUnit;

import jp.melrelix.mypage.MyPageApplication;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.code.ConsentTargetType;
import jp.melrelix.mypage.api.model.TelematicsConsentTargetPrivacyPolicyInfo;
import jp.melrelix.mypage.api.request.RequestRegisterAgreedPrivacyPolicyHistory;
import jp.melrelix.mypage.api.response.ResponseTelematicsConsentTargetPrivacyPolicy;
import jp.melrelix.mypage.api.response.ResponseTelematicsRegisterAgreedPrivacyPolicyHistory;
import jp.melrelix.mypage.databinding.FragmentTelematicsPrivacyPolicyReConsentBinding;
import jp.melrelix.mypage.ui.top.VehicleCacheLoader;

import retrofit2.Response;

import rx.Observable;

/**
 * テレマティクス/Subaruコネクトプライバシーポリシー再同意画面
 */
@BaseActivity.ActionBarTitle(R.string.terms_pri_for_re_consent)
@BaseActivity.IgnoreCloseButton
@BaseActivity.IgnorePopContents
@Tracker.TrackScreen("telematics|telematicsPrivacyPolicyReConsent")
public class TelematicsPrivacyPolicyReConsentFragment extends BaseFragment {

    private FragmentTelematicsPrivacyPolicyReConsentBinding mBinding;

    /**
     * Shortcuts to views in the binding, assigned in onCreateView and nulled in onDestroyView.
     */
    private TextView termsTitle;
    private Button nextButton;
    private CheckBox checkPrivacyPolicyBox;
    private WebView summaryWebView;
    private WebView bodyWebView;
    private Button returnTopButton;
    /**
     * Filled only by a successful fetch; the next button and the title listener read it, and both
     * become usable only after it is set.
     */
    private TelematicsConsentTargetPrivacyPolicyInfo resDataInfo;

    /**
     * フラグメントファクトリ
     * @return フラグメント
     */
    public static TelematicsPrivacyPolicyReConsentFragment newInstance() {
        // Passes an empty arguments bundle; the screen needs no input because it fetches its own
        // target.
        TelematicsPrivacyPolicyReConsentFragment fragment = new TelematicsPrivacyPolicyReConsentFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // レイアウトインスタンス作成
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_telematics_privacy_policy_re_consent, container, false);

        // 変数を初期化
        termsTitle = mBinding.termsTitle;
        summaryWebView = mBinding.summaryWebView;
        bodyWebView = mBinding.bodyWebView;
        nextButton = mBinding.nextButton;
        checkPrivacyPolicyBox = mBinding.checkPrivacyPolicyBox;
        returnTopButton = mBinding.returnTopButton;

        // The checkbox and next button stay hidden and the title unclickable until the fetch
        // succeeds, so no handler can read resDataInfo while it is still null.
        checkPrivacyPolicyBox.setVisibility(View.INVISIBLE);
        checkPrivacyPolicyBox.setClickable(false);
        termsTitle.setClickable(false);
        nextButton.setVisibility(View.INVISIBLE);
        nextButton.setText(this.getResources().getString(R.string.telematics_privacy_policy_re_consent));

        // bindUntilEvent unsubscribes at DESTROY_VIEW, so a late response cannot touch view fields
        // that onDestroyView has nulled.
        callGetConsentTargetPrivacyPolicyInfo().compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(response -> {
            if (response.isSuccessful()) {
                // レスポンスデータを保持
                resDataInfo = response.body().data;

                // プライバシーポリシー名を表示
                termsTitle.setText(resDataInfo.privacyPolicyName);

                summaryWebView.loadUrl(resDataInfo.summaryFilePath);
                summaryWebView.setVerticalScrollBarEnabled(false);
                summaryWebView.setHorizontalScrollBarEnabled(false);

                bodyWebView.loadUrl(resDataInfo.filePath);

                bodyWebView.setVerticalScrollBarEnabled(true);
                bodyWebView.setHorizontalScrollBarEnabled(false);

                // The next button needs the checkbox ticked before it can be used, even after it
                // becomes visible.
                nextButton.setEnabled(false);
                termsTitle.setClickable(true);
                checkPrivacyPolicyBox.setChecked(false);
                checkPrivacyPolicyBox.setClickable(true);
                checkPrivacyPolicyBox.setVisibility(View.VISIBLE);
                // Listeners are attached only now, because the title listener reads
                // resDataInfo.consentRequired.
                setOnClickListener();

                // If consentTargetType matches neither type, the button keeps the default label
                // set before the fetch.
                if(resDataInfo.consentTargetType == ConsentTargetType.privacyPolicy.getConsentTargetType()){
                    // プライバシーポリシーのみ再同意の場合
                    nextButton.setText(this.getResources().getString(R.string.telematics_privacy_policy_re_consent));
                }else if(resDataInfo.consentTargetType == ConsentTargetType.privacyPolicyAndTermsOfUse.getConsentTargetType()){
                    // プライバシーポリシーと利用規約の再同意の場合
                    nextButton.setText(this.getResources().getString(R.string.telematics_privacy_policy_re_consent_confirm_next));
                }
                nextButton.setVisibility(View.VISIBLE);
            }
        });

        RxView.clicks(nextButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                    nextButton.setEnabled(false);
                    RequestRegisterAgreedPrivacyPolicyHistory requestRegisterAgreedPrivacyPolicyHistory = new RequestRegisterAgreedPrivacyPolicyHistory();
                    // Sends the policy ID and contract ID list exactly as the fetch returned them.
                    requestRegisterAgreedPrivacyPolicyHistory.privacyPolicyId = resDataInfo.privacyPolicyId;
                    requestRegisterAgreedPrivacyPolicyHistory.telematicsContractIdList = resDataInfo.telematicsContractIdList;
                    callPutPrivacyPolicyHistory(requestRegisterAgreedPrivacyPolicyHistory).subscribe(response -> {
                        if (response.isSuccessful()) {
                            String noticeString = response.body().data.noticeMessageForAction;
                            // A non-empty notice message takes priority and skips the
                            // consentTargetType branches entirely.
                            if (!StringUtils.isNullOrEmpty(noticeString)) {//文言表示、okダイアログ表示で、トップに遷移
                                showNoticeMessageForAction(noticeString);
                            } else {
                                // Branches on the type returned by the registration, not the
                                // fetched one; any other value leaves the user on this screen.
                                if (response.body().data.consentTargetType == ConsentTargetType.privacyPolicy.getConsentTargetType()) {
                                    // ポップアップを表示 「登録が完了しました」
                                    showRegistrationCompletePopup();
                                } else if (response.body().data.consentTargetType == ConsentTargetType.privacyPolicyAndTermsOfUse.getConsentTargetType()) {
                                    // 利用規約再同意
                                    pushContents(TelematicsTermsOfUseReConsentFragment.newInstance(), null);
                                }
                            }
                        }
                    });
                    nextButton.setEnabled(true);
                });

        // Leaves without registering consent.
        RxView.clicks(returnTopButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                    returnTopButton.setEnabled(false);
                    returnTelematicsTop();
                    returnTopButton.setEnabled(true);
                });

        return mBinding.getRoot();
    }

    /**
     * 「トップに戻る」ボタン押下処理
     */
    private void returnTelematicsTop() {
        // Sets the reload flag before the member request, so the top screen reloads even though
        // the modal closes only later.
        VehicleCacheLoader.getInstance().setTopReloadFlg(true);
        // 顧客情報を取得しに行く
        ApiServiceManager.mySubaruApi().getMember().compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe((response) -> {
            // 顧客情報の取得後、遷移フラグを設定
            SharedPreferences sharedPref = MyPageApplication.sharedApplicationContext().getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE);
            // commit() writes synchronously; its boolean result is not checked.
            sharedPref.edit().putBoolean("TELEMA_TRANSITION_FLG", true).commit();
            ApiServiceManager.setTelemaPattern();
            // Closes only after getMember finishes, so the flag and the pattern update run first.
            modalDismiss(true);
        });
    }

    /**
     * 「登録が完了しました」ポップアップを表示
     */
    private void showRegistrationCompletePopup() {
        // Only the positive button leads on; the filter drops any other result.
        RxAlertDialog.showAlert(getActivity(), null, getString(R.string.telematics_terms_of_use_re_consent_completion), getString(android.R.string.ok), null, false)
                .filter(result -> result == RxAlertDialog.Button.Positive)
                .subscribe(button -> {
                    // トップへ戻る
                    VehicleCacheLoader.getInstance().setTopReloadFlg(true);
                    // Unlike the other exits, this one refreshes neither the member info nor the
                    // telema pattern before closing.
                    SharedPreferences sharedPref = MyPageApplication.sharedApplicationContext().getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE);
                    sharedPref.edit().putBoolean("TELEMA_TRANSITION_FLG", true).commit();
                    modalDismiss(true);
                });
    }

    private void setOnClickListener() {
        checkPrivacyPolicyBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onClick runs after the checkbox has toggled itself, so isChecked() gives the new
                // state.
                if (checkPrivacyPolicyBox.isChecked()) {
                    nextButton.setEnabled(true);
                } else {
                    nextButton.setEnabled(false);
                }
            }
        });
        termsTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When consent is not required, tapping the title does nothing, and only the
                // checkbox toggles the button.
                if (resDataInfo.consentRequired) {
                    if (!checkPrivacyPolicyBox.isChecked()) {
                        checkPrivacyPolicyBox.setChecked(true);
                        nextButton.setEnabled(true);
                    } else {
                        checkPrivacyPolicyBox.setChecked(false);
                        nextButton.setEnabled(false);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 参照を開放
        mBinding = null;
        // Cleared together with the views, because the subscriptions bound to DESTROY_VIEW stop
        // with them.
        resDataInfo = null;
        termsTitle = null;
        nextButton = null;
        checkPrivacyPolicyBox = null;
        summaryWebView = null;
        bodyWebView = null;
    }

    /**
     * noticeMessageForActionを表示してトップに戻る
     * @param noticeString 表示する文言
     */
    private void showNoticeMessageForAction(String noticeString) {
        // The notice dialog appears only after getMember responds, and only its positive button
        // closes the modal.
        VehicleCacheLoader.getInstance().setTopReloadFlg(true);
        // 顧客情報を取得しに行く
        ApiServiceManager.mySubaruApi().getMember().compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe((response) -> {
            // 顧客情報の更新が終わったらトップに戻る
            ApiServiceManager.setTelemaPattern();
            // The pattern is updated before the flag is written here, the reverse of the order in
            // returnTelematicsTop; both finish before the dialog is shown.
            SharedPreferences sharedPref = MyPageApplication.sharedApplicationContext().getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE);
            sharedPref.edit().putBoolean("TELEMA_TRANSITION_FLG", true).commit();

            RxAlertDialog.showAlert(getActivity(), null, noticeString, "OK", null, false)
                    .filter(result -> result == RxAlertDialog.Button.Positive)
                    .subscribe(btn -> {
                        modalDismiss(true);
                    });
        });
    }

    /**
     *　再同意対象プライバシーポリシー取得処理
     * @return レスポンス
     */
    private static Observable<Response<ResponseTelematicsConsentTargetPrivacyPolicy>> callGetConsentTargetPrivacyPolicyInfo() {
        // Thin wrapper that returns the observable for the policy awaiting re-consent.
        return  ApiServiceManager.telematicsApi().TermsOfUse_GetConsentTargetPrivacyPolicy();
    }

    /**
     *　再同意対象プライバシーポリシー登録処理
     * @param requestRegisterAgreedPrivacyPolicyHistory リクエストデータ
     * @return レスポンス
     */
    private static Observable<Response<ResponseTelematicsRegisterAgreedPrivacyPolicyHistory>> callPutPrivacyPolicyHistory(RequestRegisterAgreedPrivacyPolicyHistory requestRegisterAgreedPrivacyPolicyHistory) {
        // Thin wrapper that returns the observable for registering the agreed privacy policy
        // history.
        return ApiServiceManager.telematicsApi().TermsOfUse_RegisterAgreedPrivacyPolicyHistory(requestRegisterAgreedPrivacyPolicyHistory);
    }
}
