/*
 * Concrete binding for the application-confirmation layout. The public constructor has mapBindings
 * fill a 21-slot array, one slot for the root ScrollView and one per ID in sViewsWithIds. The
 * private constructor then casts those slots into the superclass fields. The layout has no
 * variables, so invalidateAll only marks the binding dirty and executeBindings only clears that
 * mark.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.melrelix.mypage.R;

public class FragmentTelematicsApplicationConfirmationBindingImpl extends FragmentTelematicsApplicationConfirmationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The IDs get slots 1 to 20 because slot 0 is the root. Twenty IDs plus the root give the
     * array size of 21 used below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView6, 1);
        sViewsWithIds.put(R.id.top_message, 2);
        sViewsWithIds.put(R.id.vehicle_info, 3);
        sViewsWithIds.put(R.id.applicationPackageListView, 4);
        sViewsWithIds.put(R.id.totalAmountLabel, 5);
        sViewsWithIds.put(R.id.monthsLabel, 6);
        sViewsWithIds.put(R.id.total_amount, 7);
        sViewsWithIds.put(R.id.label_yen, 8);
        sViewsWithIds.put(R.id.payment_notice_label, 9);
        sViewsWithIds.put(R.id.btn_payment_amount, 10);
        sViewsWithIds.put(R.id.arrow, 11);
        sViewsWithIds.put(R.id.applicationPackageBillListView, 12);
        sViewsWithIds.put(R.id.no_payment_announce_label2, 13);
        sViewsWithIds.put(R.id.no_payment_announce_label, 14);
        sViewsWithIds.put(R.id.payment_announce_label, 15);
        sViewsWithIds.put(R.id.btn_package_select, 16);
        sViewsWithIds.put(R.id.btn_proceed_payment, 17);
        sViewsWithIds.put(R.id.btn_go_credit_card_details, 18);
        sViewsWithIds.put(R.id.btn_go_credit_card_details_text, 19);
        sViewsWithIds.put(R.id.btn_modify, 20);
    }

    public FragmentTelematicsApplicationConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentTelematicsApplicationConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's alphabetical parameter order, not slot order. For
        // example, applicationPackageBillListView is R.id.applicationPackageBillListView in slot
        // 12, so bindings[12] comes first, and scrollView takes the root at bindings[0].
        super(bindingComponent, root, 0
            , (ListView) bindings[12]
            , (ListView) bindings[4]
            , (ImageView) bindings[11]
            , (RelativeLayout) bindings[18]
            , (TextView) bindings[19]
            , (Button) bindings[20]
            , (Button) bindings[16]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[17]
            , (ImageView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[9]
            , (ScrollView) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // Clears the root's plain tag once mapBindings has consumed it. setRootTag then attaches
        // this binding to the root, so later bind calls on that view find this instance.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Requests the first rebind. Without it, mDirtyFlags would keep its all-ones start value
        // and nothing would schedule executeBindings.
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
        boolean variableSet = true;
        return variableSet;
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
