/*
 * Concrete binding for the unsubscribe-item row: it finds the root and nine id-tagged views once
 * and hands them to the superclass fields. The constructor maps the views into a ten-slot array,
 * clears the root tag, registers itself on the root and marks itself dirty. The rebind that
 * follows runs executeBindings, which only clears mDirtyFlags, because the layout binds no
 * expressions or variables.
 */
package jp.melrelix.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public class ListItemTelematicsUnsubscribeItemBindingImpl extends ListItemTelematicsUnsubscribeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine ids take slots 1 to 9 in the order put here; slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearInsideCardView, 1);
        sViewsWithIds.put(R.id.optionListItem, 2);
        sViewsWithIds.put(R.id.packageListText, 3);
        sViewsWithIds.put(R.id.packageListText2, 4);
        sViewsWithIds.put(R.id.vehicleListItemNumber, 5);
        sViewsWithIds.put(R.id.packageListItemHeaderRight, 6);
        sViewsWithIds.put(R.id.arrow, 7);
        sViewsWithIds.put(R.id.expandableView, 8);
        sViewsWithIds.put(R.id.contentList, 9);
    }

    public ListItemTelematicsUnsubscribeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root plus nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemTelematicsUnsubscribeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots into the superclass's alphabetical parameters; for example,
        // arrow is slot 7, contentList slot 9 and expandableView slot 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ListView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag the library read while mapping the root.
        this.cardviewExpandable.setTag(null);
        // Stores this binding on the root so a later bind call on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty bit this layout uses and stands for a full rebind.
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
            // The layout declares no variables, so any id is reported as set and nothing is
            // stored.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind.
        return false;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1 at once.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
