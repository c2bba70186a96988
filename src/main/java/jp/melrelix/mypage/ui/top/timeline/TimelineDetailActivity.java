/*
 * Detail activity for web and message content. It puts a toolbar under the status bar, slides the
 * toolbar in once on first creation, and wires the back button to dismiss the modal. The title
 * passed to setTitle is kept in a field and written to saved state, so it survives recreation.
 * Transitions and the modal behaviour come from the base classes.
 */
package jp.melrelix.mypage.ui.top.timeline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixvabex.lib.app.BaseModalActivity;
import com.ixvabex.lib.widget.utils.ViewTreeObserverHelper;
import com.jakewharton.rxbinding.view.RxView;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.databinding.ActivityTimelineWebviewBinding;
import jp.melrelix.mypage.ui.common.ModalActivity;

public class TimelineDetailActivity extends BaseTimelineDetailActivity {

    private static final String STATE_TITLE = "title";

    private ActivityTimelineWebviewBinding mBinding;
    private String mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // The restored title is stored only in the field. It is not applied to the toolbar
            // here.
            mTitle = savedInstanceState.getString(STATE_TITLE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString(STATE_TITLE, mTitle);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.activity_timeline_webview, container, false);

        // Clearing the relative content insets lets the toolbar's contents reach both edges.
        mBinding.toolbar.setContentInsetsRelative(0, 0);

        FrameLayout.LayoutParams toolbarFrameLayoutParams = (FrameLayout.LayoutParams) mBinding.toolbar.getLayoutParams();
        // A top margin equal to the status bar height keeps the toolbar below the status bar.
        toolbarFrameLayoutParams.topMargin = getStatusBarHeight();

        RxView.clicks(mBinding.btnToolbarBack)
                .subscribe(aVoid -> {
                    dismiss();
                });

        // On recreation the saved state is non-null, so the slide-in animation is not replayed.
        if (savedInstanceState == null) {
            // The toolbar height is known only after layout. The toolbar is shifted up by its own
            // height, then, after the platform's short animation delay, slides back to 0 over 600
            // ms.
            ViewTreeObserverHelper.runAfterLayout(mBinding.toolbarFrame, () -> {
                mBinding.toolbarFrame.setTranslationY(-mBinding.toolbarFrame.getHeight());
                mBinding.toolbarFrame.animate()
                        .setStartDelay(getResources().getInteger(android.R.integer.config_shortAnimTime))
                        .translationY(0)
                        .setDuration(600);
            });
        }

        return mBinding.getRoot();
    }

    public void enableBackButton(boolean enabled) {
        mBinding.btnToolbarBack.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTitle(CharSequence title) {
        // The text is kept as a String so that onSaveInstanceState can store it. A null title
        // stays null.
        mTitle = title != null ? title.toString() : null;
        mBinding.toolbarTitle.setText(title);
    }

    @Override
    protected Class<? extends BaseModalActivity> getModalActivityClass() {
        return ModalActivity.class;
    }

    @Override
    protected int getActionBarDismissIconResId() {
        return 0;
    }
}
