/*
 * Finds the layout's views once and hands them to the abstract parent's fields. A static table
 * gives each view id a slot in the array that mapBindings fills by walking the root view. The
 * private constructor casts those slots into the parent constructor, tags the root with this
 * binding and marks it dirty. The layout has no variables or expressions, so the invalidateAll,
 * requestRebind, executeBindings cycle only sets and clears one flag.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of fragment_telematics_wifi_contract_status_confirmation.xml.
 */
public class FragmentTelematicsWifiContractStatusConfirmationBindingImpl extends FragmentTelematicsWifiContractStatusConfirmationBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to its slot in the bindings array; slot 0 is kept for the root, so the 16 ids
     * fill slots 1 to 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.melrelix.mypage.R.id.wholeLayout, 1);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.serviceName, 2);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.featureLayout, 3);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.featureName, 4);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.featureLink, 5);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.featureLayoutLine, 6);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.planName, 7);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.dateLayout, 8);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.planEndDate, 9);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.priceLayout, 10);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.servicePrice, 11);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.serviceAnnouncement, 12);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.message3, 13);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.precautionsMessage, 14);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.btnSubaru, 15);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.belowMessage, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentTelematicsWifiContractStatusConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root ScrollView at 0 plus the 16 id slots from the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTelematicsWifiContractStatusConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, so belowMessage comes first and is slot
        // 16. A view whose type in the layout differs from its cast throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The root has no entry in the id table and is always found at slot 0.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Resets the root's plain tag to null once mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that view returns
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag; the mapping below labels it null, meaning invalidate-all.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still queued. The lock pairs with the writes in
            // invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags. No view gets a value from an expression, so all content comes
            // from code working through the parent's public fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
