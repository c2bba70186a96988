/*
 * Binds the SFC credit detail screen's scroll view, with its payment, insurance and statement
 * rows, to two view models and four included layouts. The constructor fills a slot array from the
 * view tree and stores the slots in fields. It then calls invalidateAll, which marks everything
 * dirty and schedules a rebind. Each view-model setter sets its own dirty bit and requests a
 * rebind; executeBindings snapshots the bits, reads text and flags from the models, writes text
 * and visibility to the views, and finally runs the includes' bindings. One long of dirty bits,
 * guarded by synchronizing on this binding, is the state shared by setters, change callbacks and
 * the binding pass.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import jp.melrelix.mypage.BR;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.model.Shop;
import jp.melrelix.mypage.ui.mycar.viewmodel.CarViewModel;
import jp.melrelix.mypage.ui.mycar.viewmodel.MyCarSfcCreditDetailViewModel;

/**
 * Dirty bits as used below: 0x1 deadline include changed, 0x2 trade-in shortcut include changed,
 * 0x8 sfcViewModel set, 0x10 viewModel set, 0x20 full invalidation. The mask 0x28 therefore means
 * the SFC view model changed or everything is dirty, and 0x30 means the same for the car view
 * model. The field starts at all ones, but the constructor's invalidateAll replaces that with 0x20
 * before any binding pass can run.
 */
public class FragmentMycarSfcCreditDetailBindingImpl extends FragmentMycarSfcCreditDetailBinding {

    /**
     * Lists, for each parent view that holds an include, the slot where the included binding
     * lands: parent 2 to slot 28 (deadline attention), 25 to 29 (trade-in simulation shortcut), 26
     * to 30 (trade-in attention) and 27 to 31 (manki attention).
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 32 to 70; the remaining slots 0 to 27 are the views whose tags the
     * constructor clears once they are mapped into fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 71 is the total slot count and must equal the count passed to mapBindings in the public
        // constructor, since the returned array is indexed by these slot numbers.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(71);
        // Each call takes the parent slot, then parallel arrays of layout name, target slot and
        // layout resource, one entry per include inside that parent.
        sIncludes.setIncludes(2, 
            new String[] {"view_sfc_credit_deadline_information_attention"},
            new int[] {28},
            new int[] {R.layout.view_sfc_credit_deadline_information_attention});
        sIncludes.setIncludes(25, 
            new String[] {"view_sfc_goto_tradein_sim"},
            new int[] {29},
            new int[] {R.layout.view_sfc_goto_tradein_sim});
        sIncludes.setIncludes(26, 
            new String[] {"view_sfc_tradein_sim_attention"},
            new int[] {30},
            new int[] {R.layout.view_sfc_tradein_sim_attention});
        sIncludes.setIncludes(27, 
            new String[] {"view_sfc_manki_attention"},
            new int[] {31},
            new int[] {R.layout.view_sfc_manki_attention});
        // Every slot number put here must stay below 71, or it would fall outside the array
        // mapBindings returns.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.car_sfc_title_view, 32);
        sViewsWithIds.put(R.id.payment_information_view, 33);
        sViewsWithIds.put(R.id.payment_info, 34);
        sViewsWithIds.put(R.id.payment_information_line, 35);
        sViewsWithIds.put(R.id.payment_date_label, 36);
        sViewsWithIds.put(R.id.payment_date, 37);
        sViewsWithIds.put(R.id.payment_information_line1, 38);
        sViewsWithIds.put(R.id.payment_count_label, 39);
        sViewsWithIds.put(R.id.payment_information_line2, 40);
        sViewsWithIds.put(R.id.car_contract_mileage_label, 41);
        sViewsWithIds.put(R.id.payment_information_line3, 42);
        sViewsWithIds.put(R.id.insurance_view, 43);
        sViewsWithIds.put(R.id.image_insurance, 44);
        sViewsWithIds.put(R.id.insurance_line, 45);
        sViewsWithIds.put(R.id.installment_payment_label, 46);
        sViewsWithIds.put(R.id.insurance_line1, 47);
        sViewsWithIds.put(R.id.first_installment_payment_label, 48);
        sViewsWithIds.put(R.id.first_installment_payment, 49);
        sViewsWithIds.put(R.id.bonus_addition_label, 50);
        sViewsWithIds.put(R.id.bonus_addition_pay_month_label, 51);
        sViewsWithIds.put(R.id.bonus_addition_pay_month, 52);
        sViewsWithIds.put(R.id.final_payment_price_label, 53);
        sViewsWithIds.put(R.id.insurance_line6, 54);
        sViewsWithIds.put(R.id.insurance_line6_bold, 55);
        sViewsWithIds.put(R.id.ll_credit_total_installment_payment, 56);
        sViewsWithIds.put(R.id.credit_total_installment_payment_label, 57);
        sViewsWithIds.put(R.id.insurance_line7, 58);
        sViewsWithIds.put(R.id.ll_credit_down_payment, 59);
        sViewsWithIds.put(R.id.credit_down_payment_label, 60);
        sViewsWithIds.put(R.id.insurance_line7_a, 61);
        sViewsWithIds.put(R.id.ll_credit_total_paid, 62);
        sViewsWithIds.put(R.id.credit_total_paid_label, 63);
        sViewsWithIds.put(R.id.insurance_line8, 64);
        sViewsWithIds.put(R.id.payment_statment_view, 65);
        sViewsWithIds.put(R.id.payment_statment_insurance, 66);
        sViewsWithIds.put(R.id.payment_statment_line, 67);
        sViewsWithIds.put(R.id.payment_statment_line2, 68);
        sViewsWithIds.put(R.id.paid_times_label, 69);
        sViewsWithIds.put(R.id.sfc_credit_faq, 70);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Title text in slot 1; it receives the product title from the car view model.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    /**
     * Included trade-in attention binding from slot 30; kept here because the parent type takes no
     * constructor argument for it.
     */
    @NonNull
    private final jp.melrelix.mypage.databinding.ViewSfcTradeinSimAttentionBinding mboundView261;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    /**
     * Included manki attention binding from slot 31, held here for the same reason as the trade-in
     * attention include.
     */
    @NonNull
    private final jp.melrelix.mypage.databinding.ViewSfcMankiAttentionBinding mboundView271;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * Walks the root's view tree with the include and id tables to fill an Object array of 71
     * slots, then hands the array to the private constructor. That constructor casts each slot to
     * its view or binding type.
     */
    public FragmentMycarSfcCreditDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    private FragmentMycarSfcCreditDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of locally observed fields and matches the two ids, 0 and 1, that
        // onFieldChange handles. The argument order must match the parent's constructor
        // parameters; swapping two entries would silently put a view under the wrong field, or
        // fail the cast.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[46]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[54]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[58]
            , (android.widget.ImageView) bindings[61]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[43]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[66]
            , (android.view.View) bindings[67]
            , (android.view.View) bindings[68]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.view.View) bindings[65]
            , (android.widget.ImageButton) bindings[70]
            , (jp.melrelix.mypage.databinding.ViewSfcCreditDeadlineInformationAttentionBinding) bindings[28]
            , (jp.melrelix.mypage.databinding.ViewSfcGotoTradeinSimBinding) bindings[29]
            );
        // Clears the tag on each tagged view now that it sits in a field; the id-mapped views in
        // slots 32 to 70 need no such step.
        this.bonusAddition.setTag(null);
        this.carContractMileage.setTag(null);
        this.creditDownPayment.setTag(null);
        this.creditTotalInstallmentPayment.setTag(null);
        this.creditTotalPaid.setTag(null);
        this.finalPaymentPrice.setTag(null);
        this.installmentPayment.setTag(null);
        this.insuranceLine3.setTag(null);
        this.insuranceLine5.setTag(null);
        this.leftAmount.setTag(null);
        this.leftAmountLabel.setTag(null);
        // Slots 0, 1, 2, 9, 11, 25, 26 and 27 get no field in the parent type, so this class keeps
        // them itself; slot 0 is the root ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView261 = (jp.melrelix.mypage.databinding.ViewSfcTradeinSimAttentionBinding) bindings[30];
        // Registering the includes that only this class holds marks them as children of this
        // binding. hasPendingBindings and executeBindings also check and run them explicitly.
        setContainedBinding(this.mboundView261);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView271 = (jp.melrelix.mypage.databinding.ViewSfcMankiAttentionBinding) bindings[31];
        setContainedBinding(this.mboundView271);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.paidAmount.setTag(null);
        this.paidAmountLabel.setTag(null);
        this.paidTimes.setTag(null);
        this.paymentCount.setTag(null);
        this.paymentLastDate.setTag(null);
        this.paymentStartDate.setTag(null);
        this.paymentStatmentLine3.setTag(null);
        this.paymentStatmentLine4.setTag(null);
        this.paymentStatmentOverdueInfo.setTag(null);
        // The deadline and trade-in shortcut includes sit in parent fields filled from slots 28
        // and 29 and are registered the same way.
        setContainedBinding(this.vwDeadline);
        setContainedBinding(this.vwGotoTradeinSim);
        // Ties the root view to this binding so the binding can later be looked up from that view.
        setRootTag(root);
        // Must come last: it sets the full-invalidation bit and calls invalidateAll on all four
        // includes, so every field it touches has to be assigned already.
        invalidateAll();
    }

    /**
     * Marks everything dirty, then invalidates the four includes before scheduling one rebind, so
     * the next pass rewrites every text and visibility here and in each include.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, not an OR: bits set earlier are dropped, which loses nothing
                // because 0x20 matches both 0x28 and 0x30 and so forces both value blocks.
                mDirtyFlags = 0x20L;
        }
        vwDeadline.invalidateAll();
        vwGotoTradeinSim.invalidateAll();
        mboundView261.invalidateAll();
        mboundView271.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or any of the four includes still has pending
     * work. Its own bits are read under the lock; the includes are asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are asked in the same order they are invalidated and executed, and the
        // first one with pending work ends the check.
        if (vwDeadline.hasPendingBindings()) {
            return true;
        }
        if (vwGotoTradeinSim.hasPendingBindings()) {
            return true;
        }
        if (mboundView261.hasPendingBindings()) {
            return true;
        }
        if (mboundView271.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id: 8 to the inspection shop, 18 to the SFC view model and
     * 21 to the car view model. A wrongly typed object makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setInspectionShop((Shop) variable);
        }
        else if (18 == variableId) {
            setSfcViewModel((MyCarSfcCreditDetailViewModel) variable);
        }
        else if (21 == variableId) {
            setViewModel((CarViewModel) variable);
        }
        else {
            // Any other id sets nothing and reports false, so the caller learns this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the shop; unlike the two other setters, it sets no dirty bit, sends no change
     * notice and requests no rebind.
     */
    @Override
    public void setInspectionShop(@Nullable Shop InspectionShop) {
        this.mInspectionShop = InspectionShop;
    }
    /**
     * Sets bit 0x8 under the lock before requesting the rebind, so the next pass sees the change.
     * A null model is accepted and makes every flag read false. For example, flags of just 0x8
     * match the mask 0x28 but not 0x30, so only the flag and visibility work reruns, not the text
     * block.
     */
    @Override
    public void setSfcViewModel(@Nullable MyCarSfcCreditDetailViewModel SfcViewModel) {
        this.mSfcViewModel = SfcViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x10 and property id 21. Bit 0x10 matches 0x30 but not 0x28, so this
     * reruns the text and bonus-addition work and leaves the overdue and attention visibilities
     * untouched.
     */
    @Override
    public void setViewModel(@Nullable CarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Passes the owner on to all four includes, so observation inside them follows the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vwDeadline.setLifecycleOwner(lifecycleOwner);
        vwGotoTradeinSim.setLifecycleOwner(lifecycleOwner);
        mboundView261.setLifecycleOwner(lifecycleOwner);
        mboundView271.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field reports a change: id 0 is the deadline include and id 1
     * the trade-in shortcut include. Any other id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVwDeadline((jp.melrelix.mypage.databinding.ViewSfcCreditDeadlineInformationAttentionBinding) object, fieldId);
            case 1 :
                return onChangeVwGotoTradeinSim((jp.melrelix.mypage.databinding.ViewSfcGotoTradeinSimBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to a whole-object change, BR._all, by setting bit 0x1. Returning true tells the
     * framework the change counts and a rebind is due; a change to a single named property returns
     * false.
     */
    private boolean onChangeVwDeadline(jp.melrelix.mypage.databinding.ViewSfcCreditDeadlineInformationAttentionBinding ViewSfcCreditDeadlineInformationAttention, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                        mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the deadline handler, using bit 0x2.
     */
    private boolean onChangeVwGotoTradeinSim(jp.melrelix.mypage.databinding.ViewSfcGotoTradeinSimBinding ViewSfcGotoTradeinSim, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                        mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass in two independent halves, each with a compute block and a matching
     * write block: the SFC view model drives visibility, and the car view model drives text and
     * the bonus-addition rows. A change to one model leaves the other model's views untouched.
     * After invalidateAll the flags are 0x20, so both masks match and every view is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter called during this pass sets fresh
        // bits that drive the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sfcViewModelSfcCreditLastPaymentDate = null;
        java.lang.String sfcViewModelSfcCreditSecondAndSubsequentInstallmentPaymentsText = null;
        // Each model field is read once into a local, so the whole pass works on one reference
        // even if a setter replaces the field meanwhile.
        jp.melrelix.mypage.ui.mycar.viewmodel.MyCarSfcCreditDetailViewModel sfcViewModel = mSfcViewModel;
        int sfcViewModelIsShowOverduePaymentViewVISIBLEViewGONE = 0;
        int sfcViewModelIsNorikaeViewVISIBLEViewGONE = 0;
        boolean sfcViewModelIsContractExpiring = false;
        boolean sfcViewModelIsShowOverduePayment = false;
        java.lang.String sfcViewModelSfcCreditFirstPaymentDate = null;
        boolean sfcViewModelIsShowTradeInSimulation = false;
        boolean sfcViewModelIsNorikae = false;
        java.lang.String sfcViewModelSfcCreditTotalAmountPaidText = null;
        java.lang.String sfcViewModelSfcCreditFinalPaymentAmountText = null;
        int sfcViewModelIsShowTradeInSimulationViewVISIBLEViewGONE = 0;
        boolean sfcViewModelIsLastPaymentAnswer = false;
        java.lang.String sfcViewModelSfcCreditAmountPaidText = null;
        java.lang.String sfcViewModelSfcCreditContractMileageText = null;
        java.lang.String sfcViewModelSfcCreditTotalInstallmentPaymentText = null;
        int sfcViewModelIsContractExpiringViewVISIBLEViewGONE = 0;
        jp.melrelix.mypage.ui.mycar.viewmodel.CarViewModel viewModel = mViewModel;
        int sfcViewModelIsLastPaymentAnswerViewVISIBLEViewGONE = 0;
        java.lang.String sfcViewModelSfcCreditProductTitle = null;
        java.lang.String sfcViewModelSfcCreditEstimatedBalanceText = null;
        java.lang.String sfcViewModelSfcCreditNumberOfPaymentsText = null;
        java.lang.String sfcViewModelSfcCreditDownPaymentText = null;
        java.lang.String sfcViewModelSfcCreditBonusAdditionAmountText = null;
        boolean viewModelSfcCreditBonusAdditionAmountTextEmpty = false;
        boolean viewModelSfcCreditBonusAdditionAmountTextNullOrEmpty = true;
        boolean sfcViewModelShowsSfcCreditBonusAddition = false;
        boolean sfcViewModelSfcCreditBonusAdditionAmountTextNull = false;
        int sfcViewModelShowsSfcCreditBonusAdditionViewVISIBLEViewGONE = 0;

        // Reads the five display flags from the SFC view model. If the model is null they all stay
        // false, which hides the containers in slots 2, 25, 26 and 27 and shows the rows that
        // overdue state would hide.
        if ((dirtyFlags & 0x28L) != 0) {



                if (sfcViewModel != null) {
                    // read sfcViewModel.isShowOverduePayment
                    sfcViewModelIsShowOverduePayment = sfcViewModel.isShowOverduePayment;
                    // read sfcViewModel.isNorikae
                    sfcViewModelIsNorikae = sfcViewModel.isNorikae;
                    // read sfcViewModel.isLastPaymentAnswer
                    sfcViewModelIsLastPaymentAnswer = sfcViewModel.isLastPaymentAnswer;
                    // read sfcViewModel.isContractExpiring
                    sfcViewModelIsContractExpiring = sfcViewModel.isContractExpiring;
                    // read sfcViewModel.isShowTradeInSimulation
                    sfcViewModelIsShowTradeInSimulation = sfcViewModel.isShowTradeInSimulation;
                }
            // Each flag ORs a branch bit into the local copy only, recording which side of the
            // condition this pass took; mDirtyFlags itself is not changed.
            if ((dirtyFlags & 0x28L) != 0) {
                if(sfcViewModelIsShowOverduePayment) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if(sfcViewModelIsNorikae) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if(sfcViewModelIsLastPaymentAnswer) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if(sfcViewModelIsContractExpiring) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if(sfcViewModelIsShowTradeInSimulation) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read sfcViewModelIsShowOverduePayment ? View.VISIBLE : View.GONE
                sfcViewModelIsShowOverduePaymentViewVISIBLEViewGONE = ((sfcViewModelIsShowOverduePayment) ? (View.VISIBLE) : (View.GONE));
                // read sfcViewModelIsNorikae ? View.VISIBLE : View.GONE
                sfcViewModelIsNorikaeViewVISIBLEViewGONE = ((sfcViewModelIsNorikae) ? (View.VISIBLE) : (View.GONE));
                // read sfcViewModelIsLastPaymentAnswer ? View.VISIBLE : View.GONE
                sfcViewModelIsLastPaymentAnswerViewVISIBLEViewGONE = ((sfcViewModelIsLastPaymentAnswer) ? (View.VISIBLE) : (View.GONE));
                // read sfcViewModelIsContractExpiring ? View.VISIBLE : View.GONE
                sfcViewModelIsContractExpiringViewVISIBLEViewGONE = ((sfcViewModelIsContractExpiring) ? (View.VISIBLE) : (View.GONE));
                // read sfcViewModelIsShowTradeInSimulation ? View.VISIBLE : View.GONE
                sfcViewModelIsShowTradeInSimulationViewVISIBLEViewGONE = ((sfcViewModelIsShowTradeInSimulation) ? (View.VISIBLE) : (View.GONE));
        }
        // Every text value here is read from viewModel, the CarViewModel, even though the locals
        // carry an sfcViewModel prefix. If viewModel is null, every text stays null and the
        // bonus-addition flag stays false.
        if ((dirtyFlags & 0x30L) != 0) {




                if (viewModel != null) {
                    // read viewModel.sfcCreditBonusAdditionAmountText
                    sfcViewModelSfcCreditBonusAdditionAmountText = viewModel.sfcCreditBonusAdditionAmountText;
                    // read viewModel.sfcCreditTotalAmountPaidText
                    sfcViewModelSfcCreditTotalAmountPaidText = viewModel.sfcCreditTotalAmountPaidText;
                    // read viewModel.sfcCreditAmountPaidText
                    sfcViewModelSfcCreditAmountPaidText = viewModel.sfcCreditAmountPaidText;
                    // read viewModel.sfcCreditSecondAndSubsequentInstallmentPaymentsText
                    sfcViewModelSfcCreditSecondAndSubsequentInstallmentPaymentsText = viewModel.sfcCreditSecondAndSubsequentInstallmentPaymentsText;
                    // read viewModel.sfcCreditEstimatedBalanceText
                    sfcViewModelSfcCreditEstimatedBalanceText = viewModel.sfcCreditEstimatedBalanceText;
                    // read viewModel.sfcCreditDownPaymentText
                    sfcViewModelSfcCreditDownPaymentText = viewModel.sfcCreditDownPaymentText;
                    // read viewModel.sfcCreditTotalInstallmentPaymentText
                    sfcViewModelSfcCreditTotalInstallmentPaymentText = viewModel.sfcCreditTotalInstallmentPaymentText;
                    // read viewModel.sfcCreditProductTitle
                    sfcViewModelSfcCreditProductTitle = viewModel.sfcCreditProductTitle;
                    // read viewModel.sfcCreditLastPaymentDate
                    sfcViewModelSfcCreditLastPaymentDate = viewModel.sfcCreditLastPaymentDate;
                    // read viewModel.sfcCreditFirstPaymentDate
                    sfcViewModelSfcCreditFirstPaymentDate = viewModel.sfcCreditFirstPaymentDate;
                    // read viewModel.sfcCreditContractMileageText
                    sfcViewModelSfcCreditContractMileageText = viewModel.sfcCreditContractMileageText;
                    // read viewModel.sfcCreditNumberOfPaymentsText
                    sfcViewModelSfcCreditNumberOfPaymentsText = viewModel.sfcCreditNumberOfPaymentsText;
                    // read viewModel.sfcCreditFinalPaymentAmountText
                    sfcViewModelSfcCreditFinalPaymentAmountText = viewModel.sfcCreditFinalPaymentAmountText;
                    // read viewModel.showsSfcCreditBonusAddition
                    sfcViewModelShowsSfcCreditBonusAddition = viewModel.showsSfcCreditBonusAddition;
                }
            // Records the branch taken for the bonus-addition flag in the local bits, as the SFC
            // flags do above.
            if ((dirtyFlags & 0x30L) != 0) {
                if(sfcViewModelShowsSfcCreditBonusAddition) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewModel.sfcCreditBonusAdditionAmountText.isEmpty()
                if (sfcViewModelSfcCreditBonusAdditionAmountText!=null) {
                    // Null and empty are handled separately so isEmpty is never called on null. A
                    // null text sets the null flag, "" gives isEmpty true, and a text such as
                    // "30,000" gives false. Only that last case yields false for the null-or-empty
                    // result below.
                    viewModelSfcCreditBonusAdditionAmountTextEmpty = sfcViewModelSfcCreditBonusAdditionAmountText.isEmpty();
                }
                else {
                    // Leaves the empty flag false; the null-or-empty value below takes true from
                    // this null flag instead.
                    sfcViewModelSfcCreditBonusAdditionAmountTextNull = true;
                }
                // read viewModel.showsSfcCreditBonusAddition ? View.VISIBLE : View.GONE
                sfcViewModelShowsSfcCreditBonusAdditionViewVISIBLEViewGONE = ((sfcViewModelShowsSfcCreditBonusAddition) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x30L) != 0) {
                if(sfcViewModelSfcCreditBonusAdditionAmountTextNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // read viewModel.sfcCreditBonusAdditionAmountText == null ? true : viewModel.sfcCreditBonusAdditionAmountText.isEmpty()
                viewModelSfcCreditBonusAdditionAmountTextNullOrEmpty = ((sfcViewModelSfcCreditBonusAdditionAmountTextNull) ? (true) : (viewModelSfcCreditBonusAdditionAmountTextEmpty));
            // Records in the local bits whether the null-or-empty branch was taken, in the same
            // way as the other conditions.
            if((dirtyFlags & 0x30L) != 0) {
                if(viewModelSfcCreditBonusAdditionAmountTextNullOrEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }

        // Writes all text from the car view model. The bonus-addition flag drives insuranceLine5
        // and the rows in slots 9 and 11 together. insuranceLine3 follows the bonus amount text
        // instead, so it can stay hidden inside a shown section when that text is null or empty.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bonusAddition, sfcViewModelSfcCreditBonusAdditionAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carContractMileage, sfcViewModelSfcCreditContractMileageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditDownPayment, sfcViewModelSfcCreditDownPaymentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditTotalInstallmentPayment, sfcViewModelSfcCreditTotalInstallmentPaymentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditTotalPaid, sfcViewModelSfcCreditTotalAmountPaidText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finalPaymentPrice, sfcViewModelSfcCreditFinalPaymentAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.installmentPayment, sfcViewModelSfcCreditSecondAndSubsequentInstallmentPaymentsText);
            // Hidden when the bonus addition amount text is null or empty.
            this.insuranceLine3.setVisibility(viewModelSfcCreditBonusAdditionAmountTextNullOrEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
            this.insuranceLine5.setVisibility(sfcViewModelShowsSfcCreditBonusAdditionViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftAmount, sfcViewModelSfcCreditEstimatedBalanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, sfcViewModelSfcCreditProductTitle);
            this.mboundView11.setVisibility(sfcViewModelShowsSfcCreditBonusAdditionViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(sfcViewModelShowsSfcCreditBonusAdditionViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paidAmount, sfcViewModelSfcCreditAmountPaidText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentCount, sfcViewModelSfcCreditNumberOfPaymentsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentLastDate, sfcViewModelSfcCreditLastPaymentDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentStartDate, sfcViewModelSfcCreditFirstPaymentDate);
        }
        // Overdue state swaps two sets of views. When isShowOverduePayment is true, the left
        // amount and its label, the paid amount and its label, paid times and two statement lines
        // go GONE and the overdue info goes VISIBLE; when false, the reverse. Slots 2, 25, 26 and
        // 27 follow the last-payment-answer, trade-in simulation, norikae and contract-expiring
        // flags respectively.
        if ((dirtyFlags & 0x28L) != 0) {
            this.leftAmount.setVisibility(sfcViewModelIsShowOverduePayment ? android.view.View.GONE : android.view.View.VISIBLE);
            this.leftAmountLabel.setVisibility(sfcViewModelIsShowOverduePayment ? android.view.View.GONE : android.view.View.VISIBLE);
            this.mboundView2.setVisibility(sfcViewModelIsLastPaymentAnswerViewVISIBLEViewGONE);
            this.mboundView25.setVisibility(sfcViewModelIsShowTradeInSimulationViewVISIBLEViewGONE);
            this.mboundView26.setVisibility(sfcViewModelIsNorikaeViewVISIBLEViewGONE);
            this.mboundView27.setVisibility(sfcViewModelIsContractExpiringViewVISIBLEViewGONE);
            this.paidAmount.setVisibility(sfcViewModelIsShowOverduePayment ? android.view.View.GONE : android.view.View.VISIBLE);
            this.paidAmountLabel.setVisibility(sfcViewModelIsShowOverduePayment ? android.view.View.GONE : android.view.View.VISIBLE);
            this.paidTimes.setVisibility(sfcViewModelIsShowOverduePayment ? android.view.View.GONE : android.view.View.VISIBLE);
            this.paymentStatmentLine3.setVisibility(sfcViewModelIsShowOverduePayment ? android.view.View.GONE : android.view.View.VISIBLE);
            this.paymentStatmentLine4.setVisibility(sfcViewModelIsShowOverduePayment ? android.view.View.GONE : android.view.View.VISIBLE);
            this.paymentStatmentOverdueInfo.setVisibility(sfcViewModelIsShowOverduePaymentViewVISIBLEViewGONE);
        }
        // The includes are run after this binding's own views on every pass, whichever dirty bits
        // were set, in the same order used by invalidateAll and hasPendingBindings.
        executeBindingsOn(vwDeadline);
        executeBindingsOn(vwGotoTradeinSim);
        executeBindingsOn(mboundView261);
        executeBindingsOn(mboundView271);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
