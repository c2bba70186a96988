/*
 * Binds the relocation confirmation layout to a RequestRelocationViewModel by copying ten of its
 * string fields into ten TextViews. The constructor locates the views through mapBindings, hands
 * the send button to the superclass and keeps the root and the text views itself. setViewModel and
 * invalidateAll each set a bit in mDirtyFlags under the instance lock and ask for a rebind.
 * executeBindings later takes and clears those bits, then pushes the current field values into the
 * views. No field is observed, so the text only refreshes when a model is set or everything is
 * invalidated.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.melrelix.mypage.R;

public class FragmentRelocationConfirmBindingImpl extends FragmentRelocationConfirmBinding {

    /**
     * Null tells mapBindings that no included layouts need bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The send button's resource id goes to slot 11 of the bindings array; the private
        // constructor casts that slot to Button for the superclass.
        sViewsWithIds.put(R.id.btn_send, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView10 hold slots 1 to 10, and executeBindings writes them in this
     * order: movedAt, zipCode, address, tel, otherTel, mailAddress, contactMethod,
     * contactPreferredTime, voiceInService, freeField.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentRelocationConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array: slot 0 holds the root LinearLayout, slots 1 to 10 the
        // text views and slot 11 the send button, so the count must stay one above the highest
        // slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRelocationConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange handling none.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag this view carried in the layout once the view has been found; each bound
        // view below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later; the
        // invalidateAll that follows then schedules the first bind.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits instead of adding to them, which loses
                // nothing because executeBindings treats 0x1 and 0x2 alike through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        // Asks the base class to schedule executeBindings instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one id is recognised; any other id leaves the binding untouched and returns
        // false.
        if (21 == variableId) {
            // A non-null object of another type makes this cast throw ClassCastException.
            setViewModel((jp.melrelix.mypage.ui.menu.relocation.viewmodel.RequestRelocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.melrelix.mypage.ui.menu.relocation.viewmodel.RequestRelocationViewModel ViewModel) {
        // The reference is stored before the flag is raised, so the rebind requested below reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding, using the same id that setVariable
        // matches.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every call returns false and field changes never
        // cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setViewModel that runs during
            // this pass sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so all ten views take their values from the same
        // instance even if setViewModel runs meanwhile.
        jp.melrelix.mypage.ui.menu.relocation.viewmodel.RequestRelocationViewModel viewModel = mViewModel;
        java.lang.String viewModelMovedAt = null;
        java.lang.String viewModelZipCode = null;
        java.lang.String viewModelAddress = null;
        java.lang.String viewModelTel = null;
        java.lang.String viewModelOtherTel = null;
        java.lang.String viewModelMailAddress = null;
        java.lang.String viewModelContactMethod = null;
        java.lang.String viewModelContactPreferredTime = null;
        java.lang.String viewModelVoiceInService = null;
        java.lang.String viewModelFreeField = null;

        // The 0x3 mask covers both bits. After construction the flags are 0x2; a later
        // setViewModel makes them 0x3. Either way the test passes, while flags of 0 skip all reads
        // and writes.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every string stays null and each text view is handed null.
                if (viewModel != null) {
                    // read viewModel.movedAt
                    viewModelMovedAt = viewModel.movedAt;
                    // read viewModel.zipCode
                    viewModelZipCode = viewModel.zipCode;
                    // read viewModel.address
                    viewModelAddress = viewModel.address;
                    // read viewModel.tel
                    viewModelTel = viewModel.tel;
                    // read viewModel.otherTel
                    viewModelOtherTel = viewModel.otherTel;
                    // read viewModel.mailAddress
                    viewModelMailAddress = viewModel.mailAddress;
                    // read viewModel.contactMethod
                    viewModelContactMethod = viewModel.contactMethod;
                    // read viewModel.contactPreferredTime
                    viewModelContactPreferredTime = viewModel.contactPreferredTime;
                    // read viewModel.voiceInService
                    viewModelVoiceInService = viewModel.voiceInService;
                    // read viewModel.freeField
                    viewModelFreeField = viewModel.freeField;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMovedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelZipCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelOtherTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelMailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelContactMethod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelContactPreferredTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelVoiceInService);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelFreeField);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
