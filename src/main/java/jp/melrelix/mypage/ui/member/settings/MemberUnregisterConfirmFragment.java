/*
 * Shows the notice screen that opens the withdrawal flow. Its next button pushes a fresh reason
 * questionnaire as the next content, passing null as the second argument to pushContents.
 */
package jp.melrelix.mypage.ui.member.settings;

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
import jp.melrelix.mypage.databinding.FragmentMemberUnregisterConfirmBinding;

/**
 * 会員削除確認画面
 */
@BaseActivity.ActionBarTitle(R.string.unregister_member)
@Tracker.TrackScreen("withdrawal|notification")
public class MemberUnregisterConfirmFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding is local because the button subscription is its only user.
        FragmentMemberUnregisterConfirmBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_member_unregister_confirm, container, false);

        RxView.clicks(binding.btnNext)
                .subscribe(click -> {
                    // A new reason fragment is built on every tap instead of being reused.
                    pushContents(new MemberUnregisterReasonFragment(), null);
                });
        return binding.getRoot();
    }

}
