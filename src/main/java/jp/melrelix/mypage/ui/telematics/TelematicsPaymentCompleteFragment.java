/*
 * Completion screen shown after payment without the remote option. On view creation it flags the
 * top screen for reload and requests the member state. When that request emits, it commits
 * TELEMA_TRANSITION_FLG = true and reapplies the telematics pattern. The top button simply closes
 * the modal.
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
import jp.melrelix.mypage.databinding.FragmentTelematicsPaymentCompleteBinding;
import jp.melrelix.mypage.ui.top.VehicleCacheLoader;

/**
 *　お支払い画面完了画面(リモートなし)
 */
@BaseActivity.ActionBarTitle(R.string.telematics_payment_complete_header)
@BaseActivity.IgnoreCloseButton
@BaseActivity.IgnorePopContents
@Tracker.TrackScreen("telematics|payment")
public class TelematicsPaymentCompleteFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTelematicsPaymentCompleteBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_telematics_payment_complete, container, false);

        // 画面トップ情報リフレッシュ
        VehicleCacheLoader.getInstance().setTopReloadFlg(true);
        // 会員権利状態
        ApiServiceManager.mySubaruApi().getMember()
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(r -> {
                // The preferences file is named after ApiServiceManager's class and is written
                // with commit, which blocks until stored; the pattern is reapplied only after the
                // flag is saved.
                MyPageApplication.sharedApplicationContext().getSharedPreferences(ApiServiceManager.class.getName(), Context.MODE_PRIVATE).edit()
                    .putBoolean("TELEMA_TRANSITION_FLG", true)
                    .commit();
                // 権利チェック画面へ遷移
                ApiServiceManager.setTelemaPattern();
            });

        // Not throttled, so every tap calls modalDismiss.
        RxView.clicks(binding.btnTop)
                .subscribe(c -> {
                    modalDismiss();
                });

        return binding.getRoot();

    }
}
