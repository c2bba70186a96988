/*
 * Holds the ten views of the fragment_menu layout, eight buttons and two LinearLayout rows, as
 * public final fields fixed at construction. It declares no variables or bindable properties, so
 * callers use it only to reach those views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_menu. bind ends in ViewDataBinding.bind
 * with the same id, and each returns the library's registered binding for that layout, cast to
 * this type.
 */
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

public abstract class FragmentMenuBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConsidering;

  @NonNull
  public final Button btnMycar;

  @NonNull
  public final Button btnMyshop;

  @NonNull
  public final Button btnSettings;

  @NonNull
  public final Button btnSubaruInfo;

  @NonNull
  public final Button btnTelemaTerms;

  @NonNull
  public final Button btnTerms;

  @NonNull
  public final Button btnTradeInSimulation;

  @NonNull
  public final LinearLayout cellCallCenter;

  @NonNull
  public final LinearLayout llGroupInquiryApp;

  protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnConsidering, Button btnMycar, Button btnMyshop, Button btnSettings, Button btnSubaruInfo, Button btnTelemaTerms, Button btnTerms, Button btnTradeInSimulation, LinearLayout cellCallCenter, LinearLayout llGroupInquiryApp) {
    // The concrete binding passes 0 here because the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConsidering = btnConsidering;
    this.btnMycar = btnMycar;
    this.btnMyshop = btnMyshop;
    this.btnSettings = btnSettings;
    this.btnSubaruInfo = btnSubaruInfo;
    this.btnTelemaTerms = btnTelemaTerms;
    this.btnTerms = btnTerms;
    this.btnTradeInSimulation = btnTradeInSimulation;
    this.cellCallCenter = cellCallCenter;
    this.llGroupInquiryApp = llGroupInquiryApp;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component; the deprecated overload below does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params, and a null root supplies none.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, which matches calling the four-argument form with null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, null, false, component);
  }

  public static FragmentMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_menu.
    return (FragmentMenuBinding)bind(component, view, R.layout.fragment_menu);
  }
}
