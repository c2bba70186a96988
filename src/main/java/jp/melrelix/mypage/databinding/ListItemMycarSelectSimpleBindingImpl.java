/*
 * Fills the simple car card by putting the model name and the plate string into two TextViews
 * inside a FrameLayout root that also holds the card. Each setter records its own dirty bit and
 * requests a rebind. executeBindings snapshots and clears the bits under the lock, then rewrites
 * only the text whose own bit or the whole-layout bit is set. The constructor ends with
 * invalidateAll, so the first pass writes both texts.
 */
package jp.melrelix.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public class ListItemMycarSelectSimpleBindingImpl extends ListItemMycarSelectSimpleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The card has an id but no binding expression, so it is registered here at index 1 and
        // lands in bindings[1] for the base-class field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_item, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemMycarSelectSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the card, 2 the model name text and 3 the plate text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemMycarSelectSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout bit and is part of both masks, 0x5 and 0x6, so the next
                // pass writes both texts.
                mDirtyFlags = 0x4L;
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
        // Two ids are accepted, one per string; any other id returns false.
        if (3 == variableId) {
            setCarModelName((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setCarNumberPlateFleetNumber((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCarModelName(@Nullable java.lang.String CarModelName) {
        this.mCarModelName = CarModelName;
        synchronized(this) {
            // Bit 0x1 marks only the model name, so this change does not rewrite the plate text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setCarNumberPlateFleetNumber(@Nullable java.lang.String CarNumberPlateFleetNumber) {
        this.mCarNumberPlateFleetNumber = CarNumberPlateFleetNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step means a racing setter either lands
            // before the copy or sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String carModelName = mCarModelName;
        java.lang.String carNumberPlateFleetNumber = mCarNumberPlateFleetNumber;
        // For example, after only setCarNumberPlateFleetNumber the flags are 0x2. Since 0x2 & 0x5
        // is zero the name is skipped, and since 0x2 & 0x6 is non-zero the plate is written.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, carModelName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, carNumberPlateFleetNumber);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carModelName
        flag 1 (0x2L): carNumberPlateFleetNumber
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
