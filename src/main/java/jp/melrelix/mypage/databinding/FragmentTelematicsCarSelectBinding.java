/*
 * Holds typed references to the car-select layout's ListView and register Button. Static inflate
 * and bind overloads build the binding. Those without a component fetch DataBindingUtil's default
 * component and forward it to the overloads that pass fragment_telematics_car_select to
 * ViewDataBinding. Both fields are final and set once in the constructor.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * Views of fragment_telematics_car_select.xml.
 */
public abstract class FragmentTelematicsCarSelectBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCarSelectRegister;

  @NonNull
  public final ListView carList;

  /**
   * The parameters are in alphabetical order, so the button comes before the list even though the
   * list has the lower slot in FragmentTelematicsCarSelectBindingImpl.
   */
  protected FragmentTelematicsCarSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCarSelectRegister, ListView carList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCarSelectRegister = btnCarSelectRegister;
    this.carList = carList;
  }

  @NonNull
  public static FragmentTelematicsCarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsCarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. Otherwise root only supplies layout
    // parameters, and none are resolved when it is null.
    return ViewDataBinding.<FragmentTelematicsCarSelectBinding>inflateInternal(inflater, R.layout.fragment_telematics_car_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTelematicsCarSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsCarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, returning a detached tree.
    return ViewDataBinding.<FragmentTelematicsCarSelectBinding>inflateInternal(inflater, R.layout.fragment_telematics_car_select, null, false, component);
  }

  public static FragmentTelematicsCarSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTelematicsCarSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_telematics_car_select.
    return (FragmentTelematicsCarSelectBinding)bind(component, view, R.layout.fragment_telematics_car_select);
  }
}
