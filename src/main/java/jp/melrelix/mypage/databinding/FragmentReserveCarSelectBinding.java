/*
 * Holds the three views of fragment_reserve_car_select that have ids: a dismiss button and two
 * linear layouts. Static factories inflate or bind that layout through ViewDataBinding, whose
 * concrete subclass resolves the views and passes them to the protected constructor. There is no
 * bindable value, so the class only carries views.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * Abstract, with a protected constructor; instances come from the subclass, reached through the
 * factories below.
 */
public abstract class FragmentReserveCarSelectBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton btnDismiss;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout items;

  /**
   * The subclass passes bindings[2], [1] and [3] in that order, so reordering these parameters
   * would hand each view to the wrong field.
   */
  protected FragmentReserveCarSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnDismiss, LinearLayout header, LinearLayout items) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismiss = btnDismiss;
    this.header = header;
    this.items = items;
  }

  @NonNull
  public static FragmentReserveCarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; root supplies layout parameters and, when
    // attachToRoot is true, also receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it inflates fragment_reserve_car_select and binds it in one call.
   */
  @NonNull
  @Deprecated
  public static FragmentReserveCarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReserveCarSelectBinding>inflateInternal(inflater, R.layout.fragment_reserve_car_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReserveCarSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReserveCarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReserveCarSelectBinding>inflateInternal(inflater, R.layout.fragment_reserve_car_select, null, false, component);
  }

  /**
   * The view should be the root of fragment_reserve_car_select, because that layout id decides
   * which binding is produced.
   */
  public static FragmentReserveCarSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReserveCarSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentReserveCarSelectBinding)bind(component, view, R.layout.fragment_reserve_car_select);
  }
}
