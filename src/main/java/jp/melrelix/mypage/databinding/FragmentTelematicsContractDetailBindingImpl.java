/*
 * Concrete binding for the contract detail layout. Its constructor walks the inflated view tree
 * once through mapBindings, using sViewsWithIds to drop each view that has an id into a fixed
 * array slot, then hands those slots to the parent's public view fields. The layout has no
 * variables and no observable fields, so the dirty-flag methods only track whether a rebind has
 * been requested, and executeBindings does nothing but clear that state. Construction ends in
 * invalidateAll, which schedules the first and only needed pass.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of fragment_telematics_contract_detail.xml.
 */
public class FragmentTelematicsContractDetailBindingImpl extends FragmentTelematicsContractDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slot 0 holds the root, so the twelve ids
        // take slots 1 through 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.melrelix.mypage.R.id.model, 1);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.modelText, 2);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.textNumberPlate, 3);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.kikanText1, 4);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.textUseEndDate, 5);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.kikanText2, 6);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.textRemainDay, 7);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.textMessage, 8);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.payUpdate, 9);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.contractUpdate, 10);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.btnContractUpdate, 11);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.btnStopService, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTelematicsContractDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the twelve views with ids plus the root at slot 0; adding an id to the layout
        // needs both a new entry above and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTelematicsContractDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order:
        // btnContractUpdate maps to 11, so bindings[11] comes first as the first Button, and
        // btnStopService at 12 comes next. The local field count 0 means no observables are
        // watched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to recognise the root, so the layout tag does not
        // stay on the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns the same
        // object.
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // can reach from different threads.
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
