/*
 * Builds the concrete non-foundation registration binding. A static table assigns 18 view ids to
 * slots 1 to 18, mapBindings fills a 19-slot array from the root, and the private constructor
 * casts slots into the parent's fields in the parent's parameter order. There are no variables or
 * observed fields, so the dirty flag only tracks whether a bind pass is pending between
 * invalidateAll and executeBindings.
 */
package jp.melrelix.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public class FragmentMycarRegisterNonFoundationBindingImpl extends FragmentMycarRegisterNonFoundationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the views in the layout. Slot 0 is reserved for the
        // root FrameLayout, which is why the highest slot is 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.ll_vehicle_list_base, 2);
        sViewsWithIds.put(R.id.ll_vehicle_list, 3);
        sViewsWithIds.put(R.id.tv_other_vehicle, 4);
        sViewsWithIds.put(R.id.ll_input_car_base, 5);
        sViewsWithIds.put(R.id.edit_text_chassis_number, 6);
        sViewsWithIds.put(R.id.picker_initial_registration_date, 7);
        sViewsWithIds.put(R.id.picker_delivered_date, 8);
        sViewsWithIds.put(R.id.picker_inspection_expiration_date, 9);
        sViewsWithIds.put(R.id.edit_text_car_type, 10);
        sViewsWithIds.put(R.id.picker_modal_no, 11);
        sViewsWithIds.put(R.id.edit_text_grade, 12);
        sViewsWithIds.put(R.id.edit_text_number_plate_location, 13);
        sViewsWithIds.put(R.id.edit_text_number_plate_category, 14);
        sViewsWithIds.put(R.id.edit_text_number_plate_kana, 15);
        sViewsWithIds.put(R.id.edit_text_number_plate_no, 16);
        sViewsWithIds.put(R.id.ll_link_register, 17);
        sViewsWithIds.put(R.id.btn_register, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMycarRegisterNonFoundationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one more than the highest slot in sViewsWithIds. Adding a view id means raising
        // this count and adding a constructor argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMycarRegisterNonFoundationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's alphabetical parameters. For example,
        // edit_text_car_type is slot 10 but is passed second, ahead of edit_text_chassis_number at
        // slot 6. The two LinearLayout pairs and the TextViews also swap places, for example
        // tv_other_vehicle, slot 4, is passed last. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (jp.melrelix.mypage.ui.common.picker.DateSetStylePicker) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (jp.melrelix.mypage.ui.common.picker.DateSetStylePicker) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // The root is the FrameLayout in slot 0. Its layout tag is dropped, and setRootTag then
        // ties the root view to this binding.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it stands for no variable.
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
            // Returns true without storing anything, because there is no variable field.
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
            // Nothing is bound to views, so a pass simply clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
