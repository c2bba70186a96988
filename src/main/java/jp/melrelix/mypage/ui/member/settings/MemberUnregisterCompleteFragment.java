/*
 * Shows the screen confirming that membership deletion has finished; its only action is a dismiss
 * button that calls the base class's modalDismiss to close the flow.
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
import jp.melrelix.mypage.databinding.FragmentMemberUnregisterCompleteBinding;

/**
 * 会員削除完了画面
 */
@BaseActivity.ActionBarTitle(R.string.unregister_member)
@BaseActivity.IgnorePopContents
@Tracker.TrackScreen("withdrawal|complete")
public class MemberUnregisterCompleteFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding is kept local because only the click subscription below needs it.
        FragmentMemberUnregisterCompleteBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_member_unregister_complete, container, false);

        // Each tap calls modalDismiss, with no further checks and no data passed back.
        RxView.clicks(binding.btnDismiss)
                .subscribe(click -> {
                    modalDismiss();
                });

        return binding.getRoot();
    }

}
