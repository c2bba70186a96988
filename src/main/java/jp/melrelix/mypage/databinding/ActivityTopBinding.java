/*
 * Holds typed, final references to the views of the top activity layout, plus static entry points
 * that create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_top. Both bind overloads go through
 * ViewDataBinding.bind with the same layout id, so the data binding library, not this class, picks
 * the concrete subclass. Callers get this abstract type, and the subclass constructor fills every
 * field once. The welcome section is exposed as its own nested binding, not as a plain view.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvabex.lib.widget.pager.PageIndicator;
import com.ixvabex.lib.widget.pager.PagerCenterTabStrip;
import com.ixvabex.lib.widget.pager.PseudoLoopViewPager;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.top.widget.ParallelogramImageView;
import jp.melrelix.mypage.ui.top.widget.TimelineViewPager;

/**
 * Every field is public final and is set only in the constructor, so each reference stays on the
 * same view for the life of the binding.
 */
public abstract class ActivityTopBinding extends ViewDataBinding {
    @NonNull
    public final ParallelogramImageView backgroundBlur;

    @NonNull
    public final PseudoLoopViewPager backgroundPager;

    @NonNull
    public final TextView badgeMessageUnread;

    @NonNull
    public final ImageButton btnFooterContact;

    @NonNull
    public final ImageButton btnFooterMain;

    @NonNull
    public final ImageButton btnFooterMaintenance;

    @NonNull
    public final ImageButton btnFooterMenu;

    @NonNull
    public final ImageButton btnFooterMessage;

    @NonNull
    public final FrameLayout fmMessage;

    @NonNull
    public final LinearLayout footerButtons;

    @NonNull
    public final View navBarBackground;

    @NonNull
    public final TimelineViewPager pager;

    @NonNull
    public final View spMainLeft;

    @NonNull
    public final View spMainRight;

    @NonNull
    public final PageIndicator tabIndicator;

    @NonNull
    public final PagerCenterTabStrip tabStrip;

    /**
     * This is the binding of an included layout, not a View; reach the welcome section's views
     * through that binding's own fields.
     */
    @NonNull
    public final ViewTopWelcomeBinding vwWelcome;

    /**
     * _localFieldCount tells the base class how many observable slots to track; the subclass
     * passes 1, for the included welcome binding. The arguments are stored without null checks, so
     * the caller must pass views that match the layout, in parameter order.
     */
    protected ActivityTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ParallelogramImageView backgroundBlur, PseudoLoopViewPager backgroundPager,
            TextView badgeMessageUnread, ImageButton btnFooterContact, ImageButton btnFooterMain,
            ImageButton btnFooterMaintenance, ImageButton btnFooterMenu,
            ImageButton btnFooterMessage, FrameLayout fmMessage, LinearLayout footerButtons,
            View navBarBackground, TimelineViewPager pager, View spMainLeft, View spMainRight,
            PageIndicator tabIndicator, PagerCenterTabStrip tabStrip,
            ViewTopWelcomeBinding vwWelcome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundBlur = backgroundBlur;
        this.backgroundPager = backgroundPager;
        this.badgeMessageUnread = badgeMessageUnread;
        this.btnFooterContact = btnFooterContact;
        this.btnFooterMain = btnFooterMain;
        this.btnFooterMaintenance = btnFooterMaintenance;
        this.btnFooterMenu = btnFooterMenu;
        this.btnFooterMessage = btnFooterMessage;
        this.fmMessage = fmMessage;
        this.footerButtons = footerButtons;
        this.navBarBackground = navBarBackground;
        this.pager = pager;
        this.spMainLeft = spMainLeft;
        this.spMainRight = spMainRight;
        this.tabIndicator = tabIndicator;
        this.tabStrip = tabStrip;
        this.vwWelcome = vwWelcome;
    }

    /**
     * Uses the default binding component. With attachToRoot true the inflated tree is added to
     * root; with false, root only supplies layout params and the caller attaches the returned root
     * view.
     */
    @NonNull
    public static ActivityTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTopBinding>inflateInternal(inflater, R.layout.activity_top, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root view is not attached
     * anywhere and its layout params are not resolved against a container.
     */
    @NonNull
    public static ActivityTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityTopBinding>inflateInternal(inflater, R.layout.activity_top, null, false, component);
    }

    /**
     * Attaches to a view tree that is already inflated instead of inflating a new one; the view
     * should be the root of activity_top.
     */
    public static ActivityTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTopBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning the subclass registered for
        // R.layout.activity_top.
        return (ActivityTopBinding)bind(component, view, R.layout.activity_top);
    }
}
