/*
 * Abstract holder for the contractor account detail layout. It exposes nineteen views as public
 * final fields, grouped in the layout as a contractor block, a car block and a credit card block,
 * with two buttons and a link text. Static factories either inflate the layout or wrap a view
 * inflated earlier. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that take an Object, and those call ViewDataBinding with this layout's
 * resource id. Only a subclass can run the protected constructor, and it must supply every view in
 * one call.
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
 * Views of fragment_telematics_contractor_account_detail.xml.
 */
public abstract class FragmentTelematicsContractorAccountDetailBinding extends ViewDataBinding {
  /**
   * Named address12 after its view id; it is a separate view from address3.
   */
  @NonNull
  public final TextView address12;

  @NonNull
  public final TextView address3;

  /**
   * One of only two Buttons in this layout; the other is btnGoCreditCardDetails, and the remaining
   * fields are text views and one container.
   */
  @NonNull
  public final Button btnCtlrMemberInfo;

  @NonNull
  public final Button btnGoCreditCardDetails;

  @NonNull
  public final TextView carGrade;

  @NonNull
  public final TextView carModel;

  @NonNull
  public final TextView carNumberPlate;

  @NonNull
  public final TextView carType;

  @NonNull
  public final TextView cellPhoneNo;

  @NonNull
  public final TextView creditCardExpireDate;

  @NonNull
  public final TextView creditCardHolderName;

  /**
   * A LinearLayout holding the card views, so showing or hiding the card block can be done through
   * this one field.
   */
  @NonNull
  public final LinearLayout creditCardInfo;

  @NonNull
  public final TextView creditCardNumber;

  /**
   * A plain TextView, despite its role as a link; any click or link behavior has to be set on it
   * by the caller.
   */
  @NonNull
  public final TextView faqLink;

  @NonNull
  public final TextView mailAddress;

  @NonNull
  public final TextView mainPhoneNo;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView vehicleNo;

  /**
   * Parameters run in alphabetical order of field name, from address12 to vehicleNo, and a
   * subclass must pass its views in this order. Most of them are TextViews, so a swap of two
   * arguments still compiles but fills the wrong fields. _localFieldCount sets how many observable
   * fields the base tracks.
   */
  protected FragmentTelematicsContractorAccountDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address12, TextView address3, Button btnCtlrMemberInfo,
      Button btnGoCreditCardDetails, TextView carGrade, TextView carModel, TextView carNumberPlate,
      TextView carType, TextView cellPhoneNo, TextView creditCardExpireDate,
      TextView creditCardHolderName, LinearLayout creditCardInfo, TextView creditCardNumber,
      TextView faqLink, TextView mailAddress, TextView mainPhoneNo, TextView titleName,
      TextView userName, TextView vehicleNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address12 = address12;
    this.address3 = address3;
    this.btnCtlrMemberInfo = btnCtlrMemberInfo;
    this.btnGoCreditCardDetails = btnGoCreditCardDetails;
    this.carGrade = carGrade;
    this.carModel = carModel;
    this.carNumberPlate = carNumberPlate;
    this.carType = carType;
    this.cellPhoneNo = cellPhoneNo;
    this.creditCardExpireDate = creditCardExpireDate;
    this.creditCardHolderName = creditCardHolderName;
    this.creditCardInfo = creditCardInfo;
    this.creditCardNumber = creditCardNumber;
    this.faqLink = faqLink;
    this.mailAddress = mailAddress;
    this.mainPhoneNo = mainPhoneNo;
    this.titleName = titleName;
    this.userName = userName;
    this.vehicleNo = vehicleNo;
  }

  @NonNull
  public static FragmentTelematicsContractorAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under the given parent with the default component; when attachToRoot is true, the
    // new tree is added to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsContractorAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by this layout's resource id and returns the matching binding typed as this class.
    return ViewDataBinding.<FragmentTelematicsContractorAccountDetailBinding>inflateInternal(inflater, R.layout.fragment_telematics_contractor_account_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTelematicsContractorAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsContractorAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag make this overload build a tree without a parent.
    return ViewDataBinding.<FragmentTelematicsContractorAccountDetailBinding>inflateInternal(inflater, R.layout.fragment_telematics_contractor_account_detail, null, false, component);
  }

  public static FragmentTelematicsContractorAccountDetailBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTelematicsContractorAccountDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The resource id tells the base which layout's binding to build for the view; the result is
    // cast to this type.
    return (FragmentTelematicsContractorAccountDetailBinding)bind(component, view, R.layout.fragment_telematics_contractor_account_detail);
  }
}
