/*
 * Binds the car selection row by writing the model name, the fleet number plate and a shop label
 * into three TextViews. Each setter stores its value, raises its own dirty bit, notifies its
 * property ID and requests a rebind. executeBindings then refreshes only the views whose bits are
 * set, and invalidateAll's bit refreshes all of them. The shop label is built from the Shop: a
 * head office shows the dealer name alone, and any other shop shows the dealer name, a space and
 * the shop name.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemMyCarSelectBindingImpl extends ListItemMyCarSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view needs an ID lookup, so all four slots come from layout tags. Slot 0 is the root
        // LinearLayout, slot 1 the model name, slot 2 the shop label and slot 3 the fleet number.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ListItemMyCarSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemMyCarSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtMycarShopname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // IDs 4, 3 and 19 select the fleet number, the model name and the shop. Any other ID
        // returns false and leaves the binding unchanged.
        if (4 == variableId) {
            setCarNumberPlateFleetNumber((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setCarModelName((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setShop((jp.melrelix.mypage.api.model.Shop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 limits the next pass to the fleet number view, unless other bits are also set.
     */
    public void setCarNumberPlateFleetNumber(@Nullable java.lang.String CarNumberPlateFleetNumber) {
        this.mCarNumberPlateFleetNumber = CarNumberPlateFleetNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setCarModelName(@Nullable java.lang.String CarModelName) {
        this.mCarModelName = CarModelName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x4 causes the head-office test and the label to be recomputed on the next pass.
     */
    public void setShop(@Nullable jp.melrelix.mypage.api.model.Shop Shop) {
        this.mShop = Shop;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String carNumberPlateFleetNumber = mCarNumberPlateFleetNumber;
        java.lang.String carModelName = mCarModelName;
        jp.melrelix.mypage.api.model.Shop shop = mShop;
        java.lang.String shopDealerDealerName = null;
        jp.melrelix.mypage.api.model.Dealer shopDealer = null;
        boolean shopIsHeadOffice = false;
        java.lang.String shopGetShopName = null;
        java.lang.String stringTxtMycarShopname = null;

        // The label is recomputed when the shop changes (0x4) or everything is invalidated (0x8).
        // A null shop leaves shopIsHeadOffice false.
        if ((dirtyFlags & 0xcL) != 0) {


                if (shop != null) {
                    // read shop.isHeadOffice()
                    shopIsHeadOffice = shop.isHeadOffice();
                }
            // 0x20 marks a head office and 0x10 any other shop. They are set only in the local
            // copy, so they steer this pass alone.
            if((dirtyFlags & 0xcL) != 0) {
                if(shopIsHeadOffice) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // The dealer name is read in both branches, because a head office shows it alone and other
        // shops start with it.
        if ((dirtyFlags & 0x30L) != 0) {

                if (shop != null) {
                    // read shop.dealer
                    shopDealer = shop.dealer;
                }


                if (shopDealer != null) {
                    // read shop.dealer.dealerName
                    shopDealerDealerName = shopDealer.dealerName;
                }


                // Only a non-head-office shop gets the trailing space, which separates the dealer
                // name from the shop name appended next.
                if((dirtyFlags & 0x10L) != 0) {
                        // read (shop.dealer.dealerName) + (" ")
                        stringTxtMycarShopname = (shopDealerDealerName) + (" ");
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                    if (shop != null) {
                        // read shop.getShopName()
                        shopGetShopName = shop.getShopName();
                    }


                // read (shop.dealer.dealerName + " ") + (shop.getShopName())
                stringTxtMycarShopname = (stringTxtMycarShopname) + (shopGetShopName);
        }
        // For example, dealer name "Alpha" and shop name "East" give "Alpha East" for a
        // non-head-office shop and "Alpha" for a head office.
        if ((dirtyFlags & 0xcL) != 0) {

                // read shopIsHeadOffice ? shopDealerDealerName : stringTxtMycarShopname
                stringTxtMycarShopname = shopIsHeadOffice ? shopDealerDealerName : stringTxtMycarShopname;
        }
        // 0xa is the model name bit 0x2 plus the invalidateAll bit 0x8, so calling only
        // setCarNumberPlateFleetNumber leaves this view untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, carModelName);
        }
        // 0x9 is the fleet number bit 0x1 plus invalidateAll.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, carNumberPlateFleetNumber);
        }
        // 0xc is the shop bit 0x4 plus invalidateAll, matching the condition under which the label
        // was rebuilt above.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMycarShopname, stringTxtMycarShopname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carNumberPlateFleetNumber
        flag 1 (0x2L): carModelName
        flag 2 (0x4L): shop
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): shop.isHeadOffice() is false
        flag 5 (0x20L): shop.isHeadOffice() is true
    flag mapping end*/
}
