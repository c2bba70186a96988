/*
 * Holds typed references to the four views of one alert and service usage row, plus the single
 * bindable view model that feeds them. Rows are created with inflate or attached to an existing
 * view with bind. The Impl subclass then reads the view model on each binding pass and writes its
 * values into these views.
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
import jp.melrelix.mypage.ui.telematics.viewmodel.AlertAndServiceUsageViewModel;

/**
 * One row of the alert and service usage history: icon, service name, alert detail and date.
 */
public abstract class ListItemTelematicsAlertAndServiceUsageBinding extends ViewDataBinding {
  /**
   * Slot 4 of the Impl's view array, written from the view model's eventDate.
   */
  @NonNull
  public final TextView eventDate;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView serviceNameDetail;

  @Bindable
  protected AlertAndServiceUsageViewModel mViewModel;

  /**
   * Parameters arrive in field order, not slot order. The Impl passes slots 4, 1, 2 and 3 so that
   * each reference lands on the right view.
   */
  protected ListItemTelematicsAlertAndServiceUsageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView eventDate, ImageView serviceIcon, TextView serviceName,
      TextView serviceNameDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventDate = eventDate;
    this.serviceIcon = serviceIcon;
    this.serviceName = serviceName;
    this.serviceNameDetail = serviceNameDetail;
  }

  /**
   * The Impl stores the model and schedules a rebind. Passing null clears the three text views,
   * hides the detail and gives the icon resource id 0 on the next pass.
   */
  public abstract void setViewModel(@Nullable AlertAndServiceUsageViewModel viewModel);

  /**
   * Returns the last model passed to setViewModel, or null before any call.
   */
  @Nullable
  public AlertAndServiceUsageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemTelematicsAlertAndServiceUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemTelematicsAlertAndServiceUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_telematics_alert_and_service_usage and adds it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ListItemTelematicsAlertAndServiceUsageBinding>inflateInternal(inflater, R.layout.list_item_telematics_alert_and_service_usage, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTelematicsAlertAndServiceUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemTelematicsAlertAndServiceUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemTelematicsAlertAndServiceUsageBinding>inflateInternal(inflater, R.layout.list_item_telematics_alert_and_service_usage, null, false, component);
  }

  public static ListItemTelematicsAlertAndServiceUsageBinding bind(@NonNull View view) {
    // Wraps a row view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListItemTelematicsAlertAndServiceUsageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemTelematicsAlertAndServiceUsageBinding)bind(component, view, R.layout.list_item_telematics_alert_and_service_usage);
  }
}
