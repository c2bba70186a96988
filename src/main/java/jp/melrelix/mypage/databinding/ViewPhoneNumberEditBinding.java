/*
 * Declares the typed holder for the view_phone_number_edit layout: three EditText inputs and a
 * TextView for an error. These are the same input fields as ViewPhoneNumberEdit2Binding, without
 * the two separator views. All four fields are final and set once by the protected constructor.
 * The static inflate and bind overloads differ only in defaults before reaching ViewDataBinding
 * with R.layout.view_phone_number_edit: they fill in DataBindingUtil.getDefaultComponent() for the
 * component and, in the one-argument inflate, a null parent with attachToRoot false.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public abstract class ViewPhoneNumberEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText editPhoneNumber1;

  @NonNull
  public final EditText editPhoneNumber2;

  @NonNull
  public final EditText editPhoneNumber3;

  @NonNull
  public final TextView phoneNumberError;

  protected ViewPhoneNumberEditBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editPhoneNumber1, EditText editPhoneNumber2, EditText editPhoneNumber3, TextView phoneNumberError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPhoneNumber1 = editPhoneNumber1;
    this.editPhoneNumber2 = editPhoneNumber2;
    this.editPhoneNumber3 = editPhoneNumber3;
    this.phoneNumberError = phoneNumberError;
  }

  @NonNull
  public static ViewPhoneNumberEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form keeps the caller's parent and attach choice and only adds the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPhoneNumberEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ViewPhoneNumberEditBinding>inflateInternal(inflater, R.layout.view_phone_number_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPhoneNumberEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPhoneNumberEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPhoneNumberEditBinding>inflateInternal(inflater, R.layout.view_phone_number_edit, null, false, component);
  }

  public static ViewPhoneNumberEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPhoneNumberEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPhoneNumberEditBinding)bind(component, view, R.layout.view_phone_number_edit);
  }
}
