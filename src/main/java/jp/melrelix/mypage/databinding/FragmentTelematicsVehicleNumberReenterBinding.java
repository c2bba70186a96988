/*
 * Declares five typed view fields for the vehicle number re-entry screen (two buttons, two
 * EditText fields and a LinearLayout) plus static ways to obtain them. The inflate overloads fill
 * in DataBindingUtil's default component and reach inflateInternal with the
 * fragment_telematics_vehicle_number_reenter layout id. bind wraps a view that is already
 * inflated. The constructor only stores what FragmentTelematicsVehicleNumberReenterBindingImpl
 * passes in.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * Views of fragment_telematics_vehicle_number_reenter.xml.
 */
public abstract class FragmentTelematicsVehicleNumberReenterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCorrection;

  @NonNull
  public final Button buttonNext;

  /**
   * carNumber1 and carNumber2 come from slots 2 and 3 of the mapped views. Both are EditText, so a
   * swap would pass every cast unnoticed.
   */
  @NonNull
  public final EditText carNumber1;

  @NonNull
  public final EditText carNumber2;

  @NonNull
  public final LinearLayout mainLinearLayout;

  protected FragmentTelematicsVehicleNumberReenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCorrection, Button buttonNext, EditText carNumber1,
      EditText carNumber2, LinearLayout mainLinearLayout) {
    // The subclass passes 0 local fields, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCorrection = btnCorrection;
    this.buttonNext = buttonNext;
    this.carNumber1 = carNumber1;
    this.carNumber2 = carNumber2;
    this.mainLinearLayout = mainLinearLayout;
  }

  /**
   * Forwards with DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentTelematicsVehicleNumberReenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsVehicleNumberReenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. The type argument sets the result type, so the id must match this
    // class.
    return ViewDataBinding.<FragmentTelematicsVehicleNumberReenterBinding>inflateInternal(inflater, R.layout.fragment_telematics_vehicle_number_reenter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTelematicsVehicleNumberReenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsVehicleNumberReenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null and false, the root gets no parent layout params and the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentTelematicsVehicleNumberReenterBinding>inflateInternal(inflater, R.layout.fragment_telematics_vehicle_number_reenter, null, false, component);
  }

  public static FragmentTelematicsVehicleNumberReenterBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTelematicsVehicleNumberReenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from fragment_telematics_vehicle_number_reenter.
    return (FragmentTelematicsVehicleNumberReenterBinding)bind(component, view, R.layout.fragment_telematics_vehicle_number_reenter);
  }
}
