/*
 * Binds the shop setting screen's layout to typed view references and keeps one dirty flag that
 * feeds no view values. The public constructor runs mapBindings over the inflated root to fill an
 * eight-slot array, using the slot numbers in the static id table. It then hands the seven
 * non-root views to the superclass constructor and schedules a first pass. invalidateAll raises
 * the flag and asks for a rebind, and executeBindings only clears it, so hasPendingBindings turns
 * false after each pass.
 */
package jp.melrelix.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public class FragmentMyshopSettingBindingImpl extends FragmentMyshopSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root
        // FrameLayout, so the ids take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.ll_picker_shop, 2);
        sViewsWithIds.put(R.id.picker_shop, 3);
        sViewsWithIds.put(R.id.edit_phone_number, 4);
        sViewsWithIds.put(R.id.edit_text_chassis_number, 5);
        sViewsWithIds.put(R.id.picker_number_plate, 6);
        sViewsWithIds.put(R.id.btn_register, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMyshopSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 passed to mapBindings must be larger than the highest slot in sViewsWithIds;
        // for example btn_register lands in bindings[7], which an array of 7 could not hold.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMyshopSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed for changes. Each cast must match the view
        // type that the layout has in the slot it reads.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (jp.melrelix.mypage.ui.common.widget.PhoneNumberEdit2) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (jp.melrelix.mypage.ui.common.picker.NumbersPicker) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ScrollView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then ties this binding to
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pass pending, so the first scheduled or explicit rebind runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1L replaces the all-ones start value with the single flag listed in
                // the mapping at the end of the class. Any non-zero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use, so the check
            // sees their writes.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads a value here, so a pass only zeroes the flag; hasPendingBindings
            // returns false afterwards until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
