/*
 * Exposes the views of the user update layout as final fields: sixteen EditText inputs, a button,
 * a LinearLayout container and a TextView label. Static inflate methods build the layout through
 * ViewDataBinding.inflateInternal, and bind methods attach to one that is already inflated. The
 * plain overloads supply DataBindingUtil.getDefaultComponent() and forward to deprecated twins
 * that carry R.layout.fragment_telematics_user_update. A concrete subclass calls the protected
 * constructor with views it has found.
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
 * Views of fragment_telematics_user_update.xml.
 */
public abstract class FragmentTelematicsUserUpdateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final EditText editAddress1;

  @NonNull
  public final EditText editAddress2;

  @NonNull
  public final EditText editAddress3;

  @NonNull
  public final EditText editFirstName;

  @NonNull
  public final EditText editFirstNameKana;

  @NonNull
  public final EditText editLastName;

  @NonNull
  public final EditText editLastNameKana;

  @NonNull
  public final EditText editMobilePhoneNumber;

  @NonNull
  public final EditText editNumberPlate1;

  @NonNull
  public final EditText editNumberPlate2;

  @NonNull
  public final EditText editNumberPlate3;

  @NonNull
  public final EditText editNumberPlate4;

  @NonNull
  public final EditText editNumberPlate5;

  @NonNull
  public final EditText editPhoneNumber;

  @NonNull
  public final EditText editZipCode1;

  @NonNull
  public final EditText editZipCode2;

  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final TextView numberPlate;

  /**
   * Sixteen parameters share the EditText type, so passing two of them in swapped order still
   * compiles and wires each field to the other view. Callers must follow this list exactly; each
   * argument lands in the field of the same name.
   */
  protected FragmentTelematicsUserUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnUpdate, EditText editAddress1, EditText editAddress2,
      EditText editAddress3, EditText editFirstName, EditText editFirstNameKana,
      EditText editLastName, EditText editLastNameKana, EditText editMobilePhoneNumber,
      EditText editNumberPlate1, EditText editNumberPlate2, EditText editNumberPlate3,
      EditText editNumberPlate4, EditText editNumberPlate5, EditText editPhoneNumber,
      EditText editZipCode1, EditText editZipCode2, LinearLayout mainLinearLayout,
      TextView numberPlate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.editAddress1 = editAddress1;
    this.editAddress2 = editAddress2;
    this.editAddress3 = editAddress3;
    this.editFirstName = editFirstName;
    this.editFirstNameKana = editFirstNameKana;
    this.editLastName = editLastName;
    this.editLastNameKana = editLastNameKana;
    this.editMobilePhoneNumber = editMobilePhoneNumber;
    this.editNumberPlate1 = editNumberPlate1;
    this.editNumberPlate2 = editNumberPlate2;
    this.editNumberPlate3 = editNumberPlate3;
    this.editNumberPlate4 = editNumberPlate4;
    this.editNumberPlate5 = editNumberPlate5;
    this.editPhoneNumber = editPhoneNumber;
    this.editZipCode1 = editZipCode1;
    this.editZipCode2 = editZipCode2;
    this.mainLinearLayout = mainLinearLayout;
    this.numberPlate = numberPlate;
  }

  @NonNull
  public static FragmentTelematicsUserUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsUserUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_telematics_user_update. With attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentTelematicsUserUpdateBinding>inflateInternal(inflater, R.layout.fragment_telematics_user_update, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTelematicsUserUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsUserUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the returned views have no parent.
    return ViewDataBinding.<FragmentTelematicsUserUpdateBinding>inflateInternal(inflater, R.layout.fragment_telematics_user_update, null, false, component);
  }

  public static FragmentTelematicsUserUpdateBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTelematicsUserUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view. The cast fails if the view was inflated from a different
    // layout.
    return (FragmentTelematicsUserUpdateBinding)bind(component, view, R.layout.fragment_telematics_user_update);
  }
}
