/*
 * Exposes the login button of fragment_top_telematics_unregistered_page and static factories that
 * inflate or bind that layout. The overloads without a component fill in DataBindingUtil's
 * default, and the concrete subclass supplies the button to the protected constructor.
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
 * Views of fragment_top_telematics_unregistered_page.xml.
 */
public abstract class FragmentTopTelematicsUnregisteredPageBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the subclass's bindings array; non-null only while the layout declares
   * btnLogin.
   */
  @NonNull
  public final Button btnLogin;

  protected FragmentTopTelematicsUnregisteredPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
  }

  @NonNull
  public static FragmentTopTelematicsUnregisteredPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTopTelematicsUnregisteredPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by the layout id so the library builds the binding class registered for that
    // layout, cast to this type.
    return ViewDataBinding.<FragmentTopTelematicsUnregisteredPageBinding>inflateInternal(inflater, R.layout.fragment_top_telematics_unregistered_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopTelematicsUnregisteredPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTopTelematicsUnregisteredPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the view is created detached, without parent layout
    // params.
    return ViewDataBinding.<FragmentTopTelematicsUnregisteredPageBinding>inflateInternal(inflater, R.layout.fragment_top_telematics_unregistered_page, null, false, component);
  }

  public static FragmentTopTelematicsUnregisteredPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTopTelematicsUnregisteredPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of this layout.
    return (FragmentTopTelematicsUnregisteredPageBinding)bind(component, view, R.layout.fragment_top_telematics_unregistered_page);
  }
}
