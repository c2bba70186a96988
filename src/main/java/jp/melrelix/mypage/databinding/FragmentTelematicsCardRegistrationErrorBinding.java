/*
 * Typed access to the card registration error layout: five of its views are held as final fields,
 * and instances come from the static inflate and bind methods. Each entry point ends in
 * ViewDataBinding with this layout's resource id. That call creates the concrete subclass and
 * passes the views it found into the protected constructor, so callers never search the view tree
 * themselves. The shorter overloads fill in the default binding component from DataBindingUtil.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public abstract class FragmentTelematicsCardRegistrationErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final Button btnTop;

  @NonNull
  public final TextView front;

  @NonNull
  public final TextView telephoneNumberEnd;

  @NonNull
  public final TextView textCallcenterPhoneNo;

  /**
   * Receives views already located in the inflated tree; because the fields are final, one binding
   * keeps the same views for its whole life.
   */
  protected FragmentTelematicsCardRegistrationErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView back, Button btnTop, TextView front,
      TextView telephoneNumberEnd, TextView textCallcenterPhoneNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnTop = btnTop;
    this.front = front;
    this.telephoneNumberEnd = telephoneNumberEnd;
    this.textCallcenterPhoneNo = textCallcenterPhoneNo;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters, and the caller must add
   * the returned root itself.
   */
  @NonNull
  public static FragmentTelematicsCardRegistrationErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTelematicsCardRegistrationErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTelematicsCardRegistrationErrorBinding>inflateInternal(inflater, R.layout.fragment_telematics_card_registration_error, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentTelematicsCardRegistrationErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTelematicsCardRegistrationErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTelematicsCardRegistrationErrorBinding>inflateInternal(inflater, R.layout.fragment_telematics_card_registration_error, null, false, component);
  }

  public static FragmentTelematicsCardRegistrationErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTelematicsCardRegistrationErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from this layout.
    return (FragmentTelematicsCardRegistrationErrorBinding)bind(component, view, R.layout.fragment_telematics_card_registration_error);
  }
}
