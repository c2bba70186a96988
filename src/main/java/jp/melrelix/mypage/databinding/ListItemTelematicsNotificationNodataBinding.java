/*
 * Gives typed access to a row that shows only a noNotification text, holding a
 * TopTelematicsNotificationViewModel for the subclass to use. The static inflate overloads build
 * the row from list_item_telematics_notification_nodata, and the bind overloads wrap a row that is
 * already inflated. Each overload delegates to ViewDataBinding and uses the default
 * DataBindingComponent unless one is supplied.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.top.viewmodel.TopTelematicsNotificationViewModel;

public abstract class ListItemTelematicsNotificationNodataBinding extends ViewDataBinding {
  @NonNull
  public final TextView noNotification;

  @Bindable
  protected TopTelematicsNotificationViewModel mViewModel;

  /**
   * The single view arrives already located by the subclass; _localFieldCount sizes observable
   * tracking in the base class.
   */
  protected ListItemTelematicsNotificationNodataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView noNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noNotification = noNotification;
  }

  public abstract void setViewModel(@Nullable TopTelematicsNotificationViewModel viewModel);

  @Nullable
  public TopTelematicsNotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemTelematicsNotificationNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemTelematicsNotificationNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTelematicsNotificationNodataBinding>inflateInternal(inflater, R.layout.list_item_telematics_notification_nodata, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTelematicsNotificationNodataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the row to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemTelematicsNotificationNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemTelematicsNotificationNodataBinding>inflateInternal(inflater, R.layout.list_item_telematics_notification_nodata, null, false, component);
  }

  public static ListItemTelematicsNotificationNodataBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTelematicsNotificationNodataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the library creates for the view.
    return (ListItemTelematicsNotificationNodataBinding)bind(component, view, R.layout.list_item_telematics_notification_nodata);
  }
}
