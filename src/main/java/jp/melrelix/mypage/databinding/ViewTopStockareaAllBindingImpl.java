/*
 * Binds the full home-screen stock area: it maps a 39-slot view array onto typed fields, owns two
 * included child bindings, and keeps one text view in step with the view model's unread-message
 * count. Setting the view model or calling invalidateAll sets dirty bits, and requestRebind then
 * leads to executeBindings. That method reads and clears the bits under the lock, updates the
 * count view when bit 0x4 or 0x8 is set, and ends by running both children's bindings. The
 * lifecycle owner, invalidation and pending-state checks are all passed on to both children so
 * they stay in step with the parent.
 */
package jp.melrelix.mypage.databinding;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ViewTopStockareaAllBindingImpl extends ViewTopStockareaAllBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Layout index 0 (the root) includes view_item_all_mycar at binding slot 3, and index 2
        // includes view_top_non_foundation_attention at slot 4; the 39 must match the array size
        // given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(0, 
            new String[] {"view_item_all_mycar"},
            new int[] {3},
            new int[] {R.layout.view_item_all_mycar});
        sIncludes.setIncludes(2, 
            new String[] {"view_top_non_foundation_attention"},
            new int[] {4},
            new int[] {R.layout.view_top_non_foundation_attention});
        // Each entry maps a view id to its slot in the bindings array, filling slots 5 to 38.
        // Slots 0 to 2 come from tagged views and slots 3 and 4 from the includes above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_menu, 5);
        sViewsWithIds.put(R.id.btn_mycar, 6);
        sViewsWithIds.put(R.id.btn_mycar_text, 7);
        sViewsWithIds.put(R.id.btn_web_reserve_line_up, 8);
        sViewsWithIds.put(R.id.btn_web_reserve_line_up_text, 9);
        sViewsWithIds.put(R.id.btn_check_reserve, 10);
        sViewsWithIds.put(R.id.btn_check_reserve_text, 11);
        sViewsWithIds.put(R.id.btn_myshop, 12);
        sViewsWithIds.put(R.id.btn_STARLINK, 13);
        sViewsWithIds.put(R.id.btn_message_box, 14);
        sViewsWithIds.put(R.id.btn_mypass, 15);
        sViewsWithIds.put(R.id.btn_drive, 16);
        sViewsWithIds.put(R.id.btn_subaru_info, 17);
        sViewsWithIds.put(R.id.btn_mycar_non_foundation, 18);
        sViewsWithIds.put(R.id.btn_STARLINK_non_foundation, 19);
        sViewsWithIds.put(R.id.btn_all_events, 20);
        sViewsWithIds.put(R.id.gv_pickup_list, 21);
        sViewsWithIds.put(R.id.tv_pickup_no_data, 22);
        sViewsWithIds.put(R.id.btn_all_coupons, 23);
        sViewsWithIds.put(R.id.gv_mypass_coupon_list, 24);
        sViewsWithIds.put(R.id.tv_no_data, 25);
        sViewsWithIds.put(R.id.tv_recommend, 26);
        sViewsWithIds.put(R.id.fm_timeline_tab, 27);
        sViewsWithIds.put(R.id.tv_time_line_tab_subaru, 28);
        sViewsWithIds.put(R.id.tv_time_line_tab_subaru_triangle, 29);
        sViewsWithIds.put(R.id.tv_time_line_tab_myshop, 30);
        sViewsWithIds.put(R.id.tv_time_line_tab_myshop_triangle, 31);
        sViewsWithIds.put(R.id.tv_time_line_tab_drive, 32);
        sViewsWithIds.put(R.id.tv_time_line_tab_drive_triangle, 33);
        sViewsWithIds.put(R.id.sp_timeline_fro_non_foundation, 34);
        sViewsWithIds.put(R.id.gv_time_line_list, 35);
        sViewsWithIds.put(R.id.tv_time_line_no_data, 36);
        sViewsWithIds.put(R.id.btn_all_timelines, 37);
        sViewsWithIds.put(R.id.tv_see_all_timeline, 38);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewTopStockareaAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an Object[39] in which each index
        // holds the view or child binding found for that slot; the private constructor then hands
        // these out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ViewTopStockareaAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per included child binding, which
        // become local field ids 0 and 1 in onFieldChange; each cast must match the slot that its
        // id or include was given in the static block.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[20]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (jp.melrelix.mypage.databinding.ViewItemAllMycarBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (jp.melrelix.mypage.databinding.ViewTopNonFoundationAttentionBinding) bindings[4]
            );
        // Slots 0 to 2 were found through their binding tags, so those tags are cleared once the
        // views are held in fields.
        this.llTop.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.llMenuNonFoundation.setTag(null);
        // Marking each include as contained routes its rebind requests through this binding, which
        // then runs them by way of executeBindingsOn.
        setContainedBinding(this.fmMycars);
        setContainedBinding(this.vwTopNonFoundationAttention);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, which also replaces the starting all-ones value on the
        // constructor's call. Bit 0x8 alone is enough because executeBindings tests the mask 0xc,
        // which covers both this bit and the view-model bit 0x4.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated first, and requestRebind then schedules one pass that also
        // reaches them through executeBindingsOn.
        fmMycars.invalidateAll();
        vwTopNonFoundationAttention.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending if any of its own dirty bits is set or if either child still
            // has work; the children are asked only after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fmMycars.hasPendingBindings()) {
            return true;
        }
        if (vwTopNonFoundationAttention.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 routes to setViewModel, the same id that setViewModel passes to
        // notifyPropertyChanged; any other id is refused with false and changes nothing.
        if (21 == variableId) {
            setViewModel((jp.melrelix.mypage.ui.top.viewmodel.TopAllViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.melrelix.mypage.ui.top.viewmodel.TopAllViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xc mask, so the next executeBindings re-reads
            // messageUnreadCount from the new view model, or treats it as null if the view model
            // is null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children receive the same owner, so any lifecycle-aware data they observe follows
        // this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        fmMycars.setLifecycleOwner(lifecycleOwner);
        vwTopNonFoundationAttention.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the my-car include and 1 is the attention include, matching the count
        // of 2 passed to super; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFmMycars((jp.melrelix.mypage.databinding.ViewItemAllMycarBinding) object, fieldId);
            case 1 :
                return onChangeVwTopNonFoundationAttention((jp.melrelix.mypage.databinding.ViewTopNonFoundationAttentionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFmMycars(jp.melrelix.mypage.databinding.ViewItemAllMycarBinding FmMycars, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1. Because 0x1 lies outside the 0xc
        // mask, the pass it triggers leaves the count view alone and just runs the children
        // through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVwTopNonFoundationAttention(jp.melrelix.mypage.databinding.ViewTopNonFoundationAttentionBinding VwTopNonFoundationAttention, int fieldId) {
        // The same rule applies here with bit 0x2, which is also outside the 0xc mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being updated therefore sets a fresh bit and is handled by the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.melrelix.mypage.ui.top.viewmodel.TopAllViewModel viewModel = mViewModel;
        java.lang.String viewModelMessageUnreadCount = null;
        int viewModelMessageUnreadCountJavaLangObjectNullViewGONEViewVISIBLE = 0;

        // 0xc is 0x4 (view model set) or 0x8 (invalidateAll). For example, after setViewModel the
        // flags hold 0x4, 0x4 & 0xc is non-zero, and the count is read again.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.messageUnreadCount
                    viewModelMessageUnreadCount = viewModel.messageUnreadCount;
                }
                // A null count hides the view and gives it null text. A value such as "3" is shown
                // as the text, and the view is made VISIBLE.
                viewModelMessageUnreadCountJavaLangObjectNullViewGONEViewVISIBLE = (((viewModelMessageUnreadCount) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMessageUnreadCount);
            this.mboundView1.setVisibility(viewModelMessageUnreadCountJavaLangObjectNullViewGONEViewVISIBLE);
        }
        // The children run last and on every pass, whatever this binding's own flags were.
        executeBindingsOn(fmMycars);
        executeBindingsOn(vwTopNonFoundationAttention);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fmMycars
        flag 1 (0x2L): vwTopNonFoundationAttention
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
