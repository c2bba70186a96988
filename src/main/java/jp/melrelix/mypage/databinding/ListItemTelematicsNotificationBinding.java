/*
 * Gives typed access to a notification list row made of a date text, an icon, a container and a
 * name text, plus the TopTelematicsNotificationViewModel that feeds them. The static inflate
 * overloads create the row from list_item_telematics_notification, and the bind overloads attach
 * to a row that is already inflated. Each overload routes through ViewDataBinding and uses the
 * default DataBindingComponent unless the caller supplies one. The subclass maps the views,
 * implements setViewModel and writes the model's values into the views.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.top.viewmodel.TopTelematicsNotificationViewModel;

public abstract class ListItemTelematicsNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertListDate;

  @NonNull
  public final ImageView alertListIcon;

  @NonNull
  public final LinearLayout alertListItem;

  @NonNull
  public final TextView alertListName;

  @Bindable
  protected TopTelematicsNotificationViewModel mViewModel;

  /**
   * The views arrive already located and cast by the subclass's mapping; _localFieldCount sizes
   * the base class's tracking of observable fields.
   */
  protected ListItemTelematicsNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertListDate, ImageView alertListIcon, LinearLayout alertListItem,
      TextView alertListName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertListDate = alertListDate;
    this.alertListIcon = alertListIcon;
    this.alertListItem = alertListItem;
    this.alertListName = alertListName;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views update on a later binding
   * pass, not inside this call.
   */
  public abstract void setViewModel(@Nullable TopTelematicsNotificationViewModel viewModel);

  @Nullable
  public TopTelematicsNotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemTelematicsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
    // supplies layout parameters and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemTelematicsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component lets custom binding adapters be supplied per call; null falls back to the
    // adapters resolved by the library.
    return ViewDataBinding.<ListItemTelematicsNotificationBinding>inflateInternal(inflater, R.layout.list_item_telematics_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTelematicsNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row gets no parent layout parameters, which suits callers that add it
    // to a container themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemTelematicsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemTelematicsNotificationBinding>inflateInternal(inflater, R.layout.list_item_telematics_notification, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static ListItemTelematicsNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTelematicsNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view.
    return (ListItemTelematicsNotificationBinding)bind(component, view, R.layout.list_item_telematics_notification);
  }
}
