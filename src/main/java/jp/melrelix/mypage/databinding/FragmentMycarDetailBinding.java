/*
 * Gives typed access to each view of the fragment_mycar_detail layout, plus two bindable
 * variables: a CarViewModel and a Shop. An instance comes from one of two places. The static
 * inflate methods inflate R.layout.fragment_mycar_detail, and bind wraps a view tree already
 * inflated from that layout. Both paths end in ViewDataBinding, which builds the concrete subclass
 * and hands it the located views through the protected constructor. Callers then supply data
 * through setViewModel and setInspectionShop, whose bodies live in the subclass, and read the
 * current values back through the matching getters.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.model.Shop;
import jp.melrelix.mypage.ui.common.widget.CircleImageView;
import jp.melrelix.mypage.ui.mycar.viewmodel.CarViewModel;

/**
 * Abstract because the two variable setters are left to a concrete subclass; the static factories
 * below return that subclass typed as this class.
 */
public abstract class FragmentMycarDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageButton btnWallpaperDelivered;

  @NonNull
  public final TextView carInspectionExpirationDate;

  @NonNull
  public final TextView carInspectionExpirationDateLabel;

  @NonNull
  public final TextView carInsuranceCompanyName;

  /**
   * Typed as plain View, so only View methods such as setVisibility are reachable without a cast;
   * the same holds for every field declared as View in this class.
   */
  @NonNull
  public final View carSpecBgLine;

  @NonNull
  public final TextView carSpecCapacity;

  @NonNull
  public final TextView carSpecCapacityLabel;

  @NonNull
  public final TextView carSpecCarType;

  @NonNull
  public final TextView carSpecCarTypeLabel;

  @NonNull
  public final TextView carSpecGrade;

  @NonNull
  public final TextView carSpecGradeLabel;

  @NonNull
  public final TextView carSpecHeight;

  @NonNull
  public final TextView carSpecHeightLabel;

  @NonNull
  public final TextView carSpecLength;

  @NonNull
  public final TextView carSpecLengthLabel;

  @NonNull
  public final View carSpecLine;

  @NonNull
  public final View carSpecLine2;

  @NonNull
  public final View carSpecLine3;

  @NonNull
  public final View carSpecLine4;

  @NonNull
  public final View carSpecLine5;

  @NonNull
  public final View carSpecLine6;

  @NonNull
  public final View carSpecLine7;

  @NonNull
  public final View carSpecLine8;

  @NonNull
  public final TextView carSpecModel;

  @NonNull
  public final TextView carSpecModelLabel;

  @NonNull
  public final View carSpecView;

  @NonNull
  public final TextView carSpecWidth;

  @NonNull
  public final TextView carSpecWidthLabel;

  @NonNull
  public final TextView chassisNumber;

  @NonNull
  public final TextView chassisNumberLabel;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView companyNameLabel;

  @NonNull
  public final TextView firstYearRegistrationDate;

  @NonNull
  public final TextView firstYearRegistrationDateLabel;

  /**
   * Typed as ImageView, so callers can change the picture with setImageResource or
   * setImageDrawable on this field directly.
   */
  @NonNull
  public final ImageView imageCarSpecInfo;

  @NonNull
  public final ImageView imageInsurance;

  @NonNull
  public final ImageView imageLease;

  @NonNull
  public final ImageView imageRegInfo;

  @NonNull
  public final ImageView imageServicePlan;

  @NonNull
  public final ImageView imageSfcCredit;

  /**
   * Typed as the app's CircleImageView rather than ImageView, so code using this field gets that
   * class's own methods without casting.
   */
  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final TextView inspectionPack;

  @NonNull
  public final ImageView inspectionPackArrow;

  @NonNull
  public final TextView inspectionPackContractDetails;

  @NonNull
  public final TextView inspectionPackContractDetailsLabel;

  @NonNull
  public final TextView inspectionPackEndDate;

  @NonNull
  public final TextView inspectionPackEndDateLabel;

  @NonNull
  public final TextView inspectionPackLabel;

  @NonNull
  public final TextView insuranceExpiryDate;

  @NonNull
  public final TextView insuranceExpiryDateLabel;

  @NonNull
  public final View insuranceLine;

  @NonNull
  public final View insuranceLine2;

  @NonNull
  public final View insuranceLine3;

  @NonNull
  public final View insuranceView;

  @NonNull
  public final View leaseLine;

  @NonNull
  public final View leaseLine2;

  @NonNull
  public final View leaseLine3;

  @NonNull
  public final TextView leaseUpDate;

  @NonNull
  public final View leaseView;

  /**
   * Typed as a ConstraintLayout container, so one setVisibility call on this field hides or shows
   * every child it holds at once.
   */
  @NonNull
  public final ConstraintLayout llSfcCredit;

  @NonNull
  public final ImageButton maintenanceSchedule;

  @NonNull
  public final TextView mycarDetailLabelCarHeight;

  @NonNull
  public final TextView mycarDetailLabelCarHeightDate;

  @NonNull
  public final TextView mycarDetailLabelCarLength;

  @NonNull
  public final TextView mycarDetailLabelCarLengthDate;

  @NonNull
  public final TextView mycarDetailLabelCarWidth;

  @NonNull
  public final TextView mycarDetailLabelCarWidthDate;

  @NonNull
  public final TextView mycarDetailLabelDescription;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView numberPlate;

  @NonNull
  public final TextView ownerHistory;

  @NonNull
  public final TextView ownerHistoryLabel;

  @NonNull
  public final TextView precautions;

  @NonNull
  public final TextView registrationDate;

  @NonNull
  public final TextView registrationDateLabel;

  @NonNull
  public final View registrationInformationLine;

  @NonNull
  public final View registrationInformationLine2;

  @NonNull
  public final View registrationInformationLine3;

  @NonNull
  public final View registrationInformationLine4;

  @NonNull
  public final View registrationInformationLine5;

  @NonNull
  public final View registrationInformationView;

  @NonNull
  public final View servicePlanLine;

  @NonNull
  public final View servicePlanLine2;

  @NonNull
  public final View servicePlanLine3;

  @NonNull
  public final View servicePlanLine4;

  @NonNull
  public final View servicePlanView;

  @NonNull
  public final TextView sfcCreditCompanyName;

  @NonNull
  public final TextView sfcCreditCompanyNameLabel;

  @NonNull
  public final ImageButton sfcCreditDetail;

  @NonNull
  public final View sfcCreditLine;

  @NonNull
  public final View sfcCreditLine2;

  @NonNull
  public final View sfcCreditLine3;

  @NonNull
  public final View sfcCreditLine4;

  @NonNull
  public final View sfcCreditView;

  @NonNull
  public final TextView sfcLastPaymentMonthLabel;

  @NonNull
  public final TextView sfcPaymentTerm;

  @NonNull
  public final TextView sfcProductName;

  @NonNull
  public final TextView sfcProductNameLabel;

  @NonNull
  public final LinearLayout specArea;

  @NonNull
  public final TextView store;

  @NonNull
  public final ConstraintLayout storeAcceptingMaintenance;

  @NonNull
  public final View storeAcceptingMaintenanceView;

  @NonNull
  public final View storeAcceptingMaintenanceViewArea;

  @NonNull
  public final TextView storeLabel;

  @NonNull
  public final TextView subaruSafetyGuarantee;

  @NonNull
  public final ImageView subaruSafetyGuaranteeArrow;

  @NonNull
  public final TextView subaruSafetyGuaranteeDate;

  @NonNull
  public final TextView subaruSafetyGuaranteeLabel;

  @NonNull
  public final TextView tel;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final LinearLayout titleValue;

  @NonNull
  public final ImageView warrantyExtensionArrow;

  @NonNull
  public final TextView warrantyExtensionPlan;

  @NonNull
  public final TextView warrantyExtensionPlanDate;

  @NonNull
  public final TextView warrantyExtensionPlanLabel;

  @Bindable
  protected CarViewModel mViewModel;

  /**
   * Backing field for the shop variable, handled the same way as mViewModel: read through
   * getInspectionShop and possibly null.
   */
  @Bindable
  protected Shop mInspectionShop;

  /**
   * Receives the binding component, the root view and one already located view per field. Many
   * neighbouring parameters share a type, so a caller that passes two of them in swapped order
   * still compiles but wires the wrong views; the argument order must follow this list exactly.
   * _localFieldCount tells ViewDataBinding how many observable local fields to track.
   */
  protected FragmentMycarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, ImageButton btnWallpaperDelivered, TextView carInspectionExpirationDate,
      TextView carInspectionExpirationDateLabel, TextView carInsuranceCompanyName,
      View carSpecBgLine, TextView carSpecCapacity, TextView carSpecCapacityLabel,
      TextView carSpecCarType, TextView carSpecCarTypeLabel, TextView carSpecGrade,
      TextView carSpecGradeLabel, TextView carSpecHeight, TextView carSpecHeightLabel,
      TextView carSpecLength, TextView carSpecLengthLabel, View carSpecLine, View carSpecLine2,
      View carSpecLine3, View carSpecLine4, View carSpecLine5, View carSpecLine6, View carSpecLine7,
      View carSpecLine8, TextView carSpecModel, TextView carSpecModelLabel, View carSpecView,
      TextView carSpecWidth, TextView carSpecWidthLabel, TextView chassisNumber,
      TextView chassisNumberLabel, TextView companyName, TextView companyNameLabel,
      TextView firstYearRegistrationDate, TextView firstYearRegistrationDateLabel,
      ImageView imageCarSpecInfo, ImageView imageInsurance, ImageView imageLease,
      ImageView imageRegInfo, ImageView imageServicePlan, ImageView imageSfcCredit,
      CircleImageView imageView, TextView inspectionPack, ImageView inspectionPackArrow,
      TextView inspectionPackContractDetails, TextView inspectionPackContractDetailsLabel,
      TextView inspectionPackEndDate, TextView inspectionPackEndDateLabel,
      TextView inspectionPackLabel, TextView insuranceExpiryDate,
      TextView insuranceExpiryDateLabel, View insuranceLine, View insuranceLine2,
      View insuranceLine3, View insuranceView, View leaseLine, View leaseLine2, View leaseLine3,
      TextView leaseUpDate, View leaseView, ConstraintLayout llSfcCredit,
      ImageButton maintenanceSchedule, TextView mycarDetailLabelCarHeight,
      TextView mycarDetailLabelCarHeightDate, TextView mycarDetailLabelCarLength,
      TextView mycarDetailLabelCarLengthDate, TextView mycarDetailLabelCarWidth,
      TextView mycarDetailLabelCarWidthDate, TextView mycarDetailLabelDescription, TextView number,
      TextView numberPlate, TextView ownerHistory, TextView ownerHistoryLabel,
      TextView precautions, TextView registrationDate, TextView registrationDateLabel,
      View registrationInformationLine, View registrationInformationLine2,
      View registrationInformationLine3, View registrationInformationLine4,
      View registrationInformationLine5, View registrationInformationView,
      View servicePlanLine, View servicePlanLine2, View servicePlanLine3, View servicePlanLine4,
      View servicePlanView, TextView sfcCreditCompanyName, TextView sfcCreditCompanyNameLabel,
      ImageButton sfcCreditDetail, View sfcCreditLine, View sfcCreditLine2, View sfcCreditLine3,
      View sfcCreditLine4, View sfcCreditView, TextView sfcLastPaymentMonthLabel,
      TextView sfcPaymentTerm, TextView sfcProductName, TextView sfcProductNameLabel,
      LinearLayout specArea, TextView store, ConstraintLayout storeAcceptingMaintenance,
      View storeAcceptingMaintenanceView, View storeAcceptingMaintenanceViewArea,
      TextView storeLabel, TextView subaruSafetyGuarantee,
      ImageView subaruSafetyGuaranteeArrow, TextView subaruSafetyGuaranteeDate,
      TextView subaruSafetyGuaranteeLabel, TextView tel, LinearLayout title,
      LinearLayout titleValue, ImageView warrantyExtensionArrow,
      TextView warrantyExtensionPlan, TextView warrantyExtensionPlanDate,
      TextView warrantyExtensionPlanLabel) {
    // Must come first, as Java requires; it records the component and root and sizes the local
    // field tracking before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // One-to-one copies from parameter to field. Each field is final, so this is the only place it
    // can be set, and leaving out a line would fail to compile.
    this.address = address;
    this.btnWallpaperDelivered = btnWallpaperDelivered;
    this.carInspectionExpirationDate = carInspectionExpirationDate;
    this.carInspectionExpirationDateLabel = carInspectionExpirationDateLabel;
    this.carInsuranceCompanyName = carInsuranceCompanyName;
    this.carSpecBgLine = carSpecBgLine;
    this.carSpecCapacity = carSpecCapacity;
    this.carSpecCapacityLabel = carSpecCapacityLabel;
    this.carSpecCarType = carSpecCarType;
    this.carSpecCarTypeLabel = carSpecCarTypeLabel;
    this.carSpecGrade = carSpecGrade;
    this.carSpecGradeLabel = carSpecGradeLabel;
    this.carSpecHeight = carSpecHeight;
    this.carSpecHeightLabel = carSpecHeightLabel;
    this.carSpecLength = carSpecLength;
    this.carSpecLengthLabel = carSpecLengthLabel;
    this.carSpecLine = carSpecLine;
    this.carSpecLine2 = carSpecLine2;
    this.carSpecLine3 = carSpecLine3;
    this.carSpecLine4 = carSpecLine4;
    this.carSpecLine5 = carSpecLine5;
    this.carSpecLine6 = carSpecLine6;
    this.carSpecLine7 = carSpecLine7;
    this.carSpecLine8 = carSpecLine8;
    this.carSpecModel = carSpecModel;
    this.carSpecModelLabel = carSpecModelLabel;
    this.carSpecView = carSpecView;
    this.carSpecWidth = carSpecWidth;
    this.carSpecWidthLabel = carSpecWidthLabel;
    this.chassisNumber = chassisNumber;
    this.chassisNumberLabel = chassisNumberLabel;
    this.companyName = companyName;
    this.companyNameLabel = companyNameLabel;
    this.firstYearRegistrationDate = firstYearRegistrationDate;
    this.firstYearRegistrationDateLabel = firstYearRegistrationDateLabel;
    this.imageCarSpecInfo = imageCarSpecInfo;
    this.imageInsurance = imageInsurance;
    this.imageLease = imageLease;
    this.imageRegInfo = imageRegInfo;
    this.imageServicePlan = imageServicePlan;
    this.imageSfcCredit = imageSfcCredit;
    this.imageView = imageView;
    this.inspectionPack = inspectionPack;
    this.inspectionPackArrow = inspectionPackArrow;
    this.inspectionPackContractDetails = inspectionPackContractDetails;
    this.inspectionPackContractDetailsLabel = inspectionPackContractDetailsLabel;
    this.inspectionPackEndDate = inspectionPackEndDate;
    this.inspectionPackEndDateLabel = inspectionPackEndDateLabel;
    this.inspectionPackLabel = inspectionPackLabel;
    this.insuranceExpiryDate = insuranceExpiryDate;
    this.insuranceExpiryDateLabel = insuranceExpiryDateLabel;
    this.insuranceLine = insuranceLine;
    this.insuranceLine2 = insuranceLine2;
    this.insuranceLine3 = insuranceLine3;
    this.insuranceView = insuranceView;
    this.leaseLine = leaseLine;
    this.leaseLine2 = leaseLine2;
    this.leaseLine3 = leaseLine3;
    this.leaseUpDate = leaseUpDate;
    this.leaseView = leaseView;
    this.llSfcCredit = llSfcCredit;
    this.maintenanceSchedule = maintenanceSchedule;
    this.mycarDetailLabelCarHeight = mycarDetailLabelCarHeight;
    this.mycarDetailLabelCarHeightDate = mycarDetailLabelCarHeightDate;
    this.mycarDetailLabelCarLength = mycarDetailLabelCarLength;
    this.mycarDetailLabelCarLengthDate = mycarDetailLabelCarLengthDate;
    this.mycarDetailLabelCarWidth = mycarDetailLabelCarWidth;
    this.mycarDetailLabelCarWidthDate = mycarDetailLabelCarWidthDate;
    this.mycarDetailLabelDescription = mycarDetailLabelDescription;
    this.number = number;
    this.numberPlate = numberPlate;
    this.ownerHistory = ownerHistory;
    this.ownerHistoryLabel = ownerHistoryLabel;
    this.precautions = precautions;
    this.registrationDate = registrationDate;
    this.registrationDateLabel = registrationDateLabel;
    this.registrationInformationLine = registrationInformationLine;
    this.registrationInformationLine2 = registrationInformationLine2;
    this.registrationInformationLine3 = registrationInformationLine3;
    this.registrationInformationLine4 = registrationInformationLine4;
    this.registrationInformationLine5 = registrationInformationLine5;
    this.registrationInformationView = registrationInformationView;
    this.servicePlanLine = servicePlanLine;
    this.servicePlanLine2 = servicePlanLine2;
    this.servicePlanLine3 = servicePlanLine3;
    this.servicePlanLine4 = servicePlanLine4;
    this.servicePlanView = servicePlanView;
    this.sfcCreditCompanyName = sfcCreditCompanyName;
    this.sfcCreditCompanyNameLabel = sfcCreditCompanyNameLabel;
    this.sfcCreditDetail = sfcCreditDetail;
    this.sfcCreditLine = sfcCreditLine;
    this.sfcCreditLine2 = sfcCreditLine2;
    this.sfcCreditLine3 = sfcCreditLine3;
    this.sfcCreditLine4 = sfcCreditLine4;
    this.sfcCreditView = sfcCreditView;
    this.sfcLastPaymentMonthLabel = sfcLastPaymentMonthLabel;
    this.sfcPaymentTerm = sfcPaymentTerm;
    this.sfcProductName = sfcProductName;
    this.sfcProductNameLabel = sfcProductNameLabel;
    this.specArea = specArea;
    this.store = store;
    this.storeAcceptingMaintenance = storeAcceptingMaintenance;
    this.storeAcceptingMaintenanceView = storeAcceptingMaintenanceView;
    this.storeAcceptingMaintenanceViewArea = storeAcceptingMaintenanceViewArea;
    this.storeLabel = storeLabel;
    this.subaruSafetyGuarantee = subaruSafetyGuarantee;
    this.subaruSafetyGuaranteeArrow = subaruSafetyGuaranteeArrow;
    this.subaruSafetyGuaranteeDate = subaruSafetyGuaranteeDate;
    this.subaruSafetyGuaranteeLabel = subaruSafetyGuaranteeLabel;
    this.tel = tel;
    this.title = title;
    this.titleValue = titleValue;
    this.warrantyExtensionArrow = warrantyExtensionArrow;
    this.warrantyExtensionPlan = warrantyExtensionPlan;
    this.warrantyExtensionPlanDate = warrantyExtensionPlanDate;
    this.warrantyExtensionPlanLabel = warrantyExtensionPlanLabel;
  }

  public abstract void setViewModel(@Nullable CarViewModel viewModel);

  /**
   * Returns whatever mViewModel currently holds, which is null until a value has been assigned, so
   * callers must null-check the result.
   */
  @Nullable
  public CarViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same contract as setViewModel, for the Shop variable backed by mInspectionShop.
   */
  public abstract void setInspectionShop(@Nullable Shop inspectionShop);

  /**
   * Returns mInspectionShop as is, possibly null.
   */
  @Nullable
  public Shop getInspectionShop() {
    return mInspectionShop;
  }

  /**
   * The usual call from a fragment is inflate(inflater, container, false). It uses container only
   * to build correct layout params and does not attach the view. The component passed on comes
   * from DataBindingUtil.getDefaultComponent, which is null unless one was registered with
   * setDefaultComponent.
   */
  @NonNull
  public static FragmentMycarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_mycar_detail through ViewDataBinding.inflateInternal and returns
   * the binding for the new root. When attachToRoot is true, the new tree is also added to root.
   */
  @NonNull
  @Deprecated
  public static FragmentMycarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMycarDetailBinding>inflateInternal(inflater, R.layout.fragment_mycar_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root element are not turned
   * into layout params; the three-argument form is needed when a container is known.
   */
  @NonNull
  public static FragmentMycarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMycarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned tree stands alone until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentMycarDetailBinding>inflateInternal(inflater, R.layout.fragment_mycar_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_mycar_detail, using the default
   * component; it does not inflate anything itself.
   */
  public static FragmentMycarDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMycarDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id and view. The cast holds only
    // when the view really came from this layout.
    return (FragmentMycarDetailBinding)bind(component, view, R.layout.fragment_mycar_detail);
  }
}
