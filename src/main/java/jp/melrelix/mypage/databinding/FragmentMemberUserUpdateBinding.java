/*
 * Holds the typed references for the member user-update layout together with one bindable
 * property, mMe, of type Me. The views are the update button, the call-center label and its
 * RelativeLayout cell, a PrefecturePicker, a DateRangePicker, the first and last name fields,
 * three RadioButtons and the ScrollView. They arrive through the protected constructor, while mMe
 * is written only by a concrete subclass through the abstract setMe and is read back through
 * getMe. Creation goes through the inflate overloads, which build
 * R.layout.fragment_member_user_update through ViewDataBinding.inflateInternal, or through bind on
 * a view that already exists.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.ui.common.picker.PrefecturePicker;
import jp.melrelix.mypage.ui.common.picker.range.DateRangePicker;

public abstract class FragmentMemberUserUpdateBinding extends ViewDataBinding {
  @Bindable
  protected Me mMe;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final TextView callCenterLabel;

  @NonNull
  public final RelativeLayout cellCallCenter;

  /**
   * The field is a PrefecturePicker, a type from the app's own picker package, not a framework
   * widget.
   */
  @NonNull
  public final PrefecturePicker editAddress;

  /**
   * The field name is spelled editBrithDay, and callers must use it as written.
   */
  @NonNull
  public final DateRangePicker editBrithDay;

  @NonNull
  public final EditText editFirstName;

  @NonNull
  public final EditText editLastName;

  @NonNull
  public final RadioButton radioSexFemale;

  @NonNull
  public final RadioButton radioSexMale;

  @NonNull
  public final RadioButton radioSexNone;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The arguments must follow this exact order, and each one becomes a final field that is never
   * reassigned.
   */
  protected FragmentMemberUserUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnUpdate, TextView callCenterLabel,
      RelativeLayout cellCallCenter, PrefecturePicker editAddress, DateRangePicker editBrithDay,
      EditText editFirstName, EditText editLastName, RadioButton radioSexFemale,
      RadioButton radioSexMale, RadioButton radioSexNone, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.callCenterLabel = callCenterLabel;
    this.cellCallCenter = cellCallCenter;
    this.editAddress = editAddress;
    this.editBrithDay = editBrithDay;
    this.editFirstName = editFirstName;
    this.editLastName = editLastName;
    this.radioSexFemale = radioSexFemale;
    this.radioSexMale = radioSexMale;
    this.radioSexNone = radioSexNone;
    this.scrollView = scrollView;
  }

  /**
   * Returns whatever was last stored in mMe, which is null until a subclass sets it.
   */
  @Nullable
  public Me getMe() {
    return mMe;
  }

  /**
   * Each concrete subclass decides how storing a new value triggers a rebind, and a null argument
   * is allowed.
   */
  public abstract void setMe(@Nullable Me Me);

  @NonNull
  public static FragmentMemberUserUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and then follows the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberUserUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the user-update layout, optionally under root, and returns the binding that
    // inflateInternal produced.
    return ViewDataBinding.<FragmentMemberUserUpdateBinding>inflateInternal(inflater, R.layout.fragment_member_user_update, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberUserUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberUserUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root carries no parent layout params until the caller attaches
    // it.
    return ViewDataBinding.<FragmentMemberUserUpdateBinding>inflateInternal(inflater, R.layout.fragment_member_user_update, null, false, component);
  }

  public static FragmentMemberUserUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberUserUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the binding that ViewDataBinding.bind found for this layout id to this type.
    return (FragmentMemberUserUpdateBinding)bind(component, view, R.layout.fragment_member_user_update);
  }
}
