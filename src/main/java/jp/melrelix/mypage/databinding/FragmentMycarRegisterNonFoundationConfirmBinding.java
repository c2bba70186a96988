/*
 * Provides the typed view holder for the layout fragment_mycar_register_non_foundation_confirm.
 * The constructor receives views that have already been found and keeps them as final public
 * fields. The static inflate and bind methods create an instance either by inflating that layout
 * or by attaching to an existing view. The view model lives in mViewModel: subclasses must
 * implement setViewModel, and getViewModel returns whatever was last set. The plain overloads pass
 * DataBindingUtil's default component to the deprecated ones, so every path ends in
 * inflateInternal or bind with the same layout id.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.mycar.register.MyCarRegisterNonFoundationConfirmFragment;

public abstract class FragmentMycarRegisterNonFoundationConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textCarType;

  @NonNull
  public final TextView textChassisNumber;

  @NonNull
  public final TextView textDeliveredDate;

  @NonNull
  public final TextView textGrade;

  @NonNull
  public final TextView textInitialRegistrationDate;

  @NonNull
  public final TextView textInspectionExpirationDate;

  @NonNull
  public final TextView textModalNo;

  @NonNull
  public final TextView textNumberPlate;

  @Bindable
  protected MyCarRegisterNonFoundationConfirmFragment.ViewModel mViewModel;

  /**
   * Only stores the views, which the caller passes already cast to their types. _localFieldCount
   * is the number of observable fields the subclass watches, and the Impl subclass passes 0.
   */
  protected FragmentMycarRegisterNonFoundationConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRegister, LinearLayout llInput, ScrollView scrollView,
      TextView textCarType, TextView textChassisNumber, TextView textDeliveredDate,
      TextView textGrade, TextView textInitialRegistrationDate, TextView textInspectionExpirationDate,
      TextView textModalNo, TextView textNumberPlate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.llInput = llInput;
    this.scrollView = scrollView;
    this.textCarType = textCarType;
    this.textChassisNumber = textChassisNumber;
    this.textDeliveredDate = textDeliveredDate;
    this.textGrade = textGrade;
    this.textInitialRegistrationDate = textInitialRegistrationDate;
    this.textInspectionExpirationDate = textInspectionExpirationDate;
    this.textModalNo = textModalNo;
    this.textNumberPlate = textNumberPlate;
  }

  public abstract void setViewModel(@Nullable MyCarRegisterNonFoundationConfirmFragment.ViewModel viewModel);

  @Nullable
  public MyCarRegisterNonFoundationConfirmFragment.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMycarRegisterNonFoundationConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers never need one. With attachToRoot false, the
    // inflated view is returned without being added to root, although root still supplies its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMycarRegisterNonFoundationConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMycarRegisterNonFoundationConfirmBinding>inflateInternal(inflater, R.layout.fragment_mycar_register_non_foundation_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMycarRegisterNonFoundationConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Has no parent, so the inflated view gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMycarRegisterNonFoundationConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, so the result is always a detached view tree
    // for this layout.
    return ViewDataBinding.<FragmentMycarRegisterNonFoundationConfirmBinding>inflateInternal(inflater, R.layout.fragment_mycar_register_non_foundation_confirm, null, false, component);
  }

  /**
   * Expects view to be the root of an inflated copy of this layout, because the binding is chosen
   * by that layout id.
   */
  public static FragmentMycarRegisterNonFoundationConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMycarRegisterNonFoundationConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMycarRegisterNonFoundationConfirmBinding)bind(component, view, R.layout.fragment_mycar_register_non_foundation_confirm);
  }
}
