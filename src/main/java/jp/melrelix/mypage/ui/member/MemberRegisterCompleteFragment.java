/*
 * Registration completion screen whose single button leads on to car registration. A tap records a
 * breadcrumb and pushes the car-registration prompt, passing the from-menu flag held in a static
 * field, and each resume records another breadcrumb. The tracking screen name depends on whether
 * the first back-stack entry is the regular registration input screen.
 */
package jp.melrelix.mypage.ui.member;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.tracking.Tracker;
import com.jakewharton.rxbinding.view.RxView;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.databinding.FragmentMemberRegisterCompleteBinding;
import jp.melrelix.mypage.newrelic.NewRelicHelper;
import jp.melrelix.mypage.newrelic.target.RegistrationMyCarCommon;
import jp.melrelix.mypage.ui.mycar.register.MyCarInduceRegistrationFragment;

import rx.Observable;

@BaseActivity.IgnorePopContents
public class MemberRegisterCompleteFragment extends BaseFragment implements Tracker.TrackScreenSource {
    private static final String ARG_ID = "id";
    private static final String ARG_SCREEN_TITLE = "screenTitle";

    FragmentMemberRegisterCompleteBinding mBinding;
    private Boolean isStarLinkShow = false;
    /**
     * Static, so one value is shared by all instances: it holds whatever the latest newInstance
     * call passed and is read when the button is tapped.
     */
    private static Boolean isFromMenuFlag = false;

    public static MemberRegisterCompleteFragment newInstance(String id, String screenTitle, Boolean isFromMenuFlag) {
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        args.putString(ARG_SCREEN_TITLE, screenTitle);
        // Written to the class field rather than the bundle, so it is not restored from the
        // fragment's arguments.
        MemberRegisterCompleteFragment.isFromMenuFlag = isFromMenuFlag;

        MemberRegisterCompleteFragment fragment = new MemberRegisterCompleteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_member_register_complete, container, false);

        Observable<Void> buttonClick = RxView.clicks(mBinding.btnAction1);

        buttonClick.subscribe(l -> {
            NewRelicHelper.recordBreadcrumb(RegistrationMyCarCommon.RegistrationMyCarScreen.TAP);
            pushContents(MyCarInduceRegistrationFragment.newInstance(isFromMenuFlag), null);
        });

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the car-registration screen, so one visit
        // can record several move breadcrumbs.
        NewRelicHelper.recordBreadcrumb(RegistrationMyCarCommon.RegistrationMyCarScreen.MOVE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 本会員登録通常フローの下記画面から遷移してきたかの判断
     * @see MemberRegisterInputFragment
     */
    protected boolean isFromRegistration(){
        // True only when the back-stack entry at index 0 equals the class object of
        // MemberRegisterInputFragment.
        return getBackStackFragmentAt(0).equals(MemberRegisterInputFragment.class);
    }

    @Override
    public String getScreenName() {
        String screenName = "";

        // When that check fails, the shorter name without the member|register prefix is used.
        if (isFromRegistration()) {
            screenName = "member|register|car_register|intro";
        } else {
            screenName = "car_register|intro";
        }

        return  screenName;
    }

    @Override
    public boolean onDismiss() {
        // Returns false, unlike the input screens, which return true after showing their
        // confirmation dialog.
        return false;
    }

    @Override
    public boolean isWithConversionParams() {
        return false;
    }
}
