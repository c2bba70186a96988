/*
 * Maps the package service row's views into the base class fields and keeps a dirty mask that
 * setViewModel and invalidateAll raise and executeBindings clears. The constructor maps views,
 * tags the root and then invalidates, in that order, so a rebind is already scheduled once the
 * object exists. Binding writes nothing into the views; it only records that the view model
 * changed.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of list_item_telematics_package_service.xml.
 */
public class ListItemTelematicsPackageServiceBindingImpl extends ListItemTelematicsPackageServiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root
        // LinearLayout, so mapBindings is asked for 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.melrelix.mypage.R.id.packageIntroUrlFunctionName, 1);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.packageIntroUrl, 2);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.sendPoiMessage, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemTelematicsPackageServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemTelematicsPackageServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id table: packageIntroUrl is slot 2 and packageIntroUrlFunctionName
        // slot 1, which is why the order is crossed against the parameter list.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that mapping used to find the root; setRootTag then stores this
        // binding under a keyed tag on the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings stays true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with bit 1 alone instead of OR-ing it in.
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
        // Only variable id 21 is accepted; any other id returns false and changes nothing.
        if (21 == variableId) {
            setViewModel((jp.melrelix.mypage.api.model.TelematicsPackageService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.melrelix.mypage.api.model.TelematicsPackageService ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0; every read and write of the mask happens under this object's lock.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the new value before the rebind is requested.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole batch, so hasPendingBindings turns false after each
            // run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
