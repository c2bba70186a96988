/*
 * Abstract binding for the registered-vehicle row. It exposes the root LinearLayout and five
 * TextViews for the model and the number-plate parts as final fields. Its static inflate and bind
 * factories all resolve to list_item_registered_vehicle through ViewDataBinding, which builds the
 * generated subclass and passes the views to the protected constructor. With no bindable
 * variables, the row's contents are written directly through the fields.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * Binding for one vehicle already known to telematics (list_item_registered_vehicle); the texts and
 * the selected look are set by MyCarRegisterNonFoundationFragment.
 */
public abstract class ListItemRegisteredVehicleBinding extends ViewDataBinding {
  /**
   * This is the row's root layout, so styling set on it applies to the whole item.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvModel;

  /**
   * The plate is split over four TextViews, and each one must be filled separately.
   */
  @NonNull
  public final TextView tvNumberPlateCategory;

  @NonNull
  public final TextView tvNumberPlateKana;

  @NonNull
  public final TextView tvNumberPlateLocation;

  @NonNull
  public final TextView tvNumberPlateNo;

  /**
   * Parameters come in the order category, kana, location, number. The generated subclass finds
   * these views by id in a different order, so it passes slots 3, 4, 2 and 5.
   */
  protected ListItemRegisteredVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMain,
      TextView tvModel,
      TextView tvNumberPlateCategory,
      TextView tvNumberPlateKana,
      TextView tvNumberPlateLocation,
      TextView tvNumberPlateNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.tvModel = tvModel;
    this.tvNumberPlateCategory = tvNumberPlateCategory;
    this.tvNumberPlateKana = tvNumberPlateKana;
    this.tvNumberPlateLocation = tvNumberPlateLocation;
    this.tvNumberPlateNo = tvNumberPlateNo;
  }

  /**
   * In an adapter, pass the parent and false, so the row gets the parent's layout params without
   * being attached.
   */
  @NonNull
  public static ListItemRegisteredVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRegisteredVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the generated implementation through inflateInternal with this layout id.
    return ViewDataBinding.<ListItemRegisteredVehicleBinding>inflateInternal(inflater, R.layout.list_item_registered_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRegisteredVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRegisteredVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemRegisteredVehicleBinding>inflateInternal(inflater, R.layout.list_item_registered_vehicle, null, false, component);
  }

  /**
   * The view must come from list_item_registered_vehicle, since the layout id passed on decides
   * which binding is built.
   */
  public static ListItemRegisteredVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRegisteredVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemRegisteredVehicleBinding)bind(component, view, R.layout.list_item_registered_vehicle);
  }
}
