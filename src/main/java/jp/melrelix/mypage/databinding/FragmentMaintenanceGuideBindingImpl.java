/*
 * Concrete binding for the maintenance guide layout. It maps fourteen view ids to slots 1 to 14 of
 * a fifteen-slot array, and mapBindings fills that array from the root. Each slot is then cast
 * into the parent's constructor. There are no variables or observed fields, so the dirty-flag
 * cycle only tracks whether a pass is pending, and executeBindings changes no view.
 */
package jp.melrelix.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public class FragmentMaintenanceGuideBindingImpl extends FragmentMaintenanceGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root FrameLayout. Each card slot is followed by the slots of
        // its start and end guidelines; for example, card_item1 is 2, start1 is 3 and end1 is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.card_item1, 2);
        sViewsWithIds.put(R.id.gl_item_imageview_start1, 3);
        sViewsWithIds.put(R.id.gl_item_imageview_end1, 4);
        sViewsWithIds.put(R.id.card_item2, 5);
        sViewsWithIds.put(R.id.gl_item_imageview_start2, 6);
        sViewsWithIds.put(R.id.gl_item_imageview_end2, 7);
        sViewsWithIds.put(R.id.card_item3, 8);
        sViewsWithIds.put(R.id.gl_item_imageview_start3, 9);
        sViewsWithIds.put(R.id.gl_item_imageview_end3, 10);
        sViewsWithIds.put(R.id.card_item4, 11);
        sViewsWithIds.put(R.id.gl_item_imageview_start4, 12);
        sViewsWithIds.put(R.id.gl_item_imageview_end4, 13);
        sViewsWithIds.put(R.id.btn_search_shop, 14);
    }

    public FragmentMaintenanceGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root plus the fourteen ids above. Any index added to the map must stay below
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMaintenanceGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so the slot numbers jump.
        // For example, btnSearchShop is slot 14, flMainLayout is slot 0 and scrollView is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ScrollView) bindings[1]
            );
        // flMainLayout is the root here. Clearing its tag and then calling setRootTag leaves this
        // binding as the root's tag.
        this.flMainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a full refresh; the scheduled pass only resets the flag.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
