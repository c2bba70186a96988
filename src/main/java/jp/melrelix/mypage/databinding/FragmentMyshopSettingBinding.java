/*
 * Abstract binding for R.layout.fragment_myshop_setting that holds seven view references,
 * including the app's PhoneNumberEdit2 and NumbersPicker widgets, and declares no bindable
 * variable. Overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one. Those call ViewDataBinding.inflateInternal or bind with this layout id,
 * so callers read and write the widgets directly.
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

public abstract class FragmentMyshopSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  /**
   * The field type is the class the concrete binding casts this view to.
   */
  @NonNull
  public final PhoneNumberEdit2 editPhoneNumber;

  @NonNull
  public final EditText editTextChassisNumber;

  @NonNull
  public final LinearLayout llPickerShop;

  /**
   * The field type fixes the class the concrete binding casts this view to.
   */
  @NonNull
  public final NumbersPicker pickerNumberPlate;

  @NonNull
  public final TextView pickerShop;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Views arrive already cast from the subclass's mapped array. They are stored as final fields,
   * so they stay fixed for the binding's life.
   */
  protected FragmentMyshopSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Button btnRegister, @NonNull PhoneNumberEdit2 editPhoneNumber,
      @NonNull EditText editTextChassisNumber, @NonNull LinearLayout llPickerShop,
      @NonNull NumbersPicker pickerNumberPlate, @NonNull TextView pickerShop,
      @NonNull ScrollView scrollView) {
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
  public static FragmentMyshopSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyshopSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the new tree's
    // binding.
    return ViewDataBinding.<FragmentMyshopSettingBinding>inflateInternal(inflater, R.layout.fragment_myshop_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyshopSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyshopSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the tree is returned detached without layout params from a
    // parent.
    return ViewDataBinding.<FragmentMyshopSettingBinding>inflateInternal(inflater, R.layout.fragment_myshop_setting, null, false, component);
  }

  public static FragmentMyshopSettingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyshopSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to a binding of this type.
    return (FragmentMyshopSettingBinding)bind(component, view, R.layout.fragment_myshop_setting);
  }
}
