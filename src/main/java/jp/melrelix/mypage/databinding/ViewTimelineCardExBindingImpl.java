/*
 * Fills the extended timeline card from a TopTimelineItemViewModel: an image, a published-at text,
 * a month line, a car model name, a title and a description. setViewModel sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears the flags under the lock. If
 * either bit is set, it reads the model's fields, derives a formatted month string and three
 * visibilities, and pushes everything to the seven views located by array position. Bits 0x4 to
 * 0x80 are set only on the local copy of the flags during that pass.
 */
package jp.melrelix.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public class ViewTimelineCardExBindingImpl extends ViewTimelineCardExBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is used: the seven views are taken by position from the array, which is why
        // mapBindings is asked for 7 slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ViewTimelineCardExBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewTimelineCardExBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Begins with a full refresh pending, so the first pass applies the defaults even before a
        // model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything dirty; it falls inside the 0x3 mask, so it triggers the
                // same update as a new model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 21, the same id sent to notifyPropertyChanged, is taken as the view model; other
        // ids return false.
        if (21 == variableId) {
            setViewModel((jp.melrelix.mypage.ui.top.viewmodel.TopTimelineItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.melrelix.mypage.ui.top.viewmodel.TopTimelineItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change before the rebind is requested.
        notifyPropertyChanged(21);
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
            // Copying and zeroing the flags together means a model set during this pass dirties
            // the binding again and is applied on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.melrelix.mypage.ui.top.viewmodel.TopTimelineItemViewModel viewModel = mViewModel;
        android.net.Uri viewModelThumbnailUri = null;
        java.lang.String viewModelPublishedAt = null;
        java.lang.String viewModelCarModelName = null;
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelMonthText = null;
        java.lang.String viewModelTitle = null;
        int viewModelDefaultImageResId = 0;
        int viewModelMonth = 0;
        boolean viewModelCarModelNameNotNull = false;
        boolean viewModelDescriptionNotNull = false;
        boolean viewModelMonthNotZero = false;
        int viewModelMonthVisibility = 0;
        int viewModelCarModelNameVisibility = 0;
        int viewModelDescriptionVisibility = 0;

        // A change in either bit recomputes every value; there is no per-field tracking.
        if ((dirtyFlags & 0x3L) != 0) {



            // A null model leaves the defaults: null strings and Uri, and 0 for both the image
            // resource and the month.
            if (viewModel != null) {
                // read viewModel.carModelName
                viewModelCarModelName = viewModel.carModelName;
                // read viewModel.thumbnailUri
                viewModelThumbnailUri = viewModel.thumbnailUri;
                // read viewModel.defaultImageResId
                viewModelDefaultImageResId = viewModel.defaultImageResId;
                // read viewModel.title
                viewModelTitle = viewModel.title;
                // read viewModel.description
                viewModelDescription = viewModel.description;
                // read viewModel.publishedAt
                viewModelPublishedAt = viewModel.publishedAt;
                // read viewModel.month
                viewModelMonth = viewModel.month;
            }


            // Each visibility rests on one test: the car model name and the description on being
            // non-null, the month on being non-zero. Empty strings count as present.
            viewModelCarModelNameNotNull = viewModelCarModelName != null;
            viewModelDescriptionNotNull = viewModelDescription != null;
            // The month text is built from the printf_format_month resource even when the month is
            // 0, so the text is always set and only the visibility hides it.
            viewModelMonthNotZero = viewModelMonth != 0;
            // read @string/printf_format_month formatted with viewModel.month
            viewModelMonthText = mboundView3.getResources().getString(R.string.printf_format_month, viewModelMonth);
            // These checks repeat the enclosing condition, so they always pass here. Each one
            // records in the local dirtyFlags which side of a visibility choice was taken, for
            // example 0x4 when carModelName is null and 0x8 when it is not.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelCarModelNameNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // A null description gives 0x40; a non-null one gives 0x80.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelDescriptionNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // A month of 0 gives 0x10 and any other month gives 0x20; for example, month 3 sets
            // 0x20 and later yields VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelMonthNotZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read viewModel.month != 0 ? View.VISIBLE : View.GONE
            viewModelMonthVisibility = ((viewModelMonthNotZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.carModelName != null ? View.VISIBLE : View.INVISIBLE
            viewModelCarModelNameVisibility = ((viewModelCarModelNameNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read viewModel.description != null ? View.VISIBLE : View.GONE
            viewModelDescriptionVisibility = ((viewModelDescriptionNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Texts are set even on views that are being hidden. The car model name uses INVISIBLE and
        // keeps its space, while the month and the description use GONE and collapse.
        if ((dirtyFlags & 0x3L) != 0) {

            // The failure image resource is applied before the thumbnail load starts on the same
            // drawee view.
            jp.melrelix.mypage.ui.common.databinding.FrescoBindingAdapter.setFailureImage(this.mboundView1, viewModelDefaultImageResId);
            jp.melrelix.mypage.ui.common.databinding.FrescoBindingAdapter.loadImage(this.mboundView1, viewModelThumbnailUri);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPublishedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMonthText);
            // For example, month 0 gives GONE here, and month 11 gives VISIBLE with the formatted
            // text.
            this.mboundView3.setVisibility(viewModelMonthVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCarModelName);
            // With a null name, INVISIBLE still reserves the view's space.
            this.mboundView4.setVisibility(viewModelCarModelNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDescription);
            this.mboundView6.setVisibility(viewModelDescriptionVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.carModelName != null ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): viewModel.carModelName != null ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): viewModel.month != 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.month != 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.description != null ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.description != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
