/*
 * Holds typed references to the views of the non-dealer purchase registration layout and offers
 * static factories that inflate or bind that layout. Each factory ends in inflateInternal or bind
 * on ViewDataBinding with this layout's resource id, and the overloads without a component pass
 * DataBindingUtil's default component. The concrete binding hands the views in through the
 * protected constructor, so each field is set once and is final afterwards.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * Views of fragment_telematics_non_dealer_purchase_registration.xml.
 */
public abstract class FragmentTelematicsNonDealerPurchaseRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGotoNext;

  /**
   * Address input is split across three separate EditTexts, editAddress1 to editAddress3.
   */
  @NonNull
  public final EditText editAddress1;

  @NonNull
  public final EditText editAddress2;

  @NonNull
  public final EditText editAddress3;

  @NonNull
  public final EditText editFirstNameKana;

  @NonNull
  public final EditText editHomePhoneNumber;

  @NonNull
  public final EditText editLastNameKana;

  @NonNull
  public final EditText editMobilePhoneNumber;

  /**
   * Postcode input is split across editPostCode1 and editPostCode2.
   */
  @NonNull
  public final EditText editPostCode1;

  @NonNull
  public final EditText editPostCode2;

  /**
   * Typed as LinearLayout; the outer ScrollView root is kept private in the concrete class and is
   * not exposed here.
   */
  @NonNull
  public final LinearLayout mainLayout;

  /**
   * textBirthdate, textFullname, textMailaddress and textSex are TextViews, unlike the kana name,
   * address, postcode and phone fields, which are EditTexts.
   */
  @NonNull
  public final TextView textBirthdate;

  @NonNull
  public final TextView textFullname;

  @NonNull
  public final TextView textMailaddress;

  @NonNull
  public final TextView textSex;

  /**
   * Only subclasses call this, after they have found the views; _localFieldCount lets the base
   * class size its tracking of observed fields.
   */
  protected FragmentTelematicsNonDealerPurchaseRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGotoNext, EditText editAddress1, EditText editAddress2,
      EditText editAddress3, EditText editFirstNameKana, EditText editHomePhoneNumber,
      EditText editLastNameKana, EditText editMobilePhoneNumber, EditText editPostCode1,
      EditText editPostCode2, LinearLayout mainLayout, TextView textBirthdate, TextView textFullname,
      TextView textMailaddress, TextView textSex) {
    // The super call has to come first, because Java requires it before the field assignments
    // below.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotoNext = btnGotoNext;
    this.editAddress1 = editAddress1;
    this.editAddress2 = editAddress2;
    this.editAddress3 = editAddress3;
    this.editFirstNameKana = editFirstNameKana;
    this.editHomePhoneNumber = editHomePhoneNumber;
    this.editLastNameKana = editLastNameKana;
    this.editMobilePhoneNumber = editMobilePhoneNumber;
    this.editPostCode1 = editPostCode1;
    this.editPostCode2 = editPostCode2;
    this.mainLayout = mainLayout;
    this.textBirthdate = textBirthdate;
    this.textFullname = textFullname;
    this.textMailaddress = textMailaddress;
    this.textSex = textSex;
  }

  /**
   * Inflates with the default DataBindingComponent; when attachToRoot is true, the new layout is
   * added to root.
   */
  @NonNull
  public static FragmentTelematicsNonDealerPurchaseRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsNonDealerPurchaseRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here ties the returned binding to
    // fragment_telematics_non_dealer_purchase_registration; the type argument only fixes the
    // static return type.
    return ViewDataBinding.<FragmentTelematicsNonDealerPurchaseRegistrationBinding>inflateInternal(inflater, R.layout.fragment_telematics_non_dealer_purchase_registration, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view, using the default component.
   */
  @NonNull
  public static FragmentTelematicsNonDealerPurchaseRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsNonDealerPurchaseRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout parameters of the root in XML are not
    // applied until the view is added to a parent.
    return ViewDataBinding.<FragmentTelematicsNonDealerPurchaseRegistrationBinding>inflateInternal(inflater, R.layout.fragment_telematics_non_dealer_purchase_registration, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one.
   */
  public static FragmentTelematicsNonDealerPurchaseRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTelematicsNonDealerPurchaseRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view tree came from this layout; the layout id lets the base
    // method pick the matching binding class.
    return (FragmentTelematicsNonDealerPurchaseRegistrationBinding)bind(component, view, R.layout.fragment_telematics_non_dealer_purchase_registration);
  }
}
