/*
 * Concrete binding for the cancel-edit layout. mapBindings fills a ten-slot array, one slot per ID
 * in sViewsWithIds plus the root, and the private constructor casts them into the superclass
 * fields. The root is a LinearLayout with no superclass field, so it is held in mboundView0. The
 * layout has no variables, so the dirty flags only schedule and clear an empty rebind.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvabex.lib.widget.edittext.ScrollableEditText;

import jp.melrelix.mypage.R;

public class FragmentTelematicsCancelStarlinkEditBindingImpl extends FragmentTelematicsCancelStarlinkEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The IDs take slots 1 to 9, and slot 0 is the root, which gives the array size of 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.option1, 1);
        sViewsWithIds.put(R.id.opution2, 2);
        sViewsWithIds.put(R.id.radio_reason, 3);
        sViewsWithIds.put(R.id.radioButton, 4);
        sViewsWithIds.put(R.id.radioButton2, 5);
        sViewsWithIds.put(R.id.radioButton3, 6);
        sViewsWithIds.put(R.id.radioButton4, 7);
        sViewsWithIds.put(R.id.edit_reason_detail, 8);
        sViewsWithIds.put(R.id.btn_next, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTelematicsCancelStarlinkEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTelematicsCancelStarlinkEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order. btnNext (R.id.btn_next in slot 9)
        // comes first, and radioReason (slot 3) comes last.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (ScrollableEditText) bindings[8]
            , (ListView) bindings[1]
            , (ListView) bindings[2]
            , (CheckBox) bindings[4]
            , (CheckBox) bindings[5]
            , (CheckBox) bindings[6]
            , (CheckBox) bindings[7]
            , (LinearLayout) bindings[3]
            );
        // Slot 0 is the root LinearLayout, kept here because the superclass declares no field for
        // it. Its plain tag is cleared before setRootTag links the root to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
    /**
     * All bits are set at construction. invalidateAll narrows this to 0x1, and executeBindings
     * clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
