/*
 * Copies the confirm screen's view model fields into its eight text views. setViewModel stores the
 * model, raises flag 0x1 and requests a rebind; setVariable with id 21 also reaches it.
 * invalidateAll raises flag 0x2 instead. executeBindings takes and clears the flags under the
 * lock. If either flag was set, it reads eight string fields from the model, or leaves them all
 * null when the model is null, and writes each one to its text view.
 */
package jp.melrelix.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.myshop.setting.MyShopSettingConfirmFragment;

public class FragmentMyshopSettingConfirmBindingImpl extends FragmentMyshopSettingConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The text views have binding expressions, so mapBindings finds them by tag in slots 1 to
        // 8. These three id-only views follow in slots 9, 10 and 11, and slot 0 is the root.
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.ll_input, 10);
        sViewsWithIds.put(R.id.btn_register, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMyshopSettingConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMyshopSettingConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, not the slot numbers: for example,
        // textCarType comes from bindings[4] and textNumberPlate from bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The text views' tags were only needed to find them during mapping, so each one is
        // cleared.
        this.textCarType.setTag(null);
        this.textChassisNumber.setTag(null);
        this.textDeliveredDate.setTag(null);
        this.textGrade.setTag(null);
        this.textInitialRegistrationDate.setTag(null);
        this.textInspectionExpirationDate.setTag(null);
        this.textModalNo.setTag(null);
        this.textNumberPlate.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first pass runs the text updates even if no view model is ever
        // set. In that case each text view is passed null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1. Flag 0x2 alone still passes the
                // 0x3 mask in executeBindings, so the text views are still rewritten.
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
        // 21 is the only variable id this binding accepts; any other id returns false, which tells
        // the caller the variable was not taken.
        if (21 == variableId) {
            setViewModel((jp.melrelix.mypage.ui.myshop.setting.MyShopSettingConfirmFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyShopSettingConfirmFragment.ViewModel ViewModel) {
        // The field is written outside the lock; only the flag update below is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so both flags can be set at once, giving
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that property 21 changed.
        notifyPropertyChanged(21);
        // requestRebind schedules executeBindings instead of running it, so several setViewModel
        // calls in a row can collapse into one pass.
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
            // Copying the flags and zeroing them in one locked step means that a setViewModel
            // arriving during this pass sets a fresh flag and gets a later pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the model into a local once keeps all eight reads on the same object, even if
        // setViewModel replaces the model in the meantime.
        jp.melrelix.mypage.ui.myshop.setting.MyShopSettingConfirmFragment.ViewModel viewModel = mViewModel;
        java.lang.String viewModelInspectionExpirationDateText = null;
        java.lang.String viewModelInitialRegistrationDateText = null;
        java.lang.String viewModelChassisNumber = null;
        java.lang.String viewModelNumberPlate = null;
        java.lang.String viewModelModel = null;
        java.lang.String viewModelGrade = null;
        java.lang.String viewModelType = null;
        java.lang.String viewModelDeliveredDateText = null;

        // Mask 0x3 covers both flags, 0x1 from setViewModel and 0x2 from invalidateAll, so either
        // one leads to the reads.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the eight locals stay null, so each view is passed null
                // instead of keeping the previous model's text.
                if (viewModel != null) {
                    // read viewModel.inspectionExpirationDateText
                    viewModelInspectionExpirationDateText = viewModel.inspectionExpirationDateText;
                    // read viewModel.initialRegistrationDateText
                    viewModelInitialRegistrationDateText = viewModel.initialRegistrationDateText;
                    // read viewModel.chassisNumber
                    viewModelChassisNumber = viewModel.chassisNumber;
                    // read viewModel.numberPlate
                    viewModelNumberPlate = viewModel.numberPlate;
                    // read viewModel.model
                    viewModelModel = viewModel.model;
                    // read viewModel.grade
                    viewModelGrade = viewModel.grade;
                    // read viewModel.type
                    viewModelType = viewModel.type;
                    // read viewModel.deliveredDateText
                    viewModelDeliveredDateText = viewModel.deliveredDateText;
                }
        }
        // Uses the same mask as the read block, so views are only written after the values have
        // been read.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText compares the new value with the current text and
            // skips the update when nothing changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCarType, viewModelType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textChassisNumber, viewModelChassisNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDeliveredDate, viewModelDeliveredDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textGrade, viewModelGrade);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInitialRegistrationDate, viewModelInitialRegistrationDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInspectionExpirationDate, viewModelInspectionExpirationDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textModalNo, viewModelModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNumberPlate, viewModelNumberPlate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
