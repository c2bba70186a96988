/*
 * Holds the single button of a layout and offers the same inflate and bind entry points as the
 * other bindings. Each entry point names the layout resource so the data binding library can build
 * the concrete class. The overloads without a component add the default component and forward.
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

public abstract class FragmentMycarUnregisterCompleteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMenu;

  /**
   * The superclass constructor runs first, then the button is stored.
   */
  protected FragmentMycarUnregisterCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMenu = btnMenu;
  }

  @NonNull
  public static FragmentMycarUnregisterCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMycarUnregisterCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<FragmentMycarUnregisterCompleteBinding>inflateInternal(inflater, R.layout.fragment_mycar_unregister_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMycarUnregisterCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMycarUnregisterCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMycarUnregisterCompleteBinding>inflateInternal(inflater, R.layout.fragment_mycar_unregister_complete, null, false, component);
  }

  public static FragmentMycarUnregisterCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMycarUnregisterCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the library's result to this type.
    return (FragmentMycarUnregisterCompleteBinding)bind(component, view, R.layout.fragment_mycar_unregister_complete);
  }
}
