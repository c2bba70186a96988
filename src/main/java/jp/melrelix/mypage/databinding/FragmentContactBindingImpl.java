/*
 * Concrete binding for fragment_contact. It walks the inflated tree once, finds the ScrollView
 * root and seven views that have ids, and passes them to the parent in the parent's field order,
 * which differs from their slot order. One dirty-flag word, guarded by synchronized(this), is
 * shared by invalidateAll, hasPendingBindings and executeBindings. A rebind only clears that word,
 * since no view is written.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.melrelix.mypage.R;

/**
 * Instantiated by ViewDataBinding when the parent's inflate or bind methods pass the
 * fragment_contact layout id.
 */
public class FragmentContactBindingImpl extends FragmentContactBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root, so the seven ids take slots 1 through 7 in the order
        // listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.section_shop, 1);
        sViewsWithIds.put(R.id.list_my_shops, 2);
        sViewsWithIds.put(R.id.hot_line_frame, 3);
        sViewsWithIds.put(R.id.cell_hot_line_emergency_subaru_insurance, 4);
        sViewsWithIds.put(R.id.cell_hot_line_emergency_non_subaru_insurance, 5);
        sViewsWithIds.put(R.id.cell_hot_line_information, 6);
        sViewsWithIds.put(R.id.cell_call_center, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 8: the ScrollView root plus seven mapped views. A view whose id is
        // absent leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in reverse of the table where needed. For example,
        // R.id.cell_call_center maps to 7, so bindings[7] becomes cellCallCenter, and
        // R.id.list_my_shops maps to 2 and is cast to ListView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ListView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The ScrollView root comes from slot 0. Its tag is cleared, and the binding is then
        // stored on the root so it can be retrieved from the view.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the word to bit 0x1, dropping the all-ones initial value, and requests a
                // rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, which holds from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is reported as set, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so no field change ever leads to a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags as one locked step stops a parallel invalidateAll from
        // being overwritten.
        synchronized(this) {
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
