/*
 * Final screen of the shop setting flow, pushed by the confirm screen after migration. A link
 * opens a web page through an external view intent, and the dismiss button flags the top screen to
 * reset its selected position and then closes the modal.
 */
package jp.melrelix.mypage.ui.myshop.setting;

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

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.databinding.FragmentMyshopSettingCompleteBinding;
import jp.melrelix.mypage.ui.top.TopActivity;

/**
 * マイショップ設定 完了画面
 */
@Tracker.TrackScreen("shop|setting|complete")
@BaseActivity.ActionBarTitle(R.string.myshop_setting_title)
@BaseActivity.IgnorePopContents
public class MyShopSettingCompleteFragment extends BaseFragment {

    public MyShopSettingCompleteFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMyshopSettingCompleteBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_myshop_setting_complete, container, false);

        // リンクをタップしたらWebページを開く
        RxView.clicks(binding.llLinkMySubaru).subscribe(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://sp.example/appli/mypage?webview=1"))));

        // 会員情報は確認画面で取り直し済み。TOPの表示位置を戻して閉じる
        RxView.clicks(binding.btnDismiss).subscribe(v -> {
            // The flag is a static field, so it stays set until code elsewhere changes it. It is
            // written before modalDismiss so it is already in place when the modal closes.
            TopActivity.GlobalResetSelectedPosition = true;
            modalDismiss();
        });

        return binding.getRoot();
    }
}
