/*
 * Hosts modal content edge to edge and keeps it clear of the system bars through window inset
 * listeners. onCreateView inflates the bound layout and turns off system-window fitting. It then
 * pads the bottom of the content frame, sets the close button's top margin, and wires that button
 * to dismiss.
 */
package jp.melrelix.mypage.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseModalActivity;
import com.jakewharton.rxbinding.view.RxView;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.databinding.ActivityFullScreenModalBinding;

public class FullScreenModalActivity extends BaseModalActivity {
    /**
     * Set in onCreateView. disableCloseBtn dereferences it, so it must only be called after the
     * view is created.
     */
    ActivityFullScreenModalBinding binding;
    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ActivityFullScreenModalBinding) DataBindingUtil.inflate(inflater, R.layout.activity_full_screen_modal, container, false);
        // Edge to Edge：画面全体にContentsを表示。画面の各パーツはsystembarインセットを指定しコントロールする
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // コンテンツ下部をナビゲーションバーまたはキーボードの高さ分パディングする
        ViewCompat.setOnApplyWindowInsetsListener(binding.contentsFragmentFrame, (v, windowInsets) -> {
            Insets navBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars());
            Insets imeInset = windowInsets.getInsets(WindowInsetsCompat.Type.ime());
            // キーボード表示中はキーボードの高さのみを使い、非表示時はナビゲーションバーの高さを使う
            if (imeInset.bottom == 0) {
                // Only one inset is applied, never their sum. For example, a 48 px navigation bar
                // with the keyboard closed gives 48, while an open 800 px keyboard gives 800.
                v.setPadding(
                        v.getPaddingLeft(),
                        v.getPaddingTop(),
                        v.getPaddingRight(),
                        navBarInsets.bottom
                );
            } else {
                v.setPadding(
                        v.getPaddingLeft(),
                        v.getPaddingTop(),
                        v.getPaddingRight(),
                        imeInset.bottom
                );
            }
            return windowInsets;
        });

        // 閉じるボタンの上マージンにシステムバーの高さを設定する
        ViewCompat.setOnApplyWindowInsetsListener(binding.btnToolbarDismiss, (v, windowInsets) -> {
            Insets safeAreaInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            // Replaces the top margin outright rather than adding to it. For example, a 24 px
            // status bar gives a 24 px margin, so repeated inset passes do not accumulate.
            mlp.topMargin = safeAreaInsets.top;
            v.setLayoutParams(mlp);
            return windowInsets;
        });

        RxView.clicks(binding.btnToolbarDismiss).subscribe(aVoid -> dismiss());

        return binding.getRoot();
    }

    @Override
    protected Class<? extends BaseModalActivity> getModalActivityClass() {
        return FullScreenModalActivity.class;
    }

    /**
     * Reports zero; the close button's top spacing comes from the system-bar inset listener
     * instead.
     */
    @Override
    @Deprecated
    public int getStatusBarHeight() { return 0; }

    public void disableCloseBtn() {
        binding.btnToolbarDismiss.setVisibility(View.GONE);
    }

    @Override
    protected int getActionBarDismissIconResId() {
        return R.drawable.btn_close;
    }
}
