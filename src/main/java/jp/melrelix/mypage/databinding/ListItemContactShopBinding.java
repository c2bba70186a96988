/*
 * Holds the call and message buttons of the list_item_contact_shop layout together with the Shop
 * the row shows, and gives static helpers that inflate that layout or bind an existing view.
 * mModel is set by a subclass's setModel, which also schedules a rebind, and getModel reads it
 * back. The inflate and bind overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.model.Shop;

public abstract class ListItemContactShopBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnMessage;

  @Bindable
  protected Shop mModel;

  protected ListItemContactShopBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCall, Button btnMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnMessage = btnMessage;
  }

  /**
   * The implementation stores the Shop and schedules a rebind; null leaves both shop texts empty
   * of values.
   */
  public abstract void setModel(@Nullable Shop model);

  @Nullable
  public Shop getModel() {
    // Returns the last Shop given to setModel, or null before any call.
    return mModel;
  }

  @NonNull
  public static ListItemContactShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemContactShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to root; false only uses root for layout parameters.
    return ViewDataBinding.<ListItemContactShopBinding>inflateInternal(inflater, R.layout.list_item_contact_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemContactShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemContactShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the root detached.
    return ViewDataBinding.<ListItemContactShopBinding>inflateInternal(inflater, R.layout.list_item_contact_shop, null, false, component);
  }

  public static ListItemContactShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemContactShopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemContactShopBinding)bind(component, view, R.layout.list_item_contact_shop);
  }
}
