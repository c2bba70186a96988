/*
 * Detail activity for native content, such as event, drive spot and inspection details. It places
 * the content container below the status bar and routes its back button to onBackPressed. The
 * modal class and the dismiss icon are supplied the same way as in the web detail activity.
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
import com.jakewharton.rxbinding.view.RxView;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.databinding.ActivityTimelineNativeBinding;
import jp.melrelix.mypage.ui.common.ModalActivity;

public class TimelineDetailLuxuryActivity extends BaseTimelineDetailActivity {

    ActivityTimelineNativeBinding mBinding;

    @Override
    protected View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.activity_timeline_native, container, false);

        FrameLayout.LayoutParams containerFrameLayoutParams = (FrameLayout.LayoutParams) mBinding.container.getLayoutParams();
        // The container gets a top margin equal to the status bar height, so the content starts
        // below the status bar.
        containerFrameLayoutParams.topMargin = getStatusBarHeight();

        // Unlike the web detail screen, which calls dismiss(), the back button here goes through
        // onBackPressed.
        RxView.clicks(mBinding.btnBack).subscribe(aVoid -> onBackPressed());

        return mBinding.getRoot();
    }

    /**
     * GONE removes the back button from the layout entirely, rather than just hiding it.
     */
    public void enableBackButton(boolean enabled) {
        mBinding.btnBack.setVisibility(enabled ? View.VISIBLE : View.GONE);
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
