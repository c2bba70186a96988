/*
 * Shows a fixed company page in the base web-view fragment, using the same web view setup,
 * error-view switching and argument handling as the terms screen, but with no agree button and no
 * navigation. The factories put a next-fragment class into the arguments and onCreate reads it
 * back into mNextFragmentClass. newInstance(String) stores the token in a static field that all
 * instances share.
 */
package jp.melrelix.mypage.ui.member;

import android.content.Context;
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

import com.ixvabex.lib.app.BaseWebViewFragment;
import com.ixvabex.lib.app.tracking.Tracker;
import com.ixvabex.lib.utils.SystemInfo;

import java.io.Serializable;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.databinding.FragmentOffice2SalesBinding;

@Tracker.TrackScreen("pre_register|office2sales")
public class Office2SalesFragment extends BaseWebViewFragment {

    /**
     * Exists only between onCreateContentView and onDestroyView; getWebView and showErrorView
     * dereference it without a check.
     */
    private FragmentOffice2SalesBinding mBinding;

    @Override
    protected WebView getWebView() {
        return mBinding.webview;
    }

    /**
     * Static, so its value is shared across instances and is replaced by each newInstance(String)
     * call.
     */
    private static String TOKEN;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The typed getSerializable overload exists only from API 33; earlier releases use the
        // deprecated form with an unchecked cast.
        if (Build.VERSION.SDK_INT >= 33){
            mNextFragmentClass = getArguments().getSerializable(ARG_NEXT_FRAGMENT_CLASS, Class.class);
        }else {
            mNextFragmentClass = (Class<? extends Fragment>) getArguments().getSerializable(ARG_NEXT_FRAGMENT_CLASS);
        }
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_office2_sales, container, false);
        // The transparent background plus software rendering apply to this web view alone and
        // match the terms screen's setup.
        mBinding.webview.setBackgroundColor(Color.TRANSPARENT);
        mBinding.webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Hands the error layout's reload button to the base class so that a tap retries the page
        // load.
        addReloadButton(mBinding.error.btnErrorReload);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference so the old view tree can be collected once the view is destroyed.
        mBinding = null;
    }

    @Override
    protected void showErrorView(boolean show) {
        // Skips work when there is no view yet or when the error layout already matches the
        // requested state, so repeated calls are cheap.
        if (null != getView() && show != (mBinding.error.getRoot().getVisibility() == View.VISIBLE)) {
            mBinding.webviewFrame.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
            mBinding.error.getRoot().setVisibility(show ? View.VISIBLE : View.INVISIBLE);
            if (show) {
                // The connectivity check runs only when the error is being shown and picks between
                // the no-internet message and the generic message.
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
    public static Office2SalesFragment newInstance() {
        Office2SalesFragment fragment = BaseWebViewFragment.newInstance(Office2SalesFragment.class, null,
                "https://corp.example/outline/office2.html#sales");
        fragment.getArguments().putSerializable(ARG_NEXT_FRAGMENT_CLASS, nextFragmentClass);
        return fragment;
    }

    public static Office2SalesFragment newInstance(String token) {
        Office2SalesFragment fragment = BaseWebViewFragment.newInstance(Office2SalesFragment.class, null,
                "https://corp.example/outline/office2.html#sales");
        fragment.getArguments().putSerializable(ARG_NEXT_FRAGMENT_CLASS, nextFragmentClass);
        // A later call replaces the token for every instance, including ones created earlier.
        TOKEN = token;
        return fragment;
    }

    private static SharedPreferences getSharedPreferences(Context context) {
        // The preference file is named after this class, keeping it apart from the terms screen's
        // file.
        return context.getSharedPreferences(Office2SalesFragment.class.getName(), Context.MODE_PRIVATE);
    }

}
