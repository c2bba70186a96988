/*
 * Declares the five views of the payment error layout as public final fields. It also gives static
 * ways to obtain a binding by inflating the layout or by attaching to a view inflated from it.
 * Each convenience overload supplies DataBindingUtil's default component and delegates to a
 * deprecated overload that takes the component as Object. That overload passes the layout id on to
 * inflateInternal or ViewDataBinding.bind.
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

/**
 * Views of fragment_telematics_payment_error.xml.
 */
public abstract class FragmentTelematicsPaymentErrorBinding extends ViewDataBinding {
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
   * The subclass passes views already cast to these types, and they are stored unchanged.
   * _localFieldCount is forwarded for the parent's observed-field tracking.
   */
  protected FragmentTelematicsPaymentErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView back, Button btnTop, TextView front,
      TextView telephoneNumberEnd, TextView textCallcenterPhoneNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnTop = btnTop;
    this.front = front;
    this.telephoneNumberEnd = telephoneNumberEnd;
    this.textCallcenterPhoneNo = textCallcenterPhoneNo;
  }

  @NonNull
  public static FragmentTelematicsPaymentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot true the new view is added to root;
    // otherwise root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsPaymentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTelematicsPaymentErrorBinding>inflateInternal(inflater, R.layout.fragment_telematics_payment_error, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTelematicsPaymentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsPaymentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are fixed here, which leaves the view detached.
    return ViewDataBinding.<FragmentTelematicsPaymentErrorBinding>inflateInternal(inflater, R.layout.fragment_telematics_payment_error, null, false, component);
  }

  public static FragmentTelematicsPaymentErrorBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTelematicsPaymentErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create; the result is cast to this
    // type.
    return (FragmentTelematicsPaymentErrorBinding)bind(component, view, R.layout.fragment_telematics_payment_error);
  }
}
