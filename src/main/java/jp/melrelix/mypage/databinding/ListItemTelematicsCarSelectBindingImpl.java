/*
 * Concrete binding for one car-selection row: it locates the row's views once, then writes the
 * model and second strings of the current CarSelectViewModel into carModel and carSecond. Changes
 * are recorded as bits in mDirtyFlags under the object's lock, and requestRebind defers the text
 * update to executeBindings, which consumes those bits. The view model's fields are read once per
 * rebind and are not observed, so changing them in place does not refresh the row until
 * setViewModel or invalidateAll is called again.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of list_item_telematics_car_select.xml.
 */
public class ListItemTelematicsCarSelectBindingImpl extends ListItemTelematicsCarSelectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array: layoutRel goes to slot 1 and rButton_car
        // to slot 2. Slot 0 is the root, and slots 3 and 4 hold the two TextViews, which are found
        // by their binding tags rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.melrelix.mypage.R.id.layoutRel, 1);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.rButton_car, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ListItemTelematicsCarSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, layoutRel, rButton_car, carModel and carSecond.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemTelematicsCarSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views; the root's tag is
        // cleared just below.
        this.carModel.setTag(null);
        this.carSecond.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Schedules the first bind, so both texts are written even if no view model is ever set;
        // in that case both are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 0x2 alone means rebind everything, and
                // executeBindings tests both bits with the same mask, so any earlier bit is
                // covered by it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the id that setViewModel also announces; any other id returns false, so the
        // caller can tell the variable is not part of this layout. A value of another type fails
        // the cast with ClassCastException.
        if (21 == variableId) {
            setViewModel((jp.melrelix.mypage.ui.telematics.viewmodel.CarSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.melrelix.mypage.ui.telematics.viewmodel.CarSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The model is assigned before the bit is set, so executeBindings reads the new one;
            // OR keeps an invalidate bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that the view model property has changed.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setViewModel call made during the update
            // leaves its bits set for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModel = null;
        java.lang.String viewModelSecond = null;
        jp.melrelix.mypage.ui.telematics.viewmodel.CarSelectViewModel viewModel = mViewModel;

        // The mask 0x3 covers both the view-model bit and the invalidate bit; for example, flags
        // of 0x2 after invalidateAll and 0x1 after setViewModel both lead to a text update.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model both strings stay null and are passed to the TextViews as
                // null.
                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.model;
                    // read viewModel.second
                    viewModelSecond = viewModel.second;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carModel, viewModelModel);
            // carSecond gets viewModel.second, or null under a null model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carSecond, viewModelSecond);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
