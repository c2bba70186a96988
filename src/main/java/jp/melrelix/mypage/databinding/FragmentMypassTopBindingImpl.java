/*
 * Concrete binding for the mypass top layout. A static table maps view ids to slots in the array
 * that mapBindings fills. The private constructor hands slots 1 to 12 to the base class fields and
 * keeps slot 0, the root FrameLayout. With no variables or observed fields, executeBindings only
 * clears the dirty flag, and invalidateAll and hasPendingBindings manage that single bit under the
 * object's lock.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public class FragmentMypassTopBindingImpl extends FragmentMypassTopBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots start at 1 because slot 0 is the root. For example, R.id.progress maps to 12, which
     * the constructor casts to ProgressBar.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topScrollView, 1);
        sViewsWithIds.put(R.id.flMyPassPickup, 2);
        sViewsWithIds.put(R.id.ivMyPassPickup, 3);
        sViewsWithIds.put(R.id.llMyPassEvents, 4);
        sViewsWithIds.put(R.id.rlMypassBrandList, 5);
        sViewsWithIds.put(R.id.gvMypassCouponList, 6);
        sViewsWithIds.put(R.id.bottomSpace, 7);
        sViewsWithIds.put(R.id.flScrollBg, 8);
        sViewsWithIds.put(R.id.btn_scroll_bg, 9);
        sViewsWithIds.put(R.id.btn_scroll_event_top, 10);
        sViewsWithIds.put(R.id.btn_scroll_coupon, 11);
        sViewsWithIds.put(R.id.progress, 12);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMypassTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots are the root plus the twelve ids in sViewsWithIds. A larger slot number in the
        // table would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMypassTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example,
        // btnScrollCoupon takes slot 11 while btnScrollEventTop takes slot 10.
        super(bindingComponent, root, 0
            , (androidx.legacy.widget.Space) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the initial pass so hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because there is nothing finer to invalidate.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps hasPendingBindings consistent with a concurrent
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
