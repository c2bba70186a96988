/*
 * Holds final references to the four views of one car-selection row plus the CarSelectViewModel
 * last handed to it, and offers static factories that either inflate
 * R.layout.list_item_telematics_car_select or wrap a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, and each passes a
 * DataBindingComponent, the default one unless the caller supplies another. setViewModel is
 * abstract, so the object returned is a subclass such as ListItemTelematicsCarSelectBindingImpl,
 * which stores the model and schedules the text update.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.telematics.viewmodel.CarSelectViewModel;

/**
 * One candidate vehicle of the car selection list; shows viewModel.model and viewModel.second.
 */
public abstract class ListItemTelematicsCarSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView carModel;

  @NonNull
  public final TextView carSecond;

  @NonNull
  public final RelativeLayout layoutRel;

  @NonNull
  public final RadioButton rButtonCar;

  @Bindable
  protected CarSelectViewModel mViewModel;

  /**
   * Receives views that the subclass has already located; the four view references are final and
   * never change for the life of the binding.
   */
  protected ListItemTelematicsCarSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView carModel, TextView carSecond, RelativeLayout layoutRel,
      RadioButton rButtonCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carModel = carModel;
    this.carSecond = carSecond;
    this.layoutRel = layoutRel;
    this.rButtonCar = rButtonCar;
  }

  /**
   * In ListItemTelematicsCarSelectBindingImpl a null model is accepted and leads to null text in
   * both TextViews on the next rebind.
   */
  public abstract void setViewModel(@Nullable CarSelectViewModel viewModel);

  @Nullable
  public CarSelectViewModel getViewModel() {
    // Returns the stored field as is, so it is null before any setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static ListItemTelematicsCarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemTelematicsCarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ListItemTelematicsCarSelectBinding>inflateInternal(inflater, R.layout.list_item_telematics_car_select, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTelematicsCarSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout attributes on the row's root are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemTelematicsCarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemTelematicsCarSelectBinding>inflateInternal(inflater, R.layout.list_item_telematics_car_select, null, false, component);
  }

  public static ListItemTelematicsCarSelectBinding bind(@NonNull View view) {
    // Wraps a row view that was already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListItemTelematicsCarSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of list_item_telematics_car_select.
    return (ListItemTelematicsCarSelectBinding)bind(component, view, R.layout.list_item_telematics_car_select);
  }
}
