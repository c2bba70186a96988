/*
 * Typed access to the view_sfc_goto_tradein_sim layout, whose only exposed member is the nested
 * binding of the included view_sfc_tradein_simulation layout. The included banner is reached
 * through that nested binding, for example vwTradeInSimulation.imTradeinSimulation for its image.
 * inflate builds the tree from the layout resource and bind wraps a tree already inflated; the
 * short overloads fill in DataBindingUtil's default component.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * Binding for view_sfc_goto_tradein_sim; the banner itself is the included
 * view_sfc_tradein_simulation.
 */
public abstract class ViewSfcGotoTradeinSimBinding extends ViewDataBinding {
  /**
   * Binding of the included layout, built during mapping rather than found by findViewById; final,
   * so it is fixed for the life of this binding.
   */
  @NonNull
  public final ViewSfcTradeinSimulationBinding vwTradeInSimulation;

  /**
   * The subclass passes 1 local field here, the slot through which changes of vwTradeInSimulation
   * are observed.
   */
  protected ViewSfcGotoTradeinSimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewSfcTradeinSimulationBinding vwTradeInSimulation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vwTradeInSimulation = vwTradeInSimulation;
  }

  @NonNull
  public static ViewSfcGotoTradeinSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true the tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSfcGotoTradeinSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or below with R.layout.view_sfc_goto_tradein_sim as the layout to
    // build.
    return ViewDataBinding.<ViewSfcGotoTradeinSimBinding>inflateInternal(inflater, R.layout.view_sfc_goto_tradein_sim, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSfcGotoTradeinSimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSfcGotoTradeinSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached tree.
    return ViewDataBinding.<ViewSfcGotoTradeinSimBinding>inflateInternal(inflater, R.layout.view_sfc_goto_tradein_sim, null, false, component);
  }

  public static ViewSfcGotoTradeinSimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSfcGotoTradeinSimBinding bind(@NonNull View view, @Nullable Object component) {
    // The component goes to the base bind lookup with the layout id, and the result is cast to
    // this type.
    return (ViewSfcGotoTradeinSimBinding)bind(component, view, R.layout.view_sfc_goto_tradein_sim);
  }
}
