/*
 * Connects the non-dealer purchase registration layout to the view fields of its parent class. A
 * static table assigns each view that has an id a slot, mapBindings fills a 16-slot array from the
 * inflated tree, and the constructor casts the slots into the parent's fields, with the root
 * ScrollView at slot 0. No variables, observed fields or expressions are involved, so handling the
 * dirty flag is the only work left: the constructor marks the binding dirty and executeBindings
 * clears the flag.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of fragment_telematics_non_dealer_purchase_registration.xml.
 */
public class FragmentTelematicsNonDealerPurchaseRegistrationBindingImpl extends FragmentTelematicsNonDealerPurchaseRegistrationBinding {

    /**
     * Null because no included layout needs a nested binding here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids get slots 1 to 15; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.melrelix.mypage.R.id.mainLayout, 1);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.textFullname, 2);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.editLastNameKana, 3);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.editFirstNameKana, 4);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.textSex, 5);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.textBirthdate, 6);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.textMailaddress, 7);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.editPostCode1, 8);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.editPostCode2, 9);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.editAddress1, 10);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.editAddress2, 11);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.editAddress3, 12);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.editHomePhoneNumber, 13);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.editMobilePhoneNumber, 14);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.btnGotoNext, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * 16 is the root slot plus the 15 mapped ids; an entry above 15 in the table would fall
     * outside the array.
     */
    public FragmentTelematicsNonDealerPurchaseRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentTelematicsNonDealerPurchaseRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot order. For example,
        // R.id.editAddress1 sits at slot 10, so bindings[10] is the second view argument, coming
        // after btnGotoNext from slot 15.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag on the root once mapping is done.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // Starts with one rebind pending.
        invalidateAll();
    }

    /**
     * Writes 0x1, the only flag defined, then requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use; returns true until executeBindings
     * runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and drops the value, because there is no variable to hold it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * No fields are observed, so no change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only zeroes the flags; no view receives a value from here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
