/*
 * Concrete binding for the WiFi subscription slide item. It finds the item's views but binds no
 * data, so executeBindings only clears the dirty flag. mapBindings fills five slots: the container
 * by its layout tag and the other four by the ids in sViewsWithIds. The constructor passes those
 * slots to the abstract class's final fields.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.melrelix.mypage.R;

/**
 * テレマ WiFi 新サブスクスライド VIEW
 * DataBinding : list_item_telematics_wifi_subscription_agreement_item.xml
 */
public class ListItemTelematicsWifiSubscriptionAgreementItemBindingImpl extends ListItemTelematicsWifiSubscriptionAgreementItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Header, arrow, title and link ids map to slots 1 to 4; slot 0 is the root container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.termsItemHeaderLeft, 1);
        sViewsWithIds.put(R.id.arrowleft, 2);
        sViewsWithIds.put(R.id.termsTitle, 3);
        sViewsWithIds.put(R.id.clickLink, 4);
    }

    // dirty flag
    private long mDirtyFlags = -1L;
    public ListItemTelematicsWifiSubscriptionAgreementItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemTelematicsWifiSubscriptionAgreementItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange never has work.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.optionListItem.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit, so hasPendingBindings reports true until the first
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Ignores both the id and the value and reports true for any call; nothing is stored and
        // no rebind is requested.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag, because no view here takes a value from a binding expression.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
