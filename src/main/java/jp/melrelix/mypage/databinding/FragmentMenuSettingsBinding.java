/*
 * Holds the views of the settings menu layout, thirteen buttons, a frame for the push setting and
 * a push switch, as public fields. The protected constructor only stores the views a subclass
 * passes in. The static inflate and bind methods create or attach a binding for
 * fragment_menu_settings through ViewDataBinding, using DataBindingUtil's default component unless
 * the caller supplies one.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public abstract class FragmentMenuSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangeLoginInfo;

  @NonNull
  public final Button btnChangeMemberInfo;

  @NonNull
  public final Button btnContactRelocate;

  @NonNull
  public final Button btnDeleteUser;

  @NonNull
  public final Button btnFaq;

  @NonNull
  public final Button btnLicense;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnRegisterMycar;

  @NonNull
  public final Button btnSettingStarlinkNotification;

  @NonNull
  public final Button btnStarlinkFaq;

  @NonNull
  public final Button btnSubaruIdInfo;

  @NonNull
  public final Button btnUnregisterMycar;

  @NonNull
  public final Button btnUpdateMycar;

  @NonNull
  public final FrameLayout framePushSetting;

  @NonNull
  public final SwitchCompat switchPush;

  /**
   * Parameters come in alphabetical field order, not the order the views are mapped in, so a
   * subclass must pass each view in exactly this position; _localFieldCount is the number of
   * observed fields the binding tracks.
   */
  protected FragmentMenuSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnChangeLoginInfo, Button btnChangeMemberInfo, Button btnContactRelocate, Button btnDeleteUser, Button btnFaq, Button btnLicense, Button btnLogout, Button btnRegisterMycar, Button btnSettingStarlinkNotification, Button btnStarlinkFaq, Button btnSubaruIdInfo, Button btnUnregisterMycar, Button btnUpdateMycar, FrameLayout framePushSetting, SwitchCompat switchPush) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeLoginInfo = btnChangeLoginInfo;
    this.btnChangeMemberInfo = btnChangeMemberInfo;
    this.btnContactRelocate = btnContactRelocate;
    this.btnDeleteUser = btnDeleteUser;
    this.btnFaq = btnFaq;
    this.btnLicense = btnLicense;
    this.btnLogout = btnLogout;
    this.btnRegisterMycar = btnRegisterMycar;
    this.btnSettingStarlinkNotification = btnSettingStarlinkNotification;
    this.btnStarlinkFaq = btnStarlinkFaq;
    this.btnSubaruIdInfo = btnSubaruIdInfo;
    this.btnUnregisterMycar = btnUnregisterMycar;
    this.btnUpdateMycar = btnUpdateMycar;
    this.framePushSetting = framePushSetting;
    this.switchPush = switchPush;
  }

  @NonNull
  public static FragmentMenuSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component, so callers need only the inflater, the parent
    // and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view and, when attachToRoot is true,
    // becomes its parent.
    return ViewDataBinding.<FragmentMenuSettingsBinding>inflateInternal(inflater, R.layout.fragment_menu_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the detached overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentMenuSettingsBinding>inflateInternal(inflater, R.layout.fragment_menu_settings, null, false, component);
  }

  public static FragmentMenuSettingsBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding looks up the binding for this layout id; the cast assumes view is the root
    // of fragment_menu_settings.
    return (FragmentMenuSettingsBinding)bind(component, view, R.layout.fragment_menu_settings);
  }
}
