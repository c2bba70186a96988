/*
 * Declares the typed handle for the maintenance history detail header row. It exposes the root
 * LinearLayout and the order code TextView, and it holds an optional MaintenanceViewModel whose
 * setter a concrete subclass supplies. Callers get an instance either by inflating
 * list_item_maintenance_history_detail_head through an inflate overload or by wrapping an already
 * inflated view with bind. The overloads without a component argument fill in DataBindingUtil's
 * default component and delegate to the variants that take one. As a result, every path ends in
 * inflateInternal or in ViewDataBinding's static bind.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.mycar.viewmodel.MaintenanceViewModel;

public abstract class ListItemMaintenanceHistoryDetailHeadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listMaintenanceDetailHead;

  @NonNull
  public final TextView orderCodeName;

  @Bindable
  protected MaintenanceViewModel mViewModel;

  /**
   * Keeps the views found in the inflated hierarchy. _localFieldCount tells the base class how
   * many observable fields it must track.
   */
  protected ListItemMaintenanceHistoryDetailHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout listMaintenanceDetailHead, TextView orderCodeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listMaintenanceDetailHead = listMaintenanceDetailHead;
    this.orderCodeName = orderCodeName;
  }

  /**
   * The subclass decides whether assigning the model marks bindings dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MaintenanceViewModel viewModel);

  @Nullable
  public MaintenanceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemMaintenanceHistoryDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMaintenanceHistoryDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMaintenanceHistoryDetailHeadBinding>inflateInternal(inflater, R.layout.list_item_maintenance_history_detail_head, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMaintenanceHistoryDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMaintenanceHistoryDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters until it is added to a container.
    return ViewDataBinding.<ListItemMaintenanceHistoryDetailHeadBinding>inflateInternal(inflater, R.layout.list_item_maintenance_history_detail_head, null, false, component);
  }

  public static ListItemMaintenanceHistoryDetailHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMaintenanceHistoryDetailHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from the header layout named here.
    return (ListItemMaintenanceHistoryDetailHeadBinding)bind(component, view, R.layout.list_item_maintenance_history_detail_head);
  }
}
