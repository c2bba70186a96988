/*
 * Binds a list row whose root is a RelativeLayout holding two ImageViews and a TextView, which are
 * found through the three IDs registered in sViewsWithIds. A MaintenanceViewModel can be attached
 * through setVariable or setViewModel, but the refresh path never reads it. invalidateAll marks
 * the row dirty and schedules a rebind, and executeBindings only clears the flags, so the views
 * keep whatever the layout gave them.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public class ListItemMaintenanceHistoryDetailContentsBindingImpl extends ListItemMaintenanceHistoryDetailContentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so four slots are requested in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.expense_item, 1);
        sViewsWithIds.put(R.id.parts_name, 2);
        sViewsWithIds.put(R.id.check_icon, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ListItemMaintenanceHistoryDetailContentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemMaintenanceHistoryDetailContentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot map: check_icon (slot 3) and expense_item (slot 1) are
        // ImageViews, and parts_name (slot 2) is a TextView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag word is read and written only under this lock, so a write from one thread and a
        // read from another cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable ID 21 is accepted. Any other ID returns false, which tells the caller that
        // the variable does not belong to this layout.
        if (21 == variableId) {
            setViewModel((jp.melrelix.mypage.ui.mycar.viewmodel.MaintenanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model for getViewModel without raising a dirty flag or requesting a rebind.
     */
    public void setViewModel(@Nullable jp.melrelix.mypage.ui.mycar.viewmodel.MaintenanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views here, so a pass only returns hasPendingBindings to
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
