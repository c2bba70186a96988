/*
 * Gives typed access to a message list row with a date, an unread marker image, a body and a
 * title, bound to a TelematicsNotificationMessageViewModel. The static inflate overloads build the
 * row from list_item_telematics_notification_message, and the bind overloads wrap an already
 * inflated view. Each overload goes through ViewDataBinding using the default DataBindingComponent
 * unless one is given. The subclass maps the views and supplies setViewModel and the view updates.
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
import jp.melrelix.mypage.ui.telematics.viewmodel.TelematicsNotificationMessageViewModel;

public abstract class ListItemTelematicsNotificationMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView iconUnread;

  @NonNull
  public final TextView msgBody;

  @NonNull
  public final TextView msgTitle;

  @Bindable
  protected TelematicsNotificationMessageViewModel mViewModel;

  /**
   * The views come already located and cast by the subclass's mapping; _localFieldCount sizes
   * observable tracking in the base class.
   */
  protected ListItemTelematicsNotificationMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView date, ImageView iconUnread, TextView msgBody,
      TextView msgTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.iconUnread = iconUnread;
    this.msgBody = msgBody;
    this.msgTitle = msgTitle;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views change on a later binding
   * pass.
   */
  public abstract void setViewModel(@Nullable TelematicsNotificationMessageViewModel viewModel);

  @Nullable
  public TelematicsNotificationMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemTelematicsNotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules: when attachToRoot is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemTelematicsNotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTelematicsNotificationMessageBinding>inflateInternal(inflater, R.layout.list_item_telematics_notification_message, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTelematicsNotificationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the row and give it layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemTelematicsNotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemTelematicsNotificationMessageBinding>inflateInternal(inflater, R.layout.list_item_telematics_notification_message, null, false, component);
  }

  public static ListItemTelematicsNotificationMessageBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTelematicsNotificationMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to construct for the view.
    return (ListItemTelematicsNotificationMessageBinding)bind(component, view, R.layout.list_item_telematics_notification_message);
  }
}
