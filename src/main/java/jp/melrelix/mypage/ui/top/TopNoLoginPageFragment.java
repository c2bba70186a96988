/*
 * Logged-out page of the top pager. It inflates its layout, prepares an Auth0 client in
 * OIDC-conformant mode, and opens the member terms screen in a modal activity when login is
 * tapped. The tracked screen name is built from the category passed to newInstance, and the pager
 * page callbacks do nothing.
 */
package jp.melrelix.mypage.ui.top;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.auth0.android.Auth0;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.BaseModalActivity;
import com.ixvabex.lib.app.tracking.Tracker;
import com.ixvabex.lib.widget.pager.NotifyViewPager;
import com.jakewharton.rxbinding.view.RxView;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.databinding.FragmentTopNoLoginBinding;
import jp.melrelix.mypage.ui.common.LuxuryModalActivity;
import jp.melrelix.mypage.ui.member.MemberTermsFragment;

import retrofit2.Response;

import rx.Observable;

/**
 * MyPage Top非ログイン時のページ
 */
public class TopNoLoginPageFragment extends BaseFragment implements NotifyViewPager.PagerPage, Tracker.TrackScreenSource {

    private final static String PREF_LOGIN_TOKEN = "loginToken";
    private static final String ARG_TRACKING_CATEGORY = "ARG_TRACKING_CATEGORY";
    private final Handler handler = new Handler(Looper.getMainLooper());
    public final static String EXTRA_CLEAR_CREDENTIALS = "com.auth0.CLEAR_CREDENTIALS";
    public final static String EXTRA_ACCESS_TOKEN = "com.auth0.ACCESS_TOKEN";

    private Auth0 auth0;
    private boolean mLoginCompleted;

    /**
     * The category is stored in the arguments so it survives fragment recreation; getScreenName
     * reads it back from there.
     */
    public static TopNoLoginPageFragment newInstance(String forTrackingCategory) {
        TopNoLoginPageFragment fragment = new TopNoLoginPageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TRACKING_CATEGORY,forTrackingCategory);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Delegates to ApiServiceManager with the host activity and the reregister flag, returning its
     * observable of an empty response.
     */
    private Observable<Response<Void>> TelematicsDeviceRegister(Context context, boolean reregister) {
        return ApiServiceManager.updateTelematicsFcmDeviceToken(getActivity(),reregister);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentTopNoLoginBinding binding = DataBindingUtil.inflate(inflater,R.layout.fragment_top_no_login,container,false);

        // The Auth0 client is built from the activity, whose resources supply the client settings,
        // and is then set to OIDC-conformant mode.
        auth0 = new Auth0(getActivity());
        auth0.setOIDCConformant(true);

        // The login tap opens the terms fragment inside LuxuryModalActivity.
        RxView.clicks(binding.btnLogin)
             .subscribe( click -> BaseModalActivity.startActivity(getActivity(), LuxuryModalActivity.class, MemberTermsFragment.newInstance()));

        return binding.getRoot();
    }

    @Override
    public String getScreenName() {
        // For example, category mypass yields mypass|top|logout. This relies on the arguments set
        // by newInstance.
        return getArguments().getString(ARG_TRACKING_CATEGORY)+ "|top|logout";
    }

    @Override
    public boolean isWithConversionParams() {
        // Screen tracking for this page sends no conversion parameters.
        return false;
    }

    /**
     * PagerPage requires these visibility callbacks, but this page needs no work on resume or
     * pause.
     */
    @Override
    public void onResumePage() {
    }

    @Override
    public void onPausePage() {
    }

}
