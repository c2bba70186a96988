/*
 * Declares the typed view fields for the application-confirmation layout and the static entry
 * points that inflate or bind it. Each inflate overload ends in inflateInternal with
 * R.layout.fragment_telematics_application_confirmation, and bind looks up the binding for an
 * already inflated view. Both return this abstract type, whose fields the Impl subclass's
 * constructor fills. The non-deprecated overloads pass DataBindingUtil.getDefaultComponent(),
 * while the deprecated ones let the caller give a component.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public abstract class FragmentTelematicsApplicationConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final ListView applicationPackageBillListView;

  @NonNull
  public final ListView applicationPackageListView;

  @NonNull
  public final ImageView arrow;

  /**
   * This is a RelativeLayout rather than a Button and is paired with the text view below.
   * btnProceedPayment is likewise a RelativeLayout, and btnPaymentAmount is a LinearLayout.
   */
  @NonNull
  public final RelativeLayout btnGoCreditCardDetails;

  @NonNull
  public final TextView btnGoCreditCardDetailsText;

  @NonNull
  public final Button btnModify;

  @NonNull
  public final Button btnPackageSelect;

  @NonNull
  public final LinearLayout btnPaymentAmount;

  @NonNull
  public final RelativeLayout btnProceedPayment;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView labelYen;

  @NonNull
  public final TextView monthsLabel;

  @NonNull
  public final TextView noPaymentAnnounceLabel;

  @NonNull
  public final TextView noPaymentAnnounceLabel2;

  @NonNull
  public final TextView paymentAnnounceLabel;

  @NonNull
  public final LinearLayout paymentNoticeLabel;

  /**
   * The layout's root view, which is slot 0 in the Impl's bindings array.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView topMessage;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalAmountLabel;

  @NonNull
  public final TextView vehicleInfo;

  /**
   * Only stores the views the subclass hands in. The parameters follow the field names in
   * alphabetical order, not layout order, so the Impl must pass its casts in this same sequence or
   * views land in the wrong fields. The Impl passes 0 for _localFieldCount because it tracks no
   * observable fields.
   */
  protected FragmentTelematicsApplicationConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView applicationPackageBillListView,
      ListView applicationPackageListView, ImageView arrow,
      RelativeLayout btnGoCreditCardDetails, TextView btnGoCreditCardDetailsText,
      Button btnModify, Button btnPackageSelect, LinearLayout btnPaymentAmount,
      RelativeLayout btnProceedPayment, ImageView imageView6, TextView labelYen,
      TextView monthsLabel, TextView noPaymentAnnounceLabel, TextView noPaymentAnnounceLabel2,
      TextView paymentAnnounceLabel, LinearLayout paymentNoticeLabel, ScrollView scrollView,
      TextView topMessage, TextView totalAmount, TextView totalAmountLabel, TextView vehicleInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applicationPackageBillListView = applicationPackageBillListView;
    this.applicationPackageListView = applicationPackageListView;
    this.arrow = arrow;
    this.btnGoCreditCardDetails = btnGoCreditCardDetails;
    this.btnGoCreditCardDetailsText = btnGoCreditCardDetailsText;
    this.btnModify = btnModify;
    this.btnPackageSelect = btnPackageSelect;
    this.btnPaymentAmount = btnPaymentAmount;
    this.btnProceedPayment = btnProceedPayment;
    this.imageView6 = imageView6;
    this.labelYen = labelYen;
    this.monthsLabel = monthsLabel;
    this.noPaymentAnnounceLabel = noPaymentAnnounceLabel;
    this.noPaymentAnnounceLabel2 = noPaymentAnnounceLabel2;
    this.paymentAnnounceLabel = paymentAnnounceLabel;
    this.paymentNoticeLabel = paymentNoticeLabel;
    this.scrollView = scrollView;
    this.topMessage = topMessage;
    this.totalAmount = totalAmount;
    this.totalAmountLabel = totalAmountLabel;
    this.vehicleInfo = vehicleInfo;
  }

  /**
   * With a non-null root and attachToRoot false, the root only supplies layout parameters. With
   * attachToRoot true, LayoutInflater also adds the inflated view to it.
   */
  @NonNull
  public static FragmentTelematicsApplicationConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTelematicsApplicationConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTelematicsApplicationConfirmationBinding>inflateInternal(inflater, R.layout.fragment_telematics_application_confirmation, root, attachToRoot, component);
  }

  /**
   * Inflates detached: the call below passes a null parent and attachToRoot false, so the caller
   * must add the returned root view itself.
   */
  @NonNull
  public static FragmentTelematicsApplicationConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTelematicsApplicationConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTelematicsApplicationConfirmationBinding>inflateInternal(inflater, R.layout.fragment_telematics_application_confirmation, null, false, component);
  }

  /**
   * Wraps an existing view tree. The view must be the root inflated from
   * fragment_telematics_application_confirmation, since the cast assumes a binding of this type
   * comes back.
   */
  public static FragmentTelematicsApplicationConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the same lookup as bind(View), but with an explicit component in place of the app-wide
   * default.
   */
  @Deprecated
  public static FragmentTelematicsApplicationConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTelematicsApplicationConfirmationBinding)bind(component, view, R.layout.fragment_telematics_application_confirmation);
  }
}
