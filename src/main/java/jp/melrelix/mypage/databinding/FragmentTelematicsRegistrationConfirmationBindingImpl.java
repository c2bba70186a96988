/*
 * Fills the registration confirmation fields from the inflated view tree, with no expressions or
 * observables involved. The constructor has mapBindings collect twenty-nine views into an array.
 * Slot 0 is the root FrameLayout and slots 1 to 28 are the views listed in sViewsWithIds. It then
 * casts each slot into the base constructor and marks one full rebind pending. That rebind only
 * clears the flag and touches no view.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTelematicsRegistrationConfirmationBindingImpl extends FragmentTelematicsRegistrationConfirmationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no include tags.
        sIncludes = null;
        // Each id gets its own slot. For example, R.id.btn_correction goes to slot 27, which the
        // constructor passes first as btnCorrection. R.id.scroll_view goes to slot 1 and is passed
        // tenth, as scrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.melrelix.mypage.R.id.scroll_view, 1);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.progressbar, 2);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.vehicle_info, 3);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.dealer_name, 4);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.text_dealer, 5);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.text_modal_no, 6);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.purchase_order_no, 7);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.text_purchase_order_no, 8);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.layout_other, 9);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.text_vehicle_number, 10);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.text_initial_registration, 11);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.text_number_plate, 12);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.customer_info, 13);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.kiban_layout, 14);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.text_fullname, 15);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.text_fullnamekana, 16);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.text_sex, 17);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.text_mailaddress, 18);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.text_birthday, 19);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.text_zip_code, 20);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.text_address_1, 21);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.text_address_2, 22);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.text_address_3, 23);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.text_home_phone_no, 24);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.text_cell_phone_no, 25);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.btn_package_select, 26);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.btn_correction, 27);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.btn_reselect, 28);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentTelematicsRegistrationConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the highest slot in sViewsWithIds, 28, plus one, so the array holds every mapped
        // view as well as the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentTelematicsRegistrationConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields. The casts follow the base class's alphabetical
        // parameter order. If a view's type changes in the layout, its cast here must change too,
        // or construction throws a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the marker tag from the slot-0 FrameLayout. setRootTag then stores this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the only flag and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so the id and value are ignored and true is returned
        // for any input.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so every callback reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag. There are no expressions to evaluate, so the views keep
            // whatever callers have set on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
