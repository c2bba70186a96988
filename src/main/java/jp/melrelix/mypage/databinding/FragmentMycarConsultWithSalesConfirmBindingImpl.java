/*
 * Builds the binding by mapping the layout's views into an array of slots, casting each slot into
 * a base-class field, and tracking pending changes with a dirty-flag word. invalidateAll sets bit
 * 0x2 and setViewModel sets bit 0x1; both then request a rebind. executeBindings reads and clears
 * the flags while holding the lock. If either bit was set, it writes the view model's
 * creditProductName into creditPlanLable, and it writes no other view. No observable fields are
 * tracked, so field-change callbacks are ignored.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.melrelix.mypage.R;

public class FragmentMycarConsultWithSalesConfirmBindingImpl extends FragmentMycarConsultWithSalesConfirmBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1, the root and the credit
     * plan label, are absent from this table; they are located through view tags, which is why the
     * constructor clears those two tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_mainlayout, 2);
        sViewsWithIds.put(R.id.registration_information_view, 3);
        sViewsWithIds.put(R.id.image_reg_info, 4);
        sViewsWithIds.put(R.id.registration_information_line, 5);
        sViewsWithIds.put(R.id.my_car_credit_plan_lable, 6);
        sViewsWithIds.put(R.id.registration_information_line2, 7);
        sViewsWithIds.put(R.id.final_payment_month_lable, 8);
        sViewsWithIds.put(R.id.final_payment_month_value, 9);
        sViewsWithIds.put(R.id.registration_information_line3, 10);
        sViewsWithIds.put(R.id.estimated_remaining_debt_label, 11);
        sViewsWithIds.put(R.id.estimated_remaining_debt_value, 12);
        sViewsWithIds.put(R.id.registration_information_line4, 13);
        sViewsWithIds.put(R.id.trade_reference_amount_label, 14);
        sViewsWithIds.put(R.id.trade_reference_amount_value, 15);
        sViewsWithIds.put(R.id.registration_information_line5, 16);
        sViewsWithIds.put(R.id.textViewCheckBox, 17);
        sViewsWithIds.put(R.id.textViewCheckBoxNecessaryEdit, 18);
        sViewsWithIds.put(R.id.textViewCheckBoxValue, 19);
        sViewsWithIds.put(R.id.textViewOtherTextValue, 20);
        sViewsWithIds.put(R.id.textViewSelectValueEdit, 21);
        sViewsWithIds.put(R.id.tv_model_sel1, 22);
        sViewsWithIds.put(R.id.tv_model_sel2, 23);
        sViewsWithIds.put(R.id.tv_model_sel3, 24);
        sViewsWithIds.put(R.id.checkBoxComeMethodValueEdit, 25);
        sViewsWithIds.put(R.id.checkBoxComeMethodValue, 26);
        sViewsWithIds.put(R.id.ll_select_date_header, 27);
        sViewsWithIds.put(R.id.tvSelectDateValueEdit, 28);
        sViewsWithIds.put(R.id.ll_select_date_content, 29);
        sViewsWithIds.put(R.id.tv_date1_date, 30);
        sViewsWithIds.put(R.id.tv_date1_time, 31);
        sViewsWithIds.put(R.id.tv_date2_date, 32);
        sViewsWithIds.put(R.id.tv_date2_time, 33);
        sViewsWithIds.put(R.id.tv_date3_date, 34);
        sViewsWithIds.put(R.id.tv_date3_time, 35);
        sViewsWithIds.put(R.id.btn_send, 36);
    }

    /**
     * 37 is the size of the bindings array: slots 0 through 36, where btn_send at 36 is the
     * highest slot.
     */
    public FragmentMycarConsultWithSalesConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentMycarConsultWithSalesConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's actual type in the layout, or construction fails with a
        // ClassCastException. The argument order follows the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[36]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            );
        // Clears the tags used to locate these two views once mapping is done.
        this.creditPlanLable.setTag(null);
        this.flMainlayout.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Forces the first bind, so the label is filled in even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending 0x1 bit is replaced, but executeBindings
                // tests the mask 0x3, so either bit alone triggers the write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, such as 0x2 right after construction, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id this class treats as the viewModel variable; setViewModel reports the same
        // id in notifyPropertyChanged.
        if (21 == variableId) {
            setViewModel((jp.melrelix.mypage.ui.mycar.viewmodel.MyCarConsultWithSalesViewModel) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.melrelix.mypage.ui.mycar.viewmodel.MyCarConsultWithSalesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs so that a pending 0x2 from invalidateAll is kept. For example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        // Schedules executeBindings instead of running it immediately, so several changes made in
        // a row are applied in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor registered zero local fields and nothing is
        // observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them under the lock, so a change that arrives
        // during the bind sets fresh bits and causes a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCreditProductName = null;
        jp.melrelix.mypage.ui.mycar.viewmodel.MyCarConsultWithSalesViewModel viewModel = mViewModel;
        // The mask 0x3 covers both bits: 0x1, 0x2 and 0x3 all pass, and only 0 skips the read.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel.creditProductName
            viewModelCreditProductName = ((viewModel != null) ? viewModel.creditProductName : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model, the value read above stays null, so the label's text is set
            // to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditPlanLable, viewModelCreditProductName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
