/*
 * Completion screen after card registration for a car with remote functions. It performs the same
 * member refresh and TELEMA_TRANSITION_FLG commit as the screen without remote functions. It also
 * offers a button that opens the remote application's address, taken from a string resource,
 * through an ACTION_VIEW intent. The top button dismisses the modal.
 */
package jp.melrelix.mypage.ui.telematics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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

import java.util.concurrent.TimeUnit;

import jp.melrelix.mypage.MyPageApplication;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.databinding.FragmentTelematicsCardRegistCompleteWithRemoteBinding;
import jp.melrelix.mypage.ui.top.VehicleCacheLoader;

/**
 * テレマティクスユーザが所有する車はリモート対象の場合かつ、カード登録完了画面のFragmemt
 * 
 */
@BaseActivity.ActionBarTitle(R.string.telematics_card_complete_remotefunction_header)
@BaseActivity.IgnoreCloseButton
@BaseActivity.IgnorePopContents
@Tracker.TrackScreen("telematics|cardRegist")
public class TelematicsCardRegistCompleteWithRemoteFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTelematicsCardRegistCompleteWithRemoteBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_telematics_card_regist_complete_with_remote, container, false);
        // [remotestoreへ]
        RxView.clicks(binding.btnPlayStore)
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe(
                v -> {
                    // The button is disabled only while startActivity runs on this thread, and is
                    // re-enabled as soon as that call returns.
                    binding.btnPlayStore.setEnabled(false);
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.remote_application_url)));
                    // The activity is started from the shared activity context rather than from
                    // this fragment.
                    MyPageApplication.sharedActivityContext().startActivity(intent);
                    binding.btnPlayStore.setEnabled(true);
                });
        VehicleCacheLoader.getInstance().setTopReloadFlg (true);

        // Runs once per view creation. Any emitted response, successful or not, commits the flag
        // and then sets the telematics pattern, and the call is unsubscribed when the view is
        // destroyed.
        ApiServiceManager.mySubaruApi().getMember()
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(response -> {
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
