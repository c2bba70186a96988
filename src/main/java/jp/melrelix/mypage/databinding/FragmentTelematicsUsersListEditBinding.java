/*
 * Declares the typed view fields of the user list edit screen, along with the static entry points
 * that produce them. Each inflate overload without a component fills in DataBindingUtil's default
 * component and forwards, ending in inflateInternal with the fragment_telematics_users_list_edit
 * layout id. bind does the same for a view that is already inflated. The protected constructor
 * only stores the views it is handed, so FragmentTelematicsUsersListEditBindingImpl decides which
 * view lands in which field.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * Views of fragment_telematics_users_list_edit.xml.
 */
public abstract class FragmentTelematicsUsersListEditBinding extends ViewDataBinding {
  /**
   * Filled from slot 12 of the mapped views in FragmentTelematicsUsersListEditBindingImpl. Every
   * field here is filled the same way, from the slot its id was given there.
   */
  @NonNull
  public final Button btnMailSend;

  @NonNull
  public final Button btnReLieve;

  @NonNull
  public final LinearLayout btnReLieveArea;

  @NonNull
  public final Button btnReLieveNo;

  @NonNull
  public final Button btnReLieveOk;

  @NonNull
  public final Button buttonDel;

  @NonNull
  public final LinearLayout buttonDelArea;

  @NonNull
  public final TextView cancelNotice;

  @NonNull
  public final TextView cancelNoticeText1;

  @NonNull
  public final TextView cancelNoticeText2;

  @NonNull
  public final TextView cancelNoticeText3;

  @NonNull
  public final TextView cancelNoticeText4;

  /**
   * One of two ListView fields: delList comes from slot 23 and userList from slot 9. Because both
   * have the same type, a swap in the constructor's argument order would not fail any cast and
   * would go unnoticed.
   */
  @NonNull
  public final ListView delList;

  @NonNull
  public final ImageView model;

  @NonNull
  public final TextView modelText;

  /**
   * Unlike the other fields, scrollView is the layout root itself, taken from slot 0 rather than
   * found by id.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout selectUserRelieve;

  @NonNull
  public final TextView textNumberPlate;

  @NonNull
  public final LinearLayout titleRelieve;

  @NonNull
  public final LinearLayout userAdd;

  @NonNull
  public final ListView userList;

  /**
   * userMail is the only EditText field and comes from slot 11.
   */
  @NonNull
  public final EditText userMail;

  @NonNull
  public final LinearLayout userexist;

  @NonNull
  public final TextView userexistText1;

  @NonNull
  public final TextView userexistText2;

  @NonNull
  public final TextView userexistText3;

  @NonNull
  public final LinearLayout usernoexist;

  @NonNull
  public final LinearLayout viewRelieve;

  protected FragmentTelematicsUsersListEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnMailSend, Button btnReLieve, LinearLayout btnReLieveArea,
      Button btnReLieveNo, Button btnReLieveOk, Button buttonDel, LinearLayout buttonDelArea,
      TextView cancelNotice, TextView cancelNoticeText1, TextView cancelNoticeText2,
      TextView cancelNoticeText3, TextView cancelNoticeText4, ListView delList, ImageView model,
      TextView modelText, ScrollView scrollView, LinearLayout selectUserRelieve,
      TextView textNumberPlate, LinearLayout titleRelieve, LinearLayout userAdd, ListView userList,
      EditText userMail, LinearLayout userexist, TextView userexistText1, TextView userexistText2,
      TextView userexistText3, LinearLayout usernoexist, LinearLayout viewRelieve) {
    // The implementing subclass passes 0 here, so ViewDataBinding sets up no observed fields for
    // this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMailSend = btnMailSend;
    this.btnReLieve = btnReLieve;
    this.btnReLieveArea = btnReLieveArea;
    this.btnReLieveNo = btnReLieveNo;
    this.btnReLieveOk = btnReLieveOk;
    this.buttonDel = buttonDel;
    this.buttonDelArea = buttonDelArea;
    this.cancelNotice = cancelNotice;
    this.cancelNoticeText1 = cancelNoticeText1;
    this.cancelNoticeText2 = cancelNoticeText2;
    this.cancelNoticeText3 = cancelNoticeText3;
    this.cancelNoticeText4 = cancelNoticeText4;
    this.delList = delList;
    this.model = model;
    this.modelText = modelText;
    this.scrollView = scrollView;
    this.selectUserRelieve = selectUserRelieve;
    this.textNumberPlate = textNumberPlate;
    this.titleRelieve = titleRelieve;
    this.userAdd = userAdd;
    this.userList = userList;
    this.userMail = userMail;
    this.userexist = userexist;
    this.userexistText1 = userexistText1;
    this.userexistText2 = userexistText2;
    this.userexistText3 = userexistText3;
    this.usernoexist = usernoexist;
    this.viewRelieve = viewRelieve;
  }

  /**
   * Fills in DataBindingUtil's default component and forwards to the four-argument overload.
   */
  @NonNull
  public static FragmentTelematicsUsersListEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsUsersListEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and returns the binding created for it. The result type comes from
    // the type argument, so the layout id and this class must stay matched.
    return ViewDataBinding.<FragmentTelematicsUsersListEditBinding>inflateInternal(inflater, R.layout.fragment_telematics_users_list_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload below.
   */
  @NonNull
  public static FragmentTelematicsUsersListEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsUsersListEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null and false, the tree is detached and gets no layout params from a parent. The
    // caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentTelematicsUsersListEditBinding>inflateInternal(inflater, R.layout.fragment_telematics_users_list_edit, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static FragmentTelematicsUsersListEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTelematicsUsersListEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under this layout id. The cast to this type holds only if
    // the view was inflated from fragment_telematics_users_list_edit.
    return (FragmentTelematicsUsersListEditBinding)bind(component, view, R.layout.fragment_telematics_users_list_edit);
  }
}
