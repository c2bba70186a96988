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
 * Guide banner for cars not registered through a dealer: a button to the my-car update guide.
 */
public abstract class ViewMycarUpdateWiredBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the inflated view.
   */
  @NonNull
  public final Button btnMycarUpdate;

  /**
   * The count is passed straight through; the subclass decides how many fields it observes.
   */
  protected ViewMycarUpdateWiredBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnMycarUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMycarUpdate = btnMycarUpdate;
  }

  @NonNull
  public static ViewMycarUpdateWiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component stored by DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_mycar_update_wired, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewMycarUpdateWiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ViewMycarUpdateWiredBinding>inflateInternal(inflater, R.layout.view_mycar_update_wired, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMycarUpdateWiredBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_mycar_update_wired, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewMycarUpdateWiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false return a detached view with no layout params.
    return ViewDataBinding.<ViewMycarUpdateWiredBinding>inflateInternal(inflater, R.layout.view_mycar_update_wired, null, false, component);
  }

  public static ViewMycarUpdateWiredBinding bind(@NonNull View view) {
    // The default component may be null.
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
  public static ViewMycarUpdateWiredBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view was inflated from view_mycar_update_wired.
    return (ViewMycarUpdateWiredBinding)bind(component, view, R.layout.view_mycar_update_wired);
  }
}
