/*
 * Concrete binding for the maintenance history detail layout. It locates twelve views and stores
 * the MaintenanceViewModel handed to setViewModel. On each rebind pass, it copies the view model's
 * date, work names, billing amount and trip distance into text views. Two dirty bits drive the
 * pass: 0x1 means the view model changed and 0x2 means a full refresh, and executeBindings acts
 * when either is set. Visibility follows null checks: the billing-amount views and the distance
 * text are set to GONE when their source string is null.
 */
package jp.melrelix.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public class FragmentMaintenanceHistoryDetailBindingImpl extends FragmentMaintenanceHistoryDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views with no binding expression are looked up by id. Slots 1 to 7 are filled from
        // the binding tags of the expression-bound views, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 8);
        sViewsWithIds.put(R.id.list_maintenance_head, 9);
        sViewsWithIds.put(R.id.care_passport_image, 10);
        sViewsWithIds.put(R.id.list_maintenance_detail, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public FragmentMaintenanceHistoryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover the root, seven tagged views and four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMaintenanceHistoryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each expression-bound view has its binding tag cleared once it has been captured.
        this.billingAmountTaxLayout.setTag(null);
        this.maintenanceHisDate.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.name.setTag(null);
        this.tripDistance.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. setViewModel uses 0x1, so both bits pass the 0x3
                // test in executeBindings.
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
        // 21 is the id this binding maps to setViewModel. Any other id leaves the binding
        // unchanged and returns false.
        if (21 == variableId) {
            setViewModel((jp.melrelix.mypage.ui.mycar.viewmodel.MaintenanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.melrelix.mypage.ui.mycar.viewmodel.MaintenanceViewModel ViewModel) {
        // Stores the value first, then marks 0x1 under the lock and notifies listeners of property
        // 21 before scheduling the pass. Several calls before the pass runs end in one bind that
        // reads the last stored value.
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
        // Copies and clears the flags under the lock. A setViewModel that lands during this pass
        // therefore sets a fresh bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBillingAmountTaxVisibility = 0;
        java.lang.String viewModelBillingAmountTax = null;
        java.lang.String viewModelWarehousingDateFull = null;
        java.lang.String viewModelTripDistance = null;
        int viewModelTripDistanceVisibility = 0;
        // Reads the field once into a local, so every view in this pass uses the same view model.
        jp.melrelix.mypage.ui.mycar.viewmodel.MaintenanceViewModel viewModel = mViewModel;
        java.lang.String viewModelWorkingTypeNames = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelBillingAmountTax = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelTripDistance = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model every string stays null, yet the two getString calls
                // below still run with a null argument.
                if (viewModel != null) {
                    // read viewModel.workingTypeNames
                    viewModelWorkingTypeNames = viewModel.workingTypeNames;
                    // read viewModel.warehousingDateFull
                    viewModelWarehousingDateFull = viewModel.warehousingDateFull;
                    // read viewModel.billingAmountTax
                    viewModelBillingAmountTax = viewModel.billingAmountTax;
                    // read viewModel.tripDistance
                    viewModelTripDistance = viewModel.tripDistance;
                }

                // read Resources.getString(R.string.mycar_maintenance_billing_amountTax_fmt, viewModel.billingAmountTax)
                androidxDatabindingViewDataBindingSafeUnboxViewModelBillingAmountTax = mboundView5.getResources().getString(R.string.mycar_maintenance_billing_amountTax_fmt, viewModelBillingAmountTax);
                // mboundView5 always receives the formatted tax string, even when billingAmountTax
                // is null. Only the visibility of the tax views depends on the null check below.
                boolean viewModelBillingAmountTaxJavaLangObjectNull = false;
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBillingAmountTaxJavaLangObjectNull = false;

                // read ViewModel.billingAmountTax != null
                viewModelBillingAmountTaxJavaLangObjectNull = (viewModelBillingAmountTax) != (null);
                if (viewModelBillingAmountTaxJavaLangObjectNull) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBillingAmountTaxJavaLangObjectNull = true;
                }
                // read Resources.getString(R.string.mycar_maintenance_trip_distance_fmt, viewModel.tripDistance)
                androidxDatabindingViewDataBindingSafeUnboxViewModelTripDistance = tripDistance.getResources().getString(R.string.mycar_maintenance_trip_distance_fmt, viewModelTripDistance);
                boolean viewModelTripDistanceJavaLangObjectNull = false;
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTripDistanceJavaLangObjectNull = false;

                // read ViewModel.tripDistance != null
                viewModelTripDistanceJavaLangObjectNull = (viewModelTripDistance) != (null);
                if (viewModelTripDistanceJavaLangObjectNull) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTripDistanceJavaLangObjectNull = true;
                }
            // These bits go into the local copy only and record which null branch was taken: 0x20
            // or 0x10 for the tax, 0x8 or 0x4 for the distance.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelBillingAmountTaxJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelTripDistanceJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read ViewModel.billingAmountTax != null ? View.VISIBLE : View.GONE
                viewModelBillingAmountTaxVisibility = viewModelBillingAmountTaxJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE;
                // read ViewModel.tripDistance != null ? View.VISIBLE : View.GONE
                viewModelTripDistanceVisibility = androidxDatabindingViewDataBindingSafeUnboxViewModelTripDistanceJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: a non-null billingAmountTax with a null tripDistance makes
        // billingAmountTaxLayout, mboundView6 and mboundView7 VISIBLE, and mboundView5 shows the
        // formatted tax. tripDistance still gets its formatted text but is GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // One tax visibility value drives three views, so billingAmountTaxLayout, mboundView6
            // and mboundView7 show or hide together.
            this.billingAmountTaxLayout.setVisibility(viewModelBillingAmountTaxVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maintenanceHisDate, viewModelWarehousingDateFull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelBillingAmountTax);
            this.mboundView6.setVisibility(viewModelBillingAmountTaxVisibility);
            this.mboundView7.setVisibility(viewModelBillingAmountTaxVisibility);
            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelWorkingTypeNames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripDistance, androidxDatabindingViewDataBindingSafeUnboxViewModelTripDistance);
            // Text is set before visibility, so a hidden distance view still holds the formatted
            // string.
            this.tripDistance.setVisibility(viewModelTripDistanceVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
