/*
 * Copies a TopTelematicsNotificationViewModel's serviceName, date and imageName into a row's name
 * text, date text and icon. setViewModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. Later, executeBindings takes and clears those bits under the object lock, reads the
 * model's fields once and writes all three views. A null model produces null strings and an image
 * value of 0, which are passed on unchanged.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemTelematicsNotificationBindingImpl extends ListItemTelematicsNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view here carries a binding tag, so none needs to be found by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * All bits start set so the binding counts as pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public ListItemTelematicsNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: 0 is the container, 1 the icon, 2 the name text and 3 the date
        // text, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemTelematicsNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags that mapping used to find these views leaves them free for other uses
        // such as view holders.
        this.alertListDate.setTag(null);
        this.alertListIcon.setTag(null);
        this.alertListItem.setTag(null);
        this.alertListName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full refresh; setViewModel uses bit 0x1, and executeBindings
                // tests both through the mask 0x3.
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
        // 21 is the id of the viewModel variable
        if (21 == variableId) {
            setViewModel((jp.melrelix.mypage.ui.top.viewmodel.TopTelematicsNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.melrelix.mypage.ui.top.viewmodel.TopTelematicsNotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records the model change. notifyPropertyChanged(21) informs property
            // listeners, and requestRebind schedules executeBindings rather than updating the
            // views immediately.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared inside one lock, so a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelServiceName = null;
        int viewModelImageName = 0;
        jp.melrelix.mypage.ui.top.viewmodel.TopTelematicsNotificationViewModel viewModel = mViewModel;
        java.lang.String viewModelDate = null;

        // Any bit in 0x3 means either the model was replaced or a full refresh was asked for; both
        // cases re-read all three fields.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model the defaults stay: null name and date, and image value 0.
                if (viewModel != null) {
                    // read viewModel.serviceName
                    viewModelServiceName = viewModel.serviceName;
                    // read viewModel.date
                    viewModelDate = viewModel.date;
                    // read viewModel.imageName
                    viewModelImageName = viewModel.imageName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alertListDate, viewModelDate);
            // The icon is set through a static helper on TopTelematicsInusePageFragment, which
            // receives the model's imageName as an int.
            jp.melrelix.mypage.ui.top.TopTelematicsInusePageFragment.setImageResource(this.alertListIcon, viewModelImageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alertListName, viewModelServiceName);
        }
    }
}
