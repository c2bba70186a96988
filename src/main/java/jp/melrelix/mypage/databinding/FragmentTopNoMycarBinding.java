package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * Home page shown when the page needs a registered car: a register button and a link to the maker site.
 */
public abstract class FragmentTopNoMycarBinding extends ViewDataBinding {
  /**
   * Fed from slot 1 of the mapped views. Its position in the constructor must stay in step with
   * the subclass call.
   */
  @NonNull
  public final Button btnRegisterMycar;

  /**
   * A LinearLayout, not a Button. Code that treats it as a Button fails to compile.
   */
  @NonNull
  public final LinearLayout llLinkMySubaru;

  /**
   * FragmentTopNoMycarBindingImpl passes 0 for _localFieldCount, so no field changes are observed.
   */
  protected FragmentTopNoMycarBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnRegisterMycar, LinearLayout llLinkMySubaru) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegisterMycar = btnRegisterMycar;
    this.llLinkMySubaru = llLinkMySubaru;
  }

  @NonNull
  public static FragmentTopNoMycarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null, because LayoutInflater has nothing to
    // attach to otherwise. With a null root, the layout parameters of the layout's top view are
    // ignored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_top_no_mycar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTopNoMycarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopNoMycarBinding>inflateInternal(inflater, R.layout.fragment_top_no_mycar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopNoMycarBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is not attached, so the caller must add it to a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_top_no_mycar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTopNoMycarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopNoMycarBinding>inflateInternal(inflater, R.layout.fragment_top_no_mycar, null, false, component);
  }

  /**
   * The view is expected to be the root view of fragment_top_no_mycar.
   */
  public static FragmentTopNoMycarBinding bind(@NonNull View view) {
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
  public static FragmentTopNoMycarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only while R.layout.fragment_top_no_mycar maps to this binding type.
    return (FragmentTopNoMycarBinding)bind(component, view, R.layout.fragment_top_no_mycar);
  }
}
