/*
 * Concrete binding for the coupon card of list_item_all_coupon. It copies three fields of a
 * CouponViewModel into views: an image URI into a Fresco SimpleDraweeView, a colour into a plain
 * View's background and a product name into a TextView. Construction has mapBindings fill a
 * six-slot array. Tagged views take slots 0 to 3, and the card and discount text, found by id,
 * take slots 4 and 5. setViewModel stores the model, raises bit 0x1 and schedules a pass.
 * executeBindings later reads the model and writes the three views whenever bit 0x1 or the
 * full-rebind bit 0x2 is set.
 */
package jp.melrelix.mypage.databinding;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ListItemAllCouponBindingImpl extends ListItemAllCouponBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the card and discount text are found by id. Slots 0 to 3 are views the layout marks
        // for binding expressions.
        sViewsWithIds.put(R.id.cv_coupon, 4);
        sViewsWithIds.put(R.id.tv_discount_top, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Target of the image URI; loading is left to FrescoBindingAdapter.
     */
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemAllCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: four bound views plus the two id-bearing ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemAllCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the id-bearing views go to the base class. The bound views stay private to this
        // class.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view's tag is cleared once it is in the array.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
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
                // A full rebind sets only 0x2. Because the pass masks with 0x3, the views are
                // still written, even before any view model is set.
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
        // Only id 21 is accepted; it is the same id setViewModel notifies with.
        if (21 == variableId) {
            setViewModel((jp.melrelix.mypage.ui.mypass.CouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.melrelix.mypage.ui.mypass.CouponViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Raises only the view-model bit; bits already set stay set.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding for property id 21, then schedules the
        // pass.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched. Later changes to the view model's fields are not seen
        // until setViewModel or invalidateAll runs again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setViewModel racing with this pass
        // raises a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.melrelix.mypage.ui.mypass.CouponViewModel viewModel = mViewModel;
        android.net.Uri viewModelProductImageTop = null;
        java.lang.String viewModelProductName = null;
        int viewModelColorCard = 0;

        // 0x3 covers both bits. For example, flags 0x2 after construction give 0x2 & 0x3 = 0x2, so
        // the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay: no image URI, colour 0 and null text.
                if (viewModel != null) {
                    // read viewModel.productImageTop
                    viewModelProductImageTop = viewModel.productImageTop;
                    // read viewModel.productName
                    viewModelProductName = viewModel.productName;
                    // read viewModel.colorCard
                    viewModelColorCard = viewModel.colorCard;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            jp.melrelix.mypage.ui.common.databinding.FrescoBindingAdapter.loadImage(this.mboundView1, viewModelProductImageTop);
            // The colour int becomes a ColorDrawable. With a null model, colour 0 gives a fully
            // transparent background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelColorCard));
            // A null name is passed through unchanged to the text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelProductName);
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
