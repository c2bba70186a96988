/*
 * Loads the URL from the arguments into a WebView supplied by the subclass, showing the
 * full-screen progress from BaseProgressFragment until the first page finishes and a thin
 * indeterminate bar along the top during each later load. newInstance puts the title and URL in
 * the arguments and sets the provider list directly on the instance; onViewCreated adds the bar,
 * installs a WebViewClient and starts the load. Between onPageStarted and onPageFinished the
 * client records errors in mLoadError, then reports them through showErrorView(boolean) and
 * reveals the content. shouldOverrideUrlLoading sends matching URLs to modal screens and
 * non-http(s) schemes to other apps, and the add*Button helpers wire toolbar buttons.
 */
package com.ixvabex.lib.app;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import java.util.List;
import java.util.Map;

/**
 * 引数の URL を WebView で開く画面。最初のページが読み終わるまでプログレスを出し、
 * 以後の読み込み中は上端に細いプログレスを出す。
 */
public abstract class BaseWebViewFragment extends BaseProgressFragment {
    private static final String ARG_TITLE = "title";
    private static final String ARG_URL = "path";

    /**
     * 遷移先が "preUrl" で始まる時に "fragment" を "class" のモーダルで開く (Bundle に載らないので引数にしない)
     */
    private List<Map<String, Object>> mProviderNames;
    private ProgressBar mLoadingBar;
    /**
     * Tracks one navigation: cleared in onPageStarted, set by onReceivedError, read in
     * onPageFinished.
     */
    private boolean mLoadError;

    public static <T extends BaseWebViewFragment> T newInstance(Class<T> clz, String title, String url) {
        return newInstance(clz, null, title, url, null);
    }

    public static <T extends BaseWebViewFragment> T newInstance(Class<T> clz, Context context, String title, String url,
                                                                List<Map<String, Object>> providerNames) {
        // With no context, the class's own loader is used; the three-argument newInstance always
        // takes this path.
        ClassLoader classLoader = context != null ? context.getClassLoader() : clz.getClassLoader();
        // FragmentFactory creates the fragment through its public no-argument constructor, so each
        // subclass needs one.
        T fragment = clz.cast(new FragmentFactory().instantiate(classLoader, clz.getName()));
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        ((BaseWebViewFragment) fragment).mProviderNames = providerNames;
        return fragment;
    }

    protected abstract WebView getWebView();

    /**
     * 読み込みに失敗した時 true、成功した時 false で呼ばれる
     */
    protected abstract void showErrorView(boolean show);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = view.getContext();
        // The horizontal style makes the indeterminate animation a bar. Its height is 4dp in
        // pixels, e.g. density 2.75 gives round(11.0) = 11 px. The cast to ViewGroup depends on
        // onCreateView returning the root FrameLayout.
        mLoadingBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mLoadingBar.setIndeterminate(true);
        mLoadingBar.setVisibility(View.GONE);
        ((ViewGroup) view).addView(mLoadingBar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, Math.round(4 * context.getResources().getDisplayMetrics().density), Gravity.TOP));

        getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // API 24 以降も既定の実装からこちらが呼ばれる
                return BaseWebViewFragment.this.shouldOverrideUrlLoading(url);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                mLoadError = false;
                // WebView callbacks can arrive after the view is destroyed, when mLoadingBar is
                // null.
                if (getView() != null) {
                    mLoadingBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                // ページ本体の失敗だけが届く (API 23 以降も既定の実装から呼ばれる)
                mLoadError = true;
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                // 画面が破棄された後にも呼ばれる
                if (getView() == null) {
                    return;
                }
                mLoadingBar.setVisibility(View.GONE);
                // Also called with false after a successful load, so the subclass can hide an
                // error shown for an earlier page.
                showErrorView(mLoadError);
                // The first finish hides the full-screen progress with a fade; on later finishes
                // the content is already VISIBLE, so setVisibility returns at once.
                setContentShown(true, true);
                BaseWebViewFragment.this.onPageFinished(url);
            }
        });
        // Arguments are expected from newInstance. With no URL nothing loads, and since only
        // onPageFinished reveals the content, the full-screen progress stays.
        String url = getArguments().getString(ARG_URL);
        if (url != null) {
            getWebView().loadUrl(url);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Classes annotated with BaseActivity.ActionBarTitle skip this, as do fragments with no
        // title argument.
        if (getTitle() != null && !getClass().isAnnotationPresent(BaseActivity.ActionBarTitle.class)) {
            requireActivity().setTitle(getTitle());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mLoadingBar = null;
    }

    protected String getTitle() {
        return getArguments().getString(ARG_TITLE);
    }

    protected void onPageFinished(String url) {
    }

    /**
     * true を返すと WebView では読み込まない。既定では登録された preUrl をモーダルで開き、
     * http(s) 以外 (tel:, mailto: など) は外部のアプリに渡す。
     */
    protected boolean shouldOverrideUrlLoading(String url) {
        // Providers are checked in list order and the first prefix match wins; e.g. a preUrl of
        // "app/promo" catches "app/promo/1" before any later entry is checked.
        if (mProviderNames != null) {
            for (Map<String, Object> provider : mProviderNames) {
                Object preUrl = provider.get("preUrl");
                if (preUrl != null && url.startsWith(preUrl.toString())) {
                    @SuppressWarnings("unchecked")
                    Class<? extends BaseModalActivity> activityClass = (Class<? extends BaseModalActivity>) provider.get("class");
                    modalContents(activityClass, (Fragment) provider.get("fragment"), null);
                    return true;
                }
            }
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        openExternal(url);
        return true;
    }

    public void setProgressColor(int color) {
        // Usable only from onViewCreated until onDestroyView, while mLoadingBar exists.
        mLoadingBar.setIndeterminateTintList(ColorStateList.valueOf(color));
    }

    public void addReloadButton(View button) {
        // Each listener calls getWebView() at click time, so it acts on whichever WebView the
        // subclass returns at that moment.
        button.setOnClickListener(v -> getWebView().reload());
    }

    public void addGoBackButton(View button) {
        button.setOnClickListener(v -> {
            if (getWebView().canGoBack()) {
                getWebView().goBack();
            }
        });
    }

    public void addGoForwardButton(View button) {
        button.setOnClickListener(v -> {
            if (getWebView().canGoForward()) {
                getWebView().goForward();
            }
        });
    }

    public void addCopyUrlToClipBoardButton(View button) {
        button.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the WebView's current URL, which can be null before any page has loaded.
            clipboard.setPrimaryClip(ClipData.newPlainText("URL", getWebView().getUrl()));
        });
    }

    public void addOpenBrowserButton(View button) {
        button.setOnClickListener(v -> openExternal(getWebView().getUrl()));
    }

    /**
     * A null URL, e.g. from a WebView with no page, is ignored; ACTION_VIEW with no app to handle
     * it throws ActivityNotFoundException, which is caught.
     */
    private void openExternal(String url) {
        if (url == null) {
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // 開けるアプリがなければ何もしない
        }
    }
}
