/*
 * Abstract holder for the contract status confirmation layout. It exposes fifteen views as public
 * final fields: text views, lists, layouts acting as buttons, an add button and an image. Static
 * factories either inflate the layout or wrap an existing view. Overloads without a component
 * forward DataBindingUtil's default component to the deprecated overloads that take it as an
 * Object, and those call ViewDataBinding with this layout's resource id. The protected constructor
 * is only reached from a subclass, which must supply every view at once; after that the fields
 * never change.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.telematics.widget.MeasuredListView;

/**
 * Views of fragment_telematics_contract_status_confirmation.xml.
 */
public abstract class FragmentTelematicsContractStatusConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final TextView automaticUpdateChangePeriodText;

  @NonNull
  public final TextView automaticUpdateOffText;

  /**
   * Typed as the app's MeasuredListView, not a plain ListView; the view the layout declares for
   * basePackageList must be that class, or the subclass's cast fails.
   */
  @NonNull
  public final MeasuredListView basePackageList;

  @NonNull
  public final TextView basePackageTitle;

  @NonNull
  public final LinearLayout belowLayout;

  @NonNull
  public final Button btnAddOptionPackage;

  /**
   * A RelativeLayout rather than a Button, like paymentMethodUpdateBtn and
   * contractRenewalUpdateSettingsBtn; any click handling is set on the layout itself.
   */
  @NonNull
  public final RelativeLayout bulkUpdateBtn;

  @NonNull
  public final RelativeLayout contractRenewalUpdateSettingsBtn;

  @NonNull
  public final ImageView model;

  @NonNull
  public final TextView modelText;

  /**
   * Unlike basePackageList, this list is a plain ListView, so the two package lists differ in
   * type.
   */
  @NonNull
  public final ListView optionPackageList;

  @NonNull
  public final TextView optionPackageTitle;

  /**
   * A LinearLayout container, so callers can show or hide the whole group through this one field.
   */
  @NonNull
  public final LinearLayout paymentMethodUpdateAnnouncement;

  @NonNull
  public final RelativeLayout paymentMethodUpdateBtn;

  @NonNull
  public final TextView textNumberPlate;

  /**
   * Parameters are in alphabetical order of field name, from automaticUpdateChangePeriodText to
   * textNumberPlate, and a subclass must pass its views in exactly this order; with fifteen views
   * of several types, a swap of two same-typed arguments compiles but mixes up the fields.
   * _localFieldCount sets how many observable fields the base tracks.
   */
  protected FragmentTelematicsContractStatusConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView automaticUpdateChangePeriodText,
      TextView automaticUpdateOffText, MeasuredListView basePackageList, TextView basePackageTitle,
      LinearLayout belowLayout, Button btnAddOptionPackage, RelativeLayout bulkUpdateBtn,
      RelativeLayout contractRenewalUpdateSettingsBtn, ImageView model, TextView modelText,
      ListView optionPackageList, TextView optionPackageTitle,
      LinearLayout paymentMethodUpdateAnnouncement, RelativeLayout paymentMethodUpdateBtn,
      TextView textNumberPlate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.automaticUpdateChangePeriodText = automaticUpdateChangePeriodText;
    this.automaticUpdateOffText = automaticUpdateOffText;
    this.basePackageList = basePackageList;
    this.basePackageTitle = basePackageTitle;
    this.belowLayout = belowLayout;
    this.btnAddOptionPackage = btnAddOptionPackage;
    this.bulkUpdateBtn = bulkUpdateBtn;
    this.contractRenewalUpdateSettingsBtn = contractRenewalUpdateSettingsBtn;
    this.model = model;
    this.modelText = modelText;
    this.optionPackageList = optionPackageList;
    this.optionPackageTitle = optionPackageTitle;
    this.paymentMethodUpdateAnnouncement = paymentMethodUpdateAnnouncement;
    this.paymentMethodUpdateBtn = paymentMethodUpdateBtn;
    this.textNumberPlate = textNumberPlate;
  }

  @NonNull
  public static FragmentTelematicsContractStatusConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under the given parent with the default component; when attachToRoot is true, the
    // tree joins root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsContractStatusConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is by this layout's resource id, and the returned binding is typed as this class.
    return ViewDataBinding.<FragmentTelematicsContractStatusConfirmationBinding>inflateInternal(inflater, R.layout.fragment_telematics_contract_status_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTelematicsContractStatusConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller places getRoot() into a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsContractStatusConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag are what set this overload apart from the one taking a
    // root.
    return ViewDataBinding.<FragmentTelematicsContractStatusConfirmationBinding>inflateInternal(inflater, R.layout.fragment_telematics_contract_status_confirmation, null, false, component);
  }

  public static FragmentTelematicsContractStatusConfirmationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTelematicsContractStatusConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The resource id tells the base which layout's binding to build around the view before the
    // result is cast to this type.
    return (FragmentTelematicsContractStatusConfirmationBinding)bind(component, view, R.layout.fragment_telematics_contract_status_confirmation);
  }
}
