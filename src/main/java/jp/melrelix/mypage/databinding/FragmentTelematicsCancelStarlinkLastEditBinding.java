/*
 * Declares the typed view for the fragment_telematics_cancel_starlink_last_edit layout, whose only
 * ID-bound view is btnNext, along with the static inflate and bind entry points that build it.
 * Every inflate overload ends in inflateInternal with this layout resource. The non-deprecated
 * overloads pass DataBindingUtil.getDefaultComponent(), and the deprecated ones pass a
 * caller-given component.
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

public abstract class FragmentTelematicsCancelStarlinkLastEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  /**
   * Stores btnNext as cast by the subclass. The root LinearLayout has no field here and is reached
   * through getRoot().
   */
  protected FragmentTelematicsCancelStarlinkLastEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentTelematicsCancelStarlinkLastEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTelematicsCancelStarlinkLastEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTelematicsCancelStarlinkLastEditBinding>inflateInternal(inflater, R.layout.fragment_telematics_cancel_starlink_last_edit, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller must attach the returned root.
   */
  @NonNull
  public static FragmentTelematicsCancelStarlinkLastEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTelematicsCancelStarlinkLastEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTelematicsCancelStarlinkLastEditBinding>inflateInternal(inflater, R.layout.fragment_telematics_cancel_starlink_last_edit, null, false, component);
  }

  /**
   * The view must be the root of this layout for the cast to hold.
   */
  public static FragmentTelematicsCancelStarlinkLastEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTelematicsCancelStarlinkLastEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTelematicsCancelStarlinkLastEditBinding)bind(component, view, R.layout.fragment_telematics_cancel_starlink_last_edit);
  }
}
