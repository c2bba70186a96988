/*
 * Shows the member-registration terms page in a web view provided by the base web-view fragment,
 * and records the user's agreement before moving on to the login screen. The factories build the
 * fragment with a fixed page address and put a next-fragment class into its arguments, which
 * onCreate reads back. The newInstance(String) overload also stores a token in a class-wide
 * static, which the agree handler later forwards to LoginActivity. Agreement is one boolean in a
 * private preferences file named after this class; setAgreed writes it and agreed reads it, so
 * other code can check it without creating the fragment.
 */
package jp.melrelix.mypage.ui.member;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseWebViewFragment;
import com.ixvabex.lib.app.tracking.Tracker;
import com.ixvabex.lib.utils.SystemInfo;
import com.jakewharton.rxbinding.view.RxView;

import java.io.Serializable;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.databinding.FragmentMemberTermsBinding;
import jp.melrelix.mypage.ui.top.LoginActivity;

/**
 * 会員登録規約画面
 */
@BaseActivity.ActionBarTitle(R.string.terms)
@Tracker.TrackScreen("pre_register|terms")
public class MemberTermsFragment extends BaseWebViewFragment {

    /**
     * Set in onCreateContentView and cleared in onDestroyView; getWebView and showErrorView read
     * it, so they rely on the content view existing.
     */
    private FragmentMemberTermsBinding mBinding;

    @Override
    protected WebView getWebView() {
        return mBinding.webview;
    }

    /**
     * Static, so it is shared by every instance and holds whatever the most recent
     * newInstance(String) call passed; it stays null if only the no-argument factory has ever run.
     */
    private static String TOKEN;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // API 33 added the typed getSerializable overload and deprecated the untyped one, so older
        // releases fall back to the unchecked cast.
        if (Build.VERSION.SDK_INT >= 33){
            mNextFragmentClass = getArguments().getSerializable(ARG_NEXT_FRAGMENT_CLASS, Class.class);
        }else {
            mNextFragmentClass = (Class<? extends Fragment>) getArguments().getSerializable(ARG_NEXT_FRAGMENT_CLASS);
        }
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_member_terms, container, false);
        // The transparent background lets the layout behind the page show through, and the
        // software layer turns off hardware acceleration for this web view only.
        mBinding.webview.setBackgroundColor(Color.TRANSPARENT);
        mBinding.webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // On each tap the agreed flag is committed before LoginActivity starts, so the flag is
        // already stored when the next screen appears.
        RxView.clicks(mBinding.btnAgree)
                .subscribe(click -> {
                    setAgreed(getActivity());
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("com.auth0.CLEAR_CREDENTIALS", true);
                    intent.putExtra("TOKEN", TOKEN);
                    startActivity(intent);
                });
        // Wires the error layout's reload button to the base class's reload handling.
        addReloadButton(mBinding.error.btnErrorReload);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding so the destroyed view hierarchy is not kept alive while the
        // fragment instance lives on.
        mBinding = null;
    }

    @Override
    protected void showErrorView(boolean show) {
        // Acts only when a view exists and the requested state differs from the error layout's
        // current visibility; for example, show=true while the error layout is already visible
        // does nothing.
        if (null != getView() && show != (mBinding.error.getRoot().getVisibility() == View.VISIBLE)) {
            // INVISIBLE rather than GONE, so both frames keep their layout space while they are
            // swapped.
            mBinding.webviewFrame.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
            mBinding.error.getRoot().setVisibility(show ? View.VISIBLE : View.INVISIBLE);
            if (show) {
                // The message is chosen each time the error appears: with no connectivity it shows
                // the no-internet text, otherwise the generic error text.
                if (!SystemInfo.isConnectInternet(getActivity())) {
                    mBinding.error.errorMessage.setText(R.string.error_view_message_no_internet);
                } else {
                    mBinding.error.errorMessage.setText(R.string.error_view_message_other);
                }
            }
        }
    }

    private static final String ARG_NEXT_FRAGMENT_CLASS = "nextFragmentClass";
    private static Serializable nextFragmentClass;
    private Class<? extends Fragment> mNextFragmentClass;
    /**
     * This factory leaves TOKEN as it was, so an earlier token carries over.
     */
    public static MemberTermsFragment newInstance() {
        MemberTermsFragment fragment = BaseWebViewFragment.newInstance(MemberTermsFragment.class, null,
                "https://mypage.example/webview/terms-white.html");
        fragment.getArguments().putSerializable(ARG_NEXT_FRAGMENT_CLASS, nextFragmentClass);
        return fragment;
    }

    public static MemberTermsFragment newInstance(String token) {
        MemberTermsFragment fragment = BaseWebViewFragment.newInstance(MemberTermsFragment.class, null,
                "https://mypage.example/webview/terms-white.html");
        fragment.getArguments().putSerializable(ARG_NEXT_FRAGMENT_CLASS, nextFragmentClass);
        // Overwrites the shared static, which changes the token that any existing instance sends
        // on its next agree tap.
        TOKEN = token;
        return fragment;
    }

    private static final String PREF_AGREED = "agreed";

    private static SharedPreferences getSharedPreferences(Context context) {
        // The fully qualified class name serves as the preference file name, so this file is
        // separate from other classes' preference files.
        return context.getSharedPreferences(MemberTermsFragment.class.getName(), Context.MODE_PRIVATE);
    }

    public static void setAgreed(Context context) {
        // commit() writes synchronously on the calling thread, which here is the agree click
        // handler.
        getSharedPreferences(context).edit().putBoolean(PREF_AGREED, true).commit();
    }

    public static boolean agreed(Context context) {
        // Returns false when the key has never been written, for example on a fresh install.
        return getSharedPreferences(context).getBoolean(PREF_AGREED, false);
    }

}
