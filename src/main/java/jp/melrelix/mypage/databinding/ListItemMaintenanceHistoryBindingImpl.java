/*
 * Fills one maintenance history row from a MaintenanceViewModel. setViewModel and invalidateAll
 * set dirty bits under the object lock and request a rebind. executeBindings then takes those
 * bits, reads eight model fields, derives visibilities from them, and applies all text and
 * visibility in one block. Some views depend on combined conditions: the billing amount needs
 * order codes and a non-null amount, and the calendar button needs a value of 1 on the last cell.
 * Model fields are not observed, so changes appear only after setViewModel or invalidateAll.
 */
package jp.melrelix.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public class ListItemMaintenanceHistoryBindingImpl extends ListItemMaintenanceHistoryBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// These three views have ids but no binding expressions, so mapBindings places them by id
		// in slots 13 to 15 of the sixteen-slot array.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.list_maintenance, 13);
		sViewsWithIds.put(R.id.back_color_pattan, 14);
		sViewsWithIds.put(R.id.care_passport_label, 15);
	}
	// views
	@NonNull
	private final android.widget.LinearLayout mboundView0;
	/**
	 * A text view bound only for its visibility, which follows isLastCell.
	 */
	@NonNull
	private final android.widget.TextView mboundView12;

	public ListItemMaintenanceHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The array has sixteen slots: slot 0 is the root LinearLayout, slots 1 to 12 hold tagged
		// views, and slots 13 to 15 hold the id-only views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
	}
	private ListItemMaintenanceHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are passed in the order of the superclass constructor's parameters, not in slot
		// order. For example, slot 14 goes to backColorPattan and slot 9 to billingAmountTax.
		super(bindingComponent, root, 0
			, (android.view.View) bindings[14]
			, (android.widget.TextView) bindings[9]
			, (android.widget.TextView) bindings[8]
			, (android.widget.Button) bindings[10]
			, (android.widget.TextView) bindings[15]
			, (android.widget.ImageView) bindings[7]
			, (android.widget.LinearLayout) bindings[13]
			, (android.widget.ImageView) bindings[11]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[1]
			, (android.widget.TextView) bindings[3]
			, (android.widget.LinearLayout) bindings[6]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[5]
			);
		// Only views with binding expressions have their tags cleared. backColorPattan,
		// listMaintenance and carePassportLabel are left untouched.
		this.billingAmountTax.setTag(null);
		this.billingAmountTaxHead.setTag(null);
		this.btnDetail.setTag(null);
		this.divider.setTag(null);
		this.maintenanceCallenderBtn.setTag(null);
		this.maintenanceDate.setTag(null);
		this.maintenanceYear.setTag(null);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView12 = (android.widget.TextView) bindings[12];
		this.mboundView12.setTag(null);
		this.name.setTag(null);
		this.orderCodes.setTag(null);
		this.tripDistanceLavel.setTag(null);
		this.tripDistanceVal.setTag(null);
		// Registers this binding on the root, then forces the first full rebind.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 0x2 alone forces a full rebind, so any earlier bits are simply replaced.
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
		// Accepts only variable id 21; other ids return false. A value that is not a
		// MaintenanceViewModel fails the cast.
		boolean variableSet = true;
		// 21: id of the viewModel variable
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
		// The model is stored before its bit is set, so the rebind it schedules reads this model.
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(21);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Snapshots and clears the flags in one locked step, so a model set during the pass
		// triggers another rebind instead of being dropped.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String viewModelBillingAmountTax = null;
		int viewModelOrderCodeCount = 0;
		java.lang.String viewModelTripDistance = null;
		int viewModelMaintenanceCallenderBtnViewVISIBLEViewGONE = 0;
		java.lang.String viewModelWorkingTypeNames = null;
		int viewModelOrderCodesViewVISIBLEViewGONE = 0;
		int viewModelTripDistanceViewVISIBLEViewINVISIBLE = 0;
		boolean viewModelTripDistanceNotNull = false;
		int viewModelMaintenanceCallenderBtn = 0;
		jp.melrelix.mypage.ui.mycar.viewmodel.MaintenanceViewModel viewModel = mViewModel;
		boolean viewModelMaintenanceCallenderBtnEqual1 = false;
		boolean viewModelMaintenanceCallenderBtnShown = false;
		java.lang.String viewModelYear = null;
		boolean viewModelIsLastCell = false;
		int viewModelIsLastCellViewVISIBLEViewGONE = 0;
		java.lang.String viewModelWarehousingDate = null;
		boolean viewModelOrderCodeCountNotEqual0 = false;
		boolean viewModelBillingAmountTaxShown = false;
		int viewModelBillingAmountTaxViewVISIBLEViewGONE = 0;
		java.lang.String textViewTripDistanceResourcesGetStringMycarMaintenanceMainTripDistanceFmtViewModelTripDistance = null;
		java.lang.String textViewBillingAmountTaxResourcesGetStringMycarMaintenanceBillingAmountTaxFmtViewModelBillingAmountTax = null;

		if ((dirtyFlags & 0x3L) != 0) {



			// With a null model the reads are skipped and the defaults stand: null strings, a
			// count of 0, a button value of 0 and isLastCell false.
			if (viewModel != null) {
				// read viewModel.workingTypeNames
				viewModelWorkingTypeNames = viewModel.workingTypeNames;
				// read viewModel.warehousingDate
				viewModelWarehousingDate = viewModel.warehousingDate;
				// read viewModel.billingAmountTax
				viewModelBillingAmountTax = viewModel.billingAmountTax;
				// read viewModel.maintenanceCallenderBtn
				viewModelMaintenanceCallenderBtn = viewModel.maintenanceCallenderBtn;
				// read viewModel.year
				viewModelYear = viewModel.year;
				// read viewModel.orderCodeCount
				viewModelOrderCodeCount = viewModel.orderCodeCount;
				// read viewModel.tripDistance
				viewModelTripDistance = viewModel.tripDistance;
				// read viewModel.isLastCell
				viewModelIsLastCell = viewModel.isLastCell;
			}
			if((dirtyFlags & 0x3L) != 0) {
				if(viewModelIsLastCell) {
						dirtyFlags |= 0x20L;
				}
				else {
						dirtyFlags |= 0x10L;
				}
			}

			// read @string/mycar_maintenance_billing_amountTax_fmt.format(viewModel.billingAmountTax)
			textViewBillingAmountTaxResourcesGetStringMycarMaintenanceBillingAmountTaxFmtViewModelBillingAmountTax = billingAmountTax.getResources().getString(R.string.mycar_maintenance_billing_amountTax_fmt, viewModelBillingAmountTax);
			// read viewModel.maintenanceCallenderBtn == 1
			viewModelMaintenanceCallenderBtnEqual1 = (viewModelMaintenanceCallenderBtn) == (1);
			// read viewModel.orderCodeCount != 0
			viewModelOrderCodeCountNotEqual0 = (viewModelOrderCodeCount) != (0);
			// read @string/mycar_maintenance_main_trip_distance_fmt.format(viewModel.tripDistance)
			textViewTripDistanceResourcesGetStringMycarMaintenanceMainTripDistanceFmtViewModelTripDistance = tripDistanceVal.getResources().getString(R.string.mycar_maintenance_main_trip_distance_fmt, viewModelTripDistance);
			// read viewModel.tripDistance != null
			viewModelTripDistanceNotNull = (viewModelTripDistance) != (null);
			// read viewModel.isLastCell ? View.VISIBLE : View.GONE
			viewModelIsLastCellViewVISIBLEViewGONE = ((viewModelIsLastCell) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
			// Records the calendar branch in the local copy. The amount and distance strings above
			// are formatted from each view's resources on every dirty pass, even when those views
			// end up hidden.
			if((dirtyFlags & 0x3L) != 0) {
				if(viewModelMaintenanceCallenderBtnEqual1) {
						dirtyFlags |= 0x200L;
				}
				else {
						dirtyFlags |= 0x100L;
				}
			}
			// A nonzero count sets 0x8 and 0x80 in the local copy, and a zero count sets 0x4 and
			// 0x40. The 0x8 bit gates the amount check below.
			if((dirtyFlags & 0x3L) != 0) {
				if(viewModelOrderCodeCountNotEqual0) {
						dirtyFlags |= 0x8L;
						dirtyFlags |= 0x80L;
				}
				else {
						dirtyFlags |= 0x4L;
						dirtyFlags |= 0x40L;
				}
			}
			// Records the tripDistance branch. The visibility chosen below uses INVISIBLE, not
			// GONE, for the null case.
			if((dirtyFlags & 0x3L) != 0) {
				if(viewModelTripDistanceNotNull) {
						dirtyFlags |= 0x2000L;
				}
				else {
						dirtyFlags |= 0x1000L;
				}
			}


			// read viewModel.orderCodeCount != 0 ? View.VISIBLE : View.GONE
			viewModelOrderCodesViewVISIBLEViewGONE = ((viewModelOrderCodeCountNotEqual0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
			// read viewModel.tripDistance != null ? View.VISIBLE : View.INVISIBLE
			viewModelTripDistanceViewVISIBLEViewINVISIBLE = ((viewModelTripDistanceNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
		}
		// The ternary acts as a logical AND. A button value of 1 with isLastCell false gives GONE,
		// 1 with true gives VISIBLE, and 0 gives GONE whatever isLastCell is.
		if ((dirtyFlags & 0x3L) != 0) {
			// read viewModel.maintenanceCallenderBtn == 1 && viewModel.isLastCell
			viewModelMaintenanceCallenderBtnShown = viewModelMaintenanceCallenderBtnEqual1 ? viewModelIsLastCell : false;
			if((dirtyFlags & 0x3L) != 0) {
				if(viewModelMaintenanceCallenderBtnShown) {
						dirtyFlags |= 0x8000L;
				}
				else {
						dirtyFlags |= 0x4000L;
				}
			}
			viewModelMaintenanceCallenderBtnViewVISIBLEViewGONE = ((viewModelMaintenanceCallenderBtnShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
		}
		// read viewModel.billingAmountTax != null, evaluated only when viewModel.orderCodeCount != 0
		viewModelBillingAmountTaxShown = ((dirtyFlags & 0x8L) != 0) && viewModelBillingAmountTax != null;
		// Re-applies the order-code condition. A count of 2 with a non-null amount makes
		// billingAmountTax and its head VISIBLE; a count of 0 makes them GONE even if an amount is
		// present.
		if ((dirtyFlags & 0x3L) != 0) {
			// read viewModel.orderCodeCount != 0 && viewModel.billingAmountTax != null
			viewModelBillingAmountTaxShown = viewModelOrderCodeCountNotEqual0 ? viewModelBillingAmountTaxShown : false;
			if((dirtyFlags & 0x3L) != 0) {
				if(viewModelBillingAmountTaxShown) {
						dirtyFlags |= 0x800L;
				}
				else {
						dirtyFlags |= 0x400L;
				}
			}
			viewModelBillingAmountTaxViewVISIBLEViewGONE = ((viewModelBillingAmountTaxShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
		}
		// Views are updated only on a dirty pass. btnDetail, divider and orderCodes share one
		// visibility, as do tripDistanceLavel and tripDistanceVal.
		if ((dirtyFlags & 0x3L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billingAmountTax, textViewBillingAmountTaxResourcesGetStringMycarMaintenanceBillingAmountTaxFmtViewModelBillingAmountTax);
			this.billingAmountTax.setVisibility(viewModelBillingAmountTaxViewVISIBLEViewGONE);
			this.billingAmountTaxHead.setVisibility(viewModelBillingAmountTaxViewVISIBLEViewGONE);
			this.btnDetail.setVisibility(viewModelOrderCodesViewVISIBLEViewGONE);
			this.divider.setVisibility(viewModelOrderCodesViewVISIBLEViewGONE);
			this.maintenanceCallenderBtn.setVisibility(viewModelMaintenanceCallenderBtnViewVISIBLEViewGONE);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maintenanceDate, viewModelWarehousingDate);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maintenanceYear, viewModelYear);
			this.mboundView12.setVisibility(viewModelIsLastCellViewVISIBLEViewGONE);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelWorkingTypeNames);
			this.orderCodes.setVisibility(viewModelOrderCodesViewVISIBLEViewGONE);
			this.tripDistanceLavel.setVisibility(viewModelTripDistanceViewVISIBLEViewINVISIBLE);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripDistanceVal, textViewTripDistanceResourcesGetStringMycarMaintenanceMainTripDistanceFmtViewModelTripDistance);
			this.tripDistanceVal.setVisibility(viewModelTripDistanceViewVISIBLEViewINVISIBLE);
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The local field count is 0, so there are no observed fields and no change callback is
		// handled.
		return false;
	}

	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
