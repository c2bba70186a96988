/*
 * Fills a row's text views and the web-reserve button visibility from a
 * TopCarLifeCarendarItemViewModel, and drives an included view_mycar_update_wired layout whose own
 * binding is held as vwMycarUpdate. setViewModel and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings takes those bits and copies the model's public fields into the
 * views when the model bit or the full-rebind bit is set, then runs the included binding on every
 * pass. Invalidation, pending checks and the lifecycle owner are all passed on to the included
 * binding, so the two stay in step.
 */
package jp.melrelix.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.melrelix.mypage.BR;
import jp.melrelix.mypage.R;

/**
 * Binds one calendar row to a TopCarLifeCarendarItemViewModel; the first-row, middle-row and
 * last-row parts are shown or hidden by MyCarMaintenanceCallendarFragment.
 */
public class ListItemCarMaintenanceCalendarBindingImpl extends ListItemCarMaintenanceCalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots. The include entry places the view_mycar_update_wired layout inside the
        // view in slot 15 and stores its binding in slot 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(15, 
            new String[] {"view_mycar_update_wired"},
            new int[] {18},
            new int[] {R.layout.view_mycar_update_wired});
        // Only nine views are found by id. The other slots, such as 2, 3, 5 and 7, hold views
        // located through their binding tags, and those are the views whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_first, 1);
        sViewsWithIds.put(R.id.callendar_list, 4);
        sViewsWithIds.put(R.id.back_color_pattan, 6);
        sViewsWithIds.put(R.id.btn_description_btn, 10);
        sViewsWithIds.put(R.id.list_first_btn, 12);
        sViewsWithIds.put(R.id.btn_search_shop, 13);
        sViewsWithIds.put(R.id.maintenance_history_btn, 14);
        sViewsWithIds.put(R.id.btn_maintenance_guide, 16);
        sViewsWithIds.put(R.id.btn_next_contact, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemCarMaintenanceCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 19 must cover the highest slot, 18, which holds the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ListItemCarMaintenanceCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local id 0 for the included binding, the only case
        // that onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (jp.melrelix.mypage.databinding.ViewMycarUpdateWiredBinding) bindings[18]
            );
        // Each view found through a binding tag has that tag cleared now that it sits in its slot.
        this.btnWebReserve.setTag(null);
        this.date.setTag(null);
        this.description.setTag(null);
        this.llNouFoundationWire.setTag(null);
        this.maintenanceDate.setTag(null);
        this.maintenanceYear.setTag(null);
        this.name.setTag(null);
        this.nameList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one as its container, so rebind requests from the
        // included binding are handled through this binding's pass.
        setContainedBinding(this.vwMycarUpdate);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone marks a full rebind; because it falls inside the 0x6 mask, the
                // next executeBindings rewrites every text and the button visibility.
                mDirtyFlags = 0x4L;
        }
        // The included layout is invalidated as well, so a full refresh of the row also refreshes
        // its contents.
        vwMycarUpdate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change waiting only in the included binding still counts as pending here, even when
        // this binding's own flags are zero.
        if (vwMycarUpdate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the id that setViewModel reports; other ids return false. A value that is
        // not a TopCarLifeCarendarItemViewModel fails the cast with ClassCastException, while null
        // is accepted and clears the model.
        if (21 == variableId) {
            setViewModel((jp.melrelix.mypage.ui.top.viewmodel.TopCarLifeCarendarItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.melrelix.mypage.ui.top.viewmodel.TopCarLifeCarendarItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any bits already pending: after invalidateAll (0x4), this makes 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any lifecycle-aware data it observes
        // follows this row's lifecycle.
        vwMycarUpdate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the included binding, the one local field reserved in the constructor.
            case 0 :
                return onChangeVwMycarUpdate((jp.melrelix.mypage.databinding.ViewMycarUpdateWiredBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVwMycarUpdate(jp.melrelix.mypage.databinding.ViewMycarUpdateWiredBinding VwMycarUpdate, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1; any other field id returns false and
        // marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.melrelix.mypage.ui.top.viewmodel.TopCarLifeCarendarItemViewModel viewModel = mViewModel;
        // Masks the model bit 0x2 and the full-rebind bit 0x4. A change that sets only 0x1 from
        // the included binding gives 0x1 & 0x6 = 0, so the texts are left alone and only the
        // include runs below.
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.String viewModelYear = null;
            java.lang.String viewModelInspectionDate = null;
            java.lang.String viewModelDate = null;
            java.lang.String viewModelTitle = null;
            java.lang.String viewModelName = null;
            java.lang.String viewModelDescription = null;
            boolean viewModelAvalableWebReserve = false;
            // With a null model every text is set to null and avalableWebReserve stays false, so
            // the button becomes INVISIBLE, which keeps its space in the row, unlike GONE.
            if (viewModel != null) {
                viewModelYear = viewModel.year;
                viewModelInspectionDate = viewModel.inspectionDate;
                viewModelDate = viewModel.date;
                viewModelTitle = viewModel.title;
                viewModelName = viewModel.name;
                viewModelDescription = viewModel.description;
                viewModelAvalableWebReserve = viewModel.avalableWebReserve;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maintenanceYear, viewModelYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maintenanceDate, viewModelInspectionDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameList, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescription);
            // read viewModel.avalableWebReserve ? View.VISIBLE : View.INVISIBLE
            this.btnWebReserve.setVisibility(viewModelAvalableWebReserve ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
        // Lets the included binding run its own pending bindings on every pass, whatever bits were
        // set here.
        executeBindingsOn(vwMycarUpdate);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vwMycarUpdate
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
