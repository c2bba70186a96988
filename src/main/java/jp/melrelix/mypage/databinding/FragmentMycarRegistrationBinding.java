/*
 * Provides the typed view holder for the layout fragment_mycar_registration. It exposes the
 * register button, a phone number input, a chassis number EditText, the shop picker row and its
 * text, a numbers picker for the plate, and the scroll view. No binding variable is declared, so
 * screens read and write these views directly. Instances come from the static inflate and bind
 * methods: overloads without a component pass DataBindingUtil's default one on, and all of them
 * use this layout id.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.common.picker.NumbersPicker;
import jp.melrelix.mypage.ui.common.widget.PhoneNumberEdit2;

public abstract class FragmentMycarRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final PhoneNumberEdit2 editPhoneNumber;

  @NonNull
  public final EditText editTextChassisNumber;

  @NonNull
  public final LinearLayout llPickerShop;

  @NonNull
  public final NumbersPicker pickerNumberPlate;

  @NonNull
  public final TextView pickerShop;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Only keeps the views. The parameter types set what the layout must contain at each position;
   * for example, the view passed as pickerNumberPlate must be a NumbersPicker.
   */
  protected FragmentMycarRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRegister, PhoneNumberEdit2 editPhoneNumber,
      EditText editTextChassisNumber, LinearLayout llPickerShop, NumbersPicker pickerNumberPlate,
      TextView pickerShop, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.editPhoneNumber = editPhoneNumber;
    this.editTextChassisNumber = editTextChassisNumber;
    this.llPickerShop = llPickerShop;
    this.pickerNumberPlate = pickerNumberPlate;
    this.pickerShop = pickerShop;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentMycarRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot false, root only contributes layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMycarRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMycarRegistrationBinding>inflateInternal(inflater, R.layout.fragment_mycar_registration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMycarRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the inflated tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMycarRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMycarRegistrationBinding>inflateInternal(inflater, R.layout.fragment_mycar_registration, null, false, component);
  }

  /**
   * Expects view to be the root of this layout, because the binding is looked up by this layout
   * id.
   */
  public static FragmentMycarRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMycarRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMycarRegistrationBinding)bind(component, view, R.layout.fragment_mycar_registration);
  }
}
