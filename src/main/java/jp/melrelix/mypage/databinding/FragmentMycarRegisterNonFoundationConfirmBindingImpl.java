/*
 * Binds eight text views of the confirmation screen to string fields of the view model and keeps
 * them current with dirty flags. The constructor maps the view tree into a twelve-slot array,
 * hands the views to the base class, and calls invalidateAll so the first frame shows the view
 * model's values. setViewModel, which can also be reached through setVariable, sets bit 0x1 and
 * asks for a rebind; invalidateAll sets 0x2. executeBindings takes and clears the flags under the
 * lock, reads all eight strings when either bit is set, and writes them to the views. With no view
 * model, each text view is given null.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public class FragmentMycarRegisterNonFoundationConfirmBindingImpl extends FragmentMycarRegisterNonFoundationConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression take the slots after the tagged ones: 9,
        // 10 and 11. That is why mapBindings is asked for 12 slots, with 0 for the root and 1 to 8
        // for the bound text views.
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.ll_input, 10);
        sViewsWithIds.put(R.id.btn_register, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMycarRegisterNonFoundationConfirmBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the found views in an array indexed by those slot
        // numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMycarRegisterNonFoundationConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout's binding tags, not the field order: textNumberPlate is
        // slot 1 and textModalNo is slot 2, so a swapped index would show values on the wrong
        // view. The 0 means no observable fields are watched, which matches the empty
        // onFieldChange.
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
        // Clears the tags that mapBindings relied on, freeing the views' tag. setRootTag then
        // stores this binding on the root so that bind can find it again.
        this.mboundView0.setTag(null);
        this.textCarType.setTag(null);
        this.textChassisNumber.setTag(null);
        this.textDeliveredDate.setTag(null);
        this.textGrade.setTag(null);
        this.textInitialRegistrationDate.setTag(null);
        this.textInspectionExpirationDate.setTag(null);
        this.textModalNo.setTag(null);
        this.textNumberPlate.setTag(null);
        setRootTag(root);
        // Forces a full first pass; without it the views would show layout defaults until a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The single bit 0x2 is enough because executeBindings
                // treats either of its two bits as a reason to rebind everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any bit is set, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the id that setViewModel reports through notifyPropertyChanged. Any other
        // id returns false, telling the caller the variable does not belong to this layout; a
        // value of the wrong type makes the cast throw ClassCastException.
        if (21 == variableId) {
            setViewModel((jp.melrelix.mypage.ui.mycar.register.MyCarRegisterNonFoundationConfirmFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.melrelix.mypage.ui.mycar.register.MyCarRegisterNonFoundationConfirmFragment.ViewModel ViewModel) {
        // Writes the field before setting the flag, so a pass that reads the flag afterwards also
        // sees the new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        // requestRebind schedules executeBindings rather than running it now, so several setter
        // calls before the next pass lead to a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification returns false and
        // triggers nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter running during this pass
            // sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInspectionExpirationDateText = null;
        java.lang.String viewModelInitialRegistrationDateText = null;
        java.lang.String viewModelChassisNumber = null;
        java.lang.String viewModelNumberPlate = null;
        java.lang.String viewModelModel = null;
        java.lang.String viewModelGrade = null;
        java.lang.String viewModelType = null;
        java.lang.String viewModelDeliveredDateText = null;
        jp.melrelix.mypage.ui.mycar.register.MyCarRegisterNonFoundationConfirmFragment.ViewModel viewModel = mViewModel;

        // The mask 0x3 covers both bits. After invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x3 =
        // 0x2, which is not zero, so the values are read. A pass with no bits set skips both
        // blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves all eight strings null, and the next block still writes
                // them, which blanks the views.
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
        // Uses the same mask as above, so the views are only written in passes where the values
        // were just read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCarType, viewModelType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textChassisNumber, viewModelChassisNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDeliveredDate, viewModelDeliveredDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textGrade, viewModelGrade);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInitialRegistrationDate, viewModelInitialRegistrationDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInspectionExpirationDate, viewModelInspectionExpirationDateText);
            // The model value goes to textModalNo even though the names differ, so check this line
            // when renaming either one.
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
