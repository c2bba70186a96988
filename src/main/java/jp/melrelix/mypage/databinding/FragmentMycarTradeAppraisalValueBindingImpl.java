/*
 * Connects an inflated layout whose root is a ScrollView to a CarViewModel, and copies five of its
 * string fields into five text views. The constructor gathers the views into an index array,
 * passes them to the superclass, clears their tags and marks everything dirty. Setters and
 * invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings later takes those
 * bits and clears them under the object's lock, and refreshes the text only when the view-model
 * bit or the invalidate bit is set. A MaintenanceViewModel can also be set, but only its reference
 * is kept.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.melrelix.mypage.R;

public class FragmentMycarTradeAppraisalValueBindingImpl extends FragmentMycarTradeAppraisalValueBinding {

    /**
     * No included layouts are merged into this binding, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array for views that have an id but no binding
     * expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots here run from 6 to 63. Slot 0 is the root, and slots 1 to 5 have no entry, so
        // mapBindings places those views by their binding tags instead. A new view with an id
        // needs a free slot, and the size passed to mapBindings must grow to match.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_trade_appraisal, 6);
        sViewsWithIds.put(R.id.tv_sfc_trade_appraisal_desc_1, 7);
        sViewsWithIds.put(R.id.car_spec_view, 8);
        sViewsWithIds.put(R.id.car_spec_info, 9);
        sViewsWithIds.put(R.id.car_spec_line, 10);
        sViewsWithIds.put(R.id.car_spec_length_label, 11);
        sViewsWithIds.put(R.id.car_spec_line2, 12);
        sViewsWithIds.put(R.id.car_spec_width_label, 13);
        sViewsWithIds.put(R.id.car_spec_line3, 14);
        sViewsWithIds.put(R.id.car_spec_option_label, 15);
        sViewsWithIds.put(R.id.car_spec_line4, 16);
        sViewsWithIds.put(R.id.car_spec_car_type_label, 17);
        sViewsWithIds.put(R.id.car_spec_line5, 18);
        sViewsWithIds.put(R.id.ll_car_spec_mileage_range, 19);
        sViewsWithIds.put(R.id.car_spec_mileage_range_label, 20);
        sViewsWithIds.put(R.id.progressContainer, 21);
        sViewsWithIds.put(R.id.car_spec_mileage_range, 22);
        sViewsWithIds.put(R.id.refer_car_spec_mileage_range, 23);
        sViewsWithIds.put(R.id.precautions, 24);
        sViewsWithIds.put(R.id.tv_label_precautions_mileage, 25);
        sViewsWithIds.put(R.id.tv_precautions_mileage, 26);
        sViewsWithIds.put(R.id.car_spec_line6, 27);
        sViewsWithIds.put(R.id.car_spec_line_dmy, 28);
        sViewsWithIds.put(R.id.car_spec_line7, 29);
        sViewsWithIds.put(R.id.ll_sfc_reference_price_confirm, 30);
        sViewsWithIds.put(R.id.sfc_reference_price_confirm, 31);
        sViewsWithIds.put(R.id.progressBar_sfc_reference_price_confirm, 32);
        sViewsWithIds.put(R.id.error_text_sfc_reference_price_confirm, 33);
        sViewsWithIds.put(R.id.cl_tradein_result_contents, 34);
        sViewsWithIds.put(R.id.ll_reference_value, 35);
        sViewsWithIds.put(R.id.ll_reference_price_value, 36);
        sViewsWithIds.put(R.id.tv_label_reference_price, 37);
        sViewsWithIds.put(R.id.tv_reference_price_min, 38);
        sViewsWithIds.put(R.id.tv_reference_price_dash, 39);
        sViewsWithIds.put(R.id.tv_reference_price_max, 40);
        sViewsWithIds.put(R.id.tv_reference_price_max_yen, 41);
        sViewsWithIds.put(R.id.ll_dummy_line, 42);
        sViewsWithIds.put(R.id.ll_reference_price_desc, 43);
        sViewsWithIds.put(R.id.tv_label_reference_price_now, 44);
        sViewsWithIds.put(R.id.image_tradein_simulation, 45);
        sViewsWithIds.put(R.id.sfc_sales_consult, 46);
        sViewsWithIds.put(R.id.ll_reference_no_value, 47);
        sViewsWithIds.put(R.id.ll_alert_tradein, 48);
        sViewsWithIds.put(R.id.sfc_sales_consult_no_data, 49);
        sViewsWithIds.put(R.id.ll_reference_note, 50);
        sViewsWithIds.put(R.id.ll_reference_note_label, 51);
        sViewsWithIds.put(R.id.tv_label_reference_price_note, 52);
        sViewsWithIds.put(R.id.tv_label_reference_price_note_for_bev, 53);
        sViewsWithIds.put(R.id.ll_norikae, 54);
        sViewsWithIds.put(R.id.ll_dummy_line_a, 55);
        sViewsWithIds.put(R.id.tv_trade_in_explain_title, 56);
        sViewsWithIds.put(R.id.ll_dummy_line_b, 57);
        sViewsWithIds.put(R.id.tv_trade_in_explain_body_1_1, 58);
        sViewsWithIds.put(R.id.tv_trade_in_explain_body_1_2, 59);
        sViewsWithIds.put(R.id.tv_trade_in_explain_body_2_1, 60);
        sViewsWithIds.put(R.id.tv_trade_in_explain_body_2_2, 61);
        sViewsWithIds.put(R.id.ll_tradein_ok, 62);
        sViewsWithIds.put(R.id.image_norikae_contents1, 63);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks the root view and fills a 64-slot array, one slot for each index from 0 to
     * 63, which the private constructor then unpacks.
     */
    public FragmentMycarTradeAppraisalValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private FragmentMycarTradeAppraisalValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional and must follow the superclass constructor's parameter
        // order. Each cast takes the view from its slot, so a wrong index gives a
        // ClassCastException or the wrong view. The 0 means no observable fields are tracked,
        // which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ProgressBar) bindings[32]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[46]
            , (android.widget.Button) bindings[49]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[5]
            );
        // The five text views and the root were found by their tags, and those tags are reset to
        // null once the views are captured.
        this.carSpecCarType.setTag(null);
        this.carSpecHeight.setTag(null);
        this.carSpecLength.setTag(null);
        this.carSpecWidth.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvValueReferencePriceNow.setTag(null);
        // Tags the root with this binding so a later lookup on the same view can find it.
        // invalidateAll then starts the first refresh.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 rather than OR-ing into them. The 0x6 mask in executeBindings
     * catches this bit, so the next pass copies all five strings even if no setter has run. Before
     * this call mDirtyFlags starts as all ones.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, that is, from a setter or invalidateAll until
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id: 13 goes to setMaintenanceViewModel and 21 to
     * setViewModel. Any other id returns false, which tells the caller the variable does not
     * belong to this layout. The cast throws if the object has the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setMaintenanceViewModel((jp.melrelix.mypage.ui.mycar.viewmodel.MaintenanceViewModel) variable);
        }
        else if (21 == variableId) {
            setViewModel((jp.melrelix.mypage.ui.mycar.viewmodel.CarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind, and executeBindings
     * does not read this field.
     */
    public void setMaintenanceViewModel(@Nullable jp.melrelix.mypage.ui.mycar.viewmodel.MaintenanceViewModel MaintenanceViewModel) {
        this.mMaintenanceViewModel = MaintenanceViewModel;
    }
    /**
     * Sets bit 0x2 under the lock, tells listeners that property 21 changed, then asks for a
     * rebind. Example: flags 0x0 become 0x2, and 0x2 & 0x6 is nonzero, so the next executeBindings
     * refreshes all five views from the new model.
     */
    public void setViewModel(@Nullable jp.melrelix.mypage.ui.mycar.viewmodel.CarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * With zero local fields no observable is watched, so no field change can mark this binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the flags and zeroes them inside one lock. A setter running at the same time either
     * lands before the copy and is handled in this pass, or lands after the zeroing and triggers
     * its own pass, so no bit is lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFirstRegistrationYearMonth = null;
        java.lang.String viewModelOpCode = null;
        jp.melrelix.mypage.ui.mycar.viewmodel.CarViewModel viewModel = mViewModel;
        java.lang.String viewModelSfcCreditEstimatedBalanceTextWithoutUnit = null;
        java.lang.String viewModelGrade = null;
        java.lang.String viewModelModelName = null;

        // The 0x6 mask covers the view-model bit 0x2 and the invalidate bit 0x4. A null view model
        // leaves all five strings null, and those nulls are still passed to the views below.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelGrade = viewModel.grade;
                    viewModelFirstRegistrationYearMonth = viewModel.firstRegistrationYearMonth;
                    viewModelOpCode = viewModel.opCode;
                    viewModelModelName = viewModel.modelName;
                    viewModelSfcCreditEstimatedBalanceTextWithoutUnit = viewModel.sfcCreditEstimatedBalanceTextWithoutUnit;
                }
        }
        // The same mask guards the writes, so a pass with neither bit set leaves the text views
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carSpecCarType, viewModelFirstRegistrationYearMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carSpecHeight, viewModelOpCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carSpecLength, viewModelModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carSpecWidth, viewModelGrade);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueReferencePriceNow, viewModelSfcCreditEstimatedBalanceTextWithoutUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
