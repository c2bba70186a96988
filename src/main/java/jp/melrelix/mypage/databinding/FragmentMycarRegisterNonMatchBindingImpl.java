/*
 * Connects the views of the non-match layout to their fields without any data expressions. The
 * constructor maps the tree into a nine-slot array, passes the slots to the base class in its
 * parameter order, and requests a first pass. Slot 0 is the root LinearLayout, and slots 1 to 8
 * are the id-only views listed in the static block. Because no values are bound, executeBindings
 * only clears the dirty flags, which is what makes hasPendingBindings turn false.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public class FragmentMycarRegisterNonMatchBindingImpl extends FragmentMycarRegisterNonMatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the casts in the private constructor: for example,
        // btn_action2 is slot 7 and becomes the first view argument there.
        sViewsWithIds.put(R.id.link_subaru_error_faq, 1);
        sViewsWithIds.put(R.id.tv_starlink_1, 2);
        sViewsWithIds.put(R.id.tv_starlink_2, 3);
        sViewsWithIds.put(R.id.tv_starlink_3, 4);
        sViewsWithIds.put(R.id.iv_starlink, 5);
        sViewsWithIds.put(R.id.tv_starlink_desc, 6);
        sViewsWithIds.put(R.id.btn_action2, 7);
        sViewsWithIds.put(R.id.btn_back, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMycarRegisterNonMatchBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the eight ids above plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMycarRegisterNonMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind call on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here, because there is only one thing to refresh and
                // nothing to refresh it with.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing needs writing, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
