/*
 * Binds a TopTimelineItemViewModel to the card's image and two text views. setViewModel stores the
 * model and sets dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings takes and clears
 * the flags under the lock. When either bit is set, it copies publishedAt, thumbnailUri,
 * defaultImageResId and title from the model into the views. The views are found by their position
 * in the array that mapBindings returns, not by id.
 */
package jp.melrelix.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewTimelineCardBindingImpl extends ViewTimelineCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; the four views come from their array positions, hence the
        // size of 4 passed to mapBindings.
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

    public ViewTimelineCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewTimelineCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        setRootTag(root);
        // Starts with a full refresh pending, so the first binding pass fills the views even if no
        // model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything; executeBindings masks with 0x3, so this and a
                // model change (0x1) both lead to the same full update.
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
        // 21 is the id this class treats as its view model, the same id it passes to
        // notifyPropertyChanged; any other id returns false to report that the variable was not
        // taken.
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
            // The OR keeps a pending 0x2 from invalidateAll, so a single pass serves both.
            mDirtyFlags |= 0x1L;
        }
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
            // The snapshot and clear happen in one locked step, so a model set while the views are
            // being updated sets new bits and is bound on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.melrelix.mypage.ui.top.viewmodel.TopTimelineItemViewModel viewModel = mViewModel;
        java.lang.String viewModelPublishedAt = null;
        android.net.Uri viewModelThumbnailUri = null;
        int viewModelDefaultImageResId = 0;
        java.lang.String viewModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the locals keep their defaults, so both texts get null, the
                // thumbnail gets null and the failure image resource gets 0.
                if (viewModel != null) {
                    // read viewModel.publishedAt
                    viewModelPublishedAt = viewModel.publishedAt;
                    // read viewModel.thumbnailUri
                    viewModelThumbnailUri = viewModel.thumbnailUri;
                    // read viewModel.defaultImageResId
                    viewModelDefaultImageResId = viewModel.defaultImageResId;
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            jp.melrelix.mypage.ui.common.databinding.FrescoBindingAdapter.setFailureImage(this.mboundView1, viewModelDefaultImageResId);
            jp.melrelix.mypage.ui.common.databinding.FrescoBindingAdapter.loadImage(this.mboundView1, viewModelThumbnailUri);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPublishedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
