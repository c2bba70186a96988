/*
 * Completion screen for registering a non-foundation car. Its single dismiss button changes its
 * label and its behavior depending on which fragment sits at the bottom of the back stack. When
 * that fragment is the menu, the button pops all contents. Otherwise it logs a breadcrumb, reloads
 * the member, sets two static navigation flags and dismisses the modal.
 */
package jp.melrelix.mypage.ui.mycar.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.jakewharton.rxbinding.view.RxView;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.databinding.FragmentMycarRegisterNonFoundationCompleteBinding;
import jp.melrelix.mypage.newrelic.NewRelicHelper;
import jp.melrelix.mypage.newrelic.target.RegistrationMyCarHkbn;
import jp.melrelix.mypage.ui.member.MemberRegisterInputFragment;
import jp.melrelix.mypage.ui.menu.MenuFragment;
import jp.melrelix.mypage.ui.menu.MenuSettingsFragment;
import jp.melrelix.mypage.ui.top.TopActivity;

@BaseActivity.IgnoreCloseButton
@BaseActivity.IgnorePopContents
public class MyCarRegisterNonFoundationCompleteFragment extends BaseFragment {
    private static final String ARGS_CHASSIS_NUMBER = "ARGS_CHASSIS_NUMBER";

    private FragmentMycarRegisterNonFoundationCompleteBinding mBinding;

    public static MyCarRegisterNonFoundationCompleteFragment newInstance(String chassisNumber) {
        MyCarRegisterNonFoundationCompleteFragment fragment = new MyCarRegisterNonFoundationCompleteFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_CHASSIS_NUMBER, chassisNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mycar_register_non_foundation_complete, container, false);

        // Intentからmenuからの遷移かどうかを判別するフラグを取得
        boolean isFromMenu = getActivity().getIntent().getBooleanExtra("isFromMenu", false);

        // Index 0 is the first back-stack entry, so the label reflects where the whole flow began;
        // the same entry is checked again below to choose the click behavior.
        if (getBackStackFragmentAt(0).equals(MemberRegisterInputFragment.class)) {
            // 新規会員登録経由から遷移してきた場合
            mBinding.btnDismiss.setText(R.string.mycar_register_complete_footer_button);
        } else {
            mBinding.btnDismiss.setText(R.string.mycar_register_non_foundation_complete_footer_button_to_main);
        }

        if (getBackStackFragmentAt(0).equals(MenuFragment.class)) {
            // メニューからきた車両登録遷移はポップで戻る
            RxView.clicks(mBinding.btnDismiss).subscribe(avoid ->
                    popAllContents(null));

        } else {
            // concatMap runs one member fetch per tap in order, so the flags change and the modal
            // closes only after fresh member data arrives.
            RxView.clicks(mBinding.btnDismiss)
                    .doOnNext(avoid -> {
                        //New Relic
                        NewRelicHelper.recordBreadcrumb(RegistrationMyCarHkbn.MyCarRegistrationCompletionScreenHkbn.TAP);
                    })
                    .concatMap(avoid -> ApiServiceManager.mySubaruApi().getMember())
                    .subscribe(member -> {
                        // isFromMenu comes from the host activity's intent and is read once, when
                        // the view is created.
                        if (isFromMenu) {
                            // 設定選択可能フラグを変更
                            MenuSettingsFragment.GlobalMenuBack = true;
                        }
                        // TOP画面リセットフラグ変更
                        TopActivity.GlobalResetSelectedPosition = true;
                        modalDismiss();
                    });
        }

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        // Logs the completion screen-view breadcrumb each time the screen resumes.
        super.onResume();

        //New Relic
        NewRelicHelper.recordBreadcrumb(RegistrationMyCarHkbn.MyCarRegistrationCompletionScreenHkbn.MOVE);
    }
}
