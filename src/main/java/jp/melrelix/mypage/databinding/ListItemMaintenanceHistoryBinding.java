/*
 * Abstract binding for the list_item_maintenance_history layout. It exposes fourteen named views
 * as public final fields, which the subclass passes to the constructor, plus a
 * MaintenanceViewModel reference for setViewModel. Every inflate and bind overload goes through
 * the ViewDataBinding base with this layout id. The subclass decides which of these views are
 * filled or hidden.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.mycar.viewmodel.MaintenanceViewModel;

public abstract class ListItemMaintenanceHistoryBinding extends ViewDataBinding {
  /**
   * Found by view id rather than by binding tag, and never changed during a rebind.
   * listMaintenance and carePassportLabel behave the same way.
   */
  @NonNull
  public final View backColorPattan;

  /**
   * Shows the amount through a format string. This view and billingAmountTaxHead are visible only
   * when the model has order codes and a non-null amount.
   */
  @NonNull
  public final TextView billingAmountTax;

  @NonNull
  public final TextView billingAmountTaxHead;

  /**
   * Visible only when orderCodeCount is nonzero, together with divider and orderCodes.
   */
  @NonNull
  public final Button btnDetail;

  @NonNull
  public final TextView carePassportLabel;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final LinearLayout listMaintenance;

  /**
   * Visible only when the model's maintenanceCallenderBtn is 1 and isLastCell is true.
   */
  @NonNull
  public final ImageView maintenanceCallenderBtn;

  @NonNull
  public final TextView maintenanceDate;

  @NonNull
  public final TextView maintenanceYear;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout orderCodes;

  /**
   * Set INVISIBLE rather than GONE, together with tripDistanceVal, when tripDistance is null, so
   * the row keeps its space.
   */
  @NonNull
  public final TextView tripDistanceLavel;

  @NonNull
  public final TextView tripDistanceVal;

  /**
   * The subclass reads this model on each rebind. It stays null until setViewModel stores one;
   * with no model, the subclass hides every conditional view.
   */
  @Bindable
  protected MaintenanceViewModel mViewModel;

  /**
   * Receives each view already cast from the subclass's mapped array and keeps it for direct
   * access by callers.
   */
  protected ListItemMaintenanceHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backColorPattan, TextView billingAmountTax,
      TextView billingAmountTaxHead, Button btnDetail, TextView carePassportLabel, ImageView divider,
      LinearLayout listMaintenance, ImageView maintenanceCallenderBtn, TextView maintenanceDate,
      TextView maintenanceYear, TextView name, LinearLayout orderCodes, TextView tripDistanceLavel,
      TextView tripDistanceVal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backColorPattan = backColorPattan;
    this.billingAmountTax = billingAmountTax;
    this.billingAmountTaxHead = billingAmountTaxHead;
    this.btnDetail = btnDetail;
    this.carePassportLabel = carePassportLabel;
    this.divider = divider;
    this.listMaintenance = listMaintenance;
    this.maintenanceCallenderBtn = maintenanceCallenderBtn;
    this.maintenanceDate = maintenanceDate;
    this.maintenanceYear = maintenanceYear;
    this.name = name;
    this.orderCodes = orderCodes;
    this.tripDistanceLavel = tripDistanceLavel;
    this.tripDistanceVal = tripDistanceVal;
  }

  public abstract void setViewModel(MaintenanceViewModel viewModel);

  public MaintenanceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ListItemMaintenanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMaintenanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMaintenanceHistoryBinding>inflateInternal(inflater, R.layout.list_item_maintenance_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached.
   */
  @NonNull
  public static ListItemMaintenanceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMaintenanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemMaintenanceHistoryBinding>inflateInternal(inflater, R.layout.list_item_maintenance_history, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  @NonNull
  public static ListItemMaintenanceHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMaintenanceHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemMaintenanceHistoryBinding)bind(component, view, R.layout.list_item_maintenance_history);
  }
}
