/*
 * Resolves the notification layout's views for the superclass and evaluates nothing itself. It
 * maps 46 resource ids to slots 1 to 46 of a 47-slot array. It casts each slot to its widget type
 * (switches, text views, images, dividers, layouts, a scroll view and a button) and passes them
 * all on, keeping only the root LinearLayout. With no variables, observed fields or expressions,
 * executeBindings just clears the bit that invalidateAll sets. Any change to the layout's ids or
 * widget types has to be mirrored both in this id table and in the casts.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.melrelix.mypage.R;

public class FragmentStarLinkNotificationBindingImpl extends FragmentStarLinkNotificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are numbered 1 to 46 in the order listed; slot 0 is reserved for the root
        // LinearLayout.
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.rel1, 2);
        sViewsWithIds.put(R.id.text_view_title, 3);
        sViewsWithIds.put(R.id.A, 4);
        sViewsWithIds.put(R.id.aleart01, 5);
        sViewsWithIds.put(R.id.text_view5, 6);
        sViewsWithIds.put(R.id.diagnosis_push_status, 7);
        sViewsWithIds.put(R.id.check_box_diagnosis_push, 8);
        sViewsWithIds.put(R.id.divider1, 9);
        sViewsWithIds.put(R.id.lin2, 10);
        sViewsWithIds.put(R.id.aleart1, 11);
        sViewsWithIds.put(R.id.text_view6, 12);
        sViewsWithIds.put(R.id.security_push_status, 13);
        sViewsWithIds.put(R.id.check_box_security_push, 14);
        sViewsWithIds.put(R.id.divider2, 15);
        sViewsWithIds.put(R.id.lin3, 16);
        sViewsWithIds.put(R.id.aleart2, 17);
        sViewsWithIds.put(R.id.text_view7, 18);
        sViewsWithIds.put(R.id.rear_seat_push_status, 19);
        sViewsWithIds.put(R.id.rear_seat_push, 20);
        sViewsWithIds.put(R.id.divider3, 21);
        sViewsWithIds.put(R.id.lin4, 22);
        sViewsWithIds.put(R.id.aleart3, 23);
        sViewsWithIds.put(R.id.text_view9, 24);
        sViewsWithIds.put(R.id.contract_complete_push_status, 25);
        sViewsWithIds.put(R.id.contract_complete_push, 26);
        sViewsWithIds.put(R.id.divider4, 27);
        sViewsWithIds.put(R.id.lin5, 28);
        sViewsWithIds.put(R.id.aleart4, 29);
        sViewsWithIds.put(R.id.text_view10, 30);
        sViewsWithIds.put(R.id.contract_complete_mail_status, 31);
        sViewsWithIds.put(R.id.contract_complete_mail, 32);
        sViewsWithIds.put(R.id.divider5, 33);
        sViewsWithIds.put(R.id.lin6, 34);
        sViewsWithIds.put(R.id.aleart5, 35);
        sViewsWithIds.put(R.id.text_view06, 36);
        sViewsWithIds.put(R.id.operation_notification_push_status, 37);
        sViewsWithIds.put(R.id.operation_notifi_push, 38);
        sViewsWithIds.put(R.id.divider6, 39);
        sViewsWithIds.put(R.id.rel2, 40);
        sViewsWithIds.put(R.id.text_view_title2, 41);
        sViewsWithIds.put(R.id.text_view34, 42);
        sViewsWithIds.put(R.id.to_settings, 43);
        sViewsWithIds.put(R.id.B, 44);
        sViewsWithIds.put(R.id.text_view55, 45);
        sViewsWithIds.put(R.id.button_decide, 46);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentStarLinkNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is the 46 id-mapped views plus the root in slot 0; it must stay one more than the
        // highest slot used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragmentStarLinkNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. For example, slot 46
        // (button_decide) is the ninth argument, cast to Button, and slot 8
        // (check_box_diagnosis_push) is the tenth, cast to SwitchCompat. Every slot from 1 to 46
        // appears exactly once, and a cast throws ClassCastException if the widget at that id
        // changes type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.Button) bindings[46]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (androidx.appcompat.widget.SwitchCompat) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[39]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.appcompat.widget.SwitchCompat) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            );
        // The root is the only view this class keeps for itself.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because executeBindings does nothing but clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass, and again after each
            // invalidateAll.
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
        // The local field count passed to super is 0, so no field change can require a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the same lock that invalidateAll uses keeps the set and clear of the
            // flag from interleaving.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
