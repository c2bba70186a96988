/*
 * Fills the notification message detail layout from a TelematicsNotificationMessageViewModel.
 * setViewModel stores the model, sets dirty flag 0x1 and asks for a rebind, while invalidateAll
 * sets flag 0x2. executeBindings takes and clears the flags under a lock; if either flag was set,
 * it copies the model's msg into the title view and its detailDate into the date view. The body
 * view is mapped but never written here.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of fragment_telematics_notification_message_detail.xml.
 */
public class FragmentTelematicsNotificationMessageDetailBindingImpl extends FragmentTelematicsNotificationMessageDetailBinding {

    /**
     * Null because no include tag needs a nested binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the body needs an id lookup. The title and date, at slots 1 and 2, take part in
        // binding and are found by tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.melrelix.mypage.R.id.msgBody, 3);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * 4 slots: the root at 0, the title at 1, the date at 2 and the body at 3.
     */
    public FragmentTelematicsNotificationMessageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTelematicsNotificationMessageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes body, date, title in that order, so the slots are passed as
        // 3, 2, 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that located the two bound views during mapping.
        this.msgTitle.setTag(null);
        this.msgDate.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // Sets flag 0x2, so the first pass copies the current model's values into the views, or
        // nulls when no model is set.
        invalidateAll();
    }

    /**
     * This assigns rather than ORs, so a pending 0x1 is dropped; that does no harm, because the
     * 0x3 mask in executeBindings treats both flags alike.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while either flag bit is set.
     */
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
     * Only id 21 is routed to setViewModel; other ids return false, which tells the caller the
     * variable does not belong to this layout. A value that is not a
     * TelematicsNotificationMessageViewModel throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((jp.melrelix.mypage.ui.telematics.viewmodel.TelematicsNotificationMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * For example, right after construction the flags hold 0x2; this ORs in 0x1 to give 0x3, and
     * the next rebind reads msg and detailDate.
     */
    public void setViewModel(@Nullable jp.melrelix.mypage.ui.telematics.viewmodel.TelematicsNotificationMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 21 that the model changed, before the rebind is queued.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Changes inside the model are not observed, so edits to msg or detailDate show only after
     * setViewModel or invalidateAll is called.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setViewModel that arrives during a
        // pass marks the flags again and triggers another pass, so the new model is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMsg = null;
        java.lang.String viewModelDetailDate = null;
        jp.melrelix.mypage.ui.telematics.viewmodel.TelematicsNotificationMessageViewModel viewModel = mViewModel;

        // Any set bit in 0x3 means the model or everything changed; both outputs depend on the
        // same model, so one test covers them.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model both strings stay null, and null is then passed to the text
                // adapter for both views.
                if (viewModel != null) {
                    // read viewModel.msg
                    viewModelMsg = viewModel.msg;
                    // read viewModel.detailDate
                    viewModelDetailDate = viewModel.detailDate;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgTitle, viewModelMsg);
            // msgBody is left alone; only the title and date are driven from the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgDate, viewModelDetailDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
