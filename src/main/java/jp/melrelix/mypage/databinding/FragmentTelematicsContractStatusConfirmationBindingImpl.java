/*
 * Concrete binding for the contract status confirmation layout, on a LinearLayout root. The
 * constructor maps the fifteen views with ids into array slots through sViewsWithIds, then passes
 * them to the parent in the parent's alphabetical parameter order, so slot numbers and argument
 * positions differ. The layout has no variables or observable fields, so invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear one pending flag under the
 * object's lock.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of fragment_telematics_contract_status_confirmation.xml.
 */
public class FragmentTelematicsContractStatusConfirmationBindingImpl extends FragmentTelematicsContractStatusConfirmationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout; the fifteen ids take slots 1 through 15, in the order
        // their views appear in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.melrelix.mypage.R.id.model, 1);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.modelText, 2);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.textNumberPlate, 3);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.paymentMethodUpdateAnnouncement, 4);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.basePackageTitle, 5);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.basePackageList, 6);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.optionPackageTitle, 7);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.optionPackageList, 8);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.automaticUpdateOffText, 9);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.automaticUpdateChangePeriodText, 10);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.belowLayout, 11);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.paymentMethodUpdateBtn, 12);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.bulkUpdateBtn, 13);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.contractRenewalUpdateSettingsBtn, 14);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.btnAddOptionPackage, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTelematicsContractStatusConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is fifteen views with ids plus the root at slot 0; the count must cover the highest
        // index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentTelematicsContractStatusConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument position follows the parent's parameters, not slot numbers:
        // automaticUpdateChangePeriodText is in slot 10 but passed first, automaticUpdateOffText
        // from slot 9 second, and basePackageList from slot 6 third, cast to MeasuredListView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (jp.melrelix.mypage.ui.telematics.widget.MeasuredListView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Button) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ListView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        // The root must be a LinearLayout, or this cast fails.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, so it is not left on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so one pass is pending after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones starting value to the single flag used, bit 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that writes it, so a rebind requested on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id is accepted, nothing is kept, and true is
        // returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag; no view values are written from data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
