/*
 * Gives typed access to the one button in the payment-complete layout. Callers get it by inflating
 * the layout resource or by wrapping views that already exist.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * Abstract base; the concrete subclass resolves the button and passes it to the constructor.
 */
public abstract class FragmentTelematicsPaymentCompleteBinding extends ViewDataBinding {
  /**
   * Non-null and final, fixed for the life of the binding.
   */
  @NonNull
  public final Button btnTop;

  /**
   * The base class is set up before the button reference is stored.
   */
  protected FragmentTelematicsPaymentCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTop = btnTop;
  }

  /**
   * Uses the default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static FragmentTelematicsPaymentCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTelematicsPaymentCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTelematicsPaymentCompleteBinding>inflateInternal(inflater, R.layout.fragment_telematics_payment_complete, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. The returned root is detached until the caller adds it.
   */
  @NonNull
  public static FragmentTelematicsPaymentCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTelematicsPaymentCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTelematicsPaymentCompleteBinding>inflateInternal(inflater, R.layout.fragment_telematics_payment_complete, null, false, component);
  }

  /**
   * Wraps views that already exist, using the default component.
   */
  public static FragmentTelematicsPaymentCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTelematicsPaymentCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from the payment-complete layout.
    return (FragmentTelematicsPaymentCompleteBinding)bind(component, view, R.layout.fragment_telematics_payment_complete);
  }
}
