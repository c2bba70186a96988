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
 * Home page shown in place of a page that needs login, with a login button.
 */
public abstract class FragmentTopNoLoginBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned, so callers can hold on to it for as
   * long as the binding lives.
   */
  @NonNull
  public final Button btnLogin;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   * FragmentTopNoLoginBindingImpl passes 0, so it observes no field changes.
   */
  protected FragmentTopNoLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
  }

  @NonNull
  public static FragmentTopNoLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null, because LayoutInflater needs a parent to
    // attach to. With a null root, the layout parameters of the layout's top view are not applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_top_no_login, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTopNoLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopNoLoginBinding>inflateInternal(inflater, R.layout.fragment_top_no_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopNoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_top_no_login, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTopNoLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopNoLoginBinding>inflateInternal(inflater, R.layout.fragment_top_no_login, null, false, component);
  }

  /**
   * The view is expected to be the root view of fragment_top_no_login.
   */
  public static FragmentTopNoLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentTopNoLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only while R.layout.fragment_top_no_login resolves to this binding type.
    return (FragmentTopNoLoginBinding)bind(component, view, R.layout.fragment_top_no_login);
  }
}
