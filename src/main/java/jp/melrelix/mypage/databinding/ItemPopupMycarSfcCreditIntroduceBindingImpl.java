/*
 * Binds a popup whose root linear layout holds three container layouts, each wrapping one included
 * child layout, plus a close image found by id. The public constructor maps the inflated tree into
 * eight slots, passes the typed views and three child bindings to the superclass, links the
 * children as contained bindings and marks everything dirty. A long dirty mask, read and written
 * under this object's lock, records which child reported a whole change. Invalidation, pending
 * checks, the lifecycle owner and rebinding each fan out to all three children. setVariable stores
 * nothing, so the only inputs are the children's own changes.
 */
package jp.melrelix.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.melrelix.mypage.BR;
import jp.melrelix.mypage.R;

public class ItemPopupMycarSfcCreditIntroduceBindingImpl extends ItemPopupMycarSfcCreditIntroduceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the eight binding slots that mapBindings fills below. Each setIncludes call
        // names the tagged container that hosts an include: slot 1 hosts the case1 layout, whose
        // binding lands in slot 4; slot 2 hosts case2 into slot 5; slot 3 hosts case3 into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_sfc_credit_introduce_case1"},
            new int[] {4},
            new int[] {R.layout.view_sfc_credit_introduce_case1});
        sIncludes.setIncludes(2, 
            new String[] {"view_sfc_credit_introduce_case2"},
            new int[] {5},
            new int[] {R.layout.view_sfc_credit_introduce_case2});
        sIncludes.setIncludes(3, 
            new String[] {"view_sfc_credit_introduce_case3"},
            new int[] {6},
            new int[] {R.layout.view_sfc_credit_introduce_case3});
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but are not includes get the slots after the includes, so the
        // close icon takes slot 7, the last of the eight.
        sViewsWithIds.put(R.id.iv_popup_close, 7);
    }

    public ItemPopupMycarSfcCreditIntroduceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPopupMycarSfcCreditIntroduceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 covers the three child bindings, which onFieldChange observes
        // as fields 0 to 2. Each slot is cast to the type of its superclass parameter, so slot 0
        // is the root popup layout and slot 7 is the close image.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (jp.melrelix.mypage.databinding.ViewSfcCreditIntroduceCase1Binding) bindings[4]
            , (jp.melrelix.mypage.databinding.ViewSfcCreditIntroduceCase2Binding) bindings[5]
            , (jp.melrelix.mypage.databinding.ViewSfcCreditIntroduceCase3Binding) bindings[6]
            );
        // Clears the tags that marked these views for lookup during mapBindings, now that the
        // views are resolved.
        this.llBaseCase1.setTag(null);
        this.llBaseCase2.setTag(null);
        this.llBaseCase3.setTag(null);
        this.llPopup.setTag(null);
        // Registers each child as contained in this binding, so its pending bindings are run
        // through this binding's executeBindings.
        setContainedBinding(this.vwCase1);
        setContainedBinding(this.vwCase2);
        setContainedBinding(this.vwCase3);
        setRootTag(root);
        // Must follow the field assignments, because invalidateAll calls into vwCase1 to vwCase3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3, which belongs to no child. Any nonzero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x8L;
        }
        vwCase1.invalidateAll();
        vwCase2.invalidateAll();
        vwCase3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vwCase1.hasPendingBindings()) {
            return true;
        }
        if (vwCase2.hasPendingBindings()) {
            return true;
        }
        if (vwCase3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vwCase1.setLifecycleOwner(lifecycleOwner);
        vwCase2.setLifecycleOwner(lifecycleOwner);
        vwCase3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids do not follow slot order: 0 is vwCase3, 1 is vwCase1 and 2 is vwCase2.
        // Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVwCase3((jp.melrelix.mypage.databinding.ViewSfcCreditIntroduceCase3Binding) object, fieldId);
            case 1 :
                return onChangeVwCase1((jp.melrelix.mypage.databinding.ViewSfcCreditIntroduceCase1Binding) object, fieldId);
            case 2 :
                return onChangeVwCase2((jp.melrelix.mypage.databinding.ViewSfcCreditIntroduceCase2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVwCase3(jp.melrelix.mypage.databinding.ViewSfcCreditIntroduceCase3Binding VwCase3, int fieldId) {
        // Only a whole-binding change, BR._all, sets the bit and returns true. Any other field id
        // leaves the mask alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVwCase1(jp.melrelix.mypage.databinding.ViewSfcCreditIntroduceCase1Binding VwCase1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVwCase2(jp.melrelix.mypage.databinding.ViewSfcCreditIntroduceCase2Binding VwCase2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is zeroed before the children run, so a change reported during their passes
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(vwCase1);
        executeBindingsOn(vwCase2);
        executeBindingsOn(vwCase3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vwCase3
        flag 1 (0x2L): vwCase1
        flag 2 (0x4L): vwCase2
        flag 3 (0x8L): null
    flag mapping end*/
}
