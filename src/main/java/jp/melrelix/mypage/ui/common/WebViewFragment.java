/*
 * Hosts a WebView inside a data-bound layout with an optional navigation control bar, an optional
 * custom header for modal screens, and an error panel. Every newInstance overload goes through a
 * BaseWebViewFragment factory and then adds three entries to the arguments: the control-bar flag,
 * the header flag and the title. onCreateContentView inflates the binding and reads those entries
 * to wire buttons and margins. onActivityCreated depends on that binding and configures the
 * WebView settings and a geolocation prompt. isWebReservationUrl, driven by the title and a path
 * argument, decides which inset and margin adjustments apply.
 */
package jp.melrelix.mypage.ui.common;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseModalActivity;
import com.ixvabex.lib.app.BaseWebViewFragment;
import com.ixvabex.lib.utils.SystemInfo;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;
import java.util.Map;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.databinding.FragmentWebviewBinding;
import jp.melrelix.mypage.ui.top.timeline.TimelineDetailActivity;

public class WebViewFragment extends BaseWebViewFragment {
    private static final String ARG_HIDE_CONTROL_BAR = "hideControlBar";
    private static final String ARG_HIDE_HEADER = "hideHeader";
    /**
     * The title is stored here as well because isWebReservationUrl compares it.
     */
    private static final String ARG_TITLE = "title";

    public WebViewFragment() {
    }

    /**
     * Shows the control bar and leaves the header flag false.
     */
    public static WebViewFragment newInstance(String title, String url) {
        return newInstance(title, url, false);
    }

    /**
     * hideHeaderはfalse固定で使う
     */
    public static WebViewFragment newInstance(String title, String url, boolean hideControlBar) {
        return newInstance(WebViewFragment.class, title, url, hideControlBar, false);
    }

    public static WebViewFragment newInstance(String title, String url, boolean hideControlBar, boolean hideHeader) {
        return newInstance(WebViewFragment.class, title, url, hideControlBar, hideHeader);
    }

    /**
     * Sets the same three entries as the class-based newInstance, but builds the fragment through
     * the base factory that also takes the activity and provider names.
     */
    public static WebViewFragment newInstanceWithContext(BaseActivity context,
                                                         String title, String url, boolean hideControlBar, boolean hideHeader, List<Map<String, Object>> providerNames) {
        WebViewFragment fragment = newInstance(WebViewFragment.class, context, title, url, providerNames);
        fragment.getArguments().putBoolean(ARG_HIDE_CONTROL_BAR, hideControlBar);
        fragment.getArguments().putBoolean(ARG_HIDE_HEADER, hideHeader);
        fragment.getArguments().putString(ARG_TITLE, title);
        return fragment;
    }

    public static <T extends WebViewFragment> WebViewFragment newInstance(Class<T> clz, String title, String url, boolean hideControlBar, boolean hideHeader) {
        WebViewFragment fragment = BaseWebViewFragment.newInstance(clz, title, url);
        fragment.getArguments().putBoolean(ARG_HIDE_CONTROL_BAR, hideControlBar);
        fragment.getArguments().putBoolean(ARG_HIDE_HEADER, hideHeader);
        fragment.getArguments().putString(ARG_TITLE, title);
        return fragment;
    }

    private FragmentWebviewBinding mBinding;

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_webview, container, false);

        // When this flag is true, the custom header is made visible and its back and dismiss
        // buttons are wired. The default is false.
        boolean hideHeader = getArguments().getBoolean(ARG_HIDE_HEADER, false);
        if (hideHeader) {
            mBinding.customHeader.setVisibility(View.VISIBLE);
            addGoBackButton(mBinding.btnBack);
            // Dismiss casts the host activity to BaseModalActivity when clicked, so a true header
            // flag requires a modal host.
            RxView.clicks(mBinding.btnDismiss).subscribe(v -> ((BaseModalActivity)getActivity()).dismiss());
            if (getActivity() instanceof FullScreenModalActivity) {
                ((FullScreenModalActivity) getActivity()).disableCloseBtn();
                //WEB予約未対応画面はホームバー領域拡張対応除外
                if(isWebReservationUrl()) {
                    // Uses the top system-bar inset as the header's top margin so it sits below
                    // the system bars. Returning the insets unchanged lets other views still
                    // receive them.
                    ViewCompat.setOnApplyWindowInsetsListener(mBinding.customHeader, (v, insets) -> {
                        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                        mlp.topMargin = systemBars.top;
                        v.setLayoutParams(mlp);
                        return insets;
                    });
                }
            }

            // Turns off the TimelineDetailActivity host's own back button while this header is
            // shown.
            if (getActivity() instanceof TimelineDetailActivity) {
                ( (TimelineDetailActivity) getActivity()).enableBackButton(false);
            }
        }

        boolean hide = getArguments().getBoolean(ARG_HIDE_CONTROL_BAR, false);
        if (hide) {
            // GONE removes the bar from layout, and none of its buttons are wired.
            mBinding.controlBar.setVisibility(View.GONE);
        } else {
            addGoBackButton(mBinding.btnGoBack);
            addGoForwardButton(mBinding.btnGoForward);
            addReloadButton(mBinding.btnReload);
            addCopyUrlToClipBoardButton(mBinding.btnCopyUrl);
            addOpenBrowserButton(mBinding.btnChrome);
        }

        // The error panel's reload button is wired in every case, so a failed load can be retried
        // even with the control bar hidden.
        addReloadButton(mBinding.btnErrorReload);

        //WEB予約未対応URLの場合マージン除外
        if(!isWebReservationUrl()) {
            // Zeroes the WebView's layout top margin for non-reservation pages; reservation pages
            // keep the margin from the layout.
            ViewGroup.MarginLayoutParams params =
                    (ViewGroup.MarginLayoutParams)mBinding.webview.getLayoutParams();
            params.topMargin = 0;
            mBinding.webview.setLayoutParams(params);
        }

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run after onCreateContentView, since mBinding is set there. JavaScript, wide
        // viewport with overview mode, geolocation and DOM storage are enabled for loaded pages.
        mBinding.webview.getSettings().setJavaScriptEnabled(true);
        mBinding.webview.getSettings().setLoadWithOverviewMode(true);
        mBinding.webview.getSettings().setUseWideViewPort(true);
        mBinding.webview.getSettings().setGeolocationEnabled(true);
        // The origin is shown as the dialog title. Both answers pass retain false, so the choice
        // is not remembered. Cancelling the dialog counts as a denial, so the callback is answered
        // on every path.
        mBinding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Asks the user before granting geolocation to the origin, without retaining the permission.
                new AlertDialog.Builder(mBinding.webview.getContext())
                        .setTitle(origin)
                        .setMessage("位置情報の利用を許可しますか？")
                        .setPositiveButton(android.R.string.ok, (d, w) -> callback.invoke(origin, true, false))
                        .setNegativeButton(android.R.string.cancel, (d, w) -> callback.invoke(origin, false, false))
                        .setOnCancelListener(d -> callback.invoke(origin, false, false))
                        .show();
            }
        });
        mBinding.webview.getSettings().setDomStorageEnabled(true);

        // The header's visibility, set in onCreateContentView, decides whether the progress colour
        // is changed.
        if (mBinding.customHeader.getVisibility() == View.VISIBLE) {
            setProgressColor(getResources().getColor(R.color.tint_blue));
        }
    }

    @Override
    protected WebView getWebView() {
        // Supplies the base class with the bound WebView it drives.
        return mBinding.webview;
    }

    @Override
    protected void onPageFinished(String url) {
        super.onPageFinished(url);
    }


    @Override
    protected void showErrorView(boolean show) {
        // Returns early once the fragment has no view, so bound views are not touched after
        // teardown.
        if (getView() == null) {
            return;
        }
        // Acts only when the requested state differs from the current one, so repeated calls with
        // the same value do nothing.
        if (show != (mBinding.error.getVisibility() == View.VISIBLE)) {
            // INVISIBLE rather than GONE keeps both views in the layout while they swap.
            mBinding.webviewFrame.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
            mBinding.error.setVisibility(show ? View.VISIBLE : View.INVISIBLE);

            // エラーメッセージはインターネットに繋がるかどうかで変化させる
            if (show) {
                if(!SystemInfo.isConnectInternet(getActivity())) {
                    mBinding.errorMessage.setText(R.string.error_view_message_no_internet);
                } else {
                    mBinding.errorMessage.setText(R.string.error_view_message_other);
                }
            }
        }
    }

    private boolean isWebReservationUrl() {
        // Matches when the title equals a fixed label, or when the path argument contains any of
        // several keywords, compared case-insensitively. For example, a path containing /Booking/
        // matches. A missing path with any other title gives false.
        if("WEB予約".equals(getArguments().getString(ARG_TITLE))) return true;
        final String path = getArguments().getString("path");
        return path != null &&
                (path.toLowerCase().contains("mysubaru.webrequest".toLowerCase()) ||
                        path.toLowerCase().contains("reservation") ||
                        path.toLowerCase().contains("reserve") ||
                        path.toLowerCase().contains("booking") ||
                        path.toLowerCase().contains("s-book"));
    }
}
