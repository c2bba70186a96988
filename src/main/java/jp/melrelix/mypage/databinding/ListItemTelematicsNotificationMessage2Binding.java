/*
 * Gives typed access to a message list row with a date, an icon text, an unread marker image, a
 * message body and a title, plus the TelematicsNotificationMessageViewModel that feeds them. The
 * static inflate overloads create the row from list_item_telematics_notification_message2, and the
 * bind overloads attach to a row that is already inflated. Each overload goes through
 * ViewDataBinding with the default DataBindingComponent unless one is passed in. The subclass
 * locates the views, implements setViewModel and performs the updates.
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

public abstract class ListItemTelematicsNotificationMessage2Binding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  /**
   * The subclass's binding pass writes nothing to this view; it is located by id only.
   */
  @NonNull
  public final TextView icon;

  @NonNull
  public final ImageView iconUnread;

  @NonNull
  public final TextView msgBody;

  @NonNull
  public final TextView msgTitle;

  @Bindable
  protected TelematicsNotificationMessageViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's observable tracking, and the views are passed in
   * already cast by the subclass.
   */
  protected ListItemTelematicsNotificationMessage2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView date, TextView icon, ImageView iconUnread, TextView msgBody,
      TextView msgTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.icon = icon;
    this.iconUnread = iconUnread;
    this.msgBody = msgBody;
    this.msgTitle = msgTitle;
  }

  public abstract void setViewModel(@Nullable TelematicsNotificationMessageViewModel viewModel);

  @Nullable
  public TelematicsNotificationMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemTelematicsNotificationMessage2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemTelematicsNotificationMessage2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemTelematicsNotificationMessage2Binding>inflateInternal(inflater,
        R.layout.list_item_telematics_notification_message2, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTelematicsNotificationMessage2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row carries no parent layout parameters until a container
    // adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemTelematicsNotificationMessage2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemTelematicsNotificationMessage2Binding>inflateInternal(inflater,
        R.layout.list_item_telematics_notification_message2, null, false, component);
  }

  public static ListItemTelematicsNotificationMessage2Binding bind(@NonNull View view) {
    // Wraps an existing view from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTelematicsNotificationMessage2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the library builds for the view.
    return (ListItemTelematicsNotificationMessage2Binding)bind(component, view, R.layout.list_item_telematics_notification_message2);
  }
}
