/*
 * Concrete binding for the top activity layout: it finds the views once, hands them to the base
 * constructor, and uses a dirty-flag word to track whether a bind is pending. Construction runs
 * mapBindings over the root, which fills an 18-slot array from sViewsWithIds and sIncludes; each
 * slot is then cast to its field type. The layout has no variables, so a bind only clears the
 * flags and forwards to the included welcome binding. Invalidation, pending checks and lifecycle
 * owner changes are all passed on to vwWelcome, so parent and child stay in step.
 */
package jp.melrelix.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public class ActivityTopBindingImpl extends ActivityTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 18 slots: slot 0 is the root FrameLayout, slot 1 the included welcome
        // layout, and slots 2 to 17 the ids below. Adding a mapped view means raising both this
        // size and the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The include is a child of the view in slot 0, and its binding is stored in slot 1, which
        // the constructor later casts to ViewTopWelcomeBinding.
        sIncludes.setIncludes(0, 
            new String[] {"view_top_welcome"},
            new int[] {1},
            new int[] {R.layout.view_top_welcome});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot. For example, R.id.pager goes to slot 4, so
        // bindings[4] is cast to TimelineViewPager and becomes the pager field.
        sViewsWithIds.put(R.id.background_pager, 2);
        sViewsWithIds.put(R.id.background_blur, 3);
        sViewsWithIds.put(R.id.pager, 4);
        sViewsWithIds.put(R.id.tab_strip, 5);
        sViewsWithIds.put(R.id.tab_indicator, 6);
        sViewsWithIds.put(R.id.footer_buttons, 7);
        sViewsWithIds.put(R.id.sp_main_left, 8);
        sViewsWithIds.put(R.id.btn_footer_main, 9);
        sViewsWithIds.put(R.id.sp_main_right, 10);
        sViewsWithIds.put(R.id.btn_footer_maintenance, 11);
        sViewsWithIds.put(R.id.fm_message, 12);
        sViewsWithIds.put(R.id.btn_footer_message, 13);
        sViewsWithIds.put(R.id.badge_message_unread, 14);
        sViewsWithIds.put(R.id.btn_footer_contact, 15);
        sViewsWithIds.put(R.id.btn_footer_menu, 16);
        sViewsWithIds.put(R.id.nav_bar_background, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor, so the filled array already exists when
        // super() receives the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: a single observable slot, id 0, for vwWelcome, which matches
        // the case in onFieldChange. The arguments follow the base constructor's parameter order,
        // not slot order.
        super(bindingComponent, root, 1
            , (jp.melrelix.mypage.ui.top.widget.ParallelogramImageView) bindings[3]
            , (com.ixvabex.lib.widget.pager.PseudoLoopViewPager) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[17]
            , (jp.melrelix.mypage.ui.top.widget.TimelineViewPager) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (com.ixvabex.lib.widget.pager.PageIndicator) bindings[6]
            , (com.ixvabex.lib.widget.pager.PagerCenterTabStrip) bindings[5]
            , (jp.melrelix.mypage.databinding.ViewTopWelcomeBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag, which is used only to locate views during mapping;
        // setRootTag then records this binding on the root so a later bind returns it.
        this.mboundView0.setTag(null);
        // Registers the welcome binding as a child of this one, so its rebinds are driven from
        // here.
        setContainedBinding(this.vwWelcome);
        setRootTag(root);
        // Replaces the all-ones initial flag value with the invalidate bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate bit. It is assigned rather than OR-ed, so a pending
                // 0x1 bit is folded into this full rebind.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own flags, which this word does not cover, so it is invalidated
        // separately.
        vwWelcome.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A bind is pending if either this binding or the included one has dirty flags.
        if (vwWelcome.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only local field; any other id falls through to false, so no
                // rebind is requested.
                return onChangeVwWelcome((jp.melrelix.mypage.databinding.ViewTopWelcomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVwWelcome(jp.melrelix.mypage.databinding.ViewTopWelcomeBinding VwWelcome, int fieldId) {
        // Only field id 0 marks vwWelcome dirty (bit 0x1). Returning true lets the base class
        // schedule a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included layout observes the same lifecycle owner.
        vwWelcome.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags start as all ones until invalidateAll narrows them. They are cleared under the
            // lock before binding, so a change arriving during the bind sets a fresh bit and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        // The only work of a bind here is flushing any pending bindings of the welcome layout.
        executeBindingsOn(vwWelcome);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vwWelcome
        flag 1 (0x2L): null
    flag mapping end*/
}
