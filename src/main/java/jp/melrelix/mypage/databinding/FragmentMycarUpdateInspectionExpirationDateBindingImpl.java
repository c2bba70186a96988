/*
 * Concrete binding for the inspection-expiration-date layout. mapBindings walks the root into a
 * five-slot array, and the private constructor casts slots 1 to 4 into the parent's fields while
 * keeping slot 0, the root FrameLayout, in a private field. A dirty-flag long, guarded by the
 * instance monitor, records whether a rebind is pending. With no variables or observed fields,
 * executeBindings merely clears it.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public class FragmentMycarUpdateInspectionExpirationDateBindingImpl extends FragmentMycarUpdateInspectionExpirationDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Example: the picker view's id maps to slot 3, which the constructor casts to
        // DateSetStylePicker and passes as the third view argument.
        sViewsWithIds.put(R.id.tv_old_inspection_expiration_date, 1);
        sViewsWithIds.put(R.id.ll_picker_inspection_expiration_date, 2);
        sViewsWithIds.put(R.id.picker_inspection_expiration_date, 3);
        sViewsWithIds.put(R.id.btn_update, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMycarUpdateInspectionExpirationDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMycarUpdateInspectionExpirationDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (jp.melrelix.mypage.ui.common.picker.DateSetStylePicker) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The parent has no public field for the root, so it is held here. Slot 0 has no id entry
        // in the table above and is taken from the root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts any id without storing anything, since this binding declares no variables.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
