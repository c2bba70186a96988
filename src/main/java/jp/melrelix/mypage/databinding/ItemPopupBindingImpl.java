/*
 * Finds the views of the item_popup layout and hands them to ItemPopupBinding; there are no data
 * variables or observed fields to update. A static table maps each view id to a slot in a 48-entry
 * array, and mapBindings fills that array from the inflated tree with the root in slot 0. The
 * private constructor then casts each slot into the parent's constructor. Binding state is a
 * single dirty flag: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public class ItemPopupBindingImpl extends ItemPopupBinding  {

    /**
     * There are no included layouts, so mapBindings resolves only plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array. Slots 1 to 47 are each
        // used once and slot 0 is kept for the root, which is why mapBindings is given 48. For
        // example, R.id.infoCloseBtn maps to 1, so bindings[1] becomes the ImageButton passed as
        // infoCloseBtn.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.infoCloseBtn, 1);
        sViewsWithIds.put(R.id.infoScrollView, 2);
        sViewsWithIds.put(R.id.LinearLayout, 3);
        sViewsWithIds.put(R.id.setume1, 4);
        sViewsWithIds.put(R.id.setume2, 5);
        sViewsWithIds.put(R.id.setume3, 6);
        sViewsWithIds.put(R.id.sup10, 7);
        // sup12 takes slot 8 and sup11 takes slot 9. The constructor reads sup11 from bindings[9]
        // and sup12 from bindings[8], so both lists must change together.
        sViewsWithIds.put(R.id.sup12, 8);
        sViewsWithIds.put(R.id.sup11, 9);
        sViewsWithIds.put(R.id.lightTypeTitle2, 10);
        sViewsWithIds.put(R.id.imageView, 11);
        sViewsWithIds.put(R.id.textView15, 12);
        sViewsWithIds.put(R.id.sup6, 13);
        sViewsWithIds.put(R.id.textView17, 14);
        sViewsWithIds.put(R.id.lightTypeTitle3, 15);
        sViewsWithIds.put(R.id.imageView2, 16);
        sViewsWithIds.put(R.id.textView19, 17);
        sViewsWithIds.put(R.id.textView21, 18);
        sViewsWithIds.put(R.id.lightTypeTitle4, 19);
        sViewsWithIds.put(R.id.imageView3, 20);
        sViewsWithIds.put(R.id.textView23, 21);
        sViewsWithIds.put(R.id.textView5, 22);
        sViewsWithIds.put(R.id.lightTypeLine1, 23);
        sViewsWithIds.put(R.id.lightTypeLine2, 24);
        sViewsWithIds.put(R.id.lightTypeLine3, 25);
        sViewsWithIds.put(R.id.lightTypeLine4, 26);
        sViewsWithIds.put(R.id.lightTypeLine5, 27);
        sViewsWithIds.put(R.id.lightTypeLine6, 28);
        sViewsWithIds.put(R.id.lightTypeLine7, 29);
        sViewsWithIds.put(R.id.lightTypeLine8, 30);
        sViewsWithIds.put(R.id.lightTypeLine9, 31);
        sViewsWithIds.put(R.id.lightTypeLine10, 32);
        sViewsWithIds.put(R.id.lightTypeLin11, 33);
        sViewsWithIds.put(R.id.lightTypeLine12, 34);
        sViewsWithIds.put(R.id.lightTypeLine13, 35);
        sViewsWithIds.put(R.id.lightTypeLine17, 36);
        sViewsWithIds.put(R.id.lightTypeLine18, 37);
        sViewsWithIds.put(R.id.lightTypeLine19, 38);
        sViewsWithIds.put(R.id.lightTypeLine20, 39);
        sViewsWithIds.put(R.id.lightTypeLine21, 40);
        sViewsWithIds.put(R.id.lightTypeLine22, 41);
        // lightTypeLine24 takes slot 42 and lightTypeLine23 takes slot 43. The constructor passes
        // bindings[43] for lightTypeLine23 and bindings[42] for lightTypeLine24, matching this
        // crossed order.
        sViewsWithIds.put(R.id.lightTypeLine24, 42);
        sViewsWithIds.put(R.id.lightTypeLine23, 43);
        sViewsWithIds.put(R.id.sup5, 44);
        sViewsWithIds.put(R.id.sup13, 45);
        sViewsWithIds.put(R.id.sup14, 46);
        sViewsWithIds.put(R.id.sup15, 47);
    }
    /**
     * This is the root LinearLayout in slot 0. It is separate from the parent's LinearLayout
     * field, which comes from slot 3.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A new identified view needs the next free slot in sViewsWithIds, and this count must be
        // raised by one to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ItemPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable is watched, which matches the empty switch in
        // onFieldChange. The arguments follow the parent's parameter order, so the slot numbers
        // jump around; for example, lightTypeLin11 is read from bindings[33].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag that let mapBindings recognise the root is no longer needed once slot 0
        // is filled, so it is cleared. setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This marks the binding as pending so that a first pass is scheduled, even though
        // executeBindings has nothing to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the ones in hasPendingBindings and executeBindings, so mDirtyFlags
        // is read and written consistently across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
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
        // There are no variables, so nothing is stored. The id is ignored and true is returned for
        // every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass: no view is written, and hasPendingBindings
            // reports false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
