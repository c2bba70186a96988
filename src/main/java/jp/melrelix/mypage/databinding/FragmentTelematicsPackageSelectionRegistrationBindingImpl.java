/*
 * Concrete binding for the package-selection registration layout. A static table assigns each view
 * ID a slot, mapBindings fills a 17-slot array from the inflated tree, and the private constructor
 * passes the slots to the base class in its parameter order. The layout has no variables or
 * expressions, so the dirty-flag methods only record whether a binding pass is pending, and
 * executeBindings clears that state.
 */
package jp.melrelix.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public class FragmentTelematicsPackageSelectionRegistrationBindingImpl extends FragmentTelematicsPackageSelectionRegistrationBinding {

    /**
     * Stays null because no included layouts are present.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to array slots 1 to 16. Slot 0 belongs to the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number must match the index read below. For example, R.id.btn_goto_next maps to 16,
        // which becomes the btnGotoNext Button.
        sViewsWithIds.put(R.id.main_layout, 1);
        sViewsWithIds.put(R.id.progressbar, 2);
        sViewsWithIds.put(R.id.title_label, 3);
        sViewsWithIds.put(R.id.textMessage1, 4);
        sViewsWithIds.put(R.id.packageRecycleView, 5);
        sViewsWithIds.put(R.id.packageLayoutView2, 6);
        sViewsWithIds.put(R.id.packageRecycleView2, 7);
        sViewsWithIds.put(R.id.textMessage2, 8);
        sViewsWithIds.put(R.id.textMessage3, 9);
        sViewsWithIds.put(R.id.textMessageline1_left, 10);
        sViewsWithIds.put(R.id.textMessageline1_right, 11);
        sViewsWithIds.put(R.id.textMessageline2_left, 12);
        sViewsWithIds.put(R.id.textMessageline2_right, 13);
        sViewsWithIds.put(R.id.textMessageline3_left, 14);
        sViewsWithIds.put(R.id.textMessageline3_right, 15);
        sViewsWithIds.put(R.id.btn_goto_next, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Constructor used by the library after inflation.
     */
    public FragmentTelematicsPackageSelectionRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 17 as the array size: 16 views with IDs plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Reorders the slots to the base constructor's parameter order. The title label comes last but
     * reads slot 3.
     */
    private FragmentTelematicsPackageSelectionRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root ScrollView, which is kept privately.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag, and setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which only resets the dirty state.
        invalidateAll();
    }

    /**
     * Sets the dirty bit under the lock shared with executeBindings, then requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true until executeBindings has reset the flags to zero.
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
     * Returns true for any variable ID and stores nothing, since the layout has no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Never requests a rebind, because no observable fields exist.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions, a binding pass only clears the dirty flags.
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
