/*
 * Abstract binding for the list_item_maintenance_history_detail_contents layout. It holds the
 * layout's three named views as public final fields, plus a MaintenanceViewModel reference. A
 * subclass supplies the views through the constructor and implements setViewModel. Every inflate
 * and bind overload reaches the ViewDataBinding base with this layout id and returns the result
 * typed to this class.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.mycar.viewmodel.MaintenanceViewModel;

public abstract class ListItemMaintenanceHistoryDetailContentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ImageView expenseItem;

  @NonNull
  public final TextView partsName;

  /**
   * The subclass reads this model on its rebinds. It stays null until a setViewModel call stores
   * one, and it has the same type the maintenance history row binding uses.
   */
  @Bindable
  protected MaintenanceViewModel mViewModel;

  /**
   * Stores each view handed in by the subclass, so callers can reach it directly without lookups.
   */
  protected ListItemMaintenanceHistoryDetailContentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkIcon, ImageView expenseItem, TextView partsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.expenseItem = expenseItem;
    this.partsName = partsName;
  }

  public abstract void setViewModel(MaintenanceViewModel viewModel);

  public MaintenanceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only provides layout
   * parameters for the inflated view.
   */
  @NonNull
  public static ListItemMaintenanceHistoryDetailContentsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMaintenanceHistoryDetailContentsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMaintenanceHistoryDetailContentsBinding>inflateInternal(inflater, R.layout.list_item_maintenance_history_detail_contents, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is neither attached nor given a parent's layout
   * parameters.
   */
  @NonNull
  public static ListItemMaintenanceHistoryDetailContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMaintenanceHistoryDetailContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemMaintenanceHistoryDetailContentsBinding>inflateInternal(inflater, R.layout.list_item_maintenance_history_detail_contents, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of creating a new one.
   */
  @NonNull
  public static ListItemMaintenanceHistoryDetailContentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMaintenanceHistoryDetailContentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemMaintenanceHistoryDetailContentsBinding)bind(component, view, R.layout.list_item_maintenance_history_detail_contents);
  }
}
