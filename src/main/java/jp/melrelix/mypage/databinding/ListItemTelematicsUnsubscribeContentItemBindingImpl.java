/*
 * Concrete binding for the content-item row: it finds four views once, stores them in the
 * superclass fields and keeps the view model passed to it. The constructor maps the views, clears
 * the root tag, registers itself on the root and calls invalidateAll, whose rebind runs
 * executeBindings, which only clears the dirty flags. Setting the view model, directly or through
 * setVariable, stores the reference without writing any view.
 */
package jp.melrelix.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public class ListItemTelematicsUnsubscribeContentItemBindingImpl extends ListItemTelematicsUnsubscribeContentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so the three id-mapped views take slots 1 to 3.
        sViewsWithIds.put(R.id.linearInsideCardView, 1);
        sViewsWithIds.put(R.id.contentNm, 2);
        sViewsWithIds.put(R.id.contentUrl, 3);
    }

    public ListItemTelematicsUnsubscribeContentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemTelematicsUnsubscribeContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots into the superclass's alphabetical parameters; for example,
        // contentUrl is slot 3 because its id was put at 3 above.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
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
                // Bit 0x2 marks a full rebind; setViewModel sets no dirty bit, so only this call
                // schedules a pass.
                mDirtyFlags = 0x2L;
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
        // 21 is the generated id of the viewModel variable
        if (21 == variableId) {
            // A null variable passes the cast and clears the stored view model, while an object of
            // another type throws ClassCastException.
            setViewModel((jp.melrelix.mypage.ui.telematics.viewmodel.PackageContentItemViewModel) variable);
        }
        else {
            // Returning false for unknown ids tells the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.melrelix.mypage.ui.telematics.viewmodel.PackageContentItemViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so the views
        // stay as they are.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; the view model is not read.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind.
        return false;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 at once.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
