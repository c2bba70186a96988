/*
 * Concrete binding for the car life calendar row. It maps five views and copies three fields of
 * the view model onto them in executeBindings. In mDirtyFlags, bit 0x1 means the view model was
 * replaced and 0x2 means everything is invalid. setViewModel and invalidateAll set these bits and
 * request a rebind. executeBindings takes and clears the bits under the lock, and it touches the
 * views only when 0x1 or 0x2 was set.
 */
package jp.melrelix.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemCarLifeCalendarBindingImpl extends ListItemCarLifeCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts as all bits set; the constructor's invalidateAll replaces this with 0x2 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider is found by id, in slot 4; slots 0 to 3 come from binding tags on the
        // views.
        sViewsWithIds.put(jp.melrelix.mypage.R.id.divider, 4);
    }

    public ListItemCarLifeCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size, slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListItemCarLifeCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags on the tagged views so that they do not stay set after mapping.
        this.btnWebReserve.setTag(null);
        this.date.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        // Stores this binding on the root so that bind on the same view can find it again.
        setRootTag(root);
        // Schedules the first pass so the row shows view model data once a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Setting 0x2 before requestRebind makes the next executeBindings refresh all three views.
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
        // 21 is the variable id routed to setViewModel; other ids return false and change nothing.
        if (21 == variableId) {
            setViewModel((jp.melrelix.mypage.ui.top.viewmodel.TopCarLifeCarendarItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.melrelix.mypage.ui.top.viewmodel.TopCarLifeCarendarItemViewModel ViewModel) {
        // The field is set before the flag so that a pass started by requestRebind reads the new
        // value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 21 changed, then schedules a pass to apply
        // it.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and zeroes them under the lock, so a change arriving during this pass
        // is kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String date = null;
        java.lang.String name = null;
        int androidDatabindingLibraryViewVISIBLEInt4 = 0;
        boolean viewModelAvalableWebReserve = false;
        // Read once into a local so that every field comes from the same view model, even if
        // setViewModel runs meanwhile.
        jp.melrelix.mypage.ui.top.viewmodel.TopCarLifeCarendarItemViewModel viewModel = mViewModel;

        // 0x3 covers 0x1 (view model set) and 0x2 (invalidate all); with neither bit set, the
        // views are left alone.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, date and name stay null and the flag stays false, so the
                // button becomes INVISIBLE and both texts are set from null.
                if (viewModel != null) {
                    // read viewModel.date
                    date = viewModel.date;
                    // read viewModel.avalableWebReserve
                    viewModelAvalableWebReserve = viewModel.avalableWebReserve;
                    // read viewModel.name
                    name = viewModel.name;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelAvalableWebReserve) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read viewModel.avalableWebReserve ? View.VISIBLE : View.INVISIBLE
            androidDatabindingLibraryViewVISIBLEInt4 = ((viewModelAvalableWebReserve) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnWebReserve.setVisibility(androidDatabindingLibraryViewVISIBLEInt4);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // rebinding the same values does not reset the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, name);
        }
    }
}
