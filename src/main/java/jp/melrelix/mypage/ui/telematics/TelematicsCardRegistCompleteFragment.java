/*
 * Completion screen after card registration for a car without remote functions. When it opens, it
 * marks the top page for reload and refreshes member data. Once that request emits a response, it
 * synchronously commits TELEMA_TRANSITION_FLG as true in the preferences file named after
 * ApiServiceManager, and then sets the telematics pattern. The top button dismisses the modal.
 */
package jp.melrelix.mypage.ui.telematics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.tracking.Tracker;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.FragmentEvent;

import jp.melrelix.mypage.MyPageApplication;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.databinding.FragmentTelematicsCardRegistCompleteBinding;
import jp.melrelix.mypage.ui.top.VehicleCacheLoader;

/**
 * テレマティクスユーザが所有する車はリモート対象でない場合かつ、カード登録完了画面のFragmemt
 * 
 */
@BaseActivity.ActionBarTitle(R.string.telematics_card_complete_no_remotefunction_header)
@BaseActivity.IgnoreCloseButton
@BaseActivity.IgnorePopContents
@Tracker.TrackScreen("telematics|cardRegist")
public class TelematicsCardRegistCompleteFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTelematicsCardRegistCompleteBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_telematics_card_regist_complete, container, false);
        VehicleCacheLoader.getInstance().setTopReloadFlg (true);
        // The response is not checked for success, so the flag is written for any emitted
        // response; the request is dropped if the view is destroyed first.
        ApiServiceManager.mySubaruApi().getMember()
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(response -> {
                    // commit writes to storage before returning, unlike apply, so the flag is
                    // stored before setTelemaPattern runs.
                    MyPageApplication.sharedApplicationContext()
                    .getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE)
                    .edit()
                    // テレマ遷移フラグを設定
                    .putBoolean("TELEMA_TRANSITION_FLG", true)
                    .commit();
                	ApiServiceManager.setTelemaPattern();
                });
        // [トップページへ]
        RxView.clicks(binding.btnTop).subscribe(
                v -> {
                    modalDismiss();
                });
        return binding.getRoot();
    }
}
