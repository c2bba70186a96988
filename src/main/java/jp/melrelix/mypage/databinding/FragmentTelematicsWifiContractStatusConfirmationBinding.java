/*
 * Exposes the sixteen id-bearing views of
 * R.layout.fragment_telematics_wifi_contract_status_confirmation as public final fields, so
 * callers can reach them without findViewById. The protected constructor sets each field once, and
 * only a subclass can call it; that subclass finds the views and passes them in. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout's id. The bind overloads wrap
 * a view that is already inflated. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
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
 * Views of fragment_telematics_wifi_contract_status_confirmation.xml.
 */
public abstract class FragmentTelematicsWifiContractStatusConfirmationBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters run in alphabetical order, not layout order. The subclass
   * must cast its slots in this same order, or a view lands in the wrong field or fails its cast.
   */
  @NonNull
  public final TextView belowMessage;

  @NonNull
  public final Button btnSubaru;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final LinearLayout featureLayout;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View featureLayoutLine;

  @NonNull
  public final TextView featureLink;

  @NonNull
  public final TextView featureName;

  @NonNull
  public final TextView message3;

  @NonNull
  public final TextView planEndDate;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView precautionsMessage;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final LinearLayout serviceAnnouncement;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView servicePrice;

  /**
   * This is not the layout root; the root is a ScrollView that the subclass keeps to itself.
   */
  @NonNull
  public final LinearLayout wholeLayout;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed-field listeners; the subclass
   * passes 0, so nothing is observed.
   */
  protected FragmentTelematicsWifiContractStatusConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView belowMessage, Button btnSubaru, LinearLayout dateLayout,
      LinearLayout featureLayout, View featureLayoutLine, TextView featureLink, TextView featureName,
      TextView message3, TextView planEndDate, TextView planName, TextView precautionsMessage,
      LinearLayout priceLayout, LinearLayout serviceAnnouncement, TextView serviceName,
      TextView servicePrice, LinearLayout wholeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.belowMessage = belowMessage;
    this.btnSubaru = btnSubaru;
    this.dateLayout = dateLayout;
    this.featureLayout = featureLayout;
    this.featureLayoutLine = featureLayoutLine;
    this.featureLink = featureLink;
    this.featureName = featureName;
    this.message3 = message3;
    this.planEndDate = planEndDate;
    this.planName = planName;
    this.precautionsMessage = precautionsMessage;
    this.priceLayout = priceLayout;
    this.serviceAnnouncement = serviceAnnouncement;
    this.serviceName = serviceName;
    this.servicePrice = servicePrice;
    this.wholeLayout = wholeLayout;
  }

  @NonNull
  public static FragmentTelematicsWifiContractStatusConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has installed one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsWifiContractStatusConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the new view; with true the
    // view is added to root and the binding is still returned.
    return ViewDataBinding.<FragmentTelematicsWifiContractStatusConfirmationBinding>inflateInternal(inflater, R.layout.fragment_telematics_wifi_contract_status_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTelematicsWifiContractStatusConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsWifiContractStatusConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned view has no parent layout params, and the caller
    // must attach it.
    return ViewDataBinding.<FragmentTelematicsWifiContractStatusConfirmationBinding>inflateInternal(inflater, R.layout.fragment_telematics_wifi_contract_status_confirmation, null, false, component);
  }

  public static FragmentTelematicsWifiContractStatusConfirmationBinding bind(@NonNull View view) {
    // Meant for a view that was inflated from this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTelematicsWifiContractStatusConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast relies on the view having come from
    // this layout.
    return (FragmentTelematicsWifiContractStatusConfirmationBinding)bind(component, view, R.layout.fragment_telematics_wifi_contract_status_confirmation);
  }
}
