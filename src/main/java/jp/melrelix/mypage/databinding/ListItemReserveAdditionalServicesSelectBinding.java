/*
 * Abstract binding for one add-on service row. It exposes a CheckBox, a service-name text and a
 * last-maintenance-date text as final fields, set once in the constructor. Static factories
 * inflate list_item_reserve_additional_services_select, or bind a view inflated from it, through
 * ViewDataBinding, which creates the generated subclass. There are no bindable variables, so check
 * state and texts are read and written directly on the fields.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * Binding for one add-on service row of list_item_reserve_additional_services_select.
 */
public abstract class ListItemReserveAdditionalServicesSelectBinding extends ViewDataBinding {
  /**
   * Read isChecked here to learn whether the service was picked. The binding itself does not track
   * the checked state.
   */
  @NonNull
  public final CheckBox additionalServiceCheckbox;

  /**
   * Plain TextView, not bound to any variable, so its text must be set for every row.
   */
  @NonNull
  public final TextView lastMaintenanceDate;

  @NonNull
  public final TextView serviceName;

  /**
   * Parameter order is checkbox, date, name. The generated subclass passes slots 1, 3 and 2 to
   * match.
   */
  protected ListItemReserveAdditionalServicesSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox additionalServiceCheckbox,
      TextView lastMaintenanceDate,
      TextView serviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalServiceCheckbox = additionalServiceCheckbox;
    this.lastMaintenanceDate = lastMaintenanceDate;
    this.serviceName = serviceName;
  }

  /**
   * Passing the parent with attachToRoot false lets the row take the parent's layout params
   * without being added.
   */
  @NonNull
  public static ListItemReserveAdditionalServicesSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReserveAdditionalServicesSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the generated implementation for this layout id.
    return ViewDataBinding.<ListItemReserveAdditionalServicesSelectBinding>inflateInternal(inflater, R.layout.list_item_reserve_additional_services_select, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemReserveAdditionalServicesSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReserveAdditionalServicesSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemReserveAdditionalServicesSelectBinding>inflateInternal(inflater, R.layout.list_item_reserve_additional_services_select, null, false, component);
  }

  /**
   * The view must be inflated from this same layout, because its id selects the binding.
   */
  public static ListItemReserveAdditionalServicesSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemReserveAdditionalServicesSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemReserveAdditionalServicesSelectBinding)bind(component, view, R.layout.list_item_reserve_additional_services_select);
  }
}
