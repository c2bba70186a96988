/*
 * Abstract holder for the dealer registration form after delivery. It exposes fourteen views as
 * public final fields: text inputs for a phone number, two vehicle number parts and five number
 * plate parts, a dealer picker, error views, a next button and a support number text. Static
 * factories either inflate the layout or wrap an existing view. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take an Object, and those
 * call ViewDataBinding with this layout's resource id. Only a subclass can run the protected
 * constructor, which sets every field once.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.common.picker.TelematicsDealerPicker;

/**
 * Views of fragment_telematics_dealer_after_delivery_registration.xml.
 */
public abstract class FragmentTelematicsDealerAfterDeliveryRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText editMobilePhoneNumber;

  /**
   * editVehicleNo1 and editVehicleNo2 are two separate inputs, so reading the full value means
   * combining both fields.
   */
  @NonNull
  public final EditText editVehicleNo1;

  @NonNull
  public final EditText editVehicleNo2;

  /**
   * A LinearLayout named err, separate from the TextView err5; the two have different types and
   * are set as separate fields.
   */
  @NonNull
  public final LinearLayout err;

  @NonNull
  public final TextView err5;

  @NonNull
  public final LinearLayout mainLinearLayout;

  /**
   * numberPlate1 through numberPlate5 are five separate EditTexts; code reading the plate has to
   * visit all five.
   */
  @NonNull
  public final EditText numberPlate1;

  @NonNull
  public final EditText numberPlate2;

  @NonNull
  public final EditText numberPlate3;

  @NonNull
  public final EditText numberPlate4;

  @NonNull
  public final EditText numberPlate5;

  /**
   * Typed as the app's TelematicsDealerPicker; the view under this id in the layout must be that
   * class, or the cast in a subclass fails.
   */
  @NonNull
  public final TelematicsDealerPicker pickerDealer;

  @NonNull
  public final TextView supportCenterNumber;

  /**
   * Parameters are in alphabetical order of field name, from btnNext to supportCenterNumber, and a
   * subclass must pass its views in this order. Seven of them are EditTexts, so swapping two still
   * compiles but puts the wrong input in a field. _localFieldCount sets how many observable fields
   * the base watches.
   */
  protected FragmentTelematicsDealerAfterDeliveryRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, EditText editMobilePhoneNumber, EditText editVehicleNo1,
      EditText editVehicleNo2, LinearLayout err, TextView err5, LinearLayout mainLinearLayout,
      EditText numberPlate1, EditText numberPlate2, EditText numberPlate3, EditText numberPlate4,
      EditText numberPlate5, TelematicsDealerPicker pickerDealer, TextView supportCenterNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.editMobilePhoneNumber = editMobilePhoneNumber;
    this.editVehicleNo1 = editVehicleNo1;
    this.editVehicleNo2 = editVehicleNo2;
    this.err = err;
    this.err5 = err5;
    this.mainLinearLayout = mainLinearLayout;
    this.numberPlate1 = numberPlate1;
    this.numberPlate2 = numberPlate2;
    this.numberPlate3 = numberPlate3;
    this.numberPlate4 = numberPlate4;
    this.numberPlate5 = numberPlate5;
    this.pickerDealer = pickerDealer;
    this.supportCenterNumber = supportCenterNumber;
  }

  @NonNull
  public static FragmentTelematicsDealerAfterDeliveryRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under the given parent using the default component; when attachToRoot is true, the
    // form joins root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsDealerAfterDeliveryRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by this layout's resource id and returns the binding built for it, typed as this
    // class.
    return ViewDataBinding.<FragmentTelematicsDealerAfterDeliveryRegistrationBinding>inflateInternal(inflater, R.layout.fragment_telematics_dealer_after_delivery_registration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTelematicsDealerAfterDeliveryRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsDealerAfterDeliveryRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag are what make this overload build a tree without a
    // parent.
    return ViewDataBinding.<FragmentTelematicsDealerAfterDeliveryRegistrationBinding>inflateInternal(inflater, R.layout.fragment_telematics_dealer_after_delivery_registration, null, false, component);
  }

  public static FragmentTelematicsDealerAfterDeliveryRegistrationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTelematicsDealerAfterDeliveryRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The resource id tells the base which layout's binding to build around the view; the result
    // is cast to this type.
    return (FragmentTelematicsDealerAfterDeliveryRegistrationBinding)bind(component, view, R.layout.fragment_telematics_dealer_after_delivery_registration);
  }
}
