/*
 * Concrete binding for fragment_mycar_sfc_credit_introduce: two static tables tell mapBindings
 * where the 13 located views and the three included layouts sit, and the constructor passes the
 * resulting array to the parent in positional order. A single long, mDirtyFlags, guarded by
 * synchronized(this), records pending work. invalidateAll and the child change callbacks set bits
 * in it, hasPendingBindings reads it together with each child's state, and executeBindings clears
 * it and runs the three included bindings. The three variable setters only store their values and
 * leave the flags untouched.
 */
package jp.melrelix.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public class FragmentMycarSfcCreditIntroduceBindingImpl extends FragmentMycarSfcCreditIntroduceBinding {

    /**
     * sIncludes says which parent slot holds which include: slot 1 (flTabLeft) holds the left tab
     * at slot 4, slot 2 (flTabRight) the right tab at slot 5, and slot 3 (mboundView3)
     * view_sfc_goto_tradein_sim at slot 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity of 13 matches the binding slots 0 through 12 that mapBindings fills from
        // these tables.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"view_sfc_credit_introduce_left_tab"},
            new int[] {4},
            new int[] {R.layout.view_sfc_credit_introduce_left_tab});
        sIncludes.setIncludes(2, 
            new String[] {"view_sfc_credit_introduce_right_tab"},
            new int[] {5},
            new int[] {R.layout.view_sfc_credit_introduce_right_tab});
        sIncludes.setIncludes(3, 
            new String[] {"view_sfc_goto_tradein_sim"},
            new int[] {6},
            new int[] {R.layout.view_sfc_goto_tradein_sim});
        // Views found by their android:id are placed at fixed slots; for example
        // R.id.ll_step01_case1 goes to slot 7, which the constructor then passes on as
        // llStep01Case1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_step01_case1, 7);
        sViewsWithIds.put(R.id.ll_step01_case2, 8);
        sViewsWithIds.put(R.id.tv_scheduled_time, 9);
        sViewsWithIds.put(R.id.ll_step01_case3, 10);
        sViewsWithIds.put(R.id.sfc_credit_simulation_chat, 11);
        sViewsWithIds.put(R.id.sfc_credit_no_simulation_chat, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * mboundView3 is slot 3, the container of the third include; it and the ScrollView root at
     * slot 0 have no public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public FragmentMycarSfcCreditIntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 13-slot array using sIncludes and
        // sViewsWithIds; the private constructor then reads that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMycarSfcCreditIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observed slots, matching localFieldId cases 0 to 2 in
        // onFieldChange. bindings[12] comes before bindings[11] because the parent lists
        // sfcCreditNoSimulationChat first, so slot 12, sfc_credit_no_simulation_chat, ends up in
        // that field.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[11]
            , (jp.melrelix.mypage.databinding.ViewSfcCreditIntroduceLeftTabBinding) bindings[4]
            , (jp.melrelix.mypage.databinding.ViewSfcCreditIntroduceRightTabBinding) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (jp.melrelix.mypage.databinding.ViewSfcGotoTradeinSimBinding) bindings[6]
            );
        // Clears the tags that were used to find these views during mapping, so the tags are not
        // left on the views.
        this.flTabLeft.setTag(null);
        this.flTabRight.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Registers each included binding as contained in this one, so a rebind requested by a
        // child is routed through this binding.
        setContainedBinding(this.tabLeft);
        setContainedBinding(this.tabRight);
        setContainedBinding(this.vwSfcCreditSimulationChat);
        // Stores this binding on the root view, which is what a later bind on that same view
        // retrieves.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so executeBindings runs once for
        // the new views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any pending child bits are dropped, which does no
                // harm because all three children are invalidated right after. This also replaces
                // the all-ones starting value of mDirtyFlags when called from the constructor.
                mDirtyFlags = 0x40L;
        }
        tabLeft.invalidateAll();
        tabRight.invalidateAll();
        vwSfcCreditSimulationChat.invalidateAll();
        // requestRebind schedules executeBindings for a later pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock first, then each child in turn, so a child with
        // pending work keeps this binding reported as pending even when its own flags are zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tabLeft.hasPendingBindings()) {
            return true;
        }
        if (tabRight.hasPendingBindings()) {
            return true;
        }
        if (vwSfcCreditSimulationChat.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setInspectionShop((jp.melrelix.mypage.api.model.Shop) variable);
        }
        else if (21 == variableId) {
            setViewModel((jp.melrelix.mypage.ui.mycar.viewmodel.CarViewModel) variable);
        }
        else if (18 == variableId) {
            setSfcViewModel((jp.melrelix.mypage.ui.mycar.viewmodel.MyCarSfcCreditDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInspectionShop(@Nullable jp.melrelix.mypage.api.model.Shop InspectionShop) {
        this.mInspectionShop = InspectionShop;
    }
    @Override
    public void setViewModel(@Nullable jp.melrelix.mypage.ui.mycar.viewmodel.CarViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setSfcViewModel(@Nullable jp.melrelix.mypage.ui.mycar.viewmodel.MyCarSfcCreditDetailViewModel SfcViewModel) {
        this.mSfcViewModel = SfcViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tabLeft.setLifecycleOwner(lifecycleOwner);
        tabRight.setLifecycleOwner(lifecycleOwner);
        vwSfcCreditSimulationChat.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVwSfcCreditSimulationChat((jp.melrelix.mypage.databinding.ViewSfcGotoTradeinSimBinding) object, fieldId);
            case 1 :
                return onChangeTabRight((jp.melrelix.mypage.databinding.ViewSfcCreditIntroduceRightTabBinding) object, fieldId);
            case 2 :
                return onChangeTabLeft((jp.melrelix.mypage.databinding.ViewSfcCreditIntroduceLeftTabBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVwSfcCreditSimulationChat(jp.melrelix.mypage.databinding.ViewSfcGotoTradeinSimBinding ViewSfcCreditSimulationChat, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change; any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabRight(jp.melrelix.mypage.databinding.ViewSfcCreditIntroduceRightTabBinding TabRight, int fieldId) {
        // Same rule as the other callbacks, but for the right tab the bit is 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabLeft(jp.melrelix.mypage.databinding.ViewSfcCreditIntroduceLeftTabBinding TabLeft, int fieldId) {
        // Same rule again; the left tab uses bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are reset inside the lock before the children run, so a change reported while they
        // execute sets a fresh bit and causes another pass instead of being erased.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pending bindings right away; this layout has no
        // expressions of its own, so running the three children is all its pass does.
        executeBindingsOn(tabLeft);
        executeBindingsOn(tabRight);
        executeBindingsOn(vwSfcCreditSimulationChat);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
