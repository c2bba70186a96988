/*
 * Holds typed references to the views of the fragment_relocation_input layout and one bindable
 * mail-address string. The views include the move-date, prefecture and dealer pickers, the zip,
 * address and phone fields, and three radio groups with their items. Callers get an instance from
 * the static inflate or bind methods, which hand the layout id to ViewDataBinding. ViewDataBinding
 * builds the concrete subclass, and that subclass resolves each view and passes it to the
 * protected constructor. Reading the mail address is done here, while storing it and copying it
 * into editMailAddress belong to the subclass.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvabex.lib.widget.edittext.ScrollableEditText;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.common.picker.DatePicker;
import jp.melrelix.mypage.ui.common.picker.DealerPicker;
import jp.melrelix.mypage.ui.common.picker.PrefecturePicker;
import jp.melrelix.mypage.ui.common.widget.PhoneNumberEdit;

import yanzm.products.customview.TableRadioGroup;

/**
 * Abstract, with a protected constructor, so every instance is a subclass reached through the
 * static factories below; the subclass supplies setMailAddress and the rebinding logic.
 */
public abstract class FragmentRelocationInputBinding extends ViewDataBinding {

  /**
   * Each view field is marked non-null and assigned exactly once in the constructor, from the
   * array the subclass resolves; it is never reassigned afterwards.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TableRadioGroup contactMethod;

  @NonNull
  public final RadioButton contactMethodItem1;

  @NonNull
  public final RadioButton contactMethodItem2;

  @NonNull
  public final RadioButton contactMethodItem3;

  @NonNull
  public final TableRadioGroup contactPreferredTime;

  @NonNull
  public final RadioButton contactPreferredTimeItem1;

  @NonNull
  public final RadioButton contactPreferredTimeItem2;

  @NonNull
  public final RadioButton contactPreferredTimeItem3;

  @NonNull
  public final RadioButton contactPreferredTimeItem4;

  @NonNull
  public final RadioButton contactPreferredTimeItem5;

  @NonNull
  public final EditText editAddress1;

  @NonNull
  public final EditText editAddress2;

  @NonNull
  public final EditText editAddress3;

  @NonNull
  public final ScrollableEditText editFreeField;

  @NonNull
  public final EditText editMailAddress;

  @NonNull
  public final PhoneNumberEdit editOtherPhoneNumber;

  @NonNull
  public final PhoneNumberEdit editPhoneNumber;

  @NonNull
  public final EditText editZipCode1;

  @NonNull
  public final EditText editZipCode2;

  @NonNull
  public final DealerPicker pickerDealer;

  @NonNull
  public final DatePicker pickerMoveAt;

  @NonNull
  public final PrefecturePicker pickerPrefecture;

  @NonNull
  public final RadioGroup voiceInService;

  @NonNull
  public final RadioButton voiceInServiceItem1;

  @NonNull
  public final RadioButton voiceInServiceItem2;

  @NonNull
  public final RadioButton voiceInServiceItem3;

  @NonNull
  public final TextView zipCodeError;

  @Bindable
  protected String mMailAddress;

  /**
   * Passes the binding component, the root and the count of observed local fields straight to
   * ViewDataBinding, then stores each view. The subclass passes 0 for that count and casts every
   * view from its mapBindings array, so the parameter order here must match those casts one for
   * one.
   */
  protected FragmentRelocationInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, TableRadioGroup contactMethod, RadioButton contactMethodItem1,
      RadioButton contactMethodItem2, RadioButton contactMethodItem3,
      TableRadioGroup contactPreferredTime, RadioButton contactPreferredTimeItem1,
      RadioButton contactPreferredTimeItem2, RadioButton contactPreferredTimeItem3,
      RadioButton contactPreferredTimeItem4, RadioButton contactPreferredTimeItem5,
      EditText editAddress1, EditText editAddress2, EditText editAddress3,
      ScrollableEditText editFreeField, EditText editMailAddress,
      PhoneNumberEdit editOtherPhoneNumber, PhoneNumberEdit editPhoneNumber, EditText editZipCode1,
      EditText editZipCode2, DealerPicker pickerDealer, DatePicker pickerMoveAt,
      PrefecturePicker pickerPrefecture, RadioGroup voiceInService,
      RadioButton voiceInServiceItem1, RadioButton voiceInServiceItem2,
      RadioButton voiceInServiceItem3, TextView zipCodeError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.contactMethod = contactMethod;
    this.contactMethodItem1 = contactMethodItem1;
    this.contactMethodItem2 = contactMethodItem2;
    this.contactMethodItem3 = contactMethodItem3;
    this.contactPreferredTime = contactPreferredTime;
    this.contactPreferredTimeItem1 = contactPreferredTimeItem1;
    this.contactPreferredTimeItem2 = contactPreferredTimeItem2;
    this.contactPreferredTimeItem3 = contactPreferredTimeItem3;
    this.contactPreferredTimeItem4 = contactPreferredTimeItem4;
    this.contactPreferredTimeItem5 = contactPreferredTimeItem5;
    this.editAddress1 = editAddress1;
    this.editAddress2 = editAddress2;
    this.editAddress3 = editAddress3;
    this.editFreeField = editFreeField;
    this.editMailAddress = editMailAddress;
    this.editOtherPhoneNumber = editOtherPhoneNumber;
    this.editPhoneNumber = editPhoneNumber;
    this.editZipCode1 = editZipCode1;
    this.editZipCode2 = editZipCode2;
    this.pickerDealer = pickerDealer;
    this.pickerMoveAt = pickerMoveAt;
    this.pickerPrefecture = pickerPrefecture;
    this.voiceInService = voiceInService;
    this.voiceInServiceItem1 = voiceInServiceItem1;
    this.voiceInServiceItem2 = voiceInServiceItem2;
    this.voiceInServiceItem3 = voiceInServiceItem3;
    this.zipCodeError = zipCodeError;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so the text reaches
   * editMailAddress only when the pending bindings run, not during this call.
   */
  public abstract void setMailAddress(@Nullable String mailAddress);

  /**
   * Returns the last value given to setMailAddress, or null if it was never called; it does not
   * read back what the user typed into editMailAddress.
   */
  @Nullable
  public String getMailAddress() {
    return mMailAddress;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated layout is added to
   * root; in either case root supplies the layout parameters for the layout's outer view.
   */
  @NonNull
  public static FragmentRelocationInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_relocation_input and binds it in one step; it is marked deprecated, and the
   * three-argument overload passes the default component instead.
   */
  @NonNull
  @Deprecated
  public static FragmentRelocationInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRelocationInputBinding>inflateInternal(inflater, R.layout.fragment_relocation_input, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so layout attributes on the outer view are not
   * resolved against a parent, and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentRelocationInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRelocationInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRelocationInputBinding>inflateInternal(inflater, R.layout.fragment_relocation_input, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the view should be the root of
   * fragment_relocation_input, since the layout id passed along selects which binding class is
   * created.
   */
  public static FragmentRelocationInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRelocationInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's layout maps to this binding type.
    return (FragmentRelocationInputBinding)bind(component, view, R.layout.fragment_relocation_input);
  }
}
