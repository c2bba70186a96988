/*
 * Exposes the not-delivered layout's llCall row as a public field. Static inflate and bind methods
 * return the binding for R.layout.view_mycar_not_delivered, cast to this type. No variables are
 * declared, so the binding serves only as a typed view lookup.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public abstract class ViewMycarNotDeliveredBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCall;

  /**
   * A subclass passes the llCall view it found in the layout, and it is stored as given.
   */
  protected ViewMycarNotDeliveredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCall = llCall;
  }

  @NonNull
  public static ViewMycarNotDeliveredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewMycarNotDeliveredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The inflated root is attached to parent only when attachToParent is true; otherwise parent
    // only supplies layout params.
    return ViewDataBinding.<ViewMycarNotDeliveredBinding>inflateInternal(inflater, R.layout.view_mycar_not_delivered, parent, attachToParent, component);
  }
  @NonNull
  public static ViewMycarNotDeliveredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewMycarNotDeliveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ViewMycarNotDeliveredBinding>inflateInternal(inflater, R.layout.view_mycar_not_delivered, null, false, component);
  }
  @NonNull
  public static ViewMycarNotDeliveredBinding bind(@NonNull View view) {
    // Binds a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewMycarNotDeliveredBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from this layout.
    return (ViewMycarNotDeliveredBinding)bind(component, view, R.layout.view_mycar_not_delivered);
  }
}
