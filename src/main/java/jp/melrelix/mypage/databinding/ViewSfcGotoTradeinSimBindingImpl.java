/*
 * Concrete binding for view_sfc_goto_tradein_sim that owns the nested binding of its included
 * banner and keeps it in step. The constructor registers the nested binding as contained, and its
 * full invalidations come back through onFieldChange as dirty bit 0x1, while bit 0x2 means a full
 * rebind of this binding. invalidateAll, hasPendingBindings and setLifecycleOwner each act on this
 * binding and then pass the same call to the nested one. executeBindings clears the flags and then
 * runs the nested binding's pending work. mDirtyFlags is read and written only under the instance
 * lock.
 */
package jp.melrelix.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.melrelix.mypage.BR;
import jp.melrelix.mypage.R;

public class ViewSfcGotoTradeinSimBindingImpl extends ViewSfcGotoTradeinSimBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 2 is the size of the bindings array: slot 0 for the root, slot 1 for the included
        // layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Declares that the view at slot 0 holds an include of view_sfc_tradein_simulation, whose
        // binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_sfc_tradein_simulation"},
            new int[] {1},
            new int[] {R.layout.view_sfc_tradein_simulation});
        // Null because no plain id-matched views are captured beyond the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewSfcGotoTradeinSimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots, the same count given to IncludedLayouts above; mapBindings inflates the
        // include's binding into slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewSfcGotoTradeinSimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: field id 0 is the nested binding, the case handled in onFieldChange.
        super(bindingComponent, root, 1
            , (jp.melrelix.mypage.databinding.ViewSfcTradeinSimulationBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the nested binding as contained, linking it to this one so its changes reach
        // onFieldChange.
        setContainedBinding(this.vwTradeInSimulation);
        // Stores this binding on the root so a later bind on that view returns this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit 0x2; bit 0x1 is kept for changes from the nested
                // binding.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding too, so its own views are refreshed on the next pass.
        vwTradeInSimulation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits first; for example right after construction the value is 0x2 and this
            // returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, even when this binding's own flags are
        // 0.
        if (vwTradeInSimulation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and value, stores nothing and reports true.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested binding observes with the same lifecycle as this one.
        vwTradeInSimulation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field id 0 is the nested binding registered through the constructor's single local
            // field.
            case 0 :
                return onChangeVwTradeInSimulation((jp.melrelix.mypage.databinding.ViewSfcTradeinSimulationBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change, BR._all, sets bit 0x1 and returns true; any other field id
     * leaves the flags alone and returns false.
     */
    private boolean onChangeVwTradeInSimulation(jp.melrelix.mypage.databinding.ViewSfcTradeinSimulationBinding VwTradeInSimulation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // OR-ed in so a pending full rebind survives: 0x2 becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the nested pass runs, so a change raised during that pass sets a
            // fresh bit rather than being wiped.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings as part of this pass instead of waiting for
        // its own frame.
        executeBindingsOn(vwTradeInSimulation);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vwTradeInSimulation
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
