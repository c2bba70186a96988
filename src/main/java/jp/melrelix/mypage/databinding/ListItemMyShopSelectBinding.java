/*
 * Declares the typed handle for the shop selection row. It exposes no view fields and carries a
 * single bindable Shop model behind getModel and an abstract setModel. It is obtained by inflating
 * list_item_my_shop_select through the inflate overloads, or by bind on an existing view.
 * Overloads without a component pass DataBindingUtil's default component to their counterparts.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.model.Shop;

public abstract class ListItemMyShopSelectBinding extends ViewDataBinding {
  /**
   * Holds whatever the subclass's setModel last stored, and getModel returns it unchanged.
   */
  @Bindable
  protected Shop mModel;

  /**
   * Only the standard arguments are forwarded, because this row keeps no view references of its
   * own.
   */
  protected ListItemMyShopSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable Shop model);

  @Nullable
  public Shop getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemMyShopSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, using the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMyShopSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMyShopSelectBinding>inflateInternal(inflater, R.layout.list_item_my_shop_select, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMyShopSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMyShopSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row has no container layout parameters until it is attached.
    return ViewDataBinding.<ListItemMyShopSelectBinding>inflateInternal(inflater, R.layout.list_item_my_shop_select, null, false, component);
  }

  public static ListItemMyShopSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMyShopSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from list_item_my_shop_select.
    return (ListItemMyShopSelectBinding)bind(component, view, R.layout.list_item_my_shop_select);
  }
}
