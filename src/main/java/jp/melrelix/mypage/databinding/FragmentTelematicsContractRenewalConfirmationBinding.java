/*
 * Abstract holder for the renewal confirmation layout. It exposes each view that has an id as a
 * public final field and offers static factories that either inflate the layout or wrap a view
 * already inflated. Each factory without a component argument passes DataBindingUtil's default
 * component to its deprecated twin that takes the component as an Object. That twin calls into
 * ViewDataBinding with this layout's resource id. The protected constructor is only for a
 * subclass, which supplies every view in one call, so the fields never change after construction.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * Views of fragment_telematics_contract_renewal_confirmation.xml.
 */
public abstract class FragmentTelematicsContractRenewalConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnGoPayment;

  @NonNull
  public final TextView btnGoPaymentText;

  /**
   * Typed as a plain ListView; the view the layout declares under this id must be a ListView, or
   * the subclass's cast fails.
   */
  @NonNull
  public final ListView confpkg;

  @NonNull
  public final TextView leftTotalAmount;

  @NonNull
  public final TextView paymentAnnounceLabel;

  @NonNull
  public final TextView totalAmountMsg;

  /**
   * The field keeps the view id's spelling, totalAmout, and the subclass looks the view up by that
   * id.
   */
  @NonNull
  public final TextView totalAmout;

  @NonNull
  public final TextView totalLabel;

  /**
   * Parameters run in alphabetical order of field name, and a subclass must pass its views in
   * exactly this order. _localFieldCount tells the base how many observable fields to track.
   */
  protected FragmentTelematicsContractRenewalConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnGoPayment, TextView btnGoPaymentText, ListView confpkg,
      TextView leftTotalAmount, TextView paymentAnnounceLabel, TextView totalAmountMsg,
      TextView totalAmout, TextView totalLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoPayment = btnGoPayment;
    this.btnGoPaymentText = btnGoPaymentText;
    this.confpkg = confpkg;
    this.leftTotalAmount = leftTotalAmount;
    this.paymentAnnounceLabel = paymentAnnounceLabel;
    this.totalAmountMsg = totalAmountMsg;
    this.totalAmout = totalAmout;
    this.totalLabel = totalLabel;
  }

  /**
   * Inflates under the given parent using the default component; when attachToRoot is true, the
   * new tree is added to root at once.
   */
  @NonNull
  public static FragmentTelematicsContractRenewalConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsContractRenewalConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding built for it,
    // typed as this class.
    return ViewDataBinding.<FragmentTelematicsContractRenewalConfirmationBinding>inflateInternal(inflater, R.layout.fragment_telematics_contract_renewal_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTelematicsContractRenewalConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsContractRenewalConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false is what makes this overload build a tree with no parent.
    return ViewDataBinding.<FragmentTelematicsContractRenewalConfirmationBinding>inflateInternal(inflater, R.layout.fragment_telematics_contract_renewal_confirmation, null, false, component);
  }

  public static FragmentTelematicsContractRenewalConfirmationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating it again, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTelematicsContractRenewalConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The resource id tells the base which layout's binding to build around the view; the result
    // is then cast to this type.
    return (FragmentTelematicsContractRenewalConfirmationBinding)bind(component, view, R.layout.fragment_telematics_contract_renewal_confirmation);
  }
}
