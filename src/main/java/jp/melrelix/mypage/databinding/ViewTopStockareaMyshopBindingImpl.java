/*
 * Fills two text views of the view_top_stockarea_myshop layout from a Shop. The first gets the
 * dealer name and a visibility, and the second gets either the dealer name or the shop's own name.
 * setShop stores the value, sets bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2.
 * executeBindings copies and clears the flags and, when either bit is set, reads the Shop and
 * updates both views. The Shop itself is not observed, so changes to its fields show only after
 * setShop or invalidateAll is called again.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.model.Dealer;
import jp.melrelix.mypage.api.model.Shop;

public class ViewTopStockareaMyshopBindingImpl extends ViewTopStockareaMyshopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the button has an id; slots 1 and 2 are text views found by their binding tags, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.btn_myshop_detail, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewTopStockareaMyshopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewTopStockareaMyshopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, also serves as llTop.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.llTop.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        // 19 is the binding id of the "shop" variable
        if (19 == variableId) {
            setShop((Shop) variable);
        }
        else {
            // Any other id returns false and leaves mShop unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShop(@Nullable Shop shop) {
        // The shop is stored before the flag is set, so the rebind reads the new value.
        this.mShop = shop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 19 has changed.
        notifyPropertyChanged(19);
        // Only schedules executeBindings; no view is updated synchronously here.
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
            // The flags are copied and cleared under the lock, so a setShop that runs during the
            // bind sets 0x1 again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.melrelix.mypage.api.model.Shop shop = mShop;

        boolean shopIsHeadOffice = false;
        int shopIsHeadOfficeViewGONEViewVISIBLE = 0;
        java.lang.String shopIsHeadOfficeShopDealerDealerNameShopShopName = null;
        java.lang.String shopShopName = null;
        java.lang.String shopDealerDealerName = null;
        Dealer shopDealer = null;

        // The mask 0x3 covers a new shop (0x1) and a full invalidation (0x2); with neither bit
        // set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null shop leaves isHeadOffice false and the dealer null, so view 1 is shown
                // with null text and view 2 gets a null name.
                if (shop != null) {
                    // read shop.dealer
                    shopDealer = shop.dealer;
                    // read shop.isHeadOffice()
                    shopIsHeadOffice = shop.isHeadOffice();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x4 to 0x20 record which branch each conditional takes; only 0x10 is read
                // later.
                if(shopIsHeadOffice) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                if (shopDealer != null) {
                    // read shop.dealer.dealerName
                    shopDealerDealerName = shopDealer.dealerName;
                }
                // the dealer name line is hidden for a head office
                shopIsHeadOfficeViewGONEViewVISIBLE = ((shopIsHeadOffice) ? (View.GONE) : (View.VISIBLE));
        }

        // 0x10 is set only for a shop that is not a head office, so getShopName is not called when
        // its result would go unused.
        if ((dirtyFlags & 0x10L) != 0) {

                if (shop != null) {
                    // read shop.getShopName()
                    shopShopName = shop.getShopName();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // a head office shows the dealer name, other shops their own name
                shopIsHeadOfficeShopDealerDealerNameShopShopName = ((shopIsHeadOffice) ? (shopDealerDealerName) : (shopShopName));
        }
        // Example: a shop that is not a head office, named B under dealer A, shows A (visible) in
        // view 1 and B in view 2; a head office under A hides view 1, which still receives A, and
        // shows A in view 2.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(shopIsHeadOfficeViewGONEViewVISIBLE);
            // setText skips the call when the new text equals the current text, so rebinding
            // unchanged names leaves the views as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, shopDealerDealerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, shopIsHeadOfficeShopDealerDealerNameShopShopName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shop
        flag 1 (0x2L): null
        flag 2 (0x4L): shop.isHeadOffice() ? View.GONE : View.VISIBLE
        flag 3 (0x8L): shop.isHeadOffice() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): shop.isHeadOffice() ? shop.dealer.dealerName : shop.getShopName()
        flag 5 (0x20L): shop.isHeadOffice() ? shop.dealer.dealerName : shop.getShopName()
    flag mapping end*/
}
