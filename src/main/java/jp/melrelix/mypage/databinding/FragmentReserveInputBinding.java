/*
 * Holds typed references to the views of the fragment_reserve_input layout, plus six bindable
 * values: the shop name, the reservation time message, additional services, the inspection name,
 * the questions text and a Car. A subclass pushes these values into the views. The static inflate
 * and bind factories go through ViewDataBinding with R.layout.fragment_reserve_input, so callers
 * receive the binding object that ViewDataBinding creates for that layout. Callers change values
 * through the abstract setters and read them back through the getters, which return the protected
 * fields unchanged. Every view field is final and is assigned once in the constructor.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.model.Car;
import jp.melrelix.mypage.ui.common.picker.range.DateRangePicker;
import jp.melrelix.mypage.ui.common.widget.PhoneNumberEdit;

/**
 * Abstract so that the setters can be supplied by FragmentReserveInputBindingImpl, which records
 * one dirty bit per value and later rewrites only the matching views.
 */
public abstract class FragmentReserveInputBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnDismiss;

  /**
   * The three clear buttons pair with the three date slots below; each slot has a DateRangePicker
   * for the date and an EditText for the time.
   */
  @NonNull
  public final ImageButton btnOrderDate1Clear;

  @NonNull
  public final ImageButton btnOrderDate2Clear;

  @NonNull
  public final ImageButton btnOrderDate3Clear;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText editFirstName;

  @NonNull
  public final EditText editFirstNameKana;

  @NonNull
  public final EditText editFreeField;

  @NonNull
  public final EditText editLastName;

  @NonNull
  public final EditText editLastNameKana;

  @NonNull
  public final PhoneNumberEdit editPhoneNumber;

  @NonNull
  public final LinearLayout header;

  /**
   * Slot 1 of three parallel date slots (1, 2 and 3), each held in two fields: the picker and its
   * time text field.
   */
  @NonNull
  public final DateRangePicker pickerOrderDate1Date;

  @NonNull
  public final EditText pickerOrderDate1TimeTextView;

  @NonNull
  public final DateRangePicker pickerOrderDate2Date;

  @NonNull
  public final EditText pickerOrderDate2TimeTextView;

  @NonNull
  public final DateRangePicker pickerOrderDate3Date;

  @NonNull
  public final EditText pickerOrderDate3TimeTextView;

  /**
   * Group holding the preferred time options; the four RadioButton fields keep their names exactly
   * as the layout ids give them.
   */
  @NonNull
  public final RadioGroup radioPreferredTime;

  @NonNull
  public final RadioButton radioPreferredTime09451200;

  @NonNull
  public final RadioButton radioPreferredTime13001500;

  @NonNull
  public final RadioButton radioPreferredTime15001800;

  @NonNull
  public final RadioButton radioPreferredTimeNone;

  /**
   * Backing fields for the bindable values; they start as null and change only through assignment,
   * which the shown subclass does in its setters.
   */
  @Bindable
  protected String mInspectionShopName;

  @Bindable
  protected String mReservationTimeMessage;

  @Bindable
  protected String mAdditionalServices;

  @Bindable
  protected String mInspectionName;

  @Bindable
  protected String mQuestionsForReservation;

  /**
   * The subclass shows this Car's modelName, with newlines replaced by spaces; a null Car leaves
   * that text null.
   */
  @Bindable
  protected Car mCar;

  /**
   * _localFieldCount is handed straight to ViewDataBinding; the shown subclass passes 0 because it
   * registers no observable fields. The argument order must match the order the subclass casts its
   * bindings array entries in.
   */
  protected FragmentReserveInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ImageButton btnDismiss, ImageButton btnOrderDate1Clear,
      ImageButton btnOrderDate2Clear, ImageButton btnOrderDate3Clear, Button btnSend,
      EditText editFirstName, EditText editFirstNameKana, EditText editFreeField,
      EditText editLastName, EditText editLastNameKana, PhoneNumberEdit editPhoneNumber,
      LinearLayout header, DateRangePicker pickerOrderDate1Date,
      EditText pickerOrderDate1TimeTextView, DateRangePicker pickerOrderDate2Date,
      EditText pickerOrderDate2TimeTextView, DateRangePicker pickerOrderDate3Date,
      EditText pickerOrderDate3TimeTextView, RadioGroup radioPreferredTime,
      RadioButton radioPreferredTime09451200, RadioButton radioPreferredTime13001500,
      RadioButton radioPreferredTime15001800, RadioButton radioPreferredTimeNone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDismiss = btnDismiss;
    this.btnOrderDate1Clear = btnOrderDate1Clear;
    this.btnOrderDate2Clear = btnOrderDate2Clear;
    this.btnOrderDate3Clear = btnOrderDate3Clear;
    this.btnSend = btnSend;
    this.editFirstName = editFirstName;
    this.editFirstNameKana = editFirstNameKana;
    this.editFreeField = editFreeField;
    this.editLastName = editLastName;
    this.editLastNameKana = editLastNameKana;
    this.editPhoneNumber = editPhoneNumber;
    this.header = header;
    this.pickerOrderDate1Date = pickerOrderDate1Date;
    this.pickerOrderDate1TimeTextView = pickerOrderDate1TimeTextView;
    this.pickerOrderDate2Date = pickerOrderDate2Date;
    this.pickerOrderDate2TimeTextView = pickerOrderDate2TimeTextView;
    this.pickerOrderDate3Date = pickerOrderDate3Date;
    this.pickerOrderDate3TimeTextView = pickerOrderDate3TimeTextView;
    this.radioPreferredTime = radioPreferredTime;
    this.radioPreferredTime09451200 = radioPreferredTime09451200;
    this.radioPreferredTime13001500 = radioPreferredTime13001500;
    this.radioPreferredTime15001800 = radioPreferredTime15001800;
    this.radioPreferredTimeNone = radioPreferredTimeNone;
  }

  /**
   * Each setter accepts null; the subclass stores the value and schedules a rebind rather than
   * updating the view immediately.
   */
  public abstract void setInspectionShopName(@Nullable String InspectionShopName);

  public abstract void setReservationTimeMessage(@Nullable String ReservationTimeMessage);

  public abstract void setAdditionalServices(@Nullable String AdditionalServices);

  public abstract void setInspectionName(@Nullable String InspectionName);

  public abstract void setQuestionsForReservation(@Nullable String QuestionsForReservation);

  public abstract void setCar(@Nullable Car Car);

  /**
   * Getters return the last stored reference with no copy or default, so null means the value was
   * never set or was set to null.
   */
  @Nullable
  public Car getCar() {
    return mCar;
  }

  @Nullable
  public String getInspectionShopName() {
    return mInspectionShopName;
  }

  @Nullable
  public String getAdditionalServices() {
    return mAdditionalServices;
  }

  @Nullable
  public String getInspectionName() {
    return mInspectionName;
  }

  @Nullable
  public String getReservationTimeMessage() {
    return mReservationTimeMessage;
  }

  @Nullable
  public String getQuestionsForReservation() {
    return mQuestionsForReservation;
  }

  /**
   * Uses the default binding component from DataBindingUtil; when attachToRoot is true the
   * inflated layout is added to root, as with LayoutInflater.
   */
  @NonNull
  public static FragmentReserveInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument variant, both passing
   * R.layout.fragment_reserve_input to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentReserveInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReserveInputBinding>inflateInternal(inflater, R.layout.fragment_reserve_input, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentReserveInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReserveInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReserveInputBinding>inflateInternal(inflater, R.layout.fragment_reserve_input, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating; the view is expected to be the root of
   * fragment_reserve_input.
   */
  public static FragmentReserveInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReserveInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReserveInputBinding)bind(component, view, R.layout.fragment_reserve_input);
  }
}
