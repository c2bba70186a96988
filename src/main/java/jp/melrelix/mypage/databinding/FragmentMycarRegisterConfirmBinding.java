/*
 * Gives typed access to the register-confirm layout through one button and four TextViews, each
 * set once by the constructor and never reassigned. Every inflate and bind overload ends in a
 * ViewDataBinding static call for fragment_mycar_register_confirm. The overloads without a
 * component argument pass DataBindingUtil's default component, and the overloads that take one are
 * deprecated.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * Binding for fragment_mycar_register_confirm; the four car texts are set by
 * MyCarRegisterConfirmFragment.
 */
public abstract class FragmentMycarRegisterConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final TextView textCarModel;

  @NonNull
  public final TextView textGrade;

  @NonNull
  public final TextView textInnerColor;

  @NonNull
  public final TextView textOutterColor;

  /**
   * Receives views that the subclass has already located. _localFieldCount is the number of
   * observable fields the subclass tracks and is handed unchanged to ViewDataBinding.
   */
  protected FragmentMycarRegisterConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegister,
      TextView textCarModel,
      TextView textGrade,
      TextView textInnerColor,
      TextView textOutterColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.textCarModel = textCarModel;
    this.textGrade = textGrade;
    this.textInnerColor = textInnerColor;
    this.textOutterColor = textOutterColor;
  }

  @NonNull
  public static FragmentMycarRegisterConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the deprecated four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMycarRegisterConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<FragmentMycarRegisterConfirmBinding>inflateInternal(inflater, R.layout.fragment_mycar_register_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMycarRegisterConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMycarRegisterConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no container layout
    // parameters.
    return ViewDataBinding.<FragmentMycarRegisterConfirmBinding>inflateInternal(inflater, R.layout.fragment_mycar_register_confirm, null, false, component);
  }

  public static FragmentMycarRegisterConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMycarRegisterConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_mycar_register_confirm, because the result is
    // cast to this type.
    return (FragmentMycarRegisterConfirmBinding)bind(component, view, R.layout.fragment_mycar_register_confirm);
  }
}
