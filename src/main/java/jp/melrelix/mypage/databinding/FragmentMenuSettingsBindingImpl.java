/*
 * Wires the settings menu layout, a ScrollView root with fifteen identified views, into
 * FragmentMenuSettingsBinding. The static table assigns each view id a slot from 1 to 15,
 * mapBindings fills a 16-slot array from the root, and the private constructor casts the slots
 * into the base constructor's parameter order. No variables or observed fields exist, so
 * invalidateAll, hasPendingBindings and executeBindings only manage one dirty flag under the
 * instance lock.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.melrelix.mypage.R;

public class FragmentMenuSettingsBindingImpl extends FragmentMenuSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the ScrollView root, so fifteen ids plus the root give the 16 slots
        // requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_push_setting, 1);
        sViewsWithIds.put(R.id.switch_push, 2);
        sViewsWithIds.put(R.id.btn_setting_starlink_notification, 3);
        sViewsWithIds.put(R.id.btn_subaru_id_info, 4);
        sViewsWithIds.put(R.id.btn_change_login_info, 5);
        sViewsWithIds.put(R.id.btn_change_member_info, 6);
        sViewsWithIds.put(R.id.btn_contact_relocate, 7);
        sViewsWithIds.put(R.id.btn_register_mycar, 8);
        sViewsWithIds.put(R.id.btn_unregister_mycar, 9);
        sViewsWithIds.put(R.id.btn_update_mycar, 10);
        sViewsWithIds.put(R.id.btn_faq, 11);
        sViewsWithIds.put(R.id.btn_starlink_faq, 12);
        sViewsWithIds.put(R.id.btn_license, 13);
        sViewsWithIds.put(R.id.btn_logout, 14);
        sViewsWithIds.put(R.id.btn_delete_user, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMenuSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMenuSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot matching the base class's alphabetical parameter list; for
        // example the first parameter, btnChangeLoginInfo, reads slot 5 because
        // btn_change_login_info was put at 5 above. Swapping two indices would hand a field the
        // wrong view or fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        // The root is kept privately because the base class has no field for it; its tag is
        // cleared before setRootTag ties root to this binding.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the all-ones start value with the one layout flag still leaves the
                // binding pending until executeBindings zeroes it.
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
        // There are no layout variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (the base constructor got 0), so no field change ever
        // asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock ends the pending state; with nothing
            // bound there is no view work afterward.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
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
