/*
 * Binds the fragment_reserve_inspection_info_modal layout to an InspectionInfoViewModel held in
 * mViewModel. Callers get an instance from inflate or bind, and both pass the layout id to the
 * ViewDataBinding base. The concrete subclass implements setViewModel and updates the views, while
 * this type only exposes the stored model.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.reserve.viewmodel.InspectionInfoViewModel;

public abstract class FragmentReserveInspectionInfoModalBinding extends ViewDataBinding {
  @Bindable
  protected InspectionInfoViewModel mViewModel;

  protected FragmentReserveInspectionInfoModalBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable InspectionInfoViewModel viewModel);

  @Nullable
  public InspectionInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReserveInspectionInfoModalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReserveInspectionInfoModalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReserveInspectionInfoModalBinding>inflateInternal(inflater, R.layout.fragment_reserve_inspection_info_modal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReserveInspectionInfoModalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReserveInspectionInfoModalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated root gets no parent layout params
    // and the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentReserveInspectionInfoModalBinding>inflateInternal(inflater, R.layout.fragment_reserve_inspection_info_modal, null, false, component);
  }

  @NonNull
  public static FragmentReserveInspectionInfoModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReserveInspectionInfoModalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps an existing view tree instead of inflating, so the view must come from this layout for
    // the cast to match.
    return (FragmentReserveInspectionInfoModalBinding)bind(component, view, R.layout.fragment_reserve_inspection_info_modal);
  }
}
