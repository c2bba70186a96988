/*
 * Binds one telematics vehicle row. When a TopTelematicsVehicleViewModel is set, its model, grade,
 * usageSituation and numberPlate strings are copied into the matching TextViews. setViewModel and
 * invalidateAll each set a bit in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits under the object lock, then writes the four texts. The detail button is
 * only looked up, never given data.
 */
package jp.melrelix.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.melrelix.mypage.R;

/**
 *  テレマ車両一覧 VIEW
 *  DataBinding : list_item_telematics_vehicles.xml
 */
public class ListItemTelematicsVehiclesBindingImpl extends ListItemTelematicsVehiclesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the detail button's id to slot 5 so mapBindings can find it by id; the root and the
     * four text views fill their slots from their layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnDetail, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * Collects six views, slots 0 to 5, from the inflated root and hands the array to the private
     * constructor.
     */
    public ListItemTelematicsVehiclesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemTelematicsVehiclesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, which is why onFieldChange has
        // nothing to handle; the slots are passed as button 5, then 3, 2, 4 and 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The lookup tags have done their job once the views are captured, so they are cleared
        // rather than left on the views.
        this.grade.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.model.setTag(null);
        this.numberPlate.setTag(null);
        this.usageSituation.setTag(null);
        setRootTag(root);
        // Starts with the refresh-all bit so the first executeBindings writes all four texts, even
        // before any view model is set.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2, the refresh-all bit; 0x1 belongs to the view model, and
     * both fall inside the 0x3 mask that executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 21 is accepted, and its value must be a TopTelematicsVehicleViewModel
        // or the cast throws; any other id changes nothing and returns false.
        if (21 == variableId) {
            setViewModel((jp.melrelix.mypage.ui.top.viewmodel.TopTelematicsVehicleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is accepted; the next pass then sets all four texts to null.
     */
    public void setViewModel(@Nullable jp.melrelix.mypage.ui.top.viewmodel.TopTelematicsVehicleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives while this
        // pass runs sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModel = null;
        java.lang.String viewModelUsageSituation = null;
        jp.melrelix.mypage.ui.top.viewmodel.TopTelematicsVehicleViewModel viewModel = mViewModel;
        java.lang.String viewModelGrade = null;
        java.lang.String viewModelNumberPlate = null;

        // Either bit re-reads all four fields; after invalidateAll the flags are 0x2, and 0x2 &
        // 0x3 = 0x2, so the texts are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.model;
                    // read viewModel.grade
                    viewModelGrade = viewModel.grade;
                    // read viewModel.usageSituation
                    viewModelUsageSituation = viewModel.usageSituation;
                    // read viewModel.numberPlate
                    viewModelNumberPlate = viewModel.numberPlate;
                }
        }
        // Writes the values just read, which are all null when no view model is set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.grade, viewModelGrade);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.model, viewModelModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberPlate, viewModelNumberPlate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usageSituation, viewModelUsageSituation);
        }
    }
}
