/*
 * Exposes four views of R.layout.fragment_telematics_wifi_plan_selection as public final fields: a
 * button, a RecyclerView and two TextViews. The protected constructor sets each field once from
 * values supplied by a subclass. The static inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout's id. The bind overloads wrap an existing view,
 * and overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.melrelix.mypage.R;

/**
 * Views of fragment_telematics_wifi_plan_selection.xml.
 */
public abstract class FragmentTelematicsWifiPlanSelectionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGotoNext;

  /**
   * The binding only hands over the RecyclerView; the caller must give it a layout manager and an
   * adapter.
   */
  @NonNull
  public final RecyclerView planListView;

  @NonNull
  public final TextView serviceDetailLink;

  @NonNull
  public final TextView textMessage2;

  /**
   * Parameter order is alphabetical, and the subclass passes 0 for _localFieldCount, so no fields
   * are observed.
   */
  protected FragmentTelematicsWifiPlanSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGotoNext, RecyclerView planListView,
      TextView serviceDetailLink, TextView textMessage2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotoNext = btnGotoNext;
    this.planListView = planListView;
    this.serviceDetailLink = serviceDetailLink;
    this.textMessage2 = textMessage2;
  }

  @NonNull
  public static FragmentTelematicsWifiPlanSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsWifiPlanSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentTelematicsWifiPlanSelectionBinding>inflateInternal(inflater, R.layout.fragment_telematics_wifi_plan_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTelematicsWifiPlanSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsWifiPlanSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentTelematicsWifiPlanSelectionBinding>inflateInternal(inflater, R.layout.fragment_telematics_wifi_plan_selection, null, false, component);
  }

  public static FragmentTelematicsWifiPlanSelectionBinding bind(@NonNull View view) {
    // Use only on a view inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTelematicsWifiPlanSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding that ViewDataBinding.bind returns to this layout's type.
    return (FragmentTelematicsWifiPlanSelectionBinding)bind(component, view, R.layout.fragment_telematics_wifi_plan_selection);
  }
}
