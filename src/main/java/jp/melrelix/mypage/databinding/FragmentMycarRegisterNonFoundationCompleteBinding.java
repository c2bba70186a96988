/*
 * Gives typed access to the non-foundation registration completion layout, which exposes only the
 * btnDismiss button. The inflate and bind overloads all resolve to
 * fragment_mycar_register_non_foundation_complete, and the overloads without a component use the
 * default component.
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

/**
 * Binding for fragment_mycar_register_non_foundation_complete; only the footer button is exposed.
 */
public abstract class FragmentMycarRegisterNonFoundationCompleteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDismiss;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding. btnDismiss must already be found in the
   * inflated tree.
   */
  protected FragmentMycarRegisterNonFoundationCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDismiss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismiss = btnDismiss;
  }

  @NonNull
  public static FragmentMycarRegisterNonFoundationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMycarRegisterNonFoundationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true. A null root supplies none.
    return ViewDataBinding.<FragmentMycarRegisterNonFoundationCompleteBinding>inflateInternal(inflater, R.layout.fragment_mycar_register_non_foundation_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMycarRegisterNonFoundationCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMycarRegisterNonFoundationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the view comes back unattached.
    return ViewDataBinding.<FragmentMycarRegisterNonFoundationCompleteBinding>inflateInternal(inflater, R.layout.fragment_mycar_register_non_foundation_complete, null, false, component);
  }

  public static FragmentMycarRegisterNonFoundationCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMycarRegisterNonFoundationCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of this completion layout.
    return (FragmentMycarRegisterNonFoundationCompleteBinding)bind(component, view, R.layout.fragment_mycar_register_non_foundation_complete);
  }
}
