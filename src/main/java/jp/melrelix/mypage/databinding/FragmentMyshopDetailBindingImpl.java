/*
 * Copies a ShopViewModel's fields into the shop detail layout's text views and toggles visibility
 * of its rows and buttons. setViewModel stores the model, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2 to force the same full pass with the current model.
 * executeBindings takes and clears the flags under the lock, reads each model field once, derives
 * VISIBLE or GONE values, and then applies them together. These two methods are the only ones in
 * this class that set dirty bits, since no observable fields are registered.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.myshop.viewmodel.ShopViewModel;

public class FragmentMyshopDetailBindingImpl extends FragmentMyshopDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only slots 17 to 20; mapBindings fills slots 0 to 16 without this table.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shop_image_frame, 17);
        sViewsWithIds.put(R.id.btn_message, 18);
        sViewsWithIds.put(R.id.web_site_label, 19);
        sViewsWithIds.put(R.id.icon_forward, 20);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * Text views with no public field. Each is written only in executeBindings; for example
     * mboundView3 gets shopName and mboundView8 gets regularHoliday.
     */
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView15;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMyshopDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots, indices 0 to 20, cover the highest table slot, 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMyshopDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, btnAction is
        // slot 16 and btnCall slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            );
        // Tags are cleared on the views that mapBindings found by tag. The id-only views
        // btnMessage, shopImageFrame, webSiteLabel and iconForward are left alone.
        this.btnAction.setTag(null);
        this.btnCall.setTag(null);
        this.cellAddress.setTag(null);
        this.cellTel.setTag(null);
        this.cellWebSite.setTag(null);
        this.dealerName.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.shopImage.setTag(null);
        setRootTag(root);
        // Schedules the first pass; with no model yet, it hides the conditional views and sets
        // null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is separate from the 0x1 that setViewModel sets. Both fall inside the
                // 0x3 mask that executeBindings tests.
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
        // 21 is the same id setViewModel reports via notifyPropertyChanged. Any other id returns
        // false, so the caller knows the variable was not taken.
        if (21 == variableId) {
            // A value that is not a ShopViewModel makes this cast throw ClassCastException.
            setViewModel((ShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShopViewModel ViewModel) {
        // The model is stored before bit 0x1 is set, so the pass that requestRebind schedules
        // reads this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on the binding that variable 21 changed.
        notifyPropertyChanged(21);
        // Schedules the pass rather than binding at once, so several setters before the next frame
        // cost one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so no field change reaches this method to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setViewModel during the pass then
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        jp.melrelix.mypage.ui.myshop.viewmodel.ShopViewModel viewModel = mViewModel;
            // read viewModel.regularHoliday
            java.lang.String viewModelRegularHoliday = null;
            // read viewModel.businessHours
            java.lang.String viewModelBusinessHours = null;
            // read viewModel.phoneNo
            java.lang.String viewModelPhoneNo = null;
            // read viewModel.dealerName
            java.lang.String viewModelDealerName = null;
            // read viewModel.hasDealerWebSite
            boolean viewModelHasDealerWebSite = false;
            // read viewModel.shopName
            java.lang.String viewModelShopName = null;
            // read viewModel.hasLatLon
            boolean viewModelHasLatLon = false;
            // read viewModel.shopImageUrl
            android.net.Uri viewModelShopImageUrl = null;
            // read viewModel.address
            java.lang.String viewModelAddress = null;
            // read viewModel.postalCode
            java.lang.String viewModelPostalCode = null;
            // read viewModel.regularHoliday != null
            boolean viewModelRegularHolidayJavaLangObjectNull = false;
            // read viewModel.businessHours != null
            boolean viewModelBusinessHoursJavaLangObjectNull = false;
            // read viewModel.phoneNo != null
            boolean viewModelPhoneNoJavaLangObjectNull = false;
            // read viewModel.hasDealerWebSite ? View.VISIBLE : View.GONE
            int viewModelHasDealerWebSiteViewVISIBLEViewGONE = 0;
            // read viewModel.hasLatLon ? View.VISIBLE : View.GONE
            int viewModelHasLatLonViewVISIBLEViewGONE = 0;
            // read TextUtils.isEmpty(viewModel.address)
            boolean viewModelAddressTextUtilsIsEmptyViewModelAddress = false;
            // read viewModel.regularHoliday != null ? View.VISIBLE : View.GONE
            int viewModelRegularHolidayJavaLangObjectNullViewVISIBLEViewGONE = 0;
            // read viewModel.businessHours != null ? View.VISIBLE : View.GONE
            int viewModelBusinessHoursJavaLangObjectNullViewVISIBLEViewGONE = 0;
            // read viewModel.phoneNo != null ? View.VISIBLE : View.GONE
            int viewModelPhoneNoJavaLangObjectNullViewVISIBLEViewGONE = 0;
            // read !TextUtils.isEmpty(viewModel.address)
            boolean viewModelAddressTextUtilsIsEmptyViewModelAddress1 = false;
            // read !TextUtils.isEmpty(viewModel.address) ? View.VISIBLE : View.GONE
            int viewModelAddressTextUtilsIsEmptyViewModelAddress1ViewVISIBLEViewGONE = 0;

            // Either bit 0x1 for a new model or 0x2 from invalidateAll leads to a full recompute.
            if ((dirtyFlags & 0x3L) != 0) {
                // With a null model each local keeps its default: strings and Uri null, booleans
                // false. Every conditional view then ends GONE and each text is set to null.
                if (viewModel != null) {
                    // read viewModel.regularHoliday
                    viewModelRegularHoliday = viewModel.regularHoliday;
                    // read viewModel.businessHours
                    viewModelBusinessHours = viewModel.businessHours;
                    // read viewModel.phoneNo
                    viewModelPhoneNo = viewModel.phoneNo;
                    // read viewModel.dealerName
                    viewModelDealerName = viewModel.dealerName;
                    // read viewModel.hasDealerWebSite
                    viewModelHasDealerWebSite = viewModel.hasDealerWebSite;
                    // read viewModel.shopName
                    viewModelShopName = viewModel.shopName;
                    // read viewModel.hasLatLon
                    viewModelHasLatLon = viewModel.hasLatLon;
                    // read viewModel.shopImageUrl
                    viewModelShopImageUrl = viewModel.shopImageUrl;
                    // read viewModel.address
                    viewModelAddress = viewModel.address;
                    // read viewModel.postalCode
                    viewModelPostalCode = viewModel.postalCode;
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if(viewModelHasDealerWebSite) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(viewModelHasLatLon) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read viewModel.regularHoliday != null
                viewModelRegularHolidayJavaLangObjectNull = (viewModelRegularHoliday) != (null);
                // read viewModel.businessHours != null
                viewModelBusinessHoursJavaLangObjectNull = (viewModelBusinessHours) != (null);
                // read viewModel.phoneNo != null
                viewModelPhoneNoJavaLangObjectNull = (viewModelPhoneNo) != (null);
                // read viewModel.hasDealerWebSite ? View.VISIBLE : View.GONE
                viewModelHasDealerWebSiteViewVISIBLEViewGONE = ((viewModelHasDealerWebSite) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.hasLatLon ? View.VISIBLE : View.GONE
                viewModelHasLatLonViewVISIBLEViewGONE = ((viewModelHasLatLon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(viewModel.address)
                viewModelAddressTextUtilsIsEmptyViewModelAddress = android.text.TextUtils.isEmpty(viewModelAddress);

                if ((dirtyFlags & 0x3L) != 0) {
                    if(viewModelRegularHolidayJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(viewModelBusinessHoursJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(viewModelPhoneNoJavaLangObjectNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read viewModel.regularHoliday != null ? View.VISIBLE : View.GONE
                viewModelRegularHolidayJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelRegularHolidayJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.businessHours != null ? View.VISIBLE : View.GONE
                viewModelBusinessHoursJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelBusinessHoursJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.phoneNo != null ? View.VISIBLE : View.GONE
                viewModelPhoneNoJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelPhoneNoJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !TextUtils.isEmpty(viewModel.address)
                viewModelAddressTextUtilsIsEmptyViewModelAddress1 = !viewModelAddressTextUtilsIsEmptyViewModelAddress;

                if ((dirtyFlags & 0x3L) != 0) {
                    if(viewModelAddressTextUtilsIsEmptyViewModelAddress1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read !TextUtils.isEmpty(viewModel.address) ? View.VISIBLE : View.GONE
                viewModelAddressTextUtilsIsEmptyViewModelAddress1ViewVISIBLEViewGONE = ((viewModelAddressTextUtilsIsEmptyViewModelAddress1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // Views are written only when a value was recomputed above; otherwise the defaults would
        // blank the screen.
        if ((dirtyFlags & 0x3L) != 0) {

            // btnAction shows only when hasLatLon is true.
            this.btnAction.setVisibility(viewModelHasLatLonViewVISIBLEViewGONE);
            // The call button and the phone row share one value. Any non-null phoneNo, even an
            // empty string, shows both, and null hides both.
            this.btnCall.setVisibility(viewModelPhoneNoJavaLangObjectNullViewVISIBLEViewGONE);
            // The address row uses TextUtils.isEmpty, so unlike the other rows both null and an
            // empty address hide it.
            this.cellAddress.setVisibility(viewModelAddressTextUtilsIsEmptyViewModelAddress1ViewVISIBLEViewGONE);
            this.cellTel.setVisibility(viewModelPhoneNoJavaLangObjectNullViewVISIBLEViewGONE);
            // The website row follows hasDealerWebSite alone, not whether any text exists.
            this.cellWebSite.setVisibility(viewModelHasDealerWebSiteViewVISIBLEViewGONE);
            // dealerName is written both here and to mboundView15 further down.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dealerName, viewModelDealerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelPhoneNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelPostalCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelDealerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelShopName);
            // The business-hours label and value share visibility, so a null businessHours hides
            // the pair.
            this.mboundView5.setVisibility(viewModelBusinessHoursJavaLangObjectNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelBusinessHours);
            this.mboundView6.setVisibility(viewModelBusinessHoursJavaLangObjectNullViewVISIBLEViewGONE);
            // The regular-holiday label and value likewise share visibility keyed on a non-null
            // regularHoliday.
            this.mboundView7.setVisibility(viewModelRegularHolidayJavaLangObjectNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelRegularHoliday);
            this.mboundView8.setVisibility(viewModelRegularHolidayJavaLangObjectNullViewVISIBLEViewGONE);
            // Loading goes through FrescoBindingAdapter.loadImage with the model's Uri, which is
            // null when there is no model.
            jp.melrelix.mypage.ui.common.databinding.FrescoBindingAdapter.loadImage(this.shopImage, viewModelShopImageUrl);
        }
    }
}
