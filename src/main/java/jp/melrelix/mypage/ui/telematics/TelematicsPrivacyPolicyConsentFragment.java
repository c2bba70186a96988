/*
 * Shows a telematics privacy policy fetched from the API in two web views and registers the user's
 * temporary consent for the contract ID passed in through newInstance. The agree button and
 * checkbox stay hidden until the policy fetch succeeds, and that same callback stores
 * privacyPolicyId. After that, the checkbox and the policy title both toggle consent, and they
 * keep isSelected and the button's enabled state in step. Pressing agree sends the contract ID and
 * policy ID, which are held in static fields, then loads contract candidates and pushes either the
 * car-selection or the retailer-selection screen.
 */
package jp.melrelix.mypage.ui.telematics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.tracking.Tracker;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.model.TelematicsContractRegistractionGetCandidates;
import jp.melrelix.mypage.api.request.RequestTemporaryTelematicsPrivacyPolicy;
import jp.melrelix.mypage.api.response.ResponsePrivacyPolicyUseInfo;
import jp.melrelix.mypage.api.response.ResponseTelematicsCommonApiExecutionResult;
import jp.melrelix.mypage.databinding.FragmentTelematicsPrivacyPolicyConsentBinding;

import retrofit2.Response;

import rx.Observable;

/**
 * テレマ用プライバシーポリシー同意画面
 */
@BaseActivity.ActionBarTitle(R.string.telematics_privacy_policy_consent_header)
@BaseActivity.IgnorePopContents
@Tracker.TrackScreen("telematics|telematicsConsentConfirmationNext")
public class TelematicsPrivacyPolicyConsentFragment extends BaseFragment {
    /** TemporaryTelematicsContractIdを受け取るキー */
    private static final String ARGS_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID = "ARGS_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID";

    /** テレマ　仮契約ID退避用：静的領域 */
    private static String temporaryTelematicsContractId = "";

    /** プライバシーポリシーID */
    private static String privacyPolicyId;

    /**
     * Cleared in onDestroyView, so any callback that fires after the view is gone must check for
     * null.
     */
    private FragmentTelematicsPrivacyPolicyConsentBinding mBinding;

    /**
     * Mirrors the checkbox state so the title toggle can flip from the latest value; both click
     * listeners write it together with the agree button's enabled state.
     */
    private boolean isSelected = false;

    /**
     * フラグメントファクトリ
     * @return フラグメント
     */
    public static TelematicsPrivacyPolicyConsentFragment newInstance(String temporaryContractId) {
        // The contract ID travels in the arguments bundle and is read back in onCreateView, so the
        // fragment must be built through this factory.
        TelematicsPrivacyPolicyConsentFragment fragment = new TelematicsPrivacyPolicyConsentFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARGS_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID, temporaryContractId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // レイアウトインスタンス作成
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_telematics_privacy_policy_consent, container, false);
        // Copies the argument into a static field that the agree handler reads later;
        // getArguments() returns null if the fragment was not created through newInstance.
        temporaryTelematicsContractId = this.getArguments().getString(ARGS_KEY_TEMPORARY_TELEMATICS_CONTRACT_ID);

        // Hidden until the policy fetch succeeds, so the user cannot agree before privacyPolicyId
        // has been filled in.
        mBinding.btnAgreeNxt.setVisibility(View.GONE);
        mBinding.checkPrivacyPolicyBox.setVisibility(View.GONE);

        // プライバシーポリシー取得処理
        callGetPrivacyPolicyInfo().subscribe(response -> {
            // The null check skips the update when the response arrives after onDestroyView has
            // cleared the binding; a failed response leaves the controls hidden.
            if (mBinding != null && response.isSuccessful()) {
                mBinding.subTitle.setText(response.body().data.privacyPolicyName);
                mBinding.webViewSummary.loadUrl(response.body().data.summaryFilePath);
                mBinding.webViewPricacyPolicy.loadUrl(response.body().data.filePath);

                // プライバシーポリシーID
                privacyPolicyId = response.body().data.privacyPolicyId;

                // ボタンの表示
                mBinding.btnAgreeNxt.setVisibility(View.VISIBLE);
                mBinding.checkPrivacyPolicyBox.setVisibility(View.VISIBLE);

            }
        });

        // スクロールバー
        mBinding.webViewPricacyPolicy.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Asks every ancestor not to intercept this gesture so the policy web view can
                // scroll inside its container; returning false lets the web view still handle the
                // touch itself.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        mBinding.webViewSummary.setVerticalScrollBarEnabled(false);
        mBinding.webViewSummary.setHorizontalScrollBarEnabled(false);

        // Starts in the not-agreed state: unchecked box and disabled agree button, so a tick is
        // required before continuing.
        mBinding.checkPrivacyPolicyBox.setChecked(false);
        mBinding.checkPrivacyPolicyBox.setClickable(true);
        mBinding.btnAgreeNxt.setEnabled(false);

        // プライバシーポリシータイトルクリック
        mBinding.subTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the title acts like tapping the box, e.g. from unselected it checks the
                // box, enables the button and sets isSelected to true.
                if(!isSelected) {
                    mBinding.checkPrivacyPolicyBox.setChecked(true);
                    mBinding.btnAgreeNxt.setEnabled(true);
                    isSelected = true;
                } else {
                    mBinding.checkPrivacyPolicyBox.setChecked(false);
                    mBinding.btnAgreeNxt.setEnabled(false);
                    isSelected = false;
                }
            }
        });

        // チェックボックスクリック
        mBinding.checkPrivacyPolicyBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs, the checkbox has already toggled itself, so
                // isChecked() returns the new state.
                if (mBinding.checkPrivacyPolicyBox.isChecked()) {
                    isSelected = true;
                    mBinding.btnAgreeNxt.setEnabled(true);
                } else {
                    isSelected = false;
                    mBinding.btnAgreeNxt.setEnabled(false);
                }
            }
        });

        // 同意・次へボタン押下
        RxView.clicks(mBinding.btnAgreeNxt)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                    // ボタンの無効化
                    mBinding.btnAgreeNxt.setEnabled(false);

                    // 利用規約一時同意登録
                    RequestTemporaryTelematicsPrivacyPolicy requestTemporaryTelematicsPrivacyPolicy = new RequestTemporaryTelematicsPrivacyPolicy();
                    // Both values come from static fields, set in onCreateView and in the policy
                    // fetch callback.
                    requestTemporaryTelematicsPrivacyPolicy.temporaryTelematicsContractId = temporaryTelematicsContractId; // 仮契約ID
                    requestTemporaryTelematicsPrivacyPolicy.privacyPolicyId = privacyPolicyId;  // プライバシーポリシーID

                    // Candidates are requested only after the temporary consent registration
                    // succeeds; on any failure response the screen stays where it is.
                    callRegisterTermsOfUseInfo(requestTemporaryTelematicsPrivacyPolicy).subscribe(response -> {
                        if (response.isSuccessful()) {
                            // 契約車種候補と販売店候補名を取得

                            ApiServiceManager.telematicsApi().ContractRegistration_GetCandidates().subscribe(response2 -> {
                                if (response2.isSuccessful()) {
                                    ArrayList<TelematicsContractRegistractionGetCandidates> candidatesList = response2.body().data;
                                    // With two or more candidates, the car-selection screen
                                    // receives the list; with null, zero or one candidate, it goes
                                    // straight to retailer selection, e.g. a list of size 1 leads
                                    // to the retailer screen.
                                    if(candidatesList != null && candidatesList.size() >= 2) {
                                        // 契約車種選択画面へ
                                        pushContents(TelematicsCarSelectFragment.newInstance(temporaryTelematicsContractId, candidatesList), null);
                                    } else {
                                        // 販売店選択画面へ
                                        pushContents(TelematicsRetailerSelectFragment.newInstance(temporaryTelematicsContractId), null);
                                    }
                                }
                            });
                        }
                    });


                    // ボタン有効化
                    mBinding.btnAgreeNxt.setEnabled(true);
                });

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 参照を開放
        mBinding = null;
    }

    /**
     * プライバシーポリシー取得処理
     * @return レスポンス
     */
    private static Observable<Response<ResponsePrivacyPolicyUseInfo>> callGetPrivacyPolicyInfo() {
        // Thin wrapper that returns the API observable for the consent-time privacy policy;
        // nothing runs until the caller subscribes.
        return ApiServiceManager.telematicsApi().ContractRegistration_GetPrivacyPolicyInfo();
    }

    /**
     *  利用規約一時同意登録
     * @param requestTemporaryTelematicsPrivacyPolicy リクエストデータ
     * @return レスポンス
     */
    private static Observable<Response<ResponseTelematicsCommonApiExecutionResult>> callRegisterTermsOfUseInfo(RequestTemporaryTelematicsPrivacyPolicy requestTemporaryTelematicsPrivacyPolicy) {
        // Thin wrapper that returns the observable for registering temporary consent with the
        // given request.
        return ApiServiceManager.telematicsApi().ContractRegistraction_TermsConsentRegistration(requestTemporaryTelematicsPrivacyPolicy);
    }
}
