/*
 * Binds a layout whose root FrameLayout holds a LinearLayout with one included sub-layout, and it
 * has no variables of its own. The constructor maps the inflated tree into a seven-slot array,
 * passes the typed views to the base class and registers the include's binding. Bit 0x1 of
 * mDirtyFlags marks a change reported by the include and bit 0x2 a full invalidation.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also act on the
 * include, so the two bindings refresh together.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.melrelix.mypage.R;

public class ViewTopStockareaDriveBindingImpl extends ViewTopStockareaDriveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the LinearLayout, 2 the include's binding, 3 to 6 the
        // views listed in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The view at slot 1 contains the include, and the include's binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_mycar_update_wired"},
            new int[] {2},
            new int[] {R.layout.view_mycar_update_wired});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_navicon, 3);
        sViewsWithIds.put(R.id.btn_subaroad, 4);
        sViewsWithIds.put(R.id.btn_e_tune, 5);
        sViewsWithIds.put(R.id.spacer_bottom_non_foundation, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewTopStockareaDriveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewTopStockareaDriveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included binding; the casts
        // follow the super constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (jp.melrelix.mypage.databinding.ViewMycarUpdateWiredBinding) bindings[2]
            );
        this.llNonFoundation.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the include to this binding so that its changes reach onFieldChange here.
        setContainedBinding(this.vwMycarUpdate);
        setRootTag(root);
        // Schedules the first bind and replaces the all-ones initial value of mDirtyFlags with
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        vwMycarUpdate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vwMycarUpdate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that LiveData used by the include is observed under the same owner.
        vwMycarUpdate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVwMycarUpdate((jp.melrelix.mypage.databinding.ViewMycarUpdateWiredBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVwMycarUpdate(jp.melrelix.mypage.databinding.ViewMycarUpdateWiredBinding VwMycarUpdate, int fieldId) {
        switch (fieldId) {
            // any change of the included binding
            case 0: {
                synchronized(this) {
                        // Marks the include as changed; returning true asks the framework to
                        // schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the include runs, so a change that arrives meanwhile
            // sets 0x1 again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings; this binding has no expressions of its own.
        executeBindingsOn(vwMycarUpdate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vwMycarUpdate
        flag 1 (0x2L): null
    flag mapping end*/
}
