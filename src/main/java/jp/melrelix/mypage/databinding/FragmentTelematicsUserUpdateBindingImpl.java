/*
 * Connects the views of the user update layout to the fields of
 * FragmentTelematicsUserUpdateBinding. The public constructor walks the inflated tree once with
 * mapBindings, which fills a 20-slot array. Slot 0 holds the root ScrollView and slots 1 to 19
 * hold the views whose ids are listed in sViewsWithIds. The private constructor casts those slots
 * into the superclass fields, then marks the binding dirty and asks for a rebind. The binding has
 * no variables or observed fields, so the later executeBindings pass only clears mDirtyFlags.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of fragment_telematics_user_update.xml.
 */
public class FragmentTelematicsUserUpdateBindingImpl extends FragmentTelematicsUserUpdateBinding {

    /**
     * Null because there are no included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The slot numbers must stay unique
        // and below the 20 passed to mapBindings; otherwise one view overwrites another or falls
        // outside the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.melrelix.mypage.R.id.mainLinearLayout, 1);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.editLastName, 2);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.editFirstName, 3);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.editLastNameKana, 4);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.editFirstNameKana, 5);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.editZipCode1, 6);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.editZipCode2, 7);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.editAddress1, 8);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.editAddress2, 9);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.editAddress3, 10);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.editPhoneNumber, 11);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.editMobilePhoneNumber, 12);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.numberPlate, 13);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.editNumberPlate1, 14);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.editNumberPlate2, 15);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.editNumberPlate3, 16);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.editNumberPlate4, 17);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.editNumberPlate5, 18);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.btnUpdate, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentTelematicsUserUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 is the largest slot, 19 for btnUpdate, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentTelematicsUserUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, not in slot order, so each
        // argument picks its slot. The first argument, a Button, comes from slot 19 and the last,
        // a TextView, from slot 13. If sViewsWithIds is renumbered without changing these indexes,
        // a field gets the wrong view or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout tag on the root, which mapBindings read to find it. setRootTag then
        // links the root back to this binding, so a later lookup by view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0 and schedules executeBindings, so hasPendingBindings reports true until that
        // pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single flag defined for this binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use for writing, so a
        // flag set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields are kept, so the value passed in is dropped whatever its id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so nothing is observed here, and returning
        // false requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flags; no view receives a value, so views keep whatever the layout
        // or the calling code set.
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
