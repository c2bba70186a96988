/*
 * Concrete binding for the auto-renewal setting layout, with no variables or expressions.
 * Construction maps the view tree into twenty-three slots and passes all of them, root included,
 * to the parent. It needs no separate root field because the root here is the ScrollView held in
 * scrollView. A dirty flag guarded by synchronized(this) is the only state that changes
 * afterwards: invalidateAll sets it and executeBindings clears it.
 */
package jp.melrelix.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public class FragmentTelematicsContractAutoRenewalSettingBindingImpl extends FragmentTelematicsContractAutoRenewalSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so ids start at 1; for example webview_frame is slot 1
        // and btn_go_credit_card_details_text slot 22.
        sViewsWithIds.put(R.id.webview_frame, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.packageNameTitle, 3);
        sViewsWithIds.put(R.id.packageName, 4);
        sViewsWithIds.put(R.id.layout_contract_period, 5);
        sViewsWithIds.put(R.id.renewalPeriodLabel, 6);
        sViewsWithIds.put(R.id.renewalPeriod, 7);
        sViewsWithIds.put(R.id.amountLabel, 8);
        sViewsWithIds.put(R.id.payment_amount_layout, 9);
        sViewsWithIds.put(R.id.yearLabel, 10);
        sViewsWithIds.put(R.id.billingAmount, 11);
        sViewsWithIds.put(R.id.yenLabel, 12);
        sViewsWithIds.put(R.id.no_payment_announce_label, 13);
        sViewsWithIds.put(R.id.item1, 14);
        sViewsWithIds.put(R.id.rButton1, 15);
        sViewsWithIds.put(R.id.rButton1Text, 16);
        sViewsWithIds.put(R.id.item2, 17);
        sViewsWithIds.put(R.id.rButton2, 18);
        sViewsWithIds.put(R.id.rButton2Text, 19);
        sViewsWithIds.put(R.id.auto_renewal_off_notice, 20);
        sViewsWithIds.put(R.id.buttonSet, 21);
        sViewsWithIds.put(R.id.btn_go_credit_card_details_text, 22);
    }

    public FragmentTelematicsContractAutoRenewalSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-three is the root slot plus the twenty-two ids above; adding an id to the map
        // means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentTelematicsContractAutoRenewalSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's alphabetical parameters: amountLabel takes
        // slot 8, autoRenewalOffNotice slot 20, and scrollView slot 0, the root. Zero local fields
        // means nothing is observed for changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // The root is reached through scrollView; its tag is cleared before setRootTag records
        // this binding on the root view.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any flag value with a single bit, then requestRebind asks for
                // executeBindings to run.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from expressions, so a pass only clears the flag, and
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
