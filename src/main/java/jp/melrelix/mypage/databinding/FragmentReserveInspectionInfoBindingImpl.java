/*
 * Implements the inspection info binding with one dirty bit for the view model (0x1) and a
 * full-refresh bit (0x2). On a pass where either bit is set, it reads title, description,
 * descriptionSupplement and avalableWebReserve from the model, then writes three texts, the
 * visibility of btnAction and the bottom padding of contents. When avalableWebReserve is true the
 * button is VISIBLE and contents gets the scrollable_contents_frame_bottom_margin dimension as
 * bottom padding; otherwise the button is INVISIBLE and the padding is 0. The model's fields are
 * read only on passes triggered by setViewModel or invalidateAll, so changing them later does not
 * refresh the views by itself.
 */
package jp.melrelix.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public class FragmentReserveInspectionInfoBindingImpl extends FragmentReserveInspectionInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only scroll_view and image are found by id, at slots 6 and 7; slots 0 to 5 hold the root
        // and the views carrying bound expressions, giving 8 slots in all.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.image, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentReserveInspectionInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentReserveInspectionInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes must agree with the map and with the view tags: btnAction is slot 5,
        // contents 1, image 7, scrollView 6 and tvInspectionContent 3.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags on every view located by tag, after it has been mapped.
        this.btnAction.setTag(null);
        this.contents.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvInspectionContent.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes all the views even if no model is
        // ever set.
        invalidateAll();
    }

    /**
     * Bit 0x2 is included in the 0x3 mask used by executeBindings, so this forces a full rewrite.
     */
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

    /**
     * Only id 21, the same id setViewModel notifies, is accepted; any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((jp.melrelix.mypage.ui.reserve.viewmodel.InspectionInfoTimelineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Store the model, OR in bit 0x1, notify property 21, then request a rebind, in that order.
     */
    @Override
    public void setViewModel(@Nullable jp.melrelix.mypage.ui.reserve.viewmodel.InspectionInfoTimelineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so changes inside the model never trigger a pass here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them inside the lock; the view model is then read
     * outside the lock.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.melrelix.mypage.ui.reserve.viewmodel.InspectionInfoTimelineViewModel viewModel = mViewModel;
        java.lang.String viewModelDescriptionSupplement = null;
        int viewModelAvalableWebReserveViewInvisibleViewVisible = 0;
        java.lang.String viewModelTitle = null;
        float contentsAndroidDimenScrollableContentsFrameBottomMarginFloat0 = 0;
        boolean viewModelAvalableWebReserve = false;
        java.lang.String viewModelDescription = null;

        // With a null model every local keeps its default: null texts, false for
        // avalableWebReserve, and so INVISIBLE and 0f below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.descriptionSupplement
                    viewModelDescriptionSupplement = viewModel.descriptionSupplement;
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.description
                    viewModelDescription = viewModel.description;
                    // read viewModel.avalableWebReserve
                    viewModelAvalableWebReserve = viewModel.avalableWebReserve;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelAvalableWebReserve) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read viewModel.avalableWebReserve ? View.VISIBLE : View.INVISIBLE
                viewModelAvalableWebReserveViewInvisibleViewVisible = ((viewModelAvalableWebReserve) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelAvalableWebReserve) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.avalableWebReserve ? contents.getResources().getDimension(R.dimen.scrollable_contents_frame_bottom_margin) : 0f
                contentsAndroidDimenScrollableContentsFrameBottomMarginFloat0 = ((viewModelAvalableWebReserve) ? (contents.getResources().getDimension(R.dimen.scrollable_contents_frame_bottom_margin)) : (0f));
        }
        // One check covers all five writes, so they always change together; for example
        // avalableWebReserve false gives INVISIBLE, a padding of 0f and the model's three texts.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnAction.setVisibility(viewModelAvalableWebReserveViewInvisibleViewVisible);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.contents, contentsAndroidDimenScrollableContentsFrameBottomMarginFloat0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDescriptionSupplement);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInspectionContent, viewModelDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.avalableWebReserve ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): viewModel.avalableWebReserve ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): viewModel.avalableWebReserve ? contents.getResources().getDimension(R.dimen.scrollable_contents_frame_bottom_margin) : 0f
        flag 5 (0x20L): viewModel.avalableWebReserve ? contents.getResources().getDimension(R.dimen.scrollable_contents_frame_bottom_margin) : 0f
    flag mapping end*/
}
