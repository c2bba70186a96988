/*
 * Copies one AlertAndServiceUsageViewModel into a row: the icon resource, the service name, the
 * detail text with its visibility, and the event date. setViewModel records the model and sets
 * dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings updates the views whenever
 * either bit is set, reading the model's public fields once per pass. Changes to fields inside the
 * model are not observed, so a changed model must be set again or invalidated before it shows.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of list_item_telematics_alert_and_service_usage.xml.
 */
public class ListItemTelematicsAlertAndServiceUsageBindingImpl extends ListItemTelematicsAlertAndServiceUsageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup: all five views, root included, are reached through binding
        // tags into slots 0 to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemTelematicsAlertAndServiceUsageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemTelematicsAlertAndServiceUsageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each binding tag after mapping marks the view as taken; the root is then tagged
        // with this binding.
        this.serviceIcon.setTag(null);
        this.serviceName.setTag(null);
        this.serviceNameDetail.setTag(null);
        this.eventDate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 21 is recognized, and its value must be an AlertAndServiceUsageViewModel or
        // null. Any other id returns false and leaves the binding untouched.
        if (21 == variableId) {
            setViewModel((jp.melrelix.mypage.ui.telematics.viewmodel.AlertAndServiceUsageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.melrelix.mypage.ui.telematics.viewmodel.AlertAndServiceUsageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Returns false for every field because the binding registered no observables when it passed 0
     * as localFieldCount.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when viewModel is null: icon 0, null texts and a hidden
        // detail.
        int viewModelServiceIcon = 0;
        java.lang.String viewModelServiceName = null;
        java.lang.String viewModelServiceNameDetail = null;
        boolean viewModelServiceNameDetailNull = false;
        java.lang.String viewModelEventDate = null;
        jp.melrelix.mypage.ui.telematics.viewmodel.AlertAndServiceUsageViewModel viewModel = mViewModel;

        // 0x3 combines the viewModel bit with the invalidate-all bit, so either a new model or
        // invalidateAll refreshes every view together. There is no per-view mask because all
        // values come from the one model.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.serviceIcon
                    viewModelServiceIcon = viewModel.serviceIcon;
                    // read viewModel.serviceName
                    viewModelServiceName = viewModel.serviceName;
                    // read viewModel.serviceNameDetail
                    viewModelServiceNameDetail = viewModel.serviceNameDetail;
                    // read viewModel.serviceNameDetail != null
                    viewModelServiceNameDetailNull = viewModel.serviceNameDetail != null;
                    // read viewModel.eventDate
                    viewModelEventDate = viewModel.eventDate;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.serviceIcon.setImageResource(viewModelServiceIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceName, viewModelServiceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceNameDetail, viewModelServiceNameDetail);
            // The detail is shown only when serviceNameDetail is non-null, and an empty string
            // still counts as present. For example, a model whose detail is null gets GONE, while
            // one whose detail is "" gets VISIBLE with blank text.
            this.serviceNameDetail.setVisibility(viewModelServiceNameDetailNull ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventDate, viewModelEventDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
