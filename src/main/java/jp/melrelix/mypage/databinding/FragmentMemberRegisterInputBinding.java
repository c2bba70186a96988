/*
 * Typed access to the member registration input form. It holds the name fields, the sex and
 * address text views, a DateRangePicker for the birthday, the read-only mail address view, the
 * register button and the containers. It also holds three bindable values, a mail address string,
 * a Me object and a Context, whose setters the concrete subclass supplies so that setting them
 * marks the binding dirty. The static inflate and bind overloads all resolve
 * R.layout.fragment_member_register_input through ViewDataBinding, with DataBindingUtil's default
 * component unless one is given.
 */
package jp.melrelix.mypage.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.model.observable.Me;
import jp.melrelix.mypage.ui.common.picker.range.DateRangePicker;

public abstract class FragmentMemberRegisterInputBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  /**
   * A TextView, not an EditText: the subclass fills it with the prefecture name taken from the
   * member.
   */
  @NonNull
  public final TextView editAddress;

  /**
   * Receives the member's birthday through setSelected during a rebind.
   */
  @NonNull
  public final DateRangePicker editBrithDay;

  @NonNull
  public final EditText editFirstName;

  @NonNull
  public final EditText editLastName;

  @NonNull
  public final TextView editSex;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Shows the mail address held on me.member, not the mMailAddress variable.
   */
  @NonNull
  public final TextView viewMailAddress;

  /**
   * Readable through getMailAddress. The subclass setter shown only stores it.
   */
  @Bindable
  protected String mMailAddress;

  /**
   * The member source for the form. Its member field supplies the names, birthday, gender,
   * prefecture and mail address.
   */
  @Bindable
  protected Me mMe;

  /**
   * Used only to localize the prefecture name.
   */
  @Bindable
  protected Context mContext;

  /**
   * Ten views arrive already found, in this parameter order. flMain is the root FrameLayout.
   */
  protected FragmentMemberRegisterInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRegister, TextView editAddress, DateRangePicker editBrithDay,
      EditText editFirstName, EditText editLastName, TextView editSex, FrameLayout flMain,
      LinearLayout llInput, ScrollView scrollView, TextView viewMailAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.editAddress = editAddress;
    this.editBrithDay = editBrithDay;
    this.editFirstName = editFirstName;
    this.editLastName = editLastName;
    this.editSex = editSex;
    this.flMain = flMain;
    this.llInput = llInput;
    this.scrollView = scrollView;
    this.viewMailAddress = viewMailAddress;
  }

  /**
   * Implemented in the subclass. Passing null is allowed.
   */
  public abstract void setMailAddress(@Nullable String mailAddress);

  @Nullable
  public String getMailAddress() {
    return mMailAddress;
  }

  /**
   * Implemented in the subclass, which marks the binding dirty and schedules a rebind.
   */
  public abstract void setMe(@Nullable Me me);

  @Nullable
  public Me getMe() {
    return mMe;
  }

  /**
   * Implemented in the subclass. A change re-renders the address field.
   */
  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  @NonNull
  public static FragmentMemberRegisterInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberRegisterInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class is built. root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<FragmentMemberRegisterInputBinding>inflateInternal(inflater, R.layout.fragment_member_register_input, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberRegisterInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberRegisterInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree; the caller adds binding.getRoot() to a parent.
    return ViewDataBinding.<FragmentMemberRegisterInputBinding>inflateInternal(inflater, R.layout.fragment_member_register_input, null, false, component);
  }

  public static FragmentMemberRegisterInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberRegisterInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails unless the view came from fragment_member_register_input.
    return (FragmentMemberRegisterInputBinding)bind(component, view, R.layout.fragment_member_register_input);
  }
}
