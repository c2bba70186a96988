/*
 * Declares the typed view fields of the Wi-Fi application confirmation screen and static ways to
 * create them. Inflate overloads without a component use DataBindingUtil's default one, and all of
 * them end in inflateInternal with the fragment_telematics_wifi_application_confirmation layout
 * id. bind wraps a view already inflated from that layout. The constructor only stores the eight
 * views that FragmentTelematicsWifiApplicationConfirmationBindingImpl passes.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * Views of fragment_telematics_wifi_application_confirmation.xml.
 */
public abstract class FragmentTelematicsWifiApplicationConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final Button btnModify;

  /**
   * btnProceedPayment is typed RelativeLayout, not Button, and is taken from slot 7 of the mapped
   * views.
   */
  @NonNull
  public final RelativeLayout btnProceedPayment;

  @NonNull
  public final TextView contractPeriod;

  @NonNull
  public final TextView contractPlan;

  @NonNull
  public final TextView packageName;

  /**
   * paymentAmountLayout, from slot 4, is a LinearLayout. amountLabel, from slot 5, is kept as a
   * separate TextView field.
   */
  @NonNull
  public final LinearLayout paymentAmountLayout;

  @NonNull
  public final TextView paymentAnnounceLabel;

  protected FragmentTelematicsWifiApplicationConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountLabel, Button btnModify, RelativeLayout btnProceedPayment,
      TextView contractPeriod, TextView contractPlan, TextView packageName,
      LinearLayout paymentAmountLayout, TextView paymentAnnounceLabel) {
    // The subclass passes 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLabel = amountLabel;
    this.btnModify = btnModify;
    this.btnProceedPayment = btnProceedPayment;
    this.contractPeriod = contractPeriod;
    this.contractPlan = contractPlan;
    this.packageName = packageName;
    this.paymentAmountLayout = paymentAmountLayout;
    this.paymentAnnounceLabel = paymentAnnounceLabel;
  }

  /**
   * Forwards with DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentTelematicsWifiApplicationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsWifiApplicationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. The type argument fixes the return type, so the id and the class must
    // match.
    return ViewDataBinding.<FragmentTelematicsWifiApplicationConfirmationBinding>inflateInternal(inflater, R.layout.fragment_telematics_wifi_application_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTelematicsWifiApplicationConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsWifiApplicationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null and false, the root has no parent layout params and the caller adds it to a
    // container.
    return ViewDataBinding.<FragmentTelematicsWifiApplicationConfirmationBinding>inflateInternal(inflater, R.layout.fragment_telematics_wifi_application_confirmation, null, false, component);
  }

  public static FragmentTelematicsWifiApplicationConfirmationBinding bind(@NonNull View view) {
    // Wraps an inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTelematicsWifiApplicationConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (FragmentTelematicsWifiApplicationConfirmationBinding)bind(component, view, R.layout.fragment_telematics_wifi_application_confirmation);
  }
}
