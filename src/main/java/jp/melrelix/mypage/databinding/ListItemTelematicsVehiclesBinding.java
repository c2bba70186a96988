/*
 * Holds typed references to the five views of the list_item_telematics_vehicles layout and the
 * TopTelematicsVehicleViewModel assigned to it, as an abstract ViewDataBinding. Instances come
 * from the static inflate or bind factories, which pass R.layout.list_item_telematics_vehicles to
 * ViewDataBinding and return the concrete subclass it creates. The default-component overloads
 * fill in DataBindingUtil.getDefaultComponent and delegate, and setViewModel is left to that
 * subclass.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.top.viewmodel.TopTelematicsVehicleViewModel;

public abstract class ListItemTelematicsVehiclesBinding extends ViewDataBinding {

  @NonNull
  public final Button btnDetail;

  @NonNull
  public final TextView grade;

  @NonNull
  public final TextView model;

  @NonNull
  public final TextView numberPlate;

  @NonNull
  public final TextView usageSituation;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected TopTelematicsVehicleViewModel mViewModel;

  /**
   * Views are matched by position and four of the five are TextViews, so swapping arguments would
   * compile but bind the wrong view.
   */
  protected ListItemTelematicsVehiclesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDetail, TextView grade, TextView model, TextView numberPlate,
      TextView usageSituation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetail = btnDetail;
    this.grade = grade;
    this.model = model;
    this.numberPlate = numberPlate;
    this.usageSituation = usageSituation;
  }

  public abstract void setViewModel(@Nullable TopTelematicsVehicleViewModel viewModel);

  @Nullable
  public TopTelematicsVehicleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the row to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ListItemTelematicsVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTelematicsVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTelematicsVehiclesBinding>inflateInternal(inflater, R.layout.list_item_telematics_vehicles, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTelematicsVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the row is returned detached.
   */
  @NonNull
  @Deprecated
  public static ListItemTelematicsVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemTelematicsVehiclesBinding>inflateInternal(inflater, R.layout.list_item_telematics_vehicles, null, false, component);
  }

  public static ListItemTelematicsVehiclesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for a view already inflated from this layout.
   */
  @Deprecated
  public static ListItemTelematicsVehiclesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemTelematicsVehiclesBinding)bind(component, view, R.layout.list_item_telematics_vehicles);
  }
}
