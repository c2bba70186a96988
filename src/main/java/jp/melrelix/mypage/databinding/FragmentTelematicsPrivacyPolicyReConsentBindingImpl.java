/*
 * Binds the privacy-policy re-consent layout's views to fields and nests a separate binding for an
 * included error view. The constructor has mapBindings walk the view tree into a ten-slot array.
 * It casts the slots into the base class, registers the nested binding and marks everything dirty.
 * invalidateAll, onChangeError, hasPendingBindings and executeBindings share the bits in
 * mDirtyFlags under the instance lock. executeBindings only clears them and runs the nested
 * binding's pending work.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.melrelix.mypage.BR;

public class FragmentTelematicsPrivacyPolicyReConsentBindingImpl extends FragmentTelematicsPrivacyPolicyReConsentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same ten slots that mapBindings fills. Slot 1, the inner FrameLayout, holds
        // the view_error_white include, and its binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"view_error_white"},
            new int[] {2},
            new int[] {jp.melrelix.mypage.R.layout.view_error_white});
        // Ids fill slots 3 to 9, while slots 0 to 2 come from tags and the include. For example,
        // R.id.nextButton goes to slot 8, which the constructor casts to Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.melrelix.mypage.R.id.checkPrivacyPolicyBox, 3);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.termsTitle, 4);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.summaryWebView, 5);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.bodyWebView, 6);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.confirmation, 7);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.nextButton, 8);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.returnTopButton, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentTelematicsPrivacyPolicyReConsentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTelematicsPrivacyPolicyReConsentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, for the nested error binding. Arguments
        // follow the base constructor's order rather than slot order, so slot 6 comes first, as a
        // TouchyWebView.
        super(bindingComponent, root, 1
            , (jp.melrelix.mypage.ui.telematics.widget.TouchyWebView) bindings[6]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (jp.melrelix.mypage.databinding.ViewErrorWhiteBinding) bindings[2]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.webkit.WebView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Makes this binding the parent of error, so that binding's changes reach onFieldChange as
        // local field 0. This can only run after super has set error.
        setContainedBinding(this.error);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because bit 0x2 stands for a full rebind. The nested
                // binding is invalidated separately just below.
                mDirtyFlags = 0x2L;
        }
        error.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the nested error view needs a rebind, even if this
        // binding's own bits are clear.
        if (error.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        error.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeError((jp.melrelix.mypage.databinding.ViewErrorWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeError(jp.melrelix.mypage.databinding.ViewErrorWhiteBinding Error, int fieldId) {
        // Only a whole-object change of the nested binding sets bit 0x1. Any other field id
        // returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(error);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): error
        flag 1 (0x2L): null
    flag mapping end*/
}
