/*
 * Fills a timeline card from a TopTimelineItemViewModel. setViewModel stores the model, raises
 * dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the flags under the
 * lock, reads the thumbnail, fallback image id, title and publish date, then pushes them into a
 * SimpleDraweeView and two TextViews. A null model leaves the Uri and strings null and the image
 * id 0, and these values are still passed to the adapters. The LinearLayout and the tip TextView
 * are only located and exposed; nothing here writes to them.
 */
package jp.melrelix.mypage.databinding;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ViewTimelineCardNewBindingImpl extends ViewTimelineCardNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 4 and 5, after the tagged root and the three tagged
        // children in slots 0 to 3. The constructor casts bindings[4] and bindings[5] to match.
        sViewsWithIds.put(R.id.ll_timeline, 4);
        sViewsWithIds.put(R.id.timeline_content_tip, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewTimelineCardNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, image, title, date, then the two views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewTimelineCardNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so a change inside the model does not refresh the
        // card; only another setViewModel or invalidateAll does.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag that was used to find each bound view during mapping is cleared once the
        // reference is held. setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. executeBindings tests the mask 0x3, so this bit
                // alone re-applies every value even when the model did not change.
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
        // setViewModel also announces id 21 through notifyPropertyChanged. Any other id returns
        // false, so the caller learns the variable does not belong to this layout.
        if (21 == variableId) {
            setViewModel((jp.melrelix.mypage.ui.top.viewmodel.TopTimelineItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.melrelix.mypage.ui.top.viewmodel.TopTimelineItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls made before the next pass share one bind.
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
            // Copying and zeroing inside one lock means a setViewModel that arrives during the
            // bind raises a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read into a local once, so every value in this pass comes from the same
        // instance even if the field is replaced meanwhile.
        jp.melrelix.mypage.ui.top.viewmodel.TopTimelineItemViewModel viewModel = mViewModel;
        android.net.Uri viewModelThumbnailUri = null;
        int viewModelDefaultImageResId = 0;
        java.lang.String viewModelPublishedAt = null;
        java.lang.String viewModelTitle = null;

        // Example: after only setViewModel, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1 is non-zero, so
        // the values are read. After only invalidateAll, 0x2 & 0x3 = 0x2, which also qualifies.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.thumbnailUri
                    viewModelThumbnailUri = viewModel.thumbnailUri;
                    // read viewModel.defaultImageResId
                    viewModelDefaultImageResId = viewModel.defaultImageResId;
                    // read viewModel.publishedAt
                    viewModelPublishedAt = viewModel.publishedAt;
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            jp.melrelix.mypage.ui.common.databinding.FrescoBindingAdapter.setFailureImage(this.mboundView1, viewModelDefaultImageResId);
            // The fallback resource id is applied before loading starts, and both calls target the
            // same image view.
            jp.melrelix.mypage.ui.common.databinding.FrescoBindingAdapter.loadImage(this.mboundView1, viewModelThumbnailUri);
            // Title goes to the view in slot 2 and the publish date to the view in slot 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPublishedAt);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
