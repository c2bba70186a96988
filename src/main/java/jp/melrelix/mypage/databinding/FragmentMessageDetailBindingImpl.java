/*
 * Binds a MessageViewModel to the message detail layout: three TextViews in slots 1 to 3 show the
 * model's shopName, createdAt and subject, while the buttons and description view in slots 4 to 8
 * go to the base class. setViewModel stores the model, sets flag 0x1 and requests a rebind, and
 * invalidateAll sets flag 0x2. executeBindings copies and clears the flags under the instance
 * lock, then, when either flag is set, reads the three fields and writes them into the TextViews.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.melrelix.mypage.R;

public class FragmentMessageDetailBindingImpl extends FragmentMessageDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids start at slot 4 because slots 1 to 3 hold the bound TextViews that have no id entry,
        // and slot 0 is the root, giving nine slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_description, 4);
        sViewsWithIds.put(R.id.btn_sfc_confirm, 5);
        sViewsWithIds.put(R.id.btn_sfc_confirm_final_plan, 6);
        sViewsWithIds.put(R.id.btn_web_request_message_detail, 7);
        sViewsWithIds.put(R.id.btn_reply, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMessageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMessageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base class order maps btnReply to slot 8, btnSfcConfirm to 5, btnSfcConfirmFinalPlan to
        // 6, btnWebRequestMessageDetail to 7 and messageDescription to 4.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The three text views are kept privately since only executeBindings writes to them.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for a full refresh; executeBindings tests mask 0x3, so the
                // texts are rewritten even with no model, e.g. right after construction flags are
                // 0x2, the model is null and all three get null.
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
        // 21 is the id this class uses for the viewModel variable, the same id setViewModel passes
        // to notifyPropertyChanged; any other id returns false and stores nothing, and a value of
        // another type makes the cast throw ClassCastException.
        if (21 == variableId) {
            setViewModel((jp.melrelix.mypage.ui.message.viewmodel.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.melrelix.mypage.ui.message.viewmodel.MessageViewModel ViewModel) {
        // Stores the model before the rebind is queued so that rebind reads it; null is accepted
        // and empties the three texts on the next rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any full-refresh flag already pending instead of replacing it.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that variable 21 changed, then schedules the rebind that
        // applies the new model.
        notifyPropertyChanged(21);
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
            // Copying then zeroing under the lock means a later setViewModel raises a fresh flag
            // and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the model once into a local keeps all three texts from the same object for this
        // pass.
        jp.melrelix.mypage.ui.message.viewmodel.MessageViewModel viewModel = mViewModel;
        java.lang.String viewModelShopName = null;
        java.lang.String viewModelCreatedAt = null;
        java.lang.String viewModelSubject = null;

        // Mask 0x3 covers both the viewModel flag and the full-refresh flag; e.g. flags 0x1 after
        // setViewModel give 0x1 & 0x3 = 1, so the fields are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the three strings stay null and the TextViews are given null.
                if (viewModel != null) {
                    // read viewModel.shopName
                    viewModelShopName = viewModel.shopName;
                    // read viewModel.createdAt
                    viewModelCreatedAt = viewModel.createdAt;
                    // read viewModel.subject
                    viewModelSubject = viewModel.subject;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSubject);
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
