/*
 * Gives typed access to the views of the list_item_telematics_unsubscribe_basic_function layout,
 * either by inflating that layout or by attaching to a view already inflated from it. Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the matching deprecated overload. That overload hands the layout id to ViewDataBinding, and
 * the concrete subclass it creates fills the three final view fields through the protected
 * constructor. The fields are set once, so callers can read them directly after creation.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * Abstract so the data binding library can return its generated subclass while callers work only
 * with this type.
 */
public abstract class ListItemTelematicsUnsubscribeBasicFunctionBinding extends ViewDataBinding {
  @NonNull
  public final TextView basicFunctionName;

  /**
   * Root view of the layout; the subclass passes slot 0 of its mapped views here.
   */
  @NonNull
  public final CardView cardviewExpandable;

  @NonNull
  public final LinearLayout linearInsideCardView;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the subclass passes 0
   * because nothing observable is bound.
   */
  protected ListItemTelematicsUnsubscribeBasicFunctionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView basicFunctionName, CardView cardviewExpandable,
      LinearLayout linearInsideCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicFunctionName = basicFunctionName;
    this.cardviewExpandable = cardviewExpandable;
    this.linearInsideCardView = linearInsideCardView;
  }

  @NonNull
  public static ListItemTelematicsUnsubscribeBasicFunctionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was registered, and the deprecated overload
    // accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemTelematicsUnsubscribeBasicFunctionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters and may itself be null.
    return ViewDataBinding.<ListItemTelematicsUnsubscribeBasicFunctionBinding>inflateInternal(inflater, R.layout.list_item_telematics_unsubscribe_basic_function, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTelematicsUnsubscribeBasicFunctionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemTelematicsUnsubscribeBasicFunctionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and false means the view is neither attached nor given parent layout parameters;
    // the caller must add it to a container.
    return ViewDataBinding.<ListItemTelematicsUnsubscribeBasicFunctionBinding>inflateInternal(inflater, R.layout.list_item_telematics_unsubscribe_basic_function, null, false, component);
  }

  @NonNull
  public static ListItemTelematicsUnsubscribeBasicFunctionBinding bind(@NonNull View view) {
    // Use this when the layout was already inflated elsewhere, for example by a list adapter, and
    // only the binding object is needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemTelematicsUnsubscribeBasicFunctionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id.
    return (ListItemTelematicsUnsubscribeBasicFunctionBinding)bind(component, view, R.layout.list_item_telematics_unsubscribe_basic_function);
  }
}
