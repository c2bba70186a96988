/*
 * Shows the final screen of the contract-cancellation flow. When the view is created, it sets the
 * top screen's vehicle cache to reload and requests the member record. When that record arrives,
 * it stores the transition flag in preferences and sets the contract pattern. One button then
 * closes the modal. The member request is bound to DESTROY_VIEW, so its callback is dropped if the
 * view is destroyed first.
 */
package jp.melrelix.mypage.ui.telematics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.tracking.Tracker;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.FragmentEvent;

import jp.melrelix.mypage.MyPageApplication;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.ApiServiceManager;
import jp.melrelix.mypage.databinding.FragmentTelematicsCancellationCompletionBinding;
import jp.melrelix.mypage.ui.top.VehicleCacheLoader;

/**
 * ルル契約解除完了画面Fragment
 */
@BaseActivity.ActionBarTitle(R.string.telematics_cancellation_complete_header)
@BaseActivity.IgnorePopContents
@Tracker.TrackScreen("telematics|cancellationComplete")
public class TelematicsCancellationCompletionFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        // The binding is inflated without attaching to the container (false), because the
        // framework adds the returned root itself.
        final FragmentTelematicsCancellationCompletionBinding fragmentTelematicsCancellationCompletionBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_telematics_cancellation_completion, container,
                        false);

        // トップ画面キャッシュ情報削除フラグセット
        VehicleCacheLoader.getInstance().setTopReloadFlg(true);

        // ルル遷移契約パターン設定、トップ画面表示時の車両情報再取得処理
        ApiServiceManager.mySubaruApi().getMember().compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(response -> {
                    // ルル遷移契約フラグ更新
                    SharedPreferences pref = MyPageApplication.sharedApplicationContext().getSharedPreferences(
                            ApiServiceManager.class.getName(), Context.MODE_PRIVATE);
                    // commit() writes synchronously before setTelemaPattern runs, and the
                    // preference file is named after ApiServiceManager's class name.
                    pref.edit().putBoolean("TELEMA_TRANSITION_FLG", true)
                            .commit();

                    // ルル契約パターン設定
                    ApiServiceManager.setTelemaPattern();

                });

        // This click subscription is not bound to the lifecycle, and each tap calls modalDismiss()
        // to leave the screen.
        RxView.clicks(fragmentTelematicsCancellationCompletionBinding.btnTop).subscribe(aVoid -> {

            // ホーム画面に遷移
            modalDismiss();

        });

        // The root of the inflated layout becomes this fragment's view.
        return fragmentTelematicsCancellationCompletionBinding.getRoot();
    }

}
