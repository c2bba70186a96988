/*
 * Binds a TopMyCarViewModel to a car stock-area layout: it fills texts from the view model's
 * fields, shows or hides many views, and drives nine included child bindings. The constructor maps
 * the inflated layout into a 73-slot array, keeps the views, registers the children and calls
 * invalidateAll. setViewModel, invalidateAll or a child change sets bits in two 64-bit dirty masks
 * and asks for a rebind. executeBindings then takes and clears those masks under the lock, reads
 * the view model once, derives visibility values, writes them to the views, and finally runs each
 * child's pending bindings.
 */
package jp.melrelix.mypage.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import jp.melrelix.mypage.BR;
import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.top.viewmodel.TopMyCarViewModel;

/**
 * Concrete binding whose parent exposes most views and child bindings as fields, such as
 * billingAmountTax, vwDeadline and notDelivered, along with mViewModel; this class holds the other
 * bound views, the dirty masks and all of the binding logic.
 */
public class ViewTopStockareaMycarBindingImpl extends ViewTopStockareaMycarBinding {

    /**
     * Tells mapBindings which slots of the bindings array hold included layouts. Each setIncludes
     * call gives a container slot, the included layout names, the slots their bindings land in and
     * their layout resources, so the child bindings can be created while the view tree is walked.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 73 matches the slot count passed to mapBindings in the constructor. Slots 0–56 are
        // tagged views, 57–65 are included bindings, and 66–72 are views found by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(73);
        sIncludes.setIncludes(20, 
            new String[] {"view_top_non_foundation_attention"},
            new int[] {57},
            new int[] {R.layout.view_top_non_foundation_attention});
        sIncludes.setIncludes(34, 
            new String[] {"view_sfc_credit_deadline_information_attention"},
            new int[] {58},
            new int[] {R.layout.view_sfc_credit_deadline_information_attention});
        sIncludes.setIncludes(43, 
            new String[] {"view_sfc_goto_tradein_sim"},
            new int[] {59},
            new int[] {R.layout.view_sfc_goto_tradein_sim});
        sIncludes.setIncludes(44, 
            new String[] {"view_non_credit_tradein_simulation"},
            new int[] {60},
            new int[] {R.layout.view_non_credit_tradein_simulation});
        sIncludes.setIncludes(45, 
            new String[] {"view_sfc_tradein_sim_attention"},
            new int[] {61},
            new int[] {R.layout.view_sfc_tradein_sim_attention});
        sIncludes.setIncludes(46, 
            new String[] {"view_sfc_manki_attention"},
            new int[] {62},
            new int[] {R.layout.view_sfc_manki_attention});
        // Container slot 47 holds two includes, so the name, slot and layout arrays must have the
        // same length and the same order: the first layout goes to slot 63 and the second to slot
        // 64.
        sIncludes.setIncludes(47, 
            new String[] {"view_top_non_foundation_attention", "view_mycar_update_wired"},
            new int[] {63, 64},
            new int[] {R.layout.view_top_non_foundation_attention, R.layout.view_mycar_update_wired});
        sIncludes.setIncludes(50, 
            new String[] {"view_mycar_not_delivered"},
            new int[] {65},
            new int[] {R.layout.view_mycar_not_delivered});
        // Views that have an id but no binding expression are found by id instead of by tag. Each
        // entry maps an R.id to its slot, here 66 through 72, and the constructor passes those
        // slots to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.anime_end, 66);
        sViewsWithIds.put(R.id.progressBar, 67);
        sViewsWithIds.put(R.id.anime_start, 68);
        sViewsWithIds.put(R.id.anime_car, 69);
        sViewsWithIds.put(R.id.btn_update_ins_exp_date, 70);
        sViewsWithIds.put(R.id.callendar_larvel, 71);
        sViewsWithIds.put(R.id.model_name, 72);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.ImageButton mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.ImageButton mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.LinearLayout mboundView34;
    @NonNull
    private final android.widget.ImageView mboundView35;
    @NonNull
    private final android.widget.LinearLayout mboundView36;
    @NonNull
    private final android.widget.TextView mboundView37;
    @NonNull
    private final android.widget.TextView mboundView38;
    @NonNull
    private final android.widget.TextView mboundView39;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView40;
    @NonNull
    private final android.widget.TextView mboundView41;
    @NonNull
    private final android.widget.LinearLayout mboundView43;
    @NonNull
    private final android.widget.LinearLayout mboundView44;
    @NonNull
    private final android.widget.LinearLayout mboundView45;
    /**
     * Included binding from slot 61, inside container slot 45. Like the other children, it is
     * invalidated, rebound and given the lifecycle owner.
     */
    @NonNull
    private final jp.melrelix.mypage.databinding.ViewSfcTradeinSimAttentionBinding mboundView451;
    @NonNull
    private final android.widget.LinearLayout mboundView46;
    /**
     * Included binding from slot 62, inside container slot 46. Neither this binding nor
     * mboundView451 has a case in onFieldChange, so a change inside either one sets no bit in this
     * binding's masks.
     */
    @NonNull
    private final jp.melrelix.mypage.databinding.ViewSfcMankiAttentionBinding mboundView461;
    @NonNull
    private final android.widget.LinearLayout mboundView47;
    @NonNull
    private final android.view.View mboundView49;
    @NonNull
    private final android.widget.TextView mboundView54;
    @NonNull
    private final android.view.View mboundView55;
    /**
     * Pending-work mask, read and cleared by executeBindings. Bits 0x1–0x40 mark a change in one
     * of the seven observed children, 0x80 a new view model and 0x100 a full rebind; higher bits
     * are set during a pass to record which branch each derived value took. The -1 start value is
     * replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second 64-bit mask for branch bits that do not fit in mDirtyFlags. For example, 0x4 gates
     * the re-read of preWarehousingDateFull, and 0x40, 0x100 and 0x400 gate the manki, trade-in
     * simulation and go-to trade-in reads.
     */
    private long mDirtyFlags_1 = -1L;
    /**
     * mapBindings walks root once and fills a 73-slot array using the layout's binding tags,
     * sIncludes and sViewsWithIds. The private constructor then picks the views out of that array.
     */
    public ViewTopStockareaMycarBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }
    private ViewTopStockareaMycarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields and matches onFieldChange's cases 0 to 6. The
        // other arguments give the parent its views and child bindings by slot, so each index must
        // match the layout's numbering and each cast must match the view's type.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageButton) bindings[51]
            , (android.widget.ImageButton) bindings[52]
            , (android.widget.Button) bindings[48]
            , (android.widget.ImageButton) bindings[42]
            , (android.widget.Button) bindings[70]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.TextView) bindings[71]
            , (android.view.View) bindings[29]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.TextView) bindings[53]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (jp.melrelix.mypage.databinding.ViewMycarNotDeliveredBinding) bindings[65]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[56]
            , (android.widget.ProgressBar) bindings[67]
            , (jp.melrelix.mypage.databinding.ViewSfcCreditDeadlineInformationAttentionBinding) bindings[58]
            , (jp.melrelix.mypage.databinding.ViewSfcGotoTradeinSimBinding) bindings[59]
            , (jp.melrelix.mypage.databinding.ViewMycarUpdateWiredBinding) bindings[64]
            , (jp.melrelix.mypage.databinding.ViewNonCreditTradeinSimulationBinding) bindings[60]
            , (jp.melrelix.mypage.databinding.ViewTopNonFoundationAttentionBinding) bindings[57]
            , (jp.melrelix.mypage.databinding.ViewTopNonFoundationAttentionBinding) bindings[63]
            , (android.widget.TextView) bindings[7]
            );
        // mapBindings found these views by the binding tags in the layout. Once the binding holds
        // a direct reference, each tag is cleared so the view's tag is free for the app.
        this.billingAmountTax.setTag(null);
        this.billingAmountTaxHead.setTag(null);
        this.btnMycarDetail.setTag(null);
        this.btnReserve.setTag(null);
        this.btnSearchShop.setTag(null);
        this.btnSfcCreditDetail.setTag(null);
        this.btnWallpaperDelivered.setTag(null);
        this.btnWebReserve.setTag(null);
        this.divider.setTag(null);
        this.fm.setTag(null);
        this.llMycarDetail.setTag(null);
        this.maintenanceCallendarDate.setTag(null);
        this.maintenanceCallendarName.setTag(null);
        this.maintenanceHisDate.setTag(null);
        this.maintenanceLeft.setTag(null);
        this.maintenanceRight.setTag(null);
        this.maintenancecallenderBtn.setTag(null);
        this.maintenancehistryBtn.setTag(null);
        // Views that are bound here but not exposed by the parent are kept in mboundView fields
        // named after their slot.
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.ImageButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.ImageButton) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.ImageView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.LinearLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView43 = (android.widget.LinearLayout) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.LinearLayout) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.LinearLayout) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView451 = (jp.melrelix.mypage.databinding.ViewSfcTradeinSimAttentionBinding) bindings[61];
        // Makes this binding the container of the included binding, so a rebind the child requests
        // goes through this binding.
        setContainedBinding(this.mboundView451);
        this.mboundView46 = (android.widget.LinearLayout) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView461 = (jp.melrelix.mypage.databinding.ViewSfcMankiAttentionBinding) bindings[62];
        setContainedBinding(this.mboundView461);
        this.mboundView47 = (android.widget.LinearLayout) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView49 = (android.view.View) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView54 = (android.widget.TextView) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView55 = (android.view.View) bindings[55];
        this.mboundView55.setTag(null);
        this.modelTextName.setTag(null);
        this.mycarBg.setTag(null);
        this.mycarGreBg.setTag(null);
        this.name.setTag(null);
        // notDelivered and the vw* children come from the parent's fields and are registered the
        // same way as the private includes above.
        setContainedBinding(this.notDelivered);
        this.orderCodes.setTag(null);
        this.ownerHistoryValue.setTag(null);
        setContainedBinding(this.vwDeadline);
        setContainedBinding(this.vwGotoTradeinSim);
        setContainedBinding(this.vwMycarUpdate);
        setContainedBinding(this.vwNonCreditTradeinSim);
        setContainedBinding(this.vwTopAttention);
        setContainedBinding(this.vwTopNonFoundationAttention);
        this.workingTypeName.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces the first full pass by setting bit 0x100 and scheduling executeBindings, so the
        // views get values even before a view model is set.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding by assigning the masks rather than OR-ing them. 0x100 & 0x180
     * = 0x100, which is non-zero, so the full branch of executeBindings runs. mDirtyFlags_1 is
     * cleared because its bits are recomputed during the pass.
     */
    @Override
    public void invalidateAll() {
        // The masks are shared with setViewModel, the onChange handlers and executeBindings. Every
        // read or write of them holds this binding's monitor.
        synchronized(this) {
                mDirtyFlags = 0x100L;
                mDirtyFlags_1 = 0x0L;
        }
        // Children are invalidated before the single requestRebind below, so the pass that follows
        // also finds their pending work.
        vwTopAttention.invalidateAll();
        vwDeadline.invalidateAll();
        vwGotoTradeinSim.invalidateAll();
        vwNonCreditTradeinSim.invalidateAll();
        mboundView451.invalidateAll();
        mboundView461.invalidateAll();
        vwTopNonFoundationAttention.invalidateAll();
        vwMycarUpdate.invalidateAll();
        notDelivered.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true when either of this binding's masks has a bit set or any of the nine children
     * has pending bindings. The masks are checked first, under the lock; the children are checked
     * afterwards, without it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        // Children are asked in a fixed order, and the first one with pending work ends the check.
        if (vwTopAttention.hasPendingBindings()) {
            return true;
        }
        if (vwDeadline.hasPendingBindings()) {
            return true;
        }
        if (vwGotoTradeinSim.hasPendingBindings()) {
            return true;
        }
        if (vwNonCreditTradeinSim.hasPendingBindings()) {
            return true;
        }
        if (mboundView451.hasPendingBindings()) {
            return true;
        }
        if (mboundView461.hasPendingBindings()) {
            return true;
        }
        if (vwTopNonFoundationAttention.hasPendingBindings()) {
            return true;
        }
        if (vwMycarUpdate.hasPendingBindings()) {
            return true;
        }
        if (notDelivered.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Setter keyed by variable id. Any id other than 21 is ignored, and false is returned so the
     * caller knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the variable id of the view model, as the notifyPropertyChanged call in
        // setViewModel also shows.
        if (21 == variableId) {
            setViewModel((TopMyCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the lock is taken; bit 0x80 then makes the next executeBindings
     * take the 0x180 branch. Null is accepted: it binds every text to null and every flag to
     * false.
     */
    @Override
    public void setViewModel(@Nullable TopMyCarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Observers of this binding are told that property 21 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Passes the owner to all nine included bindings, so the children observe with the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vwTopAttention.setLifecycleOwner(lifecycleOwner);
        vwDeadline.setLifecycleOwner(lifecycleOwner);
        vwGotoTradeinSim.setLifecycleOwner(lifecycleOwner);
        vwNonCreditTradeinSim.setLifecycleOwner(lifecycleOwner);
        mboundView451.setLifecycleOwner(lifecycleOwner);
        mboundView461.setLifecycleOwner(lifecycleOwner);
        vwTopNonFoundationAttention.setLifecycleOwner(lifecycleOwner);
        vwMycarUpdate.setLifecycleOwner(lifecycleOwner);
        notDelivered.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when one of the seven observed children reports a change. Each localFieldId from 0 to
     * 6 forwards to the handler that sets that child's bit. Any other id returns false, which
     * means nothing here needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVwMycarUpdate((jp.melrelix.mypage.databinding.ViewMycarUpdateWiredBinding) object, fieldId);
            case 1 :
                return onChangeVwTopNonFoundationAttention((jp.melrelix.mypage.databinding.ViewTopNonFoundationAttentionBinding) object, fieldId);
            case 2 :
                return onChangeVwDeadline((jp.melrelix.mypage.databinding.ViewSfcCreditDeadlineInformationAttentionBinding) object, fieldId);
            case 3 :
                return onChangeVwNonCreditTradeinSim((jp.melrelix.mypage.databinding.ViewNonCreditTradeinSimulationBinding) object, fieldId);
            case 4 :
                return onChangeNotDelivered((jp.melrelix.mypage.databinding.ViewMycarNotDeliveredBinding) object, fieldId);
            case 5 :
                return onChangeVwGotoTradeinSim((jp.melrelix.mypage.databinding.ViewSfcGotoTradeinSimBinding) object, fieldId);
            case 6 :
                return onChangeVwTopAttention((jp.melrelix.mypage.databinding.ViewTopNonFoundationAttentionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change of all the child's properties (BR._all) sets bit 0x1; a single-property change
     * returns false. The bit lies outside 0x180, so it does not re-run this binding's own view
     * updates; the child refreshes itself through executeBindingsOn.
     */
    private boolean onChangeVwMycarUpdate(jp.melrelix.mypage.databinding.ViewMycarUpdateWiredBinding ViewMycarUpdate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, using bit 0x2.
     */
    private boolean onChangeVwTopNonFoundationAttention(jp.melrelix.mypage.databinding.ViewTopNonFoundationAttentionBinding ViewTopNonFoundationAttention, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, using bit 0x4.
     */
    private boolean onChangeVwDeadline(jp.melrelix.mypage.databinding.ViewSfcCreditDeadlineInformationAttentionBinding ViewDeadline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, using bit 0x8.
     */
    private boolean onChangeVwNonCreditTradeinSim(jp.melrelix.mypage.databinding.ViewNonCreditTradeinSimulationBinding ViewNonCreditTradeinSim, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, using bit 0x10.
     */
    private boolean onChangeNotDelivered(jp.melrelix.mypage.databinding.ViewMycarNotDeliveredBinding NotDelivered, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, using bit 0x20.
     */
    private boolean onChangeVwGotoTradeinSim(jp.melrelix.mypage.databinding.ViewSfcGotoTradeinSimBinding ViewGotoTradeinSim, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, using bit 0x40.
     */
    private boolean onChangeVwTopAttention(jp.melrelix.mypage.databinding.ViewTopNonFoundationAttentionBinding ViewTopAttention, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in stages: it takes the masks, reads the view model and derives each visibility,
     * combines those into compound conditions, writes to the views if 0x80 or 0x100 was set, and
     * finally lets each child apply its own pending bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Both masks are copied and zeroed in one locked step. A setViewModel that arrives during
        // this pass therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The view model is read once into a local, so the whole pass works on one view model even
        // if setViewModel replaces the field meanwhile.
        jp.melrelix.mypage.ui.top.viewmodel.TopMyCarViewModel viewModel = mViewModel;
        String workingTypeNames;
        String grade;
        String inspectionName;
        String sfcCreditPaymentTermMonth;
        String endNow;
        String billingAmountTax;
        String sfcCreditNumberOfTimesPaid;
        String warehousingDateFull;
        String sfcCreditEstimatedBalance;
        String description;
        String preWarehousingDateFull;
        String modelName;
        String sfcCreditNumberOfPayments;
        String inspectionNextDate;
        String sfcCreditFinalPaymentAmount;
        String inspectionDate;
        boolean isShowCreditSection;
        boolean delivered;
        boolean isNonFoundation;
        boolean hasOrderCodes;
        int reserveVisibility;
        int webReserveVisibility;
        int creditSectionVisibility;
        int tradeInBannerVisibility;
        int maintenanceCalenderVisibility;
        int maintenanceCalenderHiddenVisibility;
        int notDeliveredVisibility;
        int deliveredVisibility;
        int deliveredGoneVisibility;
        int nonFoundationVisibility;
        int foundationVisibility;
        int inspectionInDateVisibility;
        int overInspectionVisibility;
        int orderCodesVisibility;
        int noWarehousingDateVisibility;
        int warehousingDateVisibility;
        int inspectionDateVisibility;
        int warehousingDateButtonVisibility;

        // 0x180 covers the view-model bit 0x80 and the full-rebind bit 0x100. Only in that case
        // are the view model's fields read and the views updated.
        if ((dirtyFlags & 0x180L) != 0) {
            boolean isShowTradeInBanner;
            boolean visibleMaintenanceCalender;
            boolean overInspectionExpirationDate;
            boolean avalableWebReserve;
            boolean visibleReserve;
            int orderCodeCount;

                // Each field is read directly, with no null checks on the strings; a null text is
                // passed as it is to the TextViews below.
                if (viewModel != null) {
                    // read viewModel.workingTypeNames
                    workingTypeNames = viewModel.workingTypeNames;
                    // read viewModel.grade
                    grade = viewModel.grade;
                    // read viewModel.orderCodeCount
                    orderCodeCount = viewModel.orderCodeCount;
                    // read viewModel.inspectionName
                    inspectionName = viewModel.inspectionName;
                    // read viewModel.visibleReserve
                    visibleReserve = viewModel.visibleReserve;
                    // read viewModel.avalableWebReserve
                    avalableWebReserve = viewModel.avalableWebReserve;
                    // read viewModel.sfcCreditPaymentTermMonth
                    sfcCreditPaymentTermMonth = viewModel.sfcCreditPaymentTermMonth;
                    // read viewModel.endNow
                    endNow = viewModel.endNow;
                    // read viewModel.billingAmountTax
                    billingAmountTax = viewModel.billingAmountTax;
                    // read viewModel.isShowCreditSection
                    isShowCreditSection = viewModel.isShowCreditSection;
                    // read viewModel.isShowTradeInBanner
                    isShowTradeInBanner = viewModel.isShowTradeInBanner;
                    // read viewModel.sfcCreditNumberOfTimesPaid
                    sfcCreditNumberOfTimesPaid = viewModel.sfcCreditNumberOfTimesPaid;
                    // read viewModel.warehousingDateFull
                    warehousingDateFull = viewModel.warehousingDateFull;
                    // read viewModel.sfcCreditEstimatedBalance
                    sfcCreditEstimatedBalance = viewModel.sfcCreditEstimatedBalance;
                    // read viewModel.description
                    description = viewModel.description;
                    // read viewModel.preWarehousingDateFull
                    preWarehousingDateFull = viewModel.preWarehousingDateFull;
                    // read viewModel.modelName
                    modelName = viewModel.modelName;
                    // read viewModel.sfcCreditNumberOfPayments
                    sfcCreditNumberOfPayments = viewModel.sfcCreditNumberOfPayments;
                    // read viewModel.visibleMaintenanceCalender
                    visibleMaintenanceCalender = viewModel.visibleMaintenanceCalender;
                    // read viewModel.inspectionNextDate
                    inspectionNextDate = viewModel.inspectionNextDate;
                    // read viewModel.delivered
                    delivered = viewModel.delivered;
                    // read viewModel.isNonFoundation
                    isNonFoundation = viewModel.isNonFoundation;
                    // read viewModel.sfcCreditFinalPaymentAmount
                    sfcCreditFinalPaymentAmount = viewModel.sfcCreditFinalPaymentAmount;
                    // read viewModel.overInspectionExpirationDate
                    overInspectionExpirationDate = viewModel.overInspectionExpirationDate;
                    // read viewModel.inspectionDate
                    inspectionDate = viewModel.inspectionDate;
                } else {
                    // With no view model, every text becomes null and every flag false, so each
                    // rule takes its false side. For example, delivered false makes btnMycarDetail
                    // invisible (4) and shows the notDelivered include (0).
                    inspectionDate = null;
                    sfcCreditPaymentTermMonth = null;
                    endNow = null;
                    billingAmountTax = null;
                    inspectionName = null;
                    workingTypeNames = null;
                    grade = null;
                    sfcCreditNumberOfTimesPaid = null;
                    warehousingDateFull = null;
                    sfcCreditEstimatedBalance = null;
                    description = null;
                    preWarehousingDateFull = null;
                    modelName = null;
                    sfcCreditNumberOfPayments = null;
                    inspectionNextDate = null;
                    sfcCreditFinalPaymentAmount = null;
                    avalableWebReserve = false;
                    orderCodeCount = 0;
                    visibleReserve = false;
                    isShowCreditSection = false;
                    isShowTradeInBanner = false;
                    visibleMaintenanceCalender = false;
                    delivered = false;
                    isNonFoundation = false;
                    overInspectionExpirationDate = false;
                }

                // mark the dependent expressions that have to be evaluated below
                if((dirtyFlags& 0x180) != 0) {
                    // These branch bits record which side of each condition was taken. Later steps
                    // test them to decide whether a dependent value must be read, so they must be
                    // set before those tests.
                    dirtyFlags |= visibleReserve ? 1152921504606846976L : 576460752303423488L;
                }
                if((dirtyFlags& 0x180) != 0) {
                    dirtyFlags |= avalableWebReserve ? 4096L : 2048L;
                }
                if((dirtyFlags& 0x180) != 0) {
                if (isShowCreditSection) {
                    // When the credit section is shown, bit 0x10000000000 later enables the
                    // isLastPaymentAnswer read. 1344 (0x540) sets 0x400, 0x100 and 0x40 in the
                    // second mask, which enable the go-to trade-in, trade-in simulation and manki
                    // reads. The else side sets none of these bits, so those reads are skipped.
                    dirtyFlags |= 0x10010000000000L;
                    dirtyFlags_1 |= 1344L;
                } else {
                    dirtyFlags |= 0x8008000000000L;
                    dirtyFlags_1 |= 672L;
                }
                }
                if((dirtyFlags& 0x180) != 0) {
                    dirtyFlags |= isShowTradeInBanner ? 1073741824L : 536870912L;
                }
                if((dirtyFlags& 0x180) != 0) {
                    dirtyFlags |= visibleMaintenanceCalender ? 288230376218820608L : 144115188109410304L;
                }
                if((dirtyFlags& 0x180) != 0) {
                if (delivered) {
                    // The delivered side sets 0x10000000, 0x4000000000000 and 0x4000000000000000,
                    // which enable the inspectionNextDate, tripMonths and grade checks below. The
                    // not-delivered side sets none of those three.
                    dirtyFlags |= 0x4004004010000000L;
                    dirtyFlags_1 |= 69632L;
                } else {
                    dirtyFlags |= 0x2002002008000000L;
                    dirtyFlags_1 |= 34816L;
                }
                }
                // Also records delivered in the second mask: bit 0x4 when delivered, which enables
                // the preWarehousingDateFull re-read and its null check, or 0x2 when not
                // delivered.
                if((dirtyFlags& 0x380) != 0) {
                if (delivered) {
                    dirtyFlags_1 |= 0x4L;
                } else {
                    dirtyFlags_1 |= 0x2L;
                }}

                if((dirtyFlags& 0x180) != 0) {
                // isNonFoundation chooses whether btnSearchShop and mboundView47 are shown or
                // mboundView12 and mboundView49 are shown. It also feeds the maintenance-area rule
                // further down.
                if (isNonFoundation) {
                    dirtyFlags |= 0x40000000000L;
                    dirtyFlags_1 |= 4194304L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                    dirtyFlags_1 |= 2097152L;
                }
                }
                if((dirtyFlags& 0x180) != 0) {
                // An expired inspection shows mboundView18 (0) and hides mboundView15 (8); an
                // unexpired one does the reverse.
                if (overInspectionExpirationDate) {
                    dirtyFlags |= 0x1000000000L;
                    dirtyFlags_1 |= 0x40000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                    dirtyFlags_1 |= 0x20000L;
                }
                }
            // Any non-zero count means there are order codes, including a negative count. A count
            // of zero hides orderCodes and divider (8) and later makes the billing amount
            // invisible.
            hasOrderCodes = orderCodeCount != 0;
            // The visibility ints follow View: 0 is VISIBLE, 4 is INVISIBLE (the view keeps its
            // space) and 8 is GONE.
            reserveVisibility = visibleReserve ? 0 : 4;
            webReserveVisibility = avalableWebReserve ? 0 : 8;
            creditSectionVisibility = isShowCreditSection ? 0 : 8;
            tradeInBannerVisibility = isShowTradeInBanner ? 0 : 8;
            // Only null counts as missing, so an empty warehousingDateFull counts as present. With
            // null, mboundView14 is shown (0), maintenanceHisDate, maintenanceLeft and
            // workingTypeName become invisible (4), and maintenancehistryBtn is gone (8).
            boolean hasWarehousingDate = warehousingDateFull != null;
            maintenanceCalenderVisibility = visibleMaintenanceCalender ? 0 : 8;
            // The calendar button and mboundView17 are exact opposites: visibleMaintenanceCalender
            // true gives 0 and 8, and false gives 8 and 0.
            maintenanceCalenderHiddenVisibility = visibleMaintenanceCalender ? 8 : 0;
            // delivered yields three values. For a not-delivered car, the notDelivered include
            // gets 0; the detail button, wallpaper button, both backgrounds and mboundView11 get
            // 4; and mboundView4 and mboundView55 get 8.
            notDeliveredVisibility = delivered ? 8 : 0;
            deliveredVisibility = delivered ? 0 : 4;
            deliveredGoneVisibility = delivered ? 0 : 8;
            nonFoundationVisibility = isNonFoundation ? 0 : 8;
            foundationVisibility = isNonFoundation ? 8 : 0;
            inspectionInDateVisibility = overInspectionExpirationDate ? 8 : 0;
            overInspectionVisibility = overInspectionExpirationDate ? 0 : 8;
            // As with the warehousing date, only null counts as missing. A null date makes the
            // calendar date, the calendar name and maintenanceRight invisible (4).
            boolean hasInspectionDate = inspectionDate != null;
                if((dirtyFlags& 0x180) != 0) {
                if (hasOrderCodes) {
                    // The has-order-codes side sets 0x1000000000000, the bit that the
                    // billing-amount null check below requires.
                    dirtyFlags |= 0x1000000000000L;
                    dirtyFlags_1 |= 0x4000L;
                } else {
                    dirtyFlags |= 0x800000000000L;
                    dirtyFlags_1 |= 0x2000L;
                }
                }
                if((dirtyFlags& 0x180) != 0) {
                    dirtyFlags |= hasWarehousingDate ? 72057594058899456L : 36028797029449728L;
                }
                if((dirtyFlags& 0x180) != 0) {
                    dirtyFlags |= hasInspectionDate ? 17179869184L : 8589934592L;
                }
            orderCodesVisibility = hasOrderCodes ? 0 : 8;
            noWarehousingDateVisibility = hasWarehousingDate ? 8 : 0;
            warehousingDateVisibility = hasWarehousingDate ? 0 : 4;
            inspectionDateVisibility = hasInspectionDate ? 0 : 4;
            warehousingDateButtonVisibility = hasWarehousingDate ? 0 : 8;
        } else {
            inspectionNextDate = null;
            billingAmountTax = null;
            grade = null;
            workingTypeNames = null;
            endNow = null;
            sfcCreditNumberOfTimesPaid = null;
            sfcCreditPaymentTermMonth = null;
            description = null;
            preWarehousingDateFull = null;
            warehousingDateFull = null;
            inspectionName = null;
            inspectionDate = null;
            sfcCreditEstimatedBalance = null;
            modelName = null;
            sfcCreditNumberOfPayments = null;
            sfcCreditFinalPaymentAmount = null;
            webReserveVisibility = 0;
            orderCodesVisibility = 0;
            deliveredVisibility = 0;
            hasOrderCodes = false;
            reserveVisibility = 0;
            nonFoundationVisibility = 0;
            creditSectionVisibility = 0;
            isShowCreditSection = false;
            maintenanceCalenderHiddenVisibility = 0;
            delivered = false;
            isNonFoundation = false;
            tradeInBannerVisibility = 0;
            overInspectionVisibility = 0;
            warehousingDateButtonVisibility = 0;
            maintenanceCalenderVisibility = 0;
            notDeliveredVisibility = 0;
            deliveredGoneVisibility = 0;
            foundationVisibility = 0;
            inspectionInDateVisibility = 0;
            inspectionDateVisibility = 0;
            noWarehousingDateVisibility = 0;
            warehousingDateVisibility = 0;
        }
        // Acts as delivered && inspectionNextDate != null. The gating bit is set only on the
        // delivered side, so for a not-delivered car the date is not examined.
        boolean hasInspectionNextDate = (dirtyFlags & 0x10000000L) != 0 && inspectionNextDate != null;
        // Acts as hasOrderCodes && billingAmountTax != null, gated by the bit set on the
        // has-order-codes side.
        boolean hasBillingAmountTax = (dirtyFlags & 0x1000000000000L) != 0 && billingAmountTax != null;
        boolean hasGrade;
        // TextUtils.isEmpty treats both null and "" as empty, so an empty grade is hidden just
        // like a missing one. The check runs only for a delivered car.
        if ((dirtyFlags & 0x4000000000000000L) != 0) {
            hasGrade = !TextUtils.isEmpty(grade);
        } else {
            hasGrade = false;
        }
        int tradeInSimAttentionVisibility;
        boolean hasTripMonths;
        int lastPaymentVisibility;
        boolean hasPreWarehousingDate;
        int mankiVisibility;
        int gotoTradeInSimVisibility;
        // When none of the gating bits for trip months, last payment, manki, trade-in simulation,
        // go-to trade-in or the pre-warehousing date is set, all six values keep their defaults. A
        // not-delivered car whose credit section is hidden is one such case.
        if ((dirtyFlags & 0x4010000000000L) == 0 && (dirtyFlags_1 & 0x544L) == 0) {
            gotoTradeInSimVisibility = 0;
            mankiVisibility = 0;
            lastPaymentVisibility = 0;
            hasPreWarehousingDate = false;
            tradeInSimAttentionVisibility = 0;
            hasTripMonths = false;
        } else {
            // isTradeInSimulation is read only when the credit section is shown (bit 0x100 in the
            // second mask). False hides container 45, which holds the trade-in simulation
            // attention include (8).
            if ((dirtyFlags_1 & 0x100L) != 0) {
                boolean isTradeInSimulation;
                if (viewModel != null) {
                    isTradeInSimulation = viewModel.isTradeInSimulation;
                } else {
                    isTradeInSimulation = false;
                }
                dirtyFlags |= isTradeInSimulation ? 18014398509481984L : 9007199254740992L;
                tradeInSimAttentionVisibility = isTradeInSimulation ? 0 : 8;
            } else {
                tradeInSimAttentionVisibility = 0;
            }
            // Acts as delivered && tripMonths != null. Only whether tripMonths is present matters;
            // its value is never shown.
            hasTripMonths = (dirtyFlags & 0x4000000000000L) != 0
                    && (viewModel != null ? viewModel.tripMonths : null) != null;
            // The last-payment flag is read only when the credit section is shown. False hides
            // mboundView34 (8).
            if ((dirtyFlags & 0x10000000000L) != 0) {
                boolean isLastPaymentAnswer;
                if (viewModel != null) {
                    isLastPaymentAnswer = viewModel.isLastPaymentAnswer;
                } else {
                    isLastPaymentAnswer = false;
                }
                dirtyFlags_1 |= isLastPaymentAnswer ? 16L : 8L;
                lastPaymentVisibility = isLastPaymentAnswer ? 0 : 8;
            } else {
                lastPaymentVisibility = 0;
            }
            // Re-read only for a delivered car. With no view model, the value from the first read
            // (null) stays, so hasPreWarehousingDate becomes false.
            if ((dirtyFlags_1 & 0x4L) != 0) {
                if (viewModel != null) {
                    preWarehousingDateFull = viewModel.preWarehousingDateFull;
                }
                hasPreWarehousingDate = preWarehousingDateFull != null;
            } else {
                hasPreWarehousingDate = false;
            }
            // The manki flag is read only when the credit section is shown. True shows container
            // 46, which holds the manki include (0); false hides it (8).
            if ((dirtyFlags_1 & 0x40L) != 0) {
                boolean isManki;
                if (viewModel != null) {
                    isManki = viewModel.isManki;
                } else {
                    isManki = false;
                }
                if (isManki) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
                mankiVisibility = isManki ? 0 : 8;
            } else {
                mankiVisibility = 0;
            }
            // Read only when the credit section is shown. False hides container 43, which holds
            // the go-to trade-in include (8).
            if ((dirtyFlags_1 & 0x400L) != 0) {
                boolean isGotoTradeInSimulation;
                if (viewModel != null) {
                    isGotoTradeInSimulation = viewModel.isGotoTradeInSimulation;
                } else {
                    isGotoTradeInSimulation = false;
                }
                dirtyFlags |= isGotoTradeInSimulation ? 1048576L : 524288L;
                gotoTradeInSimVisibility = isGotoTradeInSimulation ? 0 : 8;
            } else {
                gotoTradeInSimVisibility = 0;
            }
        }
        int inspectionNextDateVisibility;
        int ownerHistoryVisibility;
        int gradeVisibility;
        int preWarehousingDateVisibility;
        int billingAmountTaxVisibility;
        // Completes the short-circuit conditions: each value computed above counts only when its
        // outer condition holds. A not-delivered car hides the grade, owner history, next
        // inspection date and pre-warehousing date. A hidden credit section hides the last
        // payment, manki and both trade-in containers (8).
        if ((dirtyFlags & 0x180L) != 0) {
            if (!delivered) {
                hasInspectionNextDate = false;
            }
            if (!isShowCreditSection) {
                lastPaymentVisibility = 8;
            }
            if (!hasOrderCodes) {
                hasBillingAmountTax = false;
            }
            if (!delivered) {
                hasTripMonths = false;
            }
            if (!delivered) {
                hasGrade = false;
            }
            if (!delivered) {
                hasPreWarehousingDate = false;
            }
            if (!isShowCreditSection) {
                mankiVisibility = 8;
            }
            if (!isShowCreditSection) {
                tradeInSimAttentionVisibility = 8;
            }
            if (!isShowCreditSection) {
                gotoTradeInSimVisibility = 8;
            }
            if((dirtyFlags& 0x180) != 0) {
                dirtyFlags |= hasInspectionNextDate ? 17592186045440L : 8796093022720L;
            }
            if((dirtyFlags& 0x180) != 0) {
                dirtyFlags |= hasTripMonths ? 65536L : 32768L;
            }
            if((dirtyFlags& 0x180) != 0) {
                dirtyFlags |= hasGrade ? 4294967296L : 2147483648L;
            }
            if ((dirtyFlags & 0x180L) != 0 && !hasPreWarehousingDate) {
                dirtyFlags |= 0x8000000000000000L;
            }
            // Only the billing amount uses 4 when hidden, so its row keeps its space; the other
            // four values use 8.
            inspectionNextDateVisibility = hasInspectionNextDate ? 0 : 8;
            ownerHistoryVisibility = hasTripMonths ? 0 : 8;
            gradeVisibility = hasGrade ? 0 : 8;
            preWarehousingDateVisibility = hasPreWarehousingDate ? 0 : 8;
            billingAmountTaxVisibility = hasBillingAmountTax ? 0 : 4;
        } else {
            billingAmountTaxVisibility = 0;
            preWarehousingDateVisibility = 0;
            inspectionNextDateVisibility = 0;
            lastPaymentVisibility = 0;
            mankiVisibility = 0;
            gotoTradeInSimVisibility = 0;
            hasPreWarehousingDate = false;
            hasInspectionNextDate = false;
            ownerHistoryVisibility = 0;
            gradeVisibility = 0;
            tradeInSimAttentionVisibility = 0;
        }
        // Computes hasPreWarehousingDate || hasInspectionNextDate by starting from the first and
        // turning true if the second holds. Both already require delivered, so a not-delivered car
        // never has maintenance dates.
        boolean hasMaintenanceDates = hasPreWarehousingDate;
        if ((dirtyFlags & 0x180L) != 0) {
            if (hasInspectionNextDate) {
                hasMaintenanceDates = true;
            }
            if((dirtyFlags& 0x180) != 0) {
                dirtyFlags |= hasMaintenanceDates ? 70368744177664L : 35184372088832L;
            }
        } else {
            hasMaintenanceDates = false;
        }
        int maintenanceAreaVisibility;
        // The maintenance area (mboundView19) is hidden only when there are no maintenance dates
        // and the car is non-foundation. For example, no dates with isNonFoundation true gives 8;
        // a date present, or isNonFoundation false, gives 0.
        if ((dirtyFlags & 0x180L) != 0) {
            boolean hideMaintenanceArea = false;
            if (!hasMaintenanceDates) {
                hideMaintenanceArea = isNonFoundation;
            }
            if((dirtyFlags& 0x180) != 0) {
            if (hideMaintenanceArea) {
                dirtyFlags |= 0x40000L;
            } else {
                dirtyFlags |= 0x20000L;
            }
            }
            maintenanceAreaVisibility = hideMaintenanceArea ? 8 : 0;
        } else {
            maintenanceAreaVisibility = 0;
        }
        // Every derived value is written in this one block, under the same 0x80/0x100 test, so a
        // change in a child alone skips it. TextViewBindingAdapter.setText leaves a TextView alone
        // when the new text equals the current one.
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setText(this.billingAmountTax, billingAmountTax);
            this.billingAmountTax.setVisibility(billingAmountTaxVisibility);
            this.billingAmountTaxHead.setVisibility(billingAmountTaxVisibility);
            this.btnMycarDetail.setVisibility(deliveredVisibility);
            this.btnReserve.setVisibility(reserveVisibility);
            this.btnSearchShop.setVisibility(nonFoundationVisibility);
            this.btnSfcCreditDetail.setVisibility(creditSectionVisibility);
            this.btnWallpaperDelivered.setVisibility(deliveredVisibility);
            this.btnWebReserve.setVisibility(webReserveVisibility);
            this.divider.setVisibility(orderCodesVisibility);
            TextViewBindingAdapter.setText(this.maintenanceCallendarDate, inspectionDate);
            this.maintenanceCallendarDate.setVisibility(inspectionDateVisibility);
            // inspectionName is shown in two places, maintenanceCallendarName and mboundView22,
            // and each follows its own visibility rule.
            TextViewBindingAdapter.setText(this.maintenanceCallendarName, inspectionName);
            this.maintenanceCallendarName.setVisibility(inspectionDateVisibility);
            TextViewBindingAdapter.setText(this.maintenanceHisDate, warehousingDateFull);
            this.maintenanceHisDate.setVisibility(warehousingDateVisibility);
            this.maintenanceLeft.setVisibility(warehousingDateVisibility);
            this.maintenanceRight.setVisibility(inspectionDateVisibility);
            this.maintenancecallenderBtn.setVisibility(maintenanceCalenderVisibility);
            this.maintenancehistryBtn.setVisibility(warehousingDateButtonVisibility);
            this.mboundView11.setVisibility(deliveredVisibility);
            this.mboundView12.setVisibility(foundationVisibility);
            this.mboundView14.setVisibility(noWarehousingDateVisibility);
            this.mboundView15.setVisibility(inspectionInDateVisibility);
            this.mboundView17.setVisibility(maintenanceCalenderHiddenVisibility);
            this.mboundView18.setVisibility(overInspectionVisibility);
            this.mboundView19.setVisibility(maintenanceAreaVisibility);
            this.mboundView20.setVisibility(inspectionNextDateVisibility);
            TextViewBindingAdapter.setText(this.mboundView21, inspectionNextDate);
            TextViewBindingAdapter.setText(this.mboundView22, inspectionName);
            TextViewBindingAdapter.setText(this.mboundView23, description);
            this.mboundView25.setVisibility(preWarehousingDateVisibility);
            TextViewBindingAdapter.setText(this.mboundView26, preWarehousingDateFull);
            this.mboundView32.setVisibility(creditSectionVisibility);
            TextViewBindingAdapter.setText(this.mboundView33, sfcCreditPaymentTermMonth);
            this.mboundView33.setVisibility(creditSectionVisibility);
            this.mboundView34.setVisibility(lastPaymentVisibility);
            this.mboundView35.setVisibility(creditSectionVisibility);
            this.mboundView36.setVisibility(creditSectionVisibility);
            TextViewBindingAdapter.setText(this.mboundView37, sfcCreditNumberOfTimesPaid);
            TextViewBindingAdapter.setText(this.mboundView38, sfcCreditNumberOfPayments);
            TextViewBindingAdapter.setText(this.mboundView39, sfcCreditEstimatedBalance);
            this.mboundView4.setVisibility(deliveredGoneVisibility);
            TextViewBindingAdapter.setText(this.mboundView40, sfcCreditFinalPaymentAmount);
            TextViewBindingAdapter.setText(this.mboundView41, endNow);
            this.mboundView41.setVisibility(creditSectionVisibility);
            this.mboundView43.setVisibility(gotoTradeInSimVisibility);
            this.mboundView44.setVisibility(tradeInBannerVisibility);
            this.mboundView45.setVisibility(tradeInSimAttentionVisibility);
            this.mboundView46.setVisibility(mankiVisibility);
            this.mboundView47.setVisibility(nonFoundationVisibility);
            this.mboundView49.setVisibility(foundationVisibility);
            TextViewBindingAdapter.setText(this.mboundView54, grade);
            this.mboundView54.setVisibility(gradeVisibility);
            this.mboundView55.setVisibility(deliveredGoneVisibility);
            TextViewBindingAdapter.setText(this.modelTextName, modelName);
            this.mycarBg.setVisibility(deliveredVisibility);
            this.mycarGreBg.setVisibility(deliveredVisibility);
            TextViewBindingAdapter.setText(this.name, workingTypeNames);
            // The notDelivered include is a child binding, so its visibility is set on its root
            // view. It is shown exactly when delivered is false.
            this.notDelivered.getRoot().setVisibility(notDeliveredVisibility);
            this.orderCodes.setVisibility(orderCodesVisibility);
            this.ownerHistoryValue.setVisibility(ownerHistoryVisibility);
            // workingTypeNames fills both name and workingTypeName, but only workingTypeName
            // follows the warehousing-date visibility.
            TextViewBindingAdapter.setText(this.workingTypeName, workingTypeNames);
            this.workingTypeName.setVisibility(warehousingDateVisibility);
        }
        // Each child then runs its own pending bindings, which is how changes marked by bits
        // 0x1–0x40 reach the screen. All nine children get this call, whatever the pass above did.
        executeBindingsOn(vwTopAttention);
        executeBindingsOn(vwDeadline);
        executeBindingsOn(vwGotoTradeinSim);
        executeBindingsOn(vwNonCreditTradeinSim);
        executeBindingsOn(mboundView451);
        executeBindingsOn(mboundView461);
        executeBindingsOn(vwTopNonFoundationAttention);
        executeBindingsOn(vwMycarUpdate);
        executeBindingsOn(notDelivered);
    }
}
