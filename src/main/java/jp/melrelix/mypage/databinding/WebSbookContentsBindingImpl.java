/*
 * Implements the web_sbook_contents binding without variables or expressions, so its only job is
 * to locate views and keep the dirty-flag bookkeeping. A static table maps view ids to slots,
 * mapBindings fills a ten-slot array from the root, and the constructor hands those slots to the
 * abstract parent. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * the instance lock: invalidating sets it and requests a rebind, and executing only clears it.
 */
package jp.melrelix.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public class WebSbookContentsBindingImpl extends WebSbookContentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 9; slot 0 is left for the root view, which mapBindings fills
        // itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_contents_fill, 1);
        sViewsWithIds.put(R.id.tv_reserve_type, 2);
        sViewsWithIds.put(R.id.tv_reserve_type_other_sub_title, 3);
        sViewsWithIds.put(R.id.tv_web_sent_date, 4);
        sViewsWithIds.put(R.id.iv_reserve_type, 5);
        sViewsWithIds.put(R.id.tv_in_date, 6);
        sViewsWithIds.put(R.id.tv_contact_time, 7);
        sViewsWithIds.put(R.id.ll_car_care_contents, 8);
        sViewsWithIds.put(R.id.tv_customer_comment, 9);
    }

    public WebSbookContentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the slot count, the root plus the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WebSbookContentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched; the casts must match the
        // view types in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears the layout tag left on the root after mapBindings has read it, so that setRootTag
        // can store this binding there and bind() can find it later.
        llContentsBorer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first (empty) rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough for "everything is dirty" because no variables exist to
                // track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind was requested but executeBindings has not yet
            // cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, yet every variable id reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock keeps hasPendingBindings consistent with invalidateAll on other
        // threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initialisers run before the constructor body, so this all-ones value is replaced by
     * 0x1 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
