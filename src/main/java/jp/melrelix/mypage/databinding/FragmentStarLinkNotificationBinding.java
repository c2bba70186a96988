/*
 * Holds typed references to the views of the fragment_star_link_notification layout and exposes
 * them as public final fields. The constructor takes every view already located by a subclass and
 * stores it once. No bindable variable exists, so this type carries views only and leaves reading
 * and writing their state to the code that uses it. The static inflate and bind methods route to
 * the ViewDataBinding base with this layout's id, and the deprecated overloads differ only in
 * taking an explicit component.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public abstract class FragmentStarLinkNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView A;

  @NonNull
  public final TextView B;

  /**
   * Each field's type is fixed by the constructor parameter it comes from, so the widget at that
   * spot in the layout must be that type or a subclass of it.
   */
  @NonNull
  public final ImageView aleart01;

  @NonNull
  public final ImageView aleart1;

  @NonNull
  public final ImageView aleart2;

  @NonNull
  public final ImageView aleart3;

  @NonNull
  public final ImageView aleart4;

  @NonNull
  public final ImageView aleart5;

  @NonNull
  public final Button buttonDecide;

  /**
   * SwitchCompat fields expose their checked state only through the widget itself, and this class
   * adds no listener or saved value.
   */
  @NonNull
  public final SwitchCompat checkBoxDiagnosisPush;

  @NonNull
  public final SwitchCompat checkBoxSecurityPush;

  @NonNull
  public final SwitchCompat contractCompleteMail;

  @NonNull
  public final TextView contractCompleteMailStatus;

  @NonNull
  public final SwitchCompat contractCompletePush;

  @NonNull
  public final TextView contractCompletePushStatus;

  @NonNull
  public final TextView diagnosisPushStatus;

  /**
   * Plain View fields give access to visibility and layout params of these dividers without a
   * narrower type.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final LinearLayout lin4;

  @NonNull
  public final LinearLayout lin5;

  @NonNull
  public final LinearLayout lin6;

  /**
   * This switch and operationNotificationPushStatus are separate fields, and nothing here keeps
   * the status text in step with the switch.
   */
  @NonNull
  public final SwitchCompat operationNotifiPush;

  @NonNull
  public final TextView operationNotificationPushStatus;

  @NonNull
  public final SwitchCompat rearSeatPush;

  @NonNull
  public final TextView rearSeatPushStatus;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView securityPushStatus;

  @NonNull
  public final TextView textView06;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTitle2;

  @NonNull
  public final TextView toSettings;

  /**
   * Parameters follow the sorted order of the field names. Arguments of the same type could be
   * swapped without a compile error, so each argument must line up with its same-named field.
   */
  protected FragmentStarLinkNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView A, TextView B, ImageView aleart01, ImageView aleart1,
      ImageView aleart2, ImageView aleart3, ImageView aleart4, ImageView aleart5, Button buttonDecide,
      SwitchCompat checkBoxDiagnosisPush, SwitchCompat checkBoxSecurityPush,
      SwitchCompat contractCompleteMail, TextView contractCompleteMailStatus,
      SwitchCompat contractCompletePush, TextView contractCompletePushStatus,
      TextView diagnosisPushStatus, View divider1, View divider2, View divider3, View divider4,
      View divider5, View divider6, LinearLayout lin2, LinearLayout lin3, LinearLayout lin4,
      LinearLayout lin5, LinearLayout lin6, SwitchCompat operationNotifiPush,
      TextView operationNotificationPushStatus, SwitchCompat rearSeatPush,
      TextView rearSeatPushStatus, RelativeLayout rel1, RelativeLayout rel2, ScrollView scrollView,
      TextView securityPushStatus, TextView textView06, TextView textView10, TextView textView34,
      TextView textView5, TextView textView55, TextView textView6, TextView textView7,
      TextView textView9, TextView textViewTitle, TextView textViewTitle2, TextView toSettings) {
    // Base setup comes first, as Java requires, and _localFieldCount sets how many observable
    // slots the base tracks; the fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.A = A;
    this.B = B;
    this.aleart01 = aleart01;
    this.aleart1 = aleart1;
    this.aleart2 = aleart2;
    this.aleart3 = aleart3;
    this.aleart4 = aleart4;
    this.aleart5 = aleart5;
    this.buttonDecide = buttonDecide;
    this.checkBoxDiagnosisPush = checkBoxDiagnosisPush;
    this.checkBoxSecurityPush = checkBoxSecurityPush;
    this.contractCompleteMail = contractCompleteMail;
    this.contractCompleteMailStatus = contractCompleteMailStatus;
    this.contractCompletePush = contractCompletePush;
    this.contractCompletePushStatus = contractCompletePushStatus;
    this.diagnosisPushStatus = diagnosisPushStatus;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.lin4 = lin4;
    this.lin5 = lin5;
    this.lin6 = lin6;
    this.operationNotifiPush = operationNotifiPush;
    this.operationNotificationPushStatus = operationNotificationPushStatus;
    this.rearSeatPush = rearSeatPush;
    this.rearSeatPushStatus = rearSeatPushStatus;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.scrollView = scrollView;
    this.securityPushStatus = securityPushStatus;
    this.textView06 = textView06;
    this.textView10 = textView10;
    this.textView34 = textView34;
    this.textView5 = textView5;
    this.textView55 = textView55;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView9 = textView9;
    this.textViewTitle = textViewTitle;
    this.textViewTitle2 = textViewTitle2;
    this.toSettings = toSettings;
  }

  @NonNull
  public static FragmentStarLinkNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStarLinkNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_star_link_notification, and with attachToRoot false, root only
    // supplies layout params to the new view.
    return ViewDataBinding.<FragmentStarLinkNotificationBinding>inflateInternal(inflater, R.layout.fragment_star_link_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStarLinkNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no parent layout params and the caller must attach
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStarLinkNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with root null and attachToRoot false hard-coded.
    return ViewDataBinding.<FragmentStarLinkNotificationBinding>inflateInternal(inflater, R.layout.fragment_star_link_notification, null, false, component);
  }

  @NonNull
  public static FragmentStarLinkNotificationBinding bind(@NonNull View view) {
    // Wraps an existing hierarchy instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStarLinkNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view's tree was inflated from this layout, so that the base
    // returns this binding type.
    return (FragmentStarLinkNotificationBinding)bind(component, view, R.layout.fragment_star_link_notification);
  }
}
