/*
 * Typed access to the view_sfc_tradein_simulation layout, exposing its ImageView
 * imTradeinSimulation as a final field. ViewSfcGotoTradeinSimBindingImpl gets one of these from
 * mapBindings for its include, keeps it in vwTradeInSimulation and forwards invalidation,
 * lifecycle owner and bind passes to it. It can also be inflated or bound on its own through the
 * static methods, whose short overloads fill in DataBindingUtil's default component.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * Binding for view_sfc_tradein_simulation, the trade-in simulation banner included by
 * view_sfc_goto_tradein_sim.
 */
public abstract class ViewSfcTradeinSimulationBinding extends ViewDataBinding {
  /**
   * The banner image, handed in by the subclass constructor and never reassigned.
   */
  @NonNull
  public final ImageView imTradeinSimulation;

  /**
   * The view is passed in already looked up, so the field is set before any caller can read it.
   */
  protected ViewSfcTradeinSimulationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imTradeinSimulation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imTradeinSimulation = imTradeinSimulation;
  }

  @NonNull
  public static ViewSfcTradeinSimulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true the tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSfcTradeinSimulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or below with R.layout.view_sfc_tradein_simulation as the layout
    // to build.
    return ViewDataBinding.<ViewSfcTradeinSimulationBinding>inflateInternal(inflater, R.layout.view_sfc_tradein_simulation, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSfcTradeinSimulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSfcTradeinSimulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached tree.
    return ViewDataBinding.<ViewSfcTradeinSimulationBinding>inflateInternal(inflater, R.layout.view_sfc_tradein_simulation, null, false, component);
  }

  /**
   * Use this on a view already inflated from this layout by other means.
   */
  public static ViewSfcTradeinSimulationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSfcTradeinSimulationBinding bind(@NonNull View view, @Nullable Object component) {
    // The component goes to the base bind lookup with the layout id, and the result is cast to
    // this type.
    return (ViewSfcTradeinSimulationBinding)bind(component, view, R.layout.view_sfc_tradein_simulation);
  }
}
