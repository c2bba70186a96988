/*
 * Binds the shop-confirm layout, where no view shows model data. The static block gives each view
 * id a slot in the bindings array, and mapBindings fills that array from the root. The private
 * constructor then passes the slots to the abstract class in its parameter order. setModel only
 * stores the Shop and executeBindings only clears the dirty flags, so a rebind never changes any
 * view.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.melrelix.mypage.R;

public class FragmentReserveInspectionShopConfirmBindingImpl extends FragmentReserveInspectionShopConfirmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values are slot indexes, and slot 0 is kept for the root view, which is why
        // numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.btn_dismiss, 3);
        sViewsWithIds.put(R.id.tv_reserve_car_lbl, 4);
        sViewsWithIds.put(R.id.tv_reserve_car, 5);
        sViewsWithIds.put(R.id.tv_reserve_car_number, 6);
        sViewsWithIds.put(R.id.tv_reserve_shop_lbl, 7);
        sViewsWithIds.put(R.id.tv_reserve_shop, 8);
        sViewsWithIds.put(R.id.tv_reserve_dealer_name, 9);
        sViewsWithIds.put(R.id.tv_reserve_shop_name, 10);
        sViewsWithIds.put(R.id.btn_mail, 11);
        sViewsWithIds.put(R.id.btn_call, 12);
        sViewsWithIds.put(R.id.tv_reserve_different_shop, 13);
        sViewsWithIds.put(R.id.tv_reserve_different_shop_name, 14);
        sViewsWithIds.put(R.id.btn_different_mail, 15);
        sViewsWithIds.put(R.id.btn_different_call, 16);
        sViewsWithIds.put(R.id.btn_next, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentReserveInspectionShopConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 18 slots: the root plus the 17 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentReserveInspectionShopConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the super constructor. For example, R.id.btn_back was given
        // 2, so bindings[2] becomes btnBack, and bindings[12] becomes btnCall.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.Button) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting any bit makes hasPendingBindings return true until the scheduled pass
                // runs executeBindings.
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
        // 15 is the binding id of model
        if (15 == variableId) {
            setModel((jp.melrelix.mypage.api.model.Shop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable jp.melrelix.mypage.api.model.Shop Model) {
        // Sets no dirty bit and requests no rebind, since no view depends on the model, and
        // getModel still returns the stored value.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and afterward hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
