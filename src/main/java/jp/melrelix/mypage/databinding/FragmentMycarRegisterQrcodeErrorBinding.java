/*
 * Provides the typed view holder for the layout fragment_mycar_register_qrcode_error, whose only
 * exposed view is the back button. There is no binding variable. Instances come from the static
 * inflate and bind methods: the overloads without a component supply DataBindingUtil's default
 * one, and the rest go straight to inflateInternal or bind with this layout id.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public abstract class FragmentMycarRegisterQrcodeErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  /**
   * Keeps the button passed in by the subclass, which passes 0 for _localFieldCount because
   * nothing is observed.
   */
  protected FragmentMycarRegisterQrcodeErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
  }

  @NonNull
  public static FragmentMycarRegisterQrcodeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot false, the view is returned without being
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMycarRegisterQrcodeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMycarRegisterQrcodeErrorBinding>inflateInternal(inflater, R.layout.fragment_mycar_register_qrcode_error, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMycarRegisterQrcodeErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the result is detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMycarRegisterQrcodeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMycarRegisterQrcodeErrorBinding>inflateInternal(inflater, R.layout.fragment_mycar_register_qrcode_error, null, false, component);
  }

  /**
   * Expects view to be the root of this layout, because the binding is chosen by this layout id.
   */
  public static FragmentMycarRegisterQrcodeErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMycarRegisterQrcodeErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMycarRegisterQrcodeErrorBinding)bind(component, view, R.layout.fragment_mycar_register_qrcode_error);
  }
}
