/*
 * Gives typed access to the non-foundation car registration layout: vehicle list containers, seven
 * EditTexts, two DateSetStylePicker views, three TextViews and a register button. Each field is
 * set once by the constructor. The inflate and bind overloads all resolve to
 * fragment_mycar_register_non_foundation, and the overloads without a component use
 * DataBindingUtil's default component.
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
import jp.melrelix.mypage.ui.common.picker.DateSetStylePicker;

/**
 * Binding for fragment_mycar_register_non_foundation: the list of vehicles known to telematics and
 * the manual input form. No variables; MyCarRegisterNonFoundationFragment fills every view.
 */
public abstract class FragmentMycarRegisterNonFoundationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText editTextCarType;

  @NonNull
  public final EditText editTextChassisNumber;

  @NonNull
  public final EditText editTextGrade;

  @NonNull
  public final EditText editTextNumberPlateCategory;

  @NonNull
  public final EditText editTextNumberPlateKana;

  @NonNull
  public final EditText editTextNumberPlateLocation;

  @NonNull
  public final EditText editTextNumberPlateNo;

  @NonNull
  public final LinearLayout llInputCarBase;

  @NonNull
  public final LinearLayout llLinkRegister;

  @NonNull
  public final LinearLayout llVehicleList;

  @NonNull
  public final LinearLayout llVehicleListBase;

  /**
   * Declared with the app's own DateSetStylePicker type, so the cast in the implementing class
   * throws at construction if the layout holds a different view class under picker_delivered_date.
   */
  @NonNull
  public final DateSetStylePicker pickerDeliveredDate;

  /**
   * Typed as TextView, unlike the two DateSetStylePicker fields, so only TextView methods are
   * reachable through it.
   */
  @NonNull
  public final TextView pickerInitialRegistrationDate;

  @NonNull
  public final DateSetStylePicker pickerInspectionExpirationDate;

  /**
   * Also a plain TextView despite its picker prefix.
   */
  @NonNull
  public final TextView pickerModalNo;

  @NonNull
  public final TextView tvOtherVehicle;

  /**
   * Parameters follow the field names in alphabetical order, not the order of the views in the
   * layout. The implementing class must pass its slots in this exact order, because several
   * neighbours share a type and a swap would not fail a cast.
   */
  protected FragmentMycarRegisterNonFoundationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegister,
      EditText editTextCarType,
      EditText editTextChassisNumber,
      EditText editTextGrade,
      EditText editTextNumberPlateCategory,
      EditText editTextNumberPlateKana,
      EditText editTextNumberPlateLocation,
      EditText editTextNumberPlateNo,
      LinearLayout llInputCarBase,
      LinearLayout llLinkRegister,
      LinearLayout llVehicleList,
      LinearLayout llVehicleListBase,
      DateSetStylePicker pickerDeliveredDate,
      TextView pickerInitialRegistrationDate,
      DateSetStylePicker pickerInspectionExpirationDate,
      TextView pickerModalNo,
      TextView tvOtherVehicle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.editTextCarType = editTextCarType;
    this.editTextChassisNumber = editTextChassisNumber;
    this.editTextGrade = editTextGrade;
    this.editTextNumberPlateCategory = editTextNumberPlateCategory;
    this.editTextNumberPlateKana = editTextNumberPlateKana;
    this.editTextNumberPlateLocation = editTextNumberPlateLocation;
    this.editTextNumberPlateNo = editTextNumberPlateNo;
    this.llInputCarBase = llInputCarBase;
    this.llLinkRegister = llLinkRegister;
    this.llVehicleList = llVehicleList;
    this.llVehicleListBase = llVehicleListBase;
    this.pickerDeliveredDate = pickerDeliveredDate;
    this.pickerInitialRegistrationDate = pickerInitialRegistrationDate;
    this.pickerInspectionExpirationDate = pickerInspectionExpirationDate;
    this.pickerModalNo = pickerModalNo;
    this.tvOtherVehicle = tvOtherVehicle;
  }

  @NonNull
  public static FragmentMycarRegisterNonFoundationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMycarRegisterNonFoundationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree joins root. A null root gives the new root no
    // layout parameters.
    return ViewDataBinding.<FragmentMycarRegisterNonFoundationBinding>inflateInternal(inflater, R.layout.fragment_mycar_register_non_foundation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMycarRegisterNonFoundationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMycarRegisterNonFoundationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach the result.
    return ViewDataBinding.<FragmentMycarRegisterNonFoundationBinding>inflateInternal(inflater, R.layout.fragment_mycar_register_non_foundation, null, false, component);
  }

  public static FragmentMycarRegisterNonFoundationBinding bind(@NonNull View view) {
    // view must already be the inflated root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMycarRegisterNonFoundationBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view has to come from
    // fragment_mycar_register_non_foundation.
    return (FragmentMycarRegisterNonFoundationBinding)bind(component, view, R.layout.fragment_mycar_register_non_foundation);
  }
}
