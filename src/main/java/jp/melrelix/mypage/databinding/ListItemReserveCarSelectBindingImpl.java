/*
 * Generated binding for the car card. Each setter stores its value, ORs in its own flag (0x1
 * model, 0x2 plate, 0x4 shop), notifies listeners and requests a rebind, while invalidateAll sets
 * the full-refresh flag 0x8. executeBindings takes and clears the flags under the lock, then
 * updates only the TextViews whose flag or 0x8 is set. The shop text combines the dealer name with
 * the shop name, except for a head office.
 */
package jp.melrelix.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public class ListItemReserveCarSelectBindingImpl extends ListItemReserveCarSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the card is found by id. The root and the three TextViews are tagged and take slots
        // 0, 2, 3 and 4.
        sViewsWithIds.put(R.id.card_item, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemReserveCarSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemReserveCarSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the card, which the parent exposes publicly.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            );
        // The root and the three text slots are kept privately, and each tag is cleared after
        // lookup.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, tested in every mask below, so the first bind
                // writes all three texts.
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
        // Ids 3, 4 and 19 route to the three setters. Any other id returns false, and a value of
        // the wrong type makes the cast throw.
        if (3 == variableId) {
            setCarModelName((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setCarNumberPlateFleetNumber((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setShop((jp.melrelix.mypage.api.model.Shop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCarModelName(@Nullable java.lang.String CarModelName) {
        this.mCarModelName = CarModelName;
        synchronized(this) {
            // ORed, so flags set by other setters or a pending full refresh stay in place.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told the property changed before the rebind is queued.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setCarNumberPlateFleetNumber(@Nullable java.lang.String CarNumberPlateFleetNumber) {
        this.mCarNumberPlateFleetNumber = CarNumberPlateFleetNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setShop(@Nullable jp.melrelix.mypage.api.model.Shop Shop) {
        this.mShop = Shop;
        synchronized(this) {
            // Marks only the shop text for an update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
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
            // Copied and cleared together under the lock. A setter that runs afterwards sets a new
            // flag and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String carModelName = mCarModelName;
        java.lang.String carNumberPlateFleetNumber = mCarNumberPlateFleetNumber;
        jp.melrelix.mypage.api.model.Shop shop = mShop;
        // 0x9 is the model flag 0x1 or the full refresh 0x8. For example, flags of 0x2 skip this
        // block.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, carModelName);
        }
        // 0xa is the plate flag 0x2 or 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, carNumberPlateFleetNumber);
        }
        // 0xc is the shop flag 0x4 or 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            // Stays null when no shop is set, and that null is what the adapter receives.
            java.lang.String shopName = null;
            if (shop != null) {
                // read shop.dealer.dealerName, and the shop name unless it is a head office
                shopName = shop.dealer != null ? shop.dealer.dealerName : null;
                // A head office shows only the dealer name. Example: dealerName "A" with shop name
                // "B" gives "A" for a head office and "A B" otherwise.
                if (!shop.isHeadOffice()) {
                    // When the dealer or its name is null, only the shop name is shown, with no
                    // leading space.
                    shopName = shopName != null ? shopName + " " + shop.getShopName() : shop.getShopName();
                }
            }
            // The same adapter is used for all three texts, so the value is applied to the view
            // the same way in each case.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, shopName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carModelName
        flag 1 (0x2L): carNumberPlateFleetNumber
        flag 2 (0x4L): shop
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
