/*
 * Payment completion screen for the remote variant, with an extra button that opens an external
 * link. On view creation it flags the top screen for reload and requests the member state. When
 * that request emits, it commits TELEMA_TRANSITION_FLG = true and reapplies the telematics
 * pattern. The top button closes the modal.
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
import jp.melrelix.mypage.databinding.FragmentTelematicsPaymentCompleteWithRemoteBinding;
import jp.melrelix.mypage.ui.top.VehicleCacheLoader;

@BaseActivity.ActionBarTitle(R.string.telematics_payment_complete_with_remote_header)
@BaseActivity.IgnoreCloseButton
@BaseActivity.IgnorePopContents
@Tracker.TrackScreen("telematics|payment")
public class TelematicsPaymentCompleteWithRemoteFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTelematicsPaymentCompleteWithRemoteBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_telematics_payment_complete_with_remote, container, false);

        // Taps that come within 1500 ms of the previous accepted one are ignored; the button is
        // disabled only around the startActivity call.
        RxView.clicks(binding.btnPlayStore)
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe(c -> {
                    binding.btnPlayStore.setEnabled(false);
                    // Opens the URL held in the remote_application_url string with ACTION_VIEW,
                    // started from the shared activity context rather than this fragment's own
                    // activity.
                    MyPageApplication.sharedActivityContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.remote_application_url))));
                    binding.btnPlayStore.setEnabled(true);
                });

        // 画面トップ情報リフレッシュ
        VehicleCacheLoader.getInstance().setTopReloadFlg(true);
        // 会員権利状態
        ApiServiceManager.mySubaruApi().getMember()
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(r -> {
                // Written with commit to the preferences file named after ApiServiceManager's
                // class, and done before the pattern is reapplied; nothing is written if the
                // member request never emits.
                MyPageApplication.sharedApplicationContext().getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE).edit()
                    .putBoolean("TELEMA_TRANSITION_FLG", true)
                    .commit();
                // 権利チェック画面へ遷移
                ApiServiceManager.setTelemaPattern();
            });

        // Closes the modal on each tap, with no throttling.
        RxView.clicks(binding.btnTop)
                .subscribe(c -> {
                        modalDismiss();
                });

        return binding.getRoot();

    }
}
