/*
 * Concrete binding for item_popup_small, which has no binding expressions. Its static table gives
 * each of forty-eight views with ids a slot from 1 to 48. mapBindings fills a 49-slot array with
 * the root at slot 0, and the private constructor casts each slot to the type of the superclass
 * parameter it feeds. After setup, the only state is a one-flag dirty mask: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it without touching any view.
 */
package jp.melrelix.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public class ItemPopupSmallBindingImpl extends ItemPopupSmallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run without gaps from 1 to 48, and each must stay below the 49 passed to
        // mapBindings. A further view with an id would need the next free slot and a matching
        // raise of that count.
        sViewsWithIds.put(R.id.infoCloseBtn, 1);
        sViewsWithIds.put(R.id.infoScrollView, 2);
        sViewsWithIds.put(R.id.LinearLayout, 3);
        sViewsWithIds.put(R.id.setume1, 4);
        sViewsWithIds.put(R.id.setume2, 5);
        sViewsWithIds.put(R.id.setume3, 6);
        sViewsWithIds.put(R.id.sup17, 7);
        sViewsWithIds.put(R.id.sup18, 8);
        sViewsWithIds.put(R.id.sup19, 9);
        sViewsWithIds.put(R.id.textView12, 10);
        sViewsWithIds.put(R.id.lightTypeTitle5, 11);
        sViewsWithIds.put(R.id.imageView4, 12);
        sViewsWithIds.put(R.id.textView14, 13);
        sViewsWithIds.put(R.id.sup20, 14);
        sViewsWithIds.put(R.id.textView16, 15);
        sViewsWithIds.put(R.id.lightTypeTitle6, 16);
        sViewsWithIds.put(R.id.imageView5, 17);
        sViewsWithIds.put(R.id.textView25, 18);
        sViewsWithIds.put(R.id.textView26, 19);
        sViewsWithIds.put(R.id.lightTypeTitle7, 20);
        sViewsWithIds.put(R.id.imageView6, 21);
        sViewsWithIds.put(R.id.textView28, 22);
        sViewsWithIds.put(R.id.textView18, 23);
        sViewsWithIds.put(R.id.lightTypeLine11, 24);
        sViewsWithIds.put(R.id.lightTypeLine, 25);
        sViewsWithIds.put(R.id.lightTypeLine21, 26);
        sViewsWithIds.put(R.id.lightTypeLine26, 27);
        sViewsWithIds.put(R.id.lightTypeLine20, 28);
        sViewsWithIds.put(R.id.lightTypeLine14, 29);
        sViewsWithIds.put(R.id.lightTypeLine16, 30);
        sViewsWithIds.put(R.id.lightTypeLine24, 31);
        sViewsWithIds.put(R.id.lightTypeLine23, 32);
        sViewsWithIds.put(R.id.lightTypeLine25, 33);
        // For example, lightTypeLin gets slot 34. bindings[34] is the seventh view argument to the
        // superclass constructor, which stores it in the lightTypeLin field.
        sViewsWithIds.put(R.id.lightTypeLin, 34);
        sViewsWithIds.put(R.id.lightTypeLine22, 35);
        sViewsWithIds.put(R.id.lightTypeLine15, 36);
        sViewsWithIds.put(R.id.lightTypeLine27, 37);
        sViewsWithIds.put(R.id.lightTypeLine28, 38);
        sViewsWithIds.put(R.id.lightTypeLine30, 39);
        sViewsWithIds.put(R.id.lightTypeLine31, 40);
        sViewsWithIds.put(R.id.lightTypeLine32, 41);
        sViewsWithIds.put(R.id.lightTypeLine33, 42);
        sViewsWithIds.put(R.id.lightTypeLine34, 43);
        sViewsWithIds.put(R.id.lightTypeLine29, 44);
        sViewsWithIds.put(R.id.sup3, 45);
        sViewsWithIds.put(R.id.sup4, 46);
        sViewsWithIds.put(R.id.sup21, 47);
        sViewsWithIds.put(R.id.sup23, 48);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout linearLayout;

    public ItemPopupSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ItemPopupSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order, so each cast pairs a slot
        // with its field. For instance, bindings[3] feeds the public LinearLayout field,
        // bindings[12] feeds imageView4 and bindings[1] feeds infoCloseBtn.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            );
        // Slot 0 is the root, which is kept in the private linearLayout field. That field is
        // distinct from the public LinearLayout field, which holds the nested view in slot 3; the
        // two names differ only in case.
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root during mapBindings, now that the root is resolved.
        this.linearLayout.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it from
        // the view.
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs. This call must come after all fields
        // are set.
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
        // Accepts any variable id and reports true without storing the value, so no variable
        // affects this layout's views.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is all a rebind does, because no view receives a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
