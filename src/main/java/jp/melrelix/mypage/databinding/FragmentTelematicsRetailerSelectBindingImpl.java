/*
 * Maps the retailer selection layout's views into the base class fields. The constructor collects
 * sixteen views with mapBindings, with slot 0 the root FrameLayout and slots 1 to 15 taken from
 * sViewsWithIds. It casts them into the base constructor and marks one full rebind pending. The
 * layout has no variables or observed fields, so that rebind only clears the dirty flag.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTelematicsRetailerSelectBindingImpl extends FragmentTelematicsRetailerSelectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no include tags.
        sIncludes = null;
        // Slot numbers, not names, tie ids to views. For example, R.id.webview_frame3 goes to slot
        // 2 and is cast to RelativeLayout as webviewFrame3, while R.id.webview_frame4 goes to slot
        // 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.melrelix.mypage.R.id.webview_frame, 1);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.webview_frame3, 2);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.scroll_view, 3);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.main_layout, 4);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.imageView6, 5);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.textView, 6);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.item1, 7);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.rButton1, 8);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.rButton1Text, 9);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.item2, 10);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.rButton2, 11);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.rButton2Text, 12);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.hyperlink_sales, 13);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.webview_frame4, 14);
        sViewsWithIds.put(jp.melrelix.mypage.R.id.button_next, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentTelematicsRetailerSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers slot 0 plus the fifteen id slots, the highest being slot 15 for
        // R.id.button_next.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentTelematicsRetailerSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's field order, not slot order. Slot 15 comes first as
        // buttonNext, and slot 13 comes second as hyperlinkSales.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that view returns
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 means a full rebind. executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so any id is accepted and its value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions run, so the views keep whatever callers set on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
