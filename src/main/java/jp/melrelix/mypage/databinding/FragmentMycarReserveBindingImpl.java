/*
 * Fills every view field of the reserve-screen binding from a single pass over the view tree, and
 * binds no data. sViewsWithIds assigns 45 view ids to slots 1 to 45. mapBindings fills a 46-slot
 * array with slot 0 left for the root ScrollView. The private constructor then casts each slot and
 * passes it to the parent in field-name order. The dirty flag set by invalidateAll is the only
 * state, and executeBindings simply clears it.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.melrelix.mypage.R;

public class FragmentMycarReserveBindingImpl extends FragmentMycarReserveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers follow the order of the views in the layout. They are also the indexes
        // the private constructor reads, so a change here must be matched in the casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        // For example, btn_back goes into slot 2, and bindings[2] is cast to ImageButton and
        // becomes btnBack, the first view argument to the parent.
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.btn_dismiss, 3);
        sViewsWithIds.put(R.id.tv_reserve_car_lbl, 4);
        sViewsWithIds.put(R.id.tv_reserve_car_model, 5);
        sViewsWithIds.put(R.id.tv_reserve_car_number, 6);
        sViewsWithIds.put(R.id.tv_reserve_shop_lbl, 7);
        sViewsWithIds.put(R.id.tv_reserve_shop, 8);
        sViewsWithIds.put(R.id.tv_reserve_dealer_name, 9);
        sViewsWithIds.put(R.id.tv_reserve_shop_name, 10);
        sViewsWithIds.put(R.id.btn_mail, 11);
        sViewsWithIds.put(R.id.btn_call, 12);
        sViewsWithIds.put(R.id.tv_reserve_different_shop, 13);
        sViewsWithIds.put(R.id.tv_reserve_different_shop_name, 14);
        sViewsWithIds.put(R.id.btn_different_mail, 15);
        sViewsWithIds.put(R.id.btn_different_call, 16);
        sViewsWithIds.put(R.id.ll_tab_header_view, 17);
        sViewsWithIds.put(R.id.ll_tab_header_left, 18);
        sViewsWithIds.put(R.id.ll_tab_left_l, 19);
        sViewsWithIds.put(R.id.tv_tab_left, 20);
        sViewsWithIds.put(R.id.ll_tab_right_l, 21);
        sViewsWithIds.put(R.id.tv_tab_right, 22);
        sViewsWithIds.put(R.id.ll_tab_header_right, 23);
        sViewsWithIds.put(R.id.ll_tab_left_r, 24);
        sViewsWithIds.put(R.id.tv_tab_left_r, 25);
        sViewsWithIds.put(R.id.ll_tab_right_r, 26);
        sViewsWithIds.put(R.id.tv_tab_right_r, 27);
        sViewsWithIds.put(R.id.ll_tab_header_left_divider, 28);
        sViewsWithIds.put(R.id.contents_view, 29);
        sViewsWithIds.put(R.id.ll_no_data, 30);
        sViewsWithIds.put(R.id.tv_no_data, 31);
        sViewsWithIds.put(R.id.ll_contents, 32);
        sViewsWithIds.put(R.id.ll_contents_head, 33);
        sViewsWithIds.put(R.id.tv_request_title, 34);
        sViewsWithIds.put(R.id.ll_contents_list, 35);
        sViewsWithIds.put(R.id.tv_msg_history, 36);
        sViewsWithIds.put(R.id.ll_right_footer, 37);
        sViewsWithIds.put(R.id.tv_right_footer_msg1, 38);
        sViewsWithIds.put(R.id.ll_right_footer_msg2, 39);
        sViewsWithIds.put(R.id.tv_right_footer_msg2, 40);
        sViewsWithIds.put(R.id.ll_footer, 41);
        sViewsWithIds.put(R.id.btn_footer, 42);
        sViewsWithIds.put(R.id.tv_footer_msg1, 43);
        sViewsWithIds.put(R.id.ll_footer_msg2, 44);
        sViewsWithIds.put(R.id.tv_footer_msg2, 45);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentMycarReserveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 is the highest slot (45) plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private FragmentMycarReserveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order. So
        // bindings[12] (btn_call) comes second, and bindings[27] (tv_tab_right_r) comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[28]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            );
        // The root is a ScrollView here. Casting it to another type would throw when this binding
        // is built.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 marks a pending rebind. Any nonzero value, including the all-ones
                // starting value, counts as dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check is made under the same lock that invalidateAll and executeBindings use to
            // write the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id and value are ignored, and true is returned for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because the parent was given zero observable fields to watch.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, the whole pass is this reset under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
