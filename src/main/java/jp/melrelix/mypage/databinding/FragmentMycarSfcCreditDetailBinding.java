/*
 * Binds the fragment_mycar_sfc_credit_detail layout to code. It holds final references to the
 * layout's views and two nested bindings, plus three bindable variables (a CarViewModel, a
 * MyCarSfcCreditDetailViewModel and a Shop) that a concrete subclass pushes into those views.
 * Callers get an instance from an inflate overload, which builds a new view tree, or from bind,
 * which wraps a tree that already exists. Each overload without a component argument passes
 * DataBindingUtil's default component to the deprecated overload that takes an Object. Variables
 * are set through abstract setters that a subclass implements, and the getters return the
 * protected fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.model.Shop;
import jp.melrelix.mypage.ui.mycar.viewmodel.CarViewModel;
import jp.melrelix.mypage.ui.mycar.viewmodel.MyCarSfcCreditDetailViewModel;

public abstract class FragmentMycarSfcCreditDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked NonNull, and the constructor assigns each one exactly
   * once. If a view id is added, renamed or removed in the layout, this field list and the
   * constructor must change together.
   */
  @NonNull
  public final TextView bonusAddition;

  @NonNull
  public final TextView bonusAdditionLabel;

  @NonNull
  public final TextView bonusAdditionPayMonth;

  @NonNull
  public final TextView bonusAdditionPayMonthLabel;

  @NonNull
  public final TextView carContractMileage;

  @NonNull
  public final TextView carContractMileageLabel;

  @NonNull
  public final TextView carSfcTitleView;

  @NonNull
  public final TextView creditDownPayment;

  @NonNull
  public final TextView creditDownPaymentLabel;

  @NonNull
  public final TextView creditTotalInstallmentPayment;

  @NonNull
  public final TextView creditTotalInstallmentPaymentLabel;

  @NonNull
  public final TextView creditTotalPaid;

  @NonNull
  public final TextView creditTotalPaidLabel;

  @NonNull
  public final TextView finalPaymentPrice;

  @NonNull
  public final TextView finalPaymentPriceLabel;

  @NonNull
  public final TextView firstInstallmentPayment;

  @NonNull
  public final TextView firstInstallmentPaymentLabel;

  @NonNull
  public final TextView imageInsurance;

  @NonNull
  public final TextView installmentPayment;

  @NonNull
  public final TextView installmentPaymentLabel;

  /**
   * Most insurance* references are typed as plain View. Only insuranceLine6 and insuranceLine7A
   * are ImageView, so only those two offer image methods without a cast.
   */
  @NonNull
  public final View insuranceLine;

  @NonNull
  public final View insuranceLine1;

  @NonNull
  public final View insuranceLine3;

  @NonNull
  public final View insuranceLine5;

  @NonNull
  public final ImageView insuranceLine6;

  @NonNull
  public final View insuranceLine6Bold;

  @NonNull
  public final View insuranceLine7;

  @NonNull
  public final ImageView insuranceLine7A;

  @NonNull
  public final View insuranceLine8;

  @NonNull
  public final View insuranceView;

  @NonNull
  public final TextView leftAmount;

  @NonNull
  public final TextView leftAmountLabel;

  /**
   * These LinearLayout fields, like paymentDate and paymentStatmentOverdueInfo, refer to
   * containers rather than text views. Changing the visibility of one affects every child view
   * inside it.
   */
  @NonNull
  public final LinearLayout llCreditDownPayment;

  @NonNull
  public final LinearLayout llCreditTotalInstallmentPayment;

  @NonNull
  public final LinearLayout llCreditTotalPaid;

  @NonNull
  public final TextView paidAmount;

  @NonNull
  public final TextView paidAmountLabel;

  @NonNull
  public final TextView paidTimes;

  @NonNull
  public final TextView paidTimesLabel;

  @NonNull
  public final TextView paymentCount;

  @NonNull
  public final TextView paymentCountLabel;

  /**
   * Although it is named paymentDate, this field is a LinearLayout container. The date text itself
   * is in the paymentStartDate and paymentLastDate TextViews.
   */
  @NonNull
  public final LinearLayout paymentDate;

  @NonNull
  public final TextView paymentDateLabel;

  @NonNull
  public final TextView paymentInfo;

  @NonNull
  public final View paymentInformationLine;

  @NonNull
  public final View paymentInformationLine1;

  @NonNull
  public final View paymentInformationLine2;

  @NonNull
  public final View paymentInformationLine3;

  @NonNull
  public final View paymentInformationView;

  @NonNull
  public final TextView paymentLastDate;

  @NonNull
  public final TextView paymentStartDate;

  @NonNull
  public final TextView paymentStatmentInsurance;

  @NonNull
  public final View paymentStatmentLine;

  @NonNull
  public final View paymentStatmentLine2;

  @NonNull
  public final View paymentStatmentLine3;

  @NonNull
  public final View paymentStatmentLine4;

  @NonNull
  public final LinearLayout paymentStatmentOverdueInfo;

  @NonNull
  public final View paymentStatmentView;

  @NonNull
  public final ImageButton sfcCreditFaq;

  /**
   * Both fields are binding objects, not views. Their views are reached through these objects,
   * since this class has no direct fields for them.
   */
  @NonNull
  public final ViewSfcCreditDeadlineInformationAttentionBinding vwDeadline;

  @NonNull
  public final ViewSfcGotoTradeinSimBinding vwGotoTradeinSim;

  /**
   * This field stays null until setViewModel runs, and getViewModel returns whatever the
   * subclass's setter stored here. Because the field is protected, the setter implementation can
   * write to it directly.
   */
  @Bindable
  protected CarViewModel mViewModel;

  /**
   * This second view model is separate from mViewModel and is set and read on its own. Layout
   * expressions may use either one, or both.
   */
  @Bindable
  protected MyCarSfcCreditDetailViewModel mSfcViewModel;

  /**
   * This field holds the Shop passed to setInspectionShop and may be null. Like the other two
   * variables, it starts as null until it is set.
   */
  @Bindable
  protected Shop mInspectionShop;

  /**
   * The view arguments must be given in the same order as the fields they fill. _bindingComponent
   * and _localFieldCount go to ViewDataBinding without change, and this class never reads them
   * again.
   */
  protected FragmentMycarSfcCreditDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bonusAddition, TextView bonusAdditionLabel,
      TextView bonusAdditionPayMonth, TextView bonusAdditionPayMonthLabel,
      TextView carContractMileage, TextView carContractMileageLabel, TextView carSfcTitleView,
      TextView creditDownPayment, TextView creditDownPaymentLabel,
      TextView creditTotalInstallmentPayment, TextView creditTotalInstallmentPaymentLabel,
      TextView creditTotalPaid, TextView creditTotalPaidLabel, TextView finalPaymentPrice,
      TextView finalPaymentPriceLabel, TextView firstInstallmentPayment,
      TextView firstInstallmentPaymentLabel, TextView imageInsurance, TextView installmentPayment,
      TextView installmentPaymentLabel, View insuranceLine, View insuranceLine1, View insuranceLine3,
      View insuranceLine5, ImageView insuranceLine6, View insuranceLine6Bold, View insuranceLine7,
      ImageView insuranceLine7A, View insuranceLine8, View insuranceView, TextView leftAmount,
      TextView leftAmountLabel, LinearLayout llCreditDownPayment,
      LinearLayout llCreditTotalInstallmentPayment, LinearLayout llCreditTotalPaid,
      TextView paidAmount, TextView paidAmountLabel, TextView paidTimes, TextView paidTimesLabel,
      TextView paymentCount, TextView paymentCountLabel, LinearLayout paymentDate,
      TextView paymentDateLabel, TextView paymentInfo, View paymentInformationLine,
      View paymentInformationLine1, View paymentInformationLine2, View paymentInformationLine3,
      View paymentInformationView, TextView paymentLastDate, TextView paymentStartDate,
      TextView paymentStatmentInsurance, View paymentStatmentLine, View paymentStatmentLine2,
      View paymentStatmentLine3, View paymentStatmentLine4,
      LinearLayout paymentStatmentOverdueInfo, View paymentStatmentView, ImageButton sfcCreditFaq,
      ViewSfcCreditDeadlineInformationAttentionBinding vwDeadline,
      ViewSfcGotoTradeinSimBinding vwGotoTradeinSim) {
    // Java requires the superclass constructor to run before any field assignment. This lets the
    // base class record the root view and the component before the subclass's views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusAddition = bonusAddition;
    this.bonusAdditionLabel = bonusAdditionLabel;
    this.bonusAdditionPayMonth = bonusAdditionPayMonth;
    this.bonusAdditionPayMonthLabel = bonusAdditionPayMonthLabel;
    this.carContractMileage = carContractMileage;
    this.carContractMileageLabel = carContractMileageLabel;
    this.carSfcTitleView = carSfcTitleView;
    this.creditDownPayment = creditDownPayment;
    this.creditDownPaymentLabel = creditDownPaymentLabel;
    this.creditTotalInstallmentPayment = creditTotalInstallmentPayment;
    this.creditTotalInstallmentPaymentLabel = creditTotalInstallmentPaymentLabel;
    this.creditTotalPaid = creditTotalPaid;
    this.creditTotalPaidLabel = creditTotalPaidLabel;
    this.finalPaymentPrice = finalPaymentPrice;
    this.finalPaymentPriceLabel = finalPaymentPriceLabel;
    this.firstInstallmentPayment = firstInstallmentPayment;
    this.firstInstallmentPaymentLabel = firstInstallmentPaymentLabel;
    this.imageInsurance = imageInsurance;
    this.installmentPayment = installmentPayment;
    this.installmentPaymentLabel = installmentPaymentLabel;
    this.insuranceLine = insuranceLine;
    this.insuranceLine1 = insuranceLine1;
    this.insuranceLine3 = insuranceLine3;
    this.insuranceLine5 = insuranceLine5;
    this.insuranceLine6 = insuranceLine6;
    this.insuranceLine6Bold = insuranceLine6Bold;
    this.insuranceLine7 = insuranceLine7;
    this.insuranceLine7A = insuranceLine7A;
    this.insuranceLine8 = insuranceLine8;
    this.insuranceView = insuranceView;
    this.leftAmount = leftAmount;
    this.leftAmountLabel = leftAmountLabel;
    this.llCreditDownPayment = llCreditDownPayment;
    this.llCreditTotalInstallmentPayment = llCreditTotalInstallmentPayment;
    this.llCreditTotalPaid = llCreditTotalPaid;
    this.paidAmount = paidAmount;
    this.paidAmountLabel = paidAmountLabel;
    this.paidTimes = paidTimes;
    this.paidTimesLabel = paidTimesLabel;
    this.paymentCount = paymentCount;
    this.paymentCountLabel = paymentCountLabel;
    this.paymentDate = paymentDate;
    this.paymentDateLabel = paymentDateLabel;
    this.paymentInfo = paymentInfo;
    this.paymentInformationLine = paymentInformationLine;
    this.paymentInformationLine1 = paymentInformationLine1;
    this.paymentInformationLine2 = paymentInformationLine2;
    this.paymentInformationLine3 = paymentInformationLine3;
    this.paymentInformationView = paymentInformationView;
    this.paymentLastDate = paymentLastDate;
    this.paymentStartDate = paymentStartDate;
    this.paymentStatmentInsurance = paymentStatmentInsurance;
    this.paymentStatmentLine = paymentStatmentLine;
    this.paymentStatmentLine2 = paymentStatmentLine2;
    this.paymentStatmentLine3 = paymentStatmentLine3;
    this.paymentStatmentLine4 = paymentStatmentLine4;
    this.paymentStatmentOverdueInfo = paymentStatmentOverdueInfo;
    this.paymentStatmentView = paymentStatmentView;
    this.sfcCreditFaq = sfcCreditFaq;
    this.vwDeadline = vwDeadline;
    this.vwGotoTradeinSim = vwGotoTradeinSim;
  }

  /**
   * This setter is abstract, so storing the value and updating the views happen in the subclass.
   * Passing null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable CarViewModel viewModel);

  @Nullable
  public CarViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This works like setViewModel, but for the credit-detail view model. getSfcViewModel shows only
   * what the implementation stored in mSfcViewModel.
   */
  public abstract void setSfcViewModel(@Nullable MyCarSfcCreditDetailViewModel sfcViewModel);

  @Nullable
  public MyCarSfcCreditDetailViewModel getSfcViewModel() {
    return mSfcViewModel;
  }

  /**
   * The Shop is a plain model object bound as a variable. Null is accepted, and getInspectionShop
   * then returns null.
   */
  public abstract void setInspectionShop(@Nullable Shop inspectionShop);

  @Nullable
  public Shop getInspectionShop() {
    return mInspectionShop;
  }

  /**
   * This overload supplies the default binding component. As with LayoutInflater, when
   * attachToRoot is true the inflated tree is added to root. When root is null, there is no parent
   * to attach to.
   */
  @NonNull
  public static FragmentMycarSfcCreditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMycarSfcCreditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so these overloads always inflate the same layout. The
    // component, even if null, is passed on to inflateInternal unchanged.
    return ViewDataBinding.<FragmentMycarSfcCreditDetailBinding>inflateInternal(inflater, R.layout.fragment_mycar_sfc_credit_detail, root, attachToRoot, component);
  }

  /**
   * There is no parent and nothing is attached. Because the parent is null, LayoutInflater does
   * not apply the layout parameters from the root XML element, so the caller must set them when
   * adding the view to a container.
   */
  @NonNull
  public static FragmentMycarSfcCreditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMycarSfcCreditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null root and false for attachToRoot to inflateInternal. It is the same call
    // as the four-argument overload with no parent.
    return ViewDataBinding.<FragmentMycarSfcCreditDetailBinding>inflateInternal(inflater, R.layout.fragment_mycar_sfc_credit_detail, null, false, component);
  }

  /**
   * Use this when the view tree already exists, for example one inflated elsewhere from this
   * layout. It creates a binding without inflating again.
   */
  public static FragmentMycarSfcCreditDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMycarSfcCreditDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of fragment_mycar_sfc_credit_detail. The base bind
    // method looks up the binding by that layout id, so a view from a different layout will not
    // produce this type.
    return (FragmentMycarSfcCreditDetailBinding)bind(component, view, R.layout.fragment_mycar_sfc_credit_detail);
  }
}
