/*
 * Declares the registration confirmation layout's view fields and the static entry points that
 * yield a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_telematics_registration_confirmation. Both bind overloads end in
 * ViewDataBinding.bind with the same id, so the data binding mapper picks the concrete subclass
 * that fills the fields. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once in the constructor, so
 * callers read views directly instead of calling findViewById.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public abstract class FragmentTelematicsRegistrationConfirmationBinding extends ViewDataBinding {
    /**
     * Fields are listed alphabetically, and the constructor's view parameters follow the same
     * order. A subclass must pass views in exactly this order, because many fields share the type
     * TextView and a swap would not fail to compile.
     */
    @NonNull
    public final Button btnCorrection;
    @NonNull
    public final Button btnPackageSelect;
    @NonNull
    public final Button btnReselect;
    @NonNull
    public final TextView customerInfo;
    @NonNull
    public final LinearLayout dealerName;
    @NonNull
    public final LinearLayout kibanLayout;
    @NonNull
    public final LinearLayout layoutOther;
    /**
     * Although it is named progressbar, this view is an ImageView, so only ImageView methods are
     * available on it.
     */
    @NonNull
    public final ImageView progressbar;
    @NonNull
    public final LinearLayout purchaseOrderNo;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView textAddress1;
    @NonNull
    public final TextView textAddress2;
    @NonNull
    public final TextView textAddress3;
    @NonNull
    public final TextView textBirthday;
    @NonNull
    public final TextView textCellPhoneNo;
    @NonNull
    public final TextView textDealer;
    @NonNull
    public final TextView textFullname;
    @NonNull
    public final TextView textFullnamekana;
    @NonNull
    public final TextView textHomePhoneNo;
    @NonNull
    public final TextView textInitialRegistration;
    @NonNull
    public final TextView textMailaddress;
    @NonNull
    public final TextView textModalNo;
    @NonNull
    public final TextView textNumberPlate;
    @NonNull
    public final TextView textPurchaseOrderNo;
    @NonNull
    public final TextView textSex;
    @NonNull
    public final TextView textVehicleNumber;
    @NonNull
    public final TextView textZipCode;
    @NonNull
    public final TextView vehicleInfo;
  /**
   * _localFieldCount tells the superclass how many observable slots to reserve for change
   * listeners. The subclass shown passes 0 because this layout observes nothing.
   */
  protected FragmentTelematicsRegistrationConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCorrection, Button btnPackageSelect, Button btnReselect,
      TextView customerInfo, LinearLayout dealerName, LinearLayout kibanLayout,
      LinearLayout layoutOther, ImageView progressbar, LinearLayout purchaseOrderNo,
      ScrollView scrollView, TextView textAddress1, TextView textAddress2, TextView textAddress3,
      TextView textBirthday, TextView textCellPhoneNo, TextView textDealer, TextView textFullname,
      TextView textFullnamekana, TextView textHomePhoneNo, TextView textInitialRegistration,
      TextView textMailaddress, TextView textModalNo, TextView textNumberPlate,
      TextView textPurchaseOrderNo, TextView textSex, TextView textVehicleNumber,
      TextView textZipCode, TextView vehicleInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCorrection = btnCorrection;
    this.btnPackageSelect = btnPackageSelect;
    this.btnReselect = btnReselect;
    this.customerInfo = customerInfo;
    this.dealerName = dealerName;
    this.kibanLayout = kibanLayout;
    this.layoutOther = layoutOther;
    this.progressbar = progressbar;
    this.purchaseOrderNo = purchaseOrderNo;
    this.scrollView = scrollView;
    this.textAddress1 = textAddress1;
    this.textAddress2 = textAddress2;
    this.textAddress3 = textAddress3;
    this.textBirthday = textBirthday;
    this.textCellPhoneNo = textCellPhoneNo;
    this.textDealer = textDealer;
    this.textFullname = textFullname;
    this.textFullnamekana = textFullnamekana;
    this.textHomePhoneNo = textHomePhoneNo;
    this.textInitialRegistration = textInitialRegistration;
    this.textMailaddress = textMailaddress;
    this.textModalNo = textModalNo;
    this.textNumberPlate = textNumberPlate;
    this.textPurchaseOrderNo = textPurchaseOrderNo;
    this.textSex = textSex;
    this.textVehicleNumber = textVehicleNumber;
    this.textZipCode = textZipCode;
    this.vehicleInfo = vehicleInfo;
  }

  /**
   * Inflates with the default component. When attachToRoot is false, root only supplies layout
   * params and the returned root view is not added to it.
   */
  @NonNull
  public static FragmentTelematicsRegistrationConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentTelematicsRegistrationConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id lets inflateInternal find the binding class that matches this layout. The
    // result is cast to this abstract type.
    return ViewDataBinding.<FragmentTelematicsRegistrationConfirmationBinding>inflateInternal(inflater, R.layout.fragment_telematics_registration_confirmation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view gets no layout params until
   * someone adds it to a parent.
   */
  @NonNull
  public static FragmentTelematicsRegistrationConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentTelematicsRegistrationConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same result as the four-argument inflate called with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentTelematicsRegistrationConfirmationBinding>inflateInternal(inflater, R.layout.fragment_telematics_registration_confirmation, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated instead of inflating a new one. The view must be
   * the root of a fragment_telematics_registration_confirmation hierarchy.
   */
  @NonNull
  public static FragmentTelematicsRegistrationConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentTelematicsRegistrationConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type for
    // whichever class the mapper picks for the layout id.
    return (FragmentTelematicsRegistrationConfirmationBinding)bind(component, view, R.layout.fragment_telematics_registration_confirmation);
  }
}
