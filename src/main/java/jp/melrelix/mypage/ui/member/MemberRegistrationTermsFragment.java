/*
 * Terms screen that validates the ticket through the API and then shows the terms in a WebView.
 * callApi supplies the validation request, and bindApiResponse takes its result, storing the mail
 * address and starting the page load. The WebView client tracks whether the main page failed: the
 * agree button appears only after a load that finishes without such an error, and otherwise an
 * error pane with a reload button replaces the page. Agreeing records consent and swaps this modal
 * for the registration input screen.
 */
package jp.melrelix.mypage.ui.member;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.utils.SystemInfo;
import com.jakewharton.rxbinding.view.RxView;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.api.request.RequestValidateSubaruTicket;
import jp.melrelix.mypage.api.response.ResponseValidateSubaruTicket;
import jp.melrelix.mypage.databinding.FragmentMemberRegistrationTermsBinding;
import jp.melrelix.mypage.ui.common.BaseApiProgressFragment;

import retrofit2.Response;

import rx.Observable;

@BaseActivity.ActionBarTitle(R.string.terms)
public class MemberRegistrationTermsFragment extends BaseApiProgressFragment<ResponseValidateSubaruTicket> {
    private FragmentMemberRegistrationTermsBinding mBinding;

    private String mMailAddress;
    /**
     * Cleared when a page starts, set when an error hits the page's own URL, and read when the
     * page finishes.
     */
    private boolean mIsError;

    public static MemberRegistrationTermsFragment newInstance(String subaruTicketToken) {
        MemberRegistrationTermsFragment fragment = new MemberRegistrationTermsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_member_registration_terms, container, false);

        // setup view. | UIの設定
        mBinding.btnAgree.setVisibility(View.INVISIBLE);
        setupWebView(mBinding.webview);

        // on error, retry. | エラーの場合、リトライ
        mBinding.btnErrorReload.setOnClickListener(v -> mBinding.webview.reload());

        // on agree. | 同意ボタンがクリックされたら登録画面に遷移
        RxView.clicks(mBinding.btnAgree)
                .subscribe(v -> {
                    // Consent is recorded first; the input screen opens as a modal with no
                    // credentials or token, and only then is this modal dismissed.
                    MemberTermsFragment.setAgreed(getActivity());
                    modalContents(MemberRegisterInputFragment.newInstance(), null);
                    modalDismiss();
                });

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }

    @Override
    protected Observable<Response<ResponseValidateSubaruTicket>> callApi() {
        return ApiServiceManager.mySubaruApi()
                .validateSubaruTicket(new RequestValidateSubaruTicket());
    }

    @Override
    protected void bindApiResponse(ResponseValidateSubaruTicket response) {
        // The page loads only after a validation response arrives, so the WebView callbacks below
        // start from here.
        mMailAddress = response.mailAddress;

        // load webview. | WebViewクライアントを起動
        mBinding.webview.loadUrl("https://terms-host.example/webview/terms-black.html");
    }

    /**
     * WebViewのセットアップ
     */
    private void setupWebView(WebView webView) {
        // A wide viewport with overview mode lays the page out at its full width and zooms it out
        // to fit the screen.
        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Forwards the URL string to the older overload so both callback variants apply
                // the same routing.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Suffix test on the whole URL: ".../terms.pdf" matches, while ".../terms.pdf?x=1"
                // does not and loads in the WebView.
                if (url.endsWith(".pdf")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.setDataAndType(Uri.parse(url), "application/pdf");
                    view.getContext().startActivity(intent);
                    return true;

                } else if (url.startsWith("market://")
                        || url.startsWith("https://play.google.com/store/apps/")) {

                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        view.getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // With no app to handle the store link, it is loaded inside the WebView
                        // instead.
                        view.loadUrl(url);
                    }
                    return true;
                }

                // False lets the WebView load every other URL itself.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mIsError = false;
                super.onPageStarted(view, url, favicon);
                // The overlay is shown only while isContentShown is true; a load started before
                // that gets no overlay here.
                if (isContentShown()) {
                    showProgressOverlay();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Only a failure of the page's own URL counts; failed sub-resources such as images
                // leave the flag unset.
                if (failingUrl.equals(view.getUrl())) {
                    mIsError = true;
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.getUrl().toString().equals(view.getUrl())) {
                    mIsError = true;
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // SSLエラー時は読み込みを続行しない
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // mBinding is null after onDestroyView, so the null check skips the button when a
                // load finishes after that.
                if (!mIsError && mBinding != null) {
                    mBinding.btnAgree.setVisibility(View.VISIBLE);
                }

                if (getView() != null) {
                    // Shows or hides the error pane from the flag, then marks content shown.
                    showWebViewError(mIsError);
                    setContentShown(true, true);
                }
            }
        });
    }

    /**
     * WebViewのエラー表示
     */
    protected void showWebViewError(boolean show) {
        if (getView() == null)
            return;

        // Acts only when the requested state differs from the pane's current visibility; the page
        // frame and error pane are always set to opposite states.
        if (show != (mBinding.error.getVisibility() == View.VISIBLE)) {
            mBinding.webviewFrame.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
            mBinding.error.setVisibility(show ? View.VISIBLE : View.INVISIBLE);

            if (show) {
                // The message picks between no connection and a general error by checking
                // connectivity at the time of the failure.
                if (!SystemInfo.isConnectInternet(getActivity())) {
                    mBinding.errorMessage.setText(R.string.error_view_message_no_internet);

                } else {
                    mBinding.errorMessage.setText(R.string.error_view_message_other);

                }
            }
        }
    }
}
