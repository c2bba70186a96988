/*
 * Declares the typed handle for a message box row. It exposes the arrow ImageView and the date and
 * shop name TextViews, and it holds an optional MessageViewModel whose setter a subclass
 * implements. Instances come from the inflate overloads, which inflate list_item_message_box, or
 * from bind on an existing view. Overloads without a component pass DataBindingUtil's default
 * component to their counterparts.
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
import jp.melrelix.mypage.ui.message.viewmodel.MessageViewModel;

public abstract class ListItemMessageBoxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView shopName;

  @Bindable
  protected MessageViewModel mViewModel;

  /**
   * Receives the views already located in the hierarchy. _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected ListItemMessageBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, TextView date, TextView shopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.date = date;
    this.shopName = shopName;
  }

  /**
   * The implementing class turns this assignment into dirty flags and a rebind request.
   */
  public abstract void setViewModel(@Nullable MessageViewModel viewModel);

  @Nullable
  public MessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemMessageBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMessageBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root as well as returned.
    return ViewDataBinding.<ListItemMessageBoxBinding>inflateInternal(inflater, R.layout.list_item_message_box, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMessageBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMessageBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemMessageBoxBinding>inflateInternal(inflater, R.layout.list_item_message_box, null, false, component);
  }

  public static ListItemMessageBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMessageBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from list_item_message_box and casts the result to this type.
    return (ListItemMessageBoxBinding)bind(component, view, R.layout.list_item_message_box);
  }
}
