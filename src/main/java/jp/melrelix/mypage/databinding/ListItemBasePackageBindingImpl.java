/*
 * Concrete binding for the base package row. It finds 19 views under the root: the root itself in
 * slot 0, and slots 1 to 18 from the id table built in the static block. It then passes them to
 * the parent constructor and marks the binding dirty. The layout has no binding expressions, so
 * executeBindings only clears mDirtyFlags. setViewModel only stores the reference, so setting a
 * view model changes nothing on screen here.
 */
package jp.melrelix.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemBasePackageBindingImpl extends ListItemBasePackageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        // This layout includes no other binding layouts.
        sIncludes = null;
        // Maps a view id to the slot index that mapBindings fills in the bindings array, e.g.
        // basePackageItemLeft to 1 and arrow to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.melrelix.mypage.R.id.basePackageItemLeft, 1);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.package_name_no_date, 2);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.mainMiddleLayout, 3);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.webview_frame4, 4);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.base_package_name, 5);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.packageContractDateLayout, 6);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.contractDateLabel, 7);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.basePackageContractPeriod, 8);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.update_procedure_text, 9);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.update_procedure_text_line1, 10);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.update_procedure_text_line2, 11);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.contract_renewal_complete_text, 12);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.contract_renewal_complete_text_line1, 13);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.contract_renewal_complete_text_line2, 14);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.update_procedure_button, 15);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.add_option_pac, 16);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.base_package_confirm_change_btn, 17);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.arrow, 18);
    }

    public ListItemBasePackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array: slot 0 for the root plus slots 1 to 18 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ListItemBasePackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed; each cast must match the view type at
        // that slot, e.g. slot 16 is a Button.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Clears the binding tag the root view carries from the layout, leaving its tag free.
        this.basePackageParenLayout.setTag(null);
        // Stores this binding on the root so that a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first binding pass; with no expressions, that pass only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // In this class only whether the flags are nonzero matters; 0x2 is the value used
                // to mark everything dirty.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the variable id this class maps to setViewModel; any other id is left alone and
        // reported back as false.
        if (21 == variableId) {
            setViewModel((jp.melrelix.mypage.ui.telematics.viewmodel.ContractStatusConfirmationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.melrelix.mypage.ui.telematics.viewmodel.ContractStatusConfirmationItemViewModel ViewModel) {
        // Only stores the reference; it sets no dirty flag and asks for no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view gets a value here.
            mDirtyFlags = 0;
        }
    }
}
