/*
 * Concrete binding for the package-selection confirmation layout. The static table maps view IDs
 * to slots in an array. The public constructor fills that array from the inflated tree through
 * mapBindings, and the private constructor passes each slot to the base class. The layout has no
 * variables or expressions, so the dirty-flag methods only track whether a rebind is pending, and
 * executeBindings just clears that state.
 */
package jp.melrelix.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public class FragmentTelematicsPackageSelectionConfirmationBindingImpl extends FragmentTelematicsPackageSelectionConfirmationBinding {

    /**
     * Stays null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its index in the bindings array. Index 0 is left for the root view,
     * which the mapping looks up without an ID.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers here must match the bindings[] indexes read in the private constructor. For
        // example, R.id.arrow maps to 8, and bindings[8] is passed as the arrow ImageView.
        sViewsWithIds.put(R.id.main_layout, 1);
        sViewsWithIds.put(R.id.packageRecycleView, 2);
        sViewsWithIds.put(R.id.packageListText4, 3);
        sViewsWithIds.put(R.id.priceLabel, 4);
        sViewsWithIds.put(R.id.totalAmount, 5);
        sViewsWithIds.put(R.id.linear_option_layout, 6);
        sViewsWithIds.put(R.id.text_option_link, 7);
        sViewsWithIds.put(R.id.arrow, 8);
        sViewsWithIds.put(R.id.linear_option_layout2, 9);
        sViewsWithIds.put(R.id.text_option_content, 10);
        sViewsWithIds.put(R.id.text_option_content_below, 11);
        sViewsWithIds.put(R.id.no_payment_announce_label, 12);
        sViewsWithIds.put(R.id.text_no_payment, 13);
        sViewsWithIds.put(R.id.payment_announce_label, 14);
        sViewsWithIds.put(R.id.btn_go_payment, 15);
        sViewsWithIds.put(R.id.btn_card_regist, 16);
        sViewsWithIds.put(R.id.btn_confirmation, 17);
        sViewsWithIds.put(R.id.btn_return, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Entry point used by the library once the layout has been inflated.
     */
    public FragmentTelematicsPackageSelectionConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 19 as the array size: 18 views with IDs in slots 1 to 18, plus the root at slot
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base constructor expects, in that constructor's parameter
     * order rather than in slot order.
     */
    private FragmentTelematicsPackageSelectionConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0 because this layout observes no fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.Button) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root of the layout, a ScrollView, which has no public field.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that was on the root view during inflation. setRootTag then stores this
        // binding in its place.
        this.mboundView0.setTag(null);
        // Lets the library find this binding again from the root view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and asks for a rebind. The lock guards mDirtyFlags, which
     * executeBindings clears under the same lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings run, and again after each
     * invalidateAll.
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
     * Accepts every variable ID and stores nothing, because the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no observable fields, no change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has no expressions to apply, so it only resets the dirty flags to zero, which makes
     * hasPendingBindings return false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
