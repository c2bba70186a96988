/*
 * Top page for users not enrolled in telematics. Its login button opens the member terms screen in
 * a modal activity.
 */
package jp.melrelix.mypage.ui.top;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.BaseModalActivity;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.databinding.FragmentTopTelematicsUnregisteredPageBinding;
import jp.melrelix.mypage.ui.common.LuxuryModalActivity;
import jp.melrelix.mypage.ui.member.MemberTermsFragment;

/**
 * Myページトップ画面（テレマティクス未加入ユーザー）
 */
public class TopTelematicsUnregisteredPageFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTopTelematicsUnregisteredPageBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_top_telematics_unregistered_page, container, false);

        // throttleFirst passes the first click and drops any others within the next 1500 ms, so
        // quick repeated taps start the modal once. The button is disabled only around the
        // synchronous startActivity call.
        RxView.clicks(binding.btnLogin)
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe( click -> {    binding.btnLogin.setEnabled(false);
                    BaseModalActivity.startActivity(getActivity(), LuxuryModalActivity.class, MemberTermsFragment.newInstance());
                    binding.btnLogin.setEnabled(true);
                });

        return binding.getRoot();
    }

}
