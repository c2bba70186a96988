/*
 * Fills the coupon detail screen from a CouponDetailViewModel. setViewModel stores the model and
 * raises a dirty bit, and the scheduled executeBindings copies eight of its fields into the logo
 * image and seven text views. Two bits share mDirtyFlags, 0x1 for a new model and 0x2 for a full
 * refresh, and either bit makes the pass rewrite every bound view. Model fields are plain reads
 * that are not observed, so a later change to them shows only after another setViewModel or
 * invalidateAll.
 */
package jp.melrelix.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public class FragmentCouponDetailBindingImpl extends FragmentCouponDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views carry ids but no expressions, so mapBindings places them by this table.
        // Slots 1, 2, 4, 6, 7, 8, 10 and 11 hold views bound to model fields, and slot 0 is the
        // root ScrollView.
        sViewsWithIds.put(R.id.tv_discount_detail1, 3);
        sViewsWithIds.put(R.id.iv_coupon_image, 5);
        sViewsWithIds.put(R.id.lb_address, 9);
        sViewsWithIds.put(R.id.btn_coupon_use, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentCouponDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, indices 0 to 12, match the largest index used in the table and the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCouponDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's field order, not slot order. address comes from slot
        // 10, btnCouponUse from slot 12 and ivBrandLogoImage from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[12]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing the layout's mapping tags on the bound views frees View.setTag for the
        // fragment's own use.
        this.address.setTag(null);
        this.ivBrandLogoImage.setTag(null);
        this.tvDiscountDetail2.setTag(null);
        this.tvStoreLabel.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) on its own marks a refresh with no new model; the pass treats it the
                // same as 0x1.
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
        // 21 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false and nothing is stored.
        if (21 == variableId) {
            // The cast throws ClassCastException if the value is not a CouponDetailViewModel.
            setViewModel((jp.melrelix.mypage.ui.mypass.CouponDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.melrelix.mypage.ui.mypass.CouponDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps a pending refresh bit. After invalidateAll and then setViewModel the
            // flags are 0x3, which still needs only one pass.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the new model here, before the rebind is requested, while the
        // views update only on the later pass.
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
            // Taking and clearing the flags under the lock means a setViewModel arriving mid-pass
            // sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass uses one model even if
        // setViewModel runs meanwhile.
        jp.melrelix.mypage.ui.mypass.CouponDetailViewModel viewModel = mViewModel;
        // 0x3 covers both bits. After only setViewModel, dirtyFlags is 0x1, and 0x1 & 0x3 is 0x1,
        // so every view below is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            android.net.Uri viewModelBrandLogo = null;
            java.lang.String viewModelBrandName = null;
            java.lang.String viewModelDiscountDetail2 = null;
            java.lang.String viewModelExpirationDate = null;
            java.lang.String viewModelHowToUse = null;
            java.lang.String viewModelCautions = null;
            java.lang.String viewModelAddress = null;
            java.lang.String viewModelStoresLabel = null;
            // With a null model all eight locals stay null, so the image loader gets a null Uri
            // and every text setter gets null.
            if (viewModel != null) {
                // read viewModel.brandLogo
                viewModelBrandLogo = viewModel.brandLogo;
                // read viewModel.brandName
                viewModelBrandName = viewModel.brandName;
                // read viewModel.discountDetail2
                viewModelDiscountDetail2 = viewModel.discountDetail2;
                // read viewModel.expirationDate
                viewModelExpirationDate = viewModel.expirationDate;
                // read viewModel.howToUse
                viewModelHowToUse = viewModel.howToUse;
                // read viewModel.cautions
                viewModelCautions = viewModel.cautions;
                // read viewModel.address
                viewModelAddress = viewModel.address;
                // read viewModel.storesLabel
                viewModelStoresLabel = viewModel.storesLabel;
            }
            // The logo goes through FrescoBindingAdapter.loadImage with the model's Uri. The seven
            // texts go through TextViewBindingAdapter.setText, which leaves a view alone when its
            // text is unchanged.
            jp.melrelix.mypage.ui.common.databinding.FrescoBindingAdapter.loadImage(this.ivBrandLogoImage, viewModelBrandLogo);
            // mboundView2, mboundView6, mboundView7 and mboundView8 are the private views in slots
            // 2, 6, 7 and 8, since the base class exposes no field for them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountDetail2, viewModelDiscountDetail2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelExpirationDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelHowToUse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelCautions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, viewModelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreLabel, viewModelStoresLabel);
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
