/*
 * Concrete binding for the option-package row. It locates the layout's views by id, passes them to
 * the abstract parent and keeps only a dirty-flag word, because this layout binds no expressions.
 * Construction ends with invalidateAll, which sets the one flag and schedules a rebind.
 * executeBindings then only clears that flag, so hasPendingBindings turns false after the first
 * pass.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of list_item_option_package.xml.
 */
public class ListItemOptionPackageBindingImpl extends ListItemOptionPackageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the array that mapBindings fills. Slot 0 is the root, so the
        // seven ids take slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.melrelix.mypage.R.id.webviewFrame, 1);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.optionPackageNameNoDate, 2);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.mainMiddleLayout, 3);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.optionPackageName, 4);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.packageContractDateLayout, 5);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.optionPackageContractPeriod, 6);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.arrow, 7);
    }
    // views

    public ListItemOptionPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root plus seven views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemOptionPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, the arrow
        // from slot 7 comes first and the root LinearLayout from slot 0 comes second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Drops the tag that mapBindings used to find the root. setRootTag then stores this
        // binding on the root so later lookups return it.
        this.listItemOptionPackageLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag and means everything is
                // stale.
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
        // There are no variables, so every id is reported as accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed into views. Clearing the flags is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
