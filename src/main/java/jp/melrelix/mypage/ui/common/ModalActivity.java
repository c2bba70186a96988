/*
 * Hosts pushed fragments inside a modal screen with a toolbar, a back button and a dismiss button.
 * onCreateView restores the saved title, inflates the layout, and sizes the toolbar and navigation
 * bar spacer from window insets because the window draws edge to edge. It also wires up the
 * buttons and the back-press handling. The dismiss button's handler returns to the top screen
 * after the reservation-complete screen and otherwise dismisses. The broadcast receiver and
 * closeBtnClickAction both trigger that same handler, so every close path behaves the same way.
 */
package jp.melrelix.mypage.ui.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixvabex.lib.animation.ViewAnimationHelper;
import com.ixvabex.lib.app.BaseActivity;
import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.app.BaseModalActivity;
import com.jakewharton.rxbinding.view.RxView;

import icepick.Icepick;

import jp.melrelix.mypage.MyPageApplication;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.databinding.ActivityModalBinding;
import jp.melrelix.mypage.ui.top.TopActivity;

public class ModalActivity extends BaseModalActivity {

    private ActivityModalBinding mBinding;
    /**
     * This field is package-private so the generated state class can read and write it directly.
     */
    String mTitle;
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the action registered in initBroadcastReceiver is acted on, by simulating a tap
            // on the dismiss button.
            if (intent.getAction().equals("jp.melrelix.mysubaru.BroadcastAction.colse")) {
                mBinding.btnToolbarDismiss.callOnClick();
            }
        }
    };

    @Override
    protected View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The title must be restored here, before the check further down applies it to the
        // toolbar.
        Icepick.restoreInstanceState(this, savedInstanceState);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.activity_modal, container, false);

        // The extra defaults to false. GONE also removes the toolbar's space from the layout.
        boolean hideToolBar = getIntent().getExtras().getBoolean("hideToolbarArguments", false);
        if (hideToolBar) {
            mBinding.toolbar.setVisibility(View.GONE);
        }

        mBinding.toolbar.setContentInsetsRelative(0, 0);
        mBinding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.tint_blue));

        // With decor fitting turned off, content draws behind the system bars, so the toolbar gets
        // a top margin equal to the system bar inset.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.toolbar, (v, insets) -> {
            Insets statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());

            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.topMargin = statusBarInsets.top;
            v.setLayoutParams(mlp);
            return insets;
        });

        // The exact class comparison means subclasses such as LuxuryModalActivity keep their own
        // background and skip the navigation bar spacer handling.
        if (getClass() == ModalActivity.class) {
            // 背景色をToolbarと同じ色にする
            mBinding.llModal.setBackgroundColor(ContextCompat.getColor(this, R.color.tint_blue));
            mBinding.contentsFragmentFrame.setBackgroundColor(Color.WHITE);
            ViewCompat.setOnApplyWindowInsetsListener(mBinding.navBarBackgroundModal, (v, insets) -> {
                Insets navigationInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());
                ViewGroup.LayoutParams layoutParams = v.getLayoutParams();

                // With the keyboard hidden, the spacer is as tall as the navigation bar, for
                // example 48. With the keyboard shown, for example an IME inset of 800, the height
                // becomes 0 and the bottom margin becomes 800, which lifts the layout above the
                // keyboard.
                if(imeInsets.bottom == 0) { //上にスライドしていない時
                    layoutParams.height = navigationInsets.bottom;
                    v.setLayoutParams(layoutParams);

                    ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                    mlp.bottomMargin = 0;
                    v.setLayoutParams(mlp);
                } else { //上に大きくスライドした時
                    layoutParams.height = 0 ;
                    v.setLayoutParams(layoutParams);

                    ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                    mlp.bottomMargin = imeInsets.bottom;
                    v.setLayoutParams(mlp);
                }

                return insets;
            });
        }

        if (mTitle != null) {
            setTitle(mTitle);
        }

        // Back pops one fragment. Dismiss closes the whole modal.
        RxView.clicks(mBinding.btnToolbarBack).subscribe(aVoid -> popContents());
        RxView.clicks(mBinding.btnToolbarDismiss).subscribe(aVoid -> {
            // 予約フローの完了画面が閉じられた場合はトップ画面に戻る
            ((MyPageApplication) getApplication()).setResetMenuDisFlg(true);

            // The reset flag was already set above, so it applies on both branches.
            if (isFromReserveCompleteScreen()) {
                Intent intent = new Intent(ModalActivity.this, TopActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses an existing TopActivity and finishes the
                // activities above it instead of stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            } else {
                dismiss();
            }
        });

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                hideSoftKeyboard();
                final Fragment fr = getContents();
                // The current fragment gets the first chance to handle back; if it returns true,
                // nothing else happens except setting the reset flag. Otherwise the stack is
                // popped, or the activity finishes when the stack is empty or the fragment is
                // annotated IgnorePopContents.
                if (fr == null || !(fr instanceof BaseFragment) || !((BaseFragment) fr).onBackPressed()) {
                    // A missing fragment carries no annotation, so a non-empty back stack is popped.
                    if (getSupportFragmentManager().getBackStackEntryCount() > 0
                            && (fr == null || !fr.getClass().isAnnotationPresent(BaseActivity.IgnorePopContents.class))) {
                        popContents();
                    } else {
                        finish();
                    }
                }
                ((MyPageApplication) getApplication()).setResetMenuDisFlg(true);
            }
        });

        return mBinding.getRoot();
    }

    /**
     * This returns false when the contents frame holds no fragment or that fragment has no
     * arguments.
     */
    private boolean isFromReserveCompleteScreen() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contents_fragment_frame);
        Bundle args = null;
        if (fragment != null) {
            args = fragment.getArguments();
        }
        return (args != null && args.getBoolean("isFromReserveCompleteScreen", false));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void setTitle(CharSequence title) {
        // A String copy is kept so it can be written to the saved state. A null title clears it.
        mTitle = title != null ? title.toString() : null;
        mBinding.toolbarTitle.setText(title);
    }

    @Override
    protected Class<? extends BaseModalActivity> getModalActivityClass() {
        return ModalActivity.class;
    }

    @Override
    protected void onResume() {
        super.onResume();
        initBroadcastReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mReceiver);
    }

    @Override
    protected void updateActionBarBackButtonVisibility(boolean visible) {
        // INVISIBLE keeps the button's space, so the title does not shift when the button fades
        // over 100 ms.
        ViewAnimationHelper.setVisibility(mBinding.btnToolbarBack, visible ? View.VISIBLE : View.INVISIBLE, 100);
    }

    @Override
    protected void getActionBarCloseButtonDismiss() {
        // This hides the dismiss button but keeps its space in the toolbar.
        mBinding.btnToolbarDismiss.setVisibility(View.INVISIBLE);
    }

    public void setBackgroundColor(int colorId) {
        // colorId is a color resource id, resolved here, not a color value.
        mBinding.toolbar.setBackgroundColor(ContextCompat.getColor(this, colorId));
    }

    public void closeBtnClickAction() {
        // Routing through the button's click handler applies the same reservation-complete check
        // as a real tap.
        mBinding.btnToolbarDismiss.callOnClick();
    }

    private void initBroadcastReceiver() {
        IntentFilter filter = new IntentFilter();
        // This is the single action that onReceive compares against. RECEIVER_EXPORTED allows
        // senders outside the app to deliver it.
        filter.addAction("jp.melrelix.mysubaru.BroadcastAction.colse");
        ContextCompat.registerReceiver(this, mReceiver, filter, ContextCompat.RECEIVER_EXPORTED);
    }

    @Override
    protected int getActionBarDismissIconResId() {
        return R.drawable.btn_close;
    }


}
