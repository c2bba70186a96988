/*
 * Fills the inspection-selection card from three values: the name goes into one text view, and the
 * two flags set the visibility of two others. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the bits under the
 * lock and rewrites only the views whose own bit, or the invalidate-all bit 0x8, is set. The
 * constructor calls invalidateAll, so every view starts marked for binding.
 */
package jp.melrelix.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public class ListItemReserveInspectionSelectBindingImpl extends ListItemReserveInspectionSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // card_item goes to slot 1 and last_inspection to slot 4 by id; slots 0, 2, 3 and 5 are
        // found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_item, 1);
        sViewsWithIds.put(R.id.last_inspection, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemReserveInspectionSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemReserveInspectionSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each binding tag marks the view as mapped; setRootTag then lets this binding be
        // looked up from the root view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Only 0x8 is set, and every mask in executeBindings includes it, so the next pass rewrites
     * all three views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Id 7 goes to the name, and ids 11 and 20 go to the flags, which need a non-null Boolean
     * because the value is unboxed. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setInspectionName((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setIsRecommend((boolean) variable);
        }
        else if (20 == variableId) {
            setShowReserveComplete((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInspectionName(@Nullable java.lang.String InspectionName) {
        this.mInspectionName = InspectionName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setIsRecommend(boolean IsRecommend) {
        this.mIsRecommend = IsRecommend;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public void setShowReserveComplete(boolean ShowReserveComplete) {
        this.mShowReserveComplete = ShowReserveComplete;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so new values only arrive through the setters.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are taken and zeroed under the lock, a setter that runs after this
        // point keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inspectionName = mInspectionName;
        boolean isRecommend = mIsRecommend;
        boolean showReserveComplete = mShowReserveComplete;
        // Each mask pairs one value bit with 0x8: 0xa for isRecommend, 0x9 for the name and 0xc
        // for showReserveComplete. After setIsRecommend(true) alone the snapshot is 0x2, so only
        // this block runs and the badge view becomes VISIBLE while the other two views are left
        // untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            // read isRecommend ? View.VISIBLE : View.GONE
            this.mboundView2.setVisibility(isRecommend ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, inspectionName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // read showReserveComplete ? View.VISIBLE : View.GONE
            this.mboundView5.setVisibility(showReserveComplete ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inspectionName
        flag 1 (0x2L): isRecommend
        flag 2 (0x4L): showReserveComplete
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
