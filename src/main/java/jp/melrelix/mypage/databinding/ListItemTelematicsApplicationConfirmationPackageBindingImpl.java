/*
 * Maps the package confirmation item into a twelve-slot view array. Slot 0 is the root
 * LinearLayout, reached through its binding tag, and slots 1 to 11 are views found by id. The
 * constructor hands those slots to the parent in its field order, then marks the root as bound.
 * With no variables, binding passes only clear the dirty flag.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of list_item_telematics_application_confirmation_package.xml.
 */
public class ListItemTelematicsApplicationConfirmationPackageBindingImpl extends ListItemTelematicsApplicationConfirmationPackageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow this registration order, from usageConfirmationListItemFullLayout at
        // 1 to billingAmount at 11, and the parent constructor call below relies on them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.melrelix.mypage.R.id.usageConfirmationListItemFullLayout, 1);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.packageTitle, 2);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.packageName, 3);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.layoutContractPeriod, 4);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.layoutContractPeriod2, 5);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.contractPeriod, 6);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.freePeriodAmount, 7);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.freePeriod, 8);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.layoutAmount, 9);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.monthLabel, 10);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.billingAmount, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemTelematicsApplicationConfirmationPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemTelematicsApplicationConfirmationPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots into the parent's parameter order. For example, contractPeriod is
        // registered as slot 6, so bindings[6] is the second argument and becomes the
        // contractPeriod field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so from here hasPendingBindings stays true until
                // executeBindings zeroes it.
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
        // Reports any id as set while storing nothing, since there are no variables to hold.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag; no view is written because no value is bound.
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
