/*
 * Connects the consult-with-sales views to a CarViewModel. The constructor maps the view tree into
 * a 27-slot array, passes the slots to the parent's fields and schedules a first binding.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, then copies the credit product name, the
 * estimated balance text and the last payment month into three TextViews. The view model's fields
 * are read once per rebind and are not observed, so changes to them show only after setViewModel
 * or invalidateAll is called again.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.mycar.viewmodel.CarViewModel;

public class FragmentMycarConsultWithSalesBindingImpl extends FragmentMycarConsultWithSalesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 3 are absent from this table. Those three TextViews carry binding expressions
        // and are found by their tags, while slot 0 is the root.
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.ll_mainlayout, 5);
        sViewsWithIds.put(R.id.sale_message, 6);
        sViewsWithIds.put(R.id.message_to_staff_label, 7);
        sViewsWithIds.put(R.id.trade_in_information_area, 8);
        sViewsWithIds.put(R.id.registration_information_view, 9);
        sViewsWithIds.put(R.id.image_reg_info, 10);
        sViewsWithIds.put(R.id.registration_information_line, 11);
        sViewsWithIds.put(R.id.my_car_credit_plan_lable, 12);
        sViewsWithIds.put(R.id.registration_information_line2, 13);
        sViewsWithIds.put(R.id.final_payment_month_lable, 14);
        sViewsWithIds.put(R.id.registration_information_line3, 15);
        sViewsWithIds.put(R.id.estimated_remaining_debt_label, 16);
        sViewsWithIds.put(R.id.registration_information_line4, 17);
        sViewsWithIds.put(R.id.trade_reference_amount_label, 18);
        sViewsWithIds.put(R.id.trade_reference_amount_value, 19);
        sViewsWithIds.put(R.id.registration_information_line5, 20);
        sViewsWithIds.put(R.id.headerViewCounselItems, 21);
        sViewsWithIds.put(R.id.textViewCheckBox, 22);
        sViewsWithIds.put(R.id.textViewCheckBoxNecessary, 23);
        sViewsWithIds.put(R.id.ll_consult_checkBox, 24);
        sViewsWithIds.put(R.id.edit_free_field, 25);
        sViewsWithIds.put(R.id.btn_send, 26);
    }

    public FragmentMycarConsultWithSalesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 covers slots 0 to 26; for example, R.id.btn_send maps to 26, which the next
        // constructor casts to the Button btnSend.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentMycarConsultWithSalesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[26]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tags these views carried for mapping; setRootTag then stores this binding on
        // the root so it can be retrieved from the view.
        this.creditPlanLable.setTag(null);
        this.estimatedRemainingDebtValue.setTag(null);
        this.finalPaymentMonthValue.setTag(null);
        this.flMainlayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, separate from 0x1 for viewModel. Both fall under
                // the 0x3 mask in executeBindings, so either one refreshes the labels.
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
        // 21 is the generated id of the viewModel variable
        if (21 == variableId) {
            setViewModel((CarViewModel) variable);
        }
        else {
            // Unknown ids report false, so callers can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CarViewModel ViewModel) {
        // The lock guards only the flag, and the field write happens before it.
        // notifyPropertyChanged(21) then tells listeners of the viewModel property before the
        // rebind is queued.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setViewModel call made during the
        // rest of this method sets a fresh bit and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sfcCreditLastPaymentMonth = null;
        java.lang.String sfcCreditProductName = null;
        java.lang.String sfcCreditEstimatedBalanceText = null;
        jp.melrelix.mypage.ui.mycar.viewmodel.CarViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model all three strings stay null, and the labels are set to
                // empty text.
                if (viewModel != null) {
                    // read viewModel.sfcCreditLastPaymentMonth
                    sfcCreditLastPaymentMonth = viewModel.sfcCreditLastPaymentMonth;
                    // read viewModel.sfcCreditProductName
                    sfcCreditProductName = viewModel.sfcCreditProductName;
                    // read viewModel.sfcCreditEstimatedBalanceText
                    sfcCreditEstimatedBalanceText = viewModel.sfcCreditEstimatedBalanceText;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditPlanLable, sfcCreditProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.estimatedRemainingDebtValue, sfcCreditEstimatedBalanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finalPaymentMonthValue, sfcCreditLastPaymentMonth);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
