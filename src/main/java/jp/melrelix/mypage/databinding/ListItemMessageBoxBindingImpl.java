/*
 * Binds one message box row: the date, the shop name and a subject TextView are filled from a
 * MessageViewModel, while the arrow ImageView is held without being bound. setViewModel stores the
 * model, raises flag 0x1, notifies property 21 and schedules a rebind. executeBindings later takes
 * and clears the flag word under the lock, reads subject, createdAt, isRead and shopName, and
 * writes them to the views. isRead also chooses the date colour and the value passed to
 * textStyleBold for the subject.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public class ListItemMessageBoxBindingImpl extends ListItemMessageBoxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the arrow needs an ID lookup, in slot 4. Slots 1 to 3 hold the views that carry
        // binding expressions and are found by their layout tags, and slot 0 is the root, which
        // gives five slots.
        sViewsWithIds.put(R.id.arrow, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ListItemMessageBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemMessageBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.date.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.shopName.setTag(null);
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
        if (21 == variableId) {
            setViewModel((jp.melrelix.mypage.ui.message.viewmodel.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the model raises flag 0x1 and requests a rebind, so a new model reaches the views at
     * the next scheduled pass without waiting for invalidateAll.
     */
    public void setViewModel(@Nullable jp.melrelix.mypage.ui.message.viewmodel.MessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // Copies and zeroes the flags in one locked step. A setter that runs during binding then
        // raises a fresh flag and triggers another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.melrelix.mypage.ui.message.viewmodel.MessageViewModel viewModel = mViewModel;
        java.lang.String viewModelSubject = null;
        java.lang.String shopNameViewModelShopName = null;
        boolean viewModelIsRead = false;
        boolean notViewModelIsRead = false;
        int dateTextColor = 0;
        java.lang.String viewModelCreatedAt = null;

        // A model change (0x1) or a full invalidation (0x2) refreshes every view. With a null
        // model the strings stay null and isRead stays false, so the row is drawn with the unread
        // styling.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subject
                    viewModelSubject = viewModel.subject;
                    // read viewModel.createdAt
                    viewModelCreatedAt = viewModel.createdAt;
                    // read viewModel.isRead
                    viewModelIsRead = viewModel.isRead;
                    // read viewModel.shopName
                    shopNameViewModelShopName = viewModel.shopName;
                }


                // The 0x8 and 0x4 bits record which branch of isRead was taken. They live only in
                // the local copy, and no later test reads them.
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsRead) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // read !viewModel.isRead
                    notViewModelIsRead = !viewModelIsRead;

                    // read viewModel.isRead? @color/text_color_grey : @color/tint_blue
                    dateTextColor = getColorFromResource(date, viewModelIsRead ? R.color.text_color_grey : R.color.tint_blue);
        }
        // For example, isRead false gives the date tint_blue and calls textStyleBold(subject view,
        // true), while isRead true gives text_color_grey and false.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelCreatedAt);
            this.date.setTextColor(dateTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSubject);
            jp.melrelix.mypage.ui.message.viewmodel.MessageViewModel.textStyleBold(this.mboundView3, notViewModelIsRead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, shopNameViewModelShopName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): viewModel.isRead is false
        flag 3 (0x8L): viewModel.isRead is true
    flag mapping end*/
}
