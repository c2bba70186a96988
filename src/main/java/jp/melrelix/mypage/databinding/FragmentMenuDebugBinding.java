/*
 * Holds the fragment_menu_debug layout's single TextView and a deviceToken string property. The
 * property is read through getDeviceToken and set by a subclass. The inflate overloads end in
 * ViewDataBinding.inflateInternal and bind ends in ViewDataBinding.bind, both with
 * R.layout.fragment_menu_debug.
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

public abstract class FragmentMenuDebugBinding extends ViewDataBinding {
  @NonNull
  public final TextView menuDeviceToken;

  /**
   * Holds the last token passed to setDeviceToken, and stays null until one is set.
   */
  @Bindable
  protected String mDeviceToken;

  protected FragmentMenuDebugBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView menuDeviceToken) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuDeviceToken = menuDeviceToken;
  }

  /**
   * Implementations store the token and schedule a rebind, so menuDeviceToken shows it only after
   * the next binding pass.
   */
  public abstract void setDeviceToken(@Nullable String deviceToken);

  @Nullable
  public String getDeviceToken() {
    return mDeviceToken;
  }

  @NonNull
  public static FragmentMenuDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with a null root no layout params are
    // applied.
    return ViewDataBinding.<FragmentMenuDebugBinding>inflateInternal(inflater, R.layout.fragment_menu_debug, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuDebugBinding>inflateInternal(inflater, R.layout.fragment_menu_debug, null, false, component);
  }

  public static FragmentMenuDebugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuDebugBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_menu_debug.
    return (FragmentMenuDebugBinding)bind(component, view, R.layout.fragment_menu_debug);
  }
}
