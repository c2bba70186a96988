/*
 * Holds a reference to each view of the consult-with-sales confirmation layout as a final field,
 * plus the view model bound to it. A subclass locates the views and passes them in through the
 * constructor, and it also implements setViewModel. The static inflate and bind methods create the
 * concrete binding from the layout resource or from an existing view. The overloads that take no
 * component use DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads,
 * which call into ViewDataBinding.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.mycar.viewmodel.MyCarConsultWithSalesViewModel;

/**
 * Callers never construct this type directly: they obtain it from inflate or bind. Every view
 * field is assigned once in the constructor and never changes afterwards.
 */
public abstract class FragmentMycarConsultWithSalesConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final TextView checkBoxComeMethodValue;

  @NonNull
  public final TextView checkBoxComeMethodValueEdit;

  /**
   * In the concrete subclass, this is the only view whose content is set from the view model,
   * through its creditProductName. All the other views are only held as references.
   */
  @NonNull
  public final TextView creditPlanLable;

  @NonNull
  public final TextView estimatedRemainingDebtLabel;

  @NonNull
  public final TextView estimatedRemainingDebtValue;

  @NonNull
  public final TextView finalPaymentMonthLable;

  @NonNull
  public final TextView finalPaymentMonthValue;

  /**
   * The concrete subclass passes the layout's root view here, so this is the same view that
   * getRoot() returns.
   */
  @NonNull
  public final FrameLayout flMainlayout;

  /**
   * Declared as a plain View rather than a more specific widget type, so callers must cast it
   * themselves before using any widget-specific method.
   */
  @NonNull
  public final View imageRegInfo;

  @NonNull
  public final LinearLayout llMainlayout;

  @NonNull
  public final LinearLayout llSelectDateContent;

  @NonNull
  public final LinearLayout llSelectDateHeader;

  @NonNull
  public final TextView myCarCreditPlanLable;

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
  public final TextView textViewCheckBox;

  @NonNull
  public final TextView textViewCheckBoxNecessaryEdit;

  @NonNull
  public final TextView textViewCheckBoxValue;

  @NonNull
  public final TextView textViewOtherTextValue;

  @NonNull
  public final TextView textViewSelectValueEdit;

  @NonNull
  public final TextView tradeReferenceAmountLabel;

  @NonNull
  public final TextView tradeReferenceAmountValue;

  @NonNull
  public final TextView tvDate1Date;

  @NonNull
  public final TextView tvDate1Time;

  @NonNull
  public final TextView tvDate2Date;

  @NonNull
  public final TextView tvDate2Time;

  @NonNull
  public final TextView tvDate3Date;

  @NonNull
  public final TextView tvDate3Time;

  @NonNull
  public final TextView tvModelSel1;

  @NonNull
  public final TextView tvModelSel2;

  @NonNull
  public final TextView tvModelSel3;

  @NonNull
  public final TextView tvSelectDateValueEdit;

  /**
   * The value is null until setViewModel is called. It is protected so the subclass can store the
   * value that getViewModel returns.
   */
  @Bindable
  protected MyCarConsultWithSalesViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount because no observable fields are tracked. Arguments
   * are matched by position, so two views of the same type passed in swapped order would still
   * compile but would be bound to the wrong fields.
   */
  protected FragmentMycarConsultWithSalesConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSend, TextView checkBoxComeMethodValue,
      TextView checkBoxComeMethodValueEdit, TextView creditPlanLable,
      TextView estimatedRemainingDebtLabel, TextView estimatedRemainingDebtValue,
      TextView finalPaymentMonthLable, TextView finalPaymentMonthValue, FrameLayout flMainlayout,
      View imageRegInfo, LinearLayout llMainlayout, LinearLayout llSelectDateContent,
      LinearLayout llSelectDateHeader, TextView myCarCreditPlanLable,
      View registrationInformationLine, View registrationInformationLine2,
      View registrationInformationLine3, View registrationInformationLine4,
      View registrationInformationLine5, View registrationInformationView,
      TextView textViewCheckBox, TextView textViewCheckBoxNecessaryEdit,
      TextView textViewCheckBoxValue, TextView textViewOtherTextValue,
      TextView textViewSelectValueEdit, TextView tradeReferenceAmountLabel,
      TextView tradeReferenceAmountValue, TextView tvDate1Date, TextView tvDate1Time,
      TextView tvDate2Date, TextView tvDate2Time, TextView tvDate3Date, TextView tvDate3Time,
      TextView tvModelSel1, TextView tvModelSel2, TextView tvModelSel3,
      TextView tvSelectDateValueEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.checkBoxComeMethodValue = checkBoxComeMethodValue;
    this.checkBoxComeMethodValueEdit = checkBoxComeMethodValueEdit;
    this.creditPlanLable = creditPlanLable;
    this.estimatedRemainingDebtLabel = estimatedRemainingDebtLabel;
    this.estimatedRemainingDebtValue = estimatedRemainingDebtValue;
    this.finalPaymentMonthLable = finalPaymentMonthLable;
    this.finalPaymentMonthValue = finalPaymentMonthValue;
    this.flMainlayout = flMainlayout;
    this.imageRegInfo = imageRegInfo;
    this.llMainlayout = llMainlayout;
    this.llSelectDateContent = llSelectDateContent;
    this.llSelectDateHeader = llSelectDateHeader;
    this.myCarCreditPlanLable = myCarCreditPlanLable;
    this.registrationInformationLine = registrationInformationLine;
    this.registrationInformationLine2 = registrationInformationLine2;
    this.registrationInformationLine3 = registrationInformationLine3;
    this.registrationInformationLine4 = registrationInformationLine4;
    this.registrationInformationLine5 = registrationInformationLine5;
    this.registrationInformationView = registrationInformationView;
    this.textViewCheckBox = textViewCheckBox;
    this.textViewCheckBoxNecessaryEdit = textViewCheckBoxNecessaryEdit;
    this.textViewCheckBoxValue = textViewCheckBoxValue;
    this.textViewOtherTextValue = textViewOtherTextValue;
    this.textViewSelectValueEdit = textViewSelectValueEdit;
    this.tradeReferenceAmountLabel = tradeReferenceAmountLabel;
    this.tradeReferenceAmountValue = tradeReferenceAmountValue;
    this.tvDate1Date = tvDate1Date;
    this.tvDate1Time = tvDate1Time;
    this.tvDate2Date = tvDate2Date;
    this.tvDate2Time = tvDate2Time;
    this.tvDate3Date = tvDate3Date;
    this.tvDate3Time = tvDate3Time;
    this.tvModelSel1 = tvModelSel1;
    this.tvModelSel2 = tvModelSel2;
    this.tvModelSel3 = tvModelSel3;
    this.tvSelectDateValueEdit = tvSelectDateValueEdit;
  }

  /**
   * In the concrete subclass, this stores the value, marks it dirty and schedules a rebind.
   * Passing null clears the credit plan label on the next bind.
   */
  public abstract void setViewModel(@Nullable MyCarConsultWithSalesViewModel viewModel);

  @Nullable
  public MyCarConsultWithSalesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The parent is used for layout parameters and, when attachToParent is true, as the container
   * the root view is added to.
   */
  @NonNull
  public static FragmentMycarConsultWithSalesConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMycarConsultWithSalesConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The layout resource is fixed here, so every binding created by these factories describes the
    // same view tree. A null component is passed on to the library unchanged.
    return ViewDataBinding.<FragmentMycarConsultWithSalesConfirmBinding>inflateInternal(inflater, R.layout.fragment_mycar_consult_with_sales_confirm, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMycarConsultWithSalesConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMycarConsultWithSalesConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container and the caller must add it to one.
    return ViewDataBinding.<FragmentMycarConsultWithSalesConfirmBinding>inflateInternal(inflater, R.layout.fragment_mycar_consult_with_sales_confirm, null, false, component);
  }

  public static FragmentMycarConsultWithSalesConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMycarConsultWithSalesConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_mycar_consult_with_sales_confirm. The
    // layout id is passed so the library can build the binding for that layout.
    return (FragmentMycarConsultWithSalesConfirmBinding)bind(component, view, R.layout.fragment_mycar_consult_with_sales_confirm);
  }
}
