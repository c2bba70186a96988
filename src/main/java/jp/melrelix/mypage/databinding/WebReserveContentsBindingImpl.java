/*
 * Implements the reservation row binding. A static table maps each web_reserve_contents view that
 * has an id to a slot, mapBindings fills an 11-slot array from the root, and the private
 * constructor casts those slots into the fields of WebReserveContentsBinding. No variables or
 * observed fields exist, so the single dirty bit only marks that one binding pass is owed.
 * executeBindings clears that bit without changing any view.
 */
package jp.melrelix.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public class WebReserveContentsBindingImpl extends WebReserveContentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_contents_fill, 1);
        sViewsWithIds.put(R.id.iv_reserve_type, 2);
        sViewsWithIds.put(R.id.tv_reserve_type, 3);
        sViewsWithIds.put(R.id.tv_reserve_type_other_sub_title, 4);
        sViewsWithIds.put(R.id.tv_scheduled_date_lbl, 5);
        sViewsWithIds.put(R.id.tv_scheduled_date, 6);
        sViewsWithIds.put(R.id.tv_scheduled_time, 7);
        sViewsWithIds.put(R.id.tv_scheduled_msg1, 8);
        sViewsWithIds.put(R.id.ll_scheduled_msg2, 9);
        // Slot 0 is the root, which has no entry here. Changing any number here means changing the
        // matching cast in the private constructor.
        sViewsWithIds.put(R.id.tv_scheduled_msg2, 10);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public WebReserveContentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WebReserveContentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass constructor's parameter order, not slot order. For example,
        // tvScheduledTime, the last parameter, reads slot 7, and tvScheduledMsg1 reads slot 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        this.llContentsBorer.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single flag 0x1, then asks for a
                // rebind. The constructor calls this, so a new binding reports pending bindings
                // until executeBindings runs.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (the count is 0), so no change notification can mark the
        // binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is written.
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
