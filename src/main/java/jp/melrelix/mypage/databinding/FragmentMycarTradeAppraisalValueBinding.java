/*
 * Exposes public final fields for the views of fragment_mycar_trade_appraisal_value, plus two
 * bindable variables: a MaintenanceViewModel and a CarViewModel. The static inflate and bind
 * methods create or attach an instance for that layout id through ViewDataBinding. The protected
 * constructor receives all the views by position from a subclass and assigns each one once.
 * Setters are abstract so the subclass decides what a new model triggers, and the getters return
 * the protected fields.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.mycar.viewmodel.CarViewModel;
import jp.melrelix.mypage.ui.mycar.viewmodel.MaintenanceViewModel;

/**
 * Abstract with a protected constructor: code gets instances from the static inflate and bind
 * methods, which return the subclass the data binding runtime associates with this layout id.
 */
public abstract class FragmentMycarTradeAppraisalValueBinding extends ViewDataBinding {
  @NonNull
  public final TextView carSpecCarType;

  @NonNull
  public final TextView carSpecCarTypeLabel;

  @NonNull
  public final TextView carSpecHeight;

  @NonNull
  public final TextView carSpecInfo;

  @NonNull
  public final TextView carSpecLength;

  @NonNull
  public final TextView carSpecLengthLabel;

  /**
   * carSpecLine through carSpecLine7, carSpecLineDmy and carSpecView are typed as plain View, so
   * only View members such as setVisibility can be used on them without a cast.
   */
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
  public final View carSpecLineDmy;

  @NonNull
  public final TextView carSpecMileageRange;

  @NonNull
  public final TextView carSpecMileageRangeLabel;

  @NonNull
  public final TextView carSpecOptionLabel;

  @NonNull
  public final View carSpecView;

  @NonNull
  public final TextView carSpecWidth;

  @NonNull
  public final TextView carSpecWidthLabel;

  /**
   * ConstraintLayout comes from androidx.constraintlayout, so that library must be present for
   * this class to load.
   */
  @NonNull
  public final ConstraintLayout clTradeinResultContents;

  @NonNull
  public final TextView errorTextSfcReferencePriceConfirm;

  @NonNull
  public final ImageView imageNorikaeContents1;

  @NonNull
  public final ImageView imageTradeAppraisal;

  @NonNull
  public final ImageView imageTradeinSimulation;

  /**
   * llAlertTradein through llTradeinOk are LinearLayout containers; a single call on one of them,
   * such as setVisibility(View.GONE), hides every child it contains, which lets a whole group be
   * shown or hidden at once.
   */
  @NonNull
  public final LinearLayout llAlertTradein;

  @NonNull
  public final LinearLayout llCarSpecMileageRange;

  @NonNull
  public final LinearLayout llDummyLine;

  @NonNull
  public final LinearLayout llDummyLineA;

  @NonNull
  public final LinearLayout llDummyLineB;

  @NonNull
  public final LinearLayout llNorikae;

  @NonNull
  public final LinearLayout llReferenceNoValue;

  @NonNull
  public final LinearLayout llReferenceNote;

  @NonNull
  public final LinearLayout llReferenceNoteLabel;

  @NonNull
  public final LinearLayout llReferencePriceDesc;

  @NonNull
  public final LinearLayout llReferencePriceValue;

  @NonNull
  public final LinearLayout llReferenceValue;

  @NonNull
  public final LinearLayout llSfcReferencePriceConfirm;

  @NonNull
  public final LinearLayout llTradeinOk;

  @NonNull
  public final TextView precautions;

  /**
   * Typed as ProgressBar, so a caller can change its visibility or progress directly without
   * looking the view up.
   */
  @NonNull
  public final ProgressBar progressBarSfcReferencePriceConfirm;

  /**
   * A FrameLayout, so it stacks its children on top of one another instead of arranging them in a
   * row.
   */
  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final TextView referCarSpecMileageRange;

  /**
   * The three Buttons get click handling from whoever holds the binding, through
   * setOnClickListener on these fields.
   */
  @NonNull
  public final Button sfcReferencePriceConfirm;

  @NonNull
  public final Button sfcSalesConsult;

  @NonNull
  public final Button sfcSalesConsultNoData;

  @NonNull
  public final TextView tvLabelPrecautionsMileage;

  @NonNull
  public final TextView tvLabelReferencePrice;

  @NonNull
  public final TextView tvLabelReferencePriceNote;

  @NonNull
  public final TextView tvLabelReferencePriceNoteForBev;

  @NonNull
  public final TextView tvLabelReferencePriceNow;

  @NonNull
  public final TextView tvPrecautionsMileage;

  @NonNull
  public final TextView tvReferencePriceDash;

  @NonNull
  public final TextView tvReferencePriceMax;

  @NonNull
  public final TextView tvReferencePriceMaxYen;

  @NonNull
  public final TextView tvReferencePriceMin;

  @NonNull
  public final TextView tvSfcTradeAppraisalDesc1;

  @NonNull
  public final TextView tvTradeInExplainBody11;

  @NonNull
  public final TextView tvTradeInExplainBody12;

  @NonNull
  public final TextView tvTradeInExplainBody21;

  @NonNull
  public final TextView tvTradeInExplainBody22;

  @NonNull
  public final TextView tvTradeInExplainTitle;

  /**
   * The last view field; its position at the end of the constructor list must match where the
   * subclass passes it.
   */
  @NonNull
  public final TextView tvValueReferencePriceNow;

  /**
   * Written by the subclass setter; the getter returns null until setMaintenanceViewModel has run,
   * and a later call replaces the earlier model.
   */
  @Bindable
  protected MaintenanceViewModel mMaintenanceViewModel;

  /**
   * Same contract as the field above: null until setViewModel runs, replaced by each later call.
   */
  @Bindable
  protected CarViewModel mViewModel;

  /**
   * Parameter order is the contract with the subclass. Views are passed by position, and most
   * share a type such as TextView, LinearLayout or View, so swapping two of the same type compiles
   * yet binds the wrong widget to a field.
   */
  protected FragmentMycarTradeAppraisalValueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView carSpecCarType, TextView carSpecCarTypeLabel,
      TextView carSpecHeight, TextView carSpecInfo, TextView carSpecLength,
      TextView carSpecLengthLabel, View carSpecLine, View carSpecLine2, View carSpecLine3,
      View carSpecLine4, View carSpecLine5, View carSpecLine6, View carSpecLine7,
      View carSpecLineDmy, TextView carSpecMileageRange, TextView carSpecMileageRangeLabel,
      TextView carSpecOptionLabel, View carSpecView, TextView carSpecWidth,
      TextView carSpecWidthLabel, ConstraintLayout clTradeinResultContents,
      TextView errorTextSfcReferencePriceConfirm, ImageView imageNorikaeContents1,
      ImageView imageTradeAppraisal, ImageView imageTradeinSimulation, LinearLayout llAlertTradein,
      LinearLayout llCarSpecMileageRange, LinearLayout llDummyLine, LinearLayout llDummyLineA,
      LinearLayout llDummyLineB, LinearLayout llNorikae, LinearLayout llReferenceNoValue,
      LinearLayout llReferenceNote, LinearLayout llReferenceNoteLabel,
      LinearLayout llReferencePriceDesc, LinearLayout llReferencePriceValue,
      LinearLayout llReferenceValue, LinearLayout llSfcReferencePriceConfirm,
      LinearLayout llTradeinOk, TextView precautions, ProgressBar progressBarSfcReferencePriceConfirm,
      FrameLayout progressContainer, TextView referCarSpecMileageRange,
      Button sfcReferencePriceConfirm, Button sfcSalesConsult, Button sfcSalesConsultNoData,
      TextView tvLabelPrecautionsMileage, TextView tvLabelReferencePrice,
      TextView tvLabelReferencePriceNote, TextView tvLabelReferencePriceNoteForBev,
      TextView tvLabelReferencePriceNow, TextView tvPrecautionsMileage,
      TextView tvReferencePriceDash, TextView tvReferencePriceMax, TextView tvReferencePriceMaxYen,
      TextView tvReferencePriceMin, TextView tvSfcTradeAppraisalDesc1,
      TextView tvTradeInExplainBody11, TextView tvTradeInExplainBody12,
      TextView tvTradeInExplainBody21, TextView tvTradeInExplainBody22,
      TextView tvTradeInExplainTitle, TextView tvValueReferencePriceNow) {
    // The base class keeps the root view and component and sizes its observer slots from
    // _localFieldCount before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.carSpecCarType = carSpecCarType;
    this.carSpecCarTypeLabel = carSpecCarTypeLabel;
    this.carSpecHeight = carSpecHeight;
    this.carSpecInfo = carSpecInfo;
    this.carSpecLength = carSpecLength;
    this.carSpecLengthLabel = carSpecLengthLabel;
    this.carSpecLine = carSpecLine;
    this.carSpecLine2 = carSpecLine2;
    this.carSpecLine3 = carSpecLine3;
    this.carSpecLine4 = carSpecLine4;
    this.carSpecLine5 = carSpecLine5;
    this.carSpecLine6 = carSpecLine6;
    this.carSpecLine7 = carSpecLine7;
    this.carSpecLineDmy = carSpecLineDmy;
    this.carSpecMileageRange = carSpecMileageRange;
    this.carSpecMileageRangeLabel = carSpecMileageRangeLabel;
    this.carSpecOptionLabel = carSpecOptionLabel;
    this.carSpecView = carSpecView;
    this.carSpecWidth = carSpecWidth;
    this.carSpecWidthLabel = carSpecWidthLabel;
    this.clTradeinResultContents = clTradeinResultContents;
    this.errorTextSfcReferencePriceConfirm = errorTextSfcReferencePriceConfirm;
    this.imageNorikaeContents1 = imageNorikaeContents1;
    this.imageTradeAppraisal = imageTradeAppraisal;
    this.imageTradeinSimulation = imageTradeinSimulation;
    this.llAlertTradein = llAlertTradein;
    this.llCarSpecMileageRange = llCarSpecMileageRange;
    this.llDummyLine = llDummyLine;
    this.llDummyLineA = llDummyLineA;
    this.llDummyLineB = llDummyLineB;
    this.llNorikae = llNorikae;
    this.llReferenceNoValue = llReferenceNoValue;
    this.llReferenceNote = llReferenceNote;
    this.llReferenceNoteLabel = llReferenceNoteLabel;
    this.llReferencePriceDesc = llReferencePriceDesc;
    this.llReferencePriceValue = llReferencePriceValue;
    this.llReferenceValue = llReferenceValue;
    this.llSfcReferencePriceConfirm = llSfcReferencePriceConfirm;
    this.llTradeinOk = llTradeinOk;
    this.precautions = precautions;
    this.progressBarSfcReferencePriceConfirm = progressBarSfcReferencePriceConfirm;
    this.progressContainer = progressContainer;
    this.referCarSpecMileageRange = referCarSpecMileageRange;
    this.sfcReferencePriceConfirm = sfcReferencePriceConfirm;
    this.sfcSalesConsult = sfcSalesConsult;
    this.sfcSalesConsultNoData = sfcSalesConsultNoData;
    this.tvLabelPrecautionsMileage = tvLabelPrecautionsMileage;
    this.tvLabelReferencePrice = tvLabelReferencePrice;
    this.tvLabelReferencePriceNote = tvLabelReferencePriceNote;
    this.tvLabelReferencePriceNoteForBev = tvLabelReferencePriceNoteForBev;
    this.tvLabelReferencePriceNow = tvLabelReferencePriceNow;
    this.tvPrecautionsMileage = tvPrecautionsMileage;
    this.tvReferencePriceDash = tvReferencePriceDash;
    this.tvReferencePriceMax = tvReferencePriceMax;
    this.tvReferencePriceMaxYen = tvReferencePriceMaxYen;
    this.tvReferencePriceMin = tvReferencePriceMin;
    this.tvSfcTradeAppraisalDesc1 = tvSfcTradeAppraisalDesc1;
    this.tvTradeInExplainBody11 = tvTradeInExplainBody11;
    this.tvTradeInExplainBody12 = tvTradeInExplainBody12;
    this.tvTradeInExplainBody21 = tvTradeInExplainBody21;
    this.tvTradeInExplainBody22 = tvTradeInExplainBody22;
    this.tvTradeInExplainTitle = tvTradeInExplainTitle;
    this.tvValueReferencePriceNow = tvValueReferencePriceNow;
  }

  /**
   * Abstract so the subclass can store the model and decide whether a rebind follows; the
   * parameter may be null.
   */
  public abstract void setMaintenanceViewModel(@Nullable MaintenanceViewModel maintenanceViewModel);

  @Nullable
  public MaintenanceViewModel getMaintenanceViewModel() {
    return mMaintenanceViewModel;
  }

  /**
   * Same pattern for the CarViewModel: the subclass implements the store, and the getter below
   * reads it back.
   */
  public abstract void setViewModel(@Nullable CarViewModel viewModel);

  @Nullable
  public CarViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Resolves to the four-argument overload with the default DataBindingComponent from
   * DataBindingUtil, which is null unless the app installed one.
   */
  @NonNull
  public static FragmentMycarTradeAppraisalValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMycarTradeAppraisalValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding registered for its id; with
    // attachToRoot false, root only supplies layout params and the caller adds the view itself.
    return ViewDataBinding.<FragmentMycarTradeAppraisalValueBinding>inflateInternal(inflater, R.layout.fragment_mycar_trade_appraisal_value, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMycarTradeAppraisalValueBinding inflate(@NonNull LayoutInflater inflater) {
    // The variant without a parent, again using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMycarTradeAppraisalValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view carries no parent layout params until the
    // caller attaches it somewhere.
    return ViewDataBinding.<FragmentMycarTradeAppraisalValueBinding>inflateInternal(inflater, R.layout.fragment_mycar_trade_appraisal_value, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from fragment_mycar_trade_appraisal_value, using
   * the default component, instead of inflating a new one.
   */
  public static FragmentMycarTradeAppraisalValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMycarTradeAppraisalValueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id to the base bind and casts the result to this type, so a caller
    // always gets the typed fields above.
    return (FragmentMycarTradeAppraisalValueBinding)bind(component, view, R.layout.fragment_mycar_trade_appraisal_value);
  }
}
