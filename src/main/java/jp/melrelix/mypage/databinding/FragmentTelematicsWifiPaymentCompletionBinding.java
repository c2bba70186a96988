/*
 * Exposes four views of R.layout.fragment_telematics_wifi_payment_completion (two buttons, a
 * LinearLayout and a TextView) as public final fields that the protected constructor sets once. A
 * subclass finds the views and passes them in. The static inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout's id, the bind overloads wrap an already
 * inflated view, and overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * Views of fragment_telematics_wifi_payment_completion.xml.
 */
public abstract class FragmentTelematicsWifiPaymentCompletionBinding extends ViewDataBinding {
  /**
   * Fields and parameters follow alphabetical order, which the subclass's casts must match.
   */
  @NonNull
  public final Button btnSubaru;

  @NonNull
  public final Button btnTop;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView mainText;

  /**
   * The subclass passes 0 for _localFieldCount, so the binding observes no fields.
   */
  protected FragmentTelematicsWifiPaymentCompletionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubaru, Button btnTop, LinearLayout mainLayout,
      TextView mainText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubaru = btnSubaru;
    this.btnTop = btnTop;
    this.mainLayout = mainLayout;
    this.mainText = mainText;
  }

  @NonNull
  public static FragmentTelematicsWifiPaymentCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsWifiPaymentCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentTelematicsWifiPaymentCompletionBinding>inflateInternal(inflater, R.layout.fragment_telematics_wifi_payment_completion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTelematicsWifiPaymentCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsWifiPaymentCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached, so the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentTelematicsWifiPaymentCompletionBinding>inflateInternal(inflater, R.layout.fragment_telematics_wifi_payment_completion, null, false, component);
  }

  public static FragmentTelematicsWifiPaymentCompletionBinding bind(@NonNull View view) {
    // The view passed in must have been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTelematicsWifiPaymentCompletionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding that ViewDataBinding.bind returns to this layout's type.
    return (FragmentTelematicsWifiPaymentCompletionBinding)bind(component, view, R.layout.fragment_telematics_wifi_payment_completion);
  }
}
