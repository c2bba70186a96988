/*
 * Copies a TelematicsNotificationMessageViewModel's date, title and message into three text views,
 * and shows or hides the unread marker from isRead. setViewModel and invalidateAll set dirty bits
 * and request a rebind; executeBindings then takes the bits under the lock, reads the model once
 * and updates four views. The icon text view is mapped by id and receives no value from the model.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public class ListItemTelematicsNotificationMessage2BindingImpl extends ListItemTelematicsNotificationMessage2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The icon view has an id but no binding expression, so it is looked up by id and placed in
     * slot 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * All bits start set, so the binding counts as pending before its first pass.
     */
    private long mDirtyFlags = -1L;

    public ListItemTelematicsNotificationMessage2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: 0 is the root RelativeLayout, 1 the unread marker, 2 the title, 3
        // the date, 4 the body and 5 the id-only icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemTelematicsNotificationMessage2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Only views that were found through binding tags have their tags cleared; the icon was
        // found by id.
        this.date.setTag(null);
        this.iconUnread.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msgBody.setTag(null);
        this.msgTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 asks for a full refresh; setViewModel sets 0x1, and both fall inside the
                // 0x3 mask tested in executeBindings.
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
        // Returns false for any id other than 21, telling the caller that the variable was not
        // taken; a wrong type fails at the cast.
        boolean variableSet = true;
        // 21 is the id of the viewModel variable
        if (21 == variableId) {
            setViewModel((jp.melrelix.mypage.ui.telematics.viewmodel.TelematicsNotificationMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.melrelix.mypage.ui.telematics.viewmodel.TelematicsNotificationMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as replaced before the property change is announced and a
            // rebind is scheduled.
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
            // Copying and clearing the bits inside one lock means a change made during this pass
            // sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDate = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelIsRead = false;
        int viewModelIsReadViewINVISIBLEViewVISIBLE = 0;
        jp.melrelix.mypage.ui.telematics.viewmodel.TelematicsNotificationMessageViewModel viewModel = mViewModel;
        java.lang.String viewModelMsg = null;

        // Either bit in 0x3 causes all four fields to be re-read, since each view depends only on
        // the model.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves null texts and isRead false, so the unread marker stays
                // visible.
                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.date;
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.isRead
                    viewModelIsRead = viewModel.isRead;
                    // read viewModel.msg
                    viewModelMsg = viewModel.msg;
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsRead) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read viewModel.isRead ? View.INVISIBLE : View.VISIBLE
                viewModelIsReadViewINVISIBLEViewVISIBLE = ((viewModelIsRead) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelDate);
            // INVISIBLE keeps the marker's space in the layout, so read and unread rows line up;
            // for example, isRead true hides the marker without shifting the title.
            this.iconUnread.setVisibility(viewModelIsReadViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgBody, viewModelMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgTitle, viewModelTitle);
        }
    }
}
