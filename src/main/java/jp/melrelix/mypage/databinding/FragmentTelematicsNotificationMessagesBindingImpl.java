/*
 * Maps the notification messages layout onto the view fields of its parent class. A static table
 * gives 11 views the slots 1 to 11, mapBindings fills a 12-slot array from the inflated tree, and
 * the constructor casts each slot into the parent's fields, with the root LinearLayout at slot 0.
 * No variables or observed fields exist, so executeBindings only clears the single dirty flag that
 * invalidateAll sets.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of fragment_telematics_notification_messages.xml.
 */
public class FragmentTelematicsNotificationMessagesBindingImpl extends FragmentTelematicsNotificationMessagesBinding {

    /**
     * Null because no include tag in this layout needs its own binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, R.id.btnSettings is put at 11, so it ends up as bindings[11], is cast to
        // Button and is stored as btnSettings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.melrelix.mypage.R.id.model, 1);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.modelText, 2);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.textNumberPlate, 3);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.btnnormalinformationon, 4);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.btnnormalinformationoff, 5);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.btncriticalinformationon, 6);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.btncriticalinformationoff, 7);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.MsgListView, 8);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.MsgListView2, 9);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.txtNoMessage, 10);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.btnSettings, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 12 is the root plus the 11 mapped views.
     */
    public FragmentTelematicsNotificationMessagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTelematicsNotificationMessagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnnormalinformationon (slot 4) and btncriticalinformationon (slot 6) are cast to
        // TextView; if the layout gave either view a class that does not extend TextView,
        // construction would fail here.
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[8]
            , (android.widget.ListView) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping.
        this.mboundView0.setTag(null);
        // Links this binding to the root view.
        setRootTag(root);
        // Leaves the first rebind pending.
        invalidateAll();
    }

    /**
     * 0x1 is the only flag in use.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and drops the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Nothing is observed, so this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no bound expressions, so this only zeroes the flags.
     */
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
