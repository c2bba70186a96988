package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * Trade-in simulation banner for cars without residual-value credit.
 */
public abstract class ViewNonCreditTradeinSimulationBinding extends ViewDataBinding {
  /**
   * This field is never null once constructed, because the subclass always passes the view it
   * casts from bindings[1].
   */
  @NonNull
  public final TextView imNonCreditTradeinSimulation;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  protected ViewNonCreditTradeinSimulationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView imNonCreditTradeinSimulation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imNonCreditTradeinSimulation = imNonCreditTradeinSimulation;
  }

  /**
   * This uses the default component from DataBindingUtil. attachToRoot has no effect when root is
   * null.
   */
  @NonNull
  public static ViewNonCreditTradeinSimulationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_non_credit_tradein_simulation, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewNonCreditTradeinSimulationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNonCreditTradeinSimulationBinding>inflateInternal(inflater, R.layout.view_non_credit_tradein_simulation, root, attachToRoot, component);
  }

  /**
   * This inflates with no parent, so the root's layout_* attributes are not resolved against a
   * container and the view is left unattached.
   */
  @NonNull
  public static ViewNonCreditTradeinSimulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_non_credit_tradein_simulation, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewNonCreditTradeinSimulationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewNonCreditTradeinSimulationBinding>inflateInternal(inflater, R.layout.view_non_credit_tradein_simulation, null, false, component);
  }

  /**
   * The view must be the root of view_non_credit_tradein_simulation, because the result is cast to
   * this type.
   */
  public static ViewNonCreditTradeinSimulationBinding bind(@NonNull View view) {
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
  public static ViewNonCreditTradeinSimulationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewNonCreditTradeinSimulationBinding)bind(component, view, R.layout.view_non_credit_tradein_simulation);
  }
}
