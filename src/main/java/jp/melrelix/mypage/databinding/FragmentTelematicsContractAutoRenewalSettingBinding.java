/*
 * Typed access to the contract auto-renewal setting layout, holding twenty-three of its views as
 * final fields. They include package and renewal-period labels, a billing amount with its year and
 * yen labels, and two radio buttons, each paired with a separate text view. There are also a
 * notice, a button row and a scroll view. Static inflate and bind methods pass this layout's
 * resource id to ViewDataBinding, which builds the concrete subclass and fills the protected
 * constructor with the views it found. The shorter overloads supply DataBindingUtil's default
 * component.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public abstract class FragmentTelematicsContractAutoRenewalSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView autoRenewalOffNotice;

  @NonNull
  public final TextView billingAmount;

  /**
   * Typed as a TextView rather than a Button, so any click handling is attached by the caller on
   * this view.
   */
  @NonNull
  public final TextView btnGoCreditCardDetailsText;

  @NonNull
  public final LinearLayout buttonSet;

  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final LinearLayout item2;

  @NonNull
  public final LinearLayout layoutContractPeriod;

  @NonNull
  public final TextView noPaymentAnnounceLabel;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView packageNameTitle;

  @NonNull
  public final LinearLayout paymentAmountLayout;

  /**
   * The radio button and its label rButton1Text are separate views, so the label text is set apart
   * from the button's own text.
   */
  @NonNull
  public final RadioButton rButton1;

  @NonNull
  public final TextView rButton1Text;

  @NonNull
  public final RadioButton rButton2;

  @NonNull
  public final TextView rButton2Text;

  @NonNull
  public final TextView renewalPeriod;

  @NonNull
  public final TextView renewalPeriodLabel;

  /**
   * In the concrete subclass this field is the layout's root view, the same object getRoot
   * returns.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView;

  /**
   * Typed as a LinearLayout container; anything shown in it is added as a child view.
   */
  @NonNull
  public final LinearLayout webviewFrame;

  @NonNull
  public final TextView yearLabel;

  @NonNull
  public final TextView yenLabel;

  /**
   * Twenty-three views follow in alphabetical field order. Several share the TextView or
   * LinearLayout type, so a wrong order still compiles and silently swaps fields.
   */
  protected FragmentTelematicsContractAutoRenewalSettingBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView amountLabel, TextView autoRenewalOffNotice,
      TextView billingAmount, TextView btnGoCreditCardDetailsText, LinearLayout buttonSet,
      LinearLayout item1, LinearLayout item2, LinearLayout layoutContractPeriod,
      TextView noPaymentAnnounceLabel, TextView packageName, TextView packageNameTitle,
      LinearLayout paymentAmountLayout, RadioButton rButton1, TextView rButton1Text,
      RadioButton rButton2, TextView rButton2Text, TextView renewalPeriod, TextView renewalPeriodLabel,
      ScrollView scrollView, TextView textView, LinearLayout webviewFrame, TextView yearLabel,
      TextView yenLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLabel = amountLabel;
    this.autoRenewalOffNotice = autoRenewalOffNotice;
    this.billingAmount = billingAmount;
    this.btnGoCreditCardDetailsText = btnGoCreditCardDetailsText;
    this.buttonSet = buttonSet;
    this.item1 = item1;
    this.item2 = item2;
    this.layoutContractPeriod = layoutContractPeriod;
    this.noPaymentAnnounceLabel = noPaymentAnnounceLabel;
    this.packageName = packageName;
    this.packageNameTitle = packageNameTitle;
    this.paymentAmountLayout = paymentAmountLayout;
    this.rButton1 = rButton1;
    this.rButton1Text = rButton1Text;
    this.rButton2 = rButton2;
    this.rButton2Text = rButton2Text;
    this.renewalPeriod = renewalPeriod;
    this.renewalPeriodLabel = renewalPeriodLabel;
    this.scrollView = scrollView;
    this.textView = textView;
    this.webviewFrame = webviewFrame;
    this.yearLabel = yearLabel;
    this.yenLabel = yenLabel;
  }

  /**
   * With attachToRoot false the parent supplies only layout parameters, and the caller adds the
   * root itself.
   */
  @NonNull
  public static FragmentTelematicsContractAutoRenewalSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTelematicsContractAutoRenewalSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTelematicsContractAutoRenewalSettingBinding>inflateInternal(inflater, R.layout.fragment_telematics_contract_auto_renewal_setting, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied.
   */
  @NonNull
  public static FragmentTelematicsContractAutoRenewalSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTelematicsContractAutoRenewalSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTelematicsContractAutoRenewalSettingBinding>inflateInternal(inflater, R.layout.fragment_telematics_contract_auto_renewal_setting, null, false, component);
  }

  public static FragmentTelematicsContractAutoRenewalSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the cast succeeds only for a view inflated from this layout.
   */
  @Deprecated
  public static FragmentTelematicsContractAutoRenewalSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTelematicsContractAutoRenewalSettingBinding)bind(component, view, R.layout.fragment_telematics_contract_auto_renewal_setting);
  }
}
