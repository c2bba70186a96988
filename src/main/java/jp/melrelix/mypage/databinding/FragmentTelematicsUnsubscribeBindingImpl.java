/*
 * Concrete binding for the unsubscribe layout. mapBindings walks the inflated tree into a
 * seven-slot array, six views with ids are cast and passed to the superclass, and the ScrollView
 * root is kept privately. There are no variables or observable fields, so the overrides only keep
 * one pending-rebind bit.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of fragment_telematics_unsubscribe.xml.
 */
public class FragmentTelematicsUnsubscribeBindingImpl extends FragmentTelematicsUnsubscribeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mainLayout takes slot 1 and btnUnregister takes slot 6. The superclass receives them
        // fourth and second, matching its parameter order rather than these slots.
        sViewsWithIds.put(jp.melrelix.mypage.R.id.mainLayout, 1);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.basicFunctionList, 2);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.packageRecycleView, 3);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.radioReason, 4);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.editReasonDetail, 5);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.btnUnregister, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentTelematicsUnsubscribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTelematicsUnsubscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RadioGroup) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on root so a later bind on
        // that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks one pending rebind, which executeBindings later clears.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id and value are accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
