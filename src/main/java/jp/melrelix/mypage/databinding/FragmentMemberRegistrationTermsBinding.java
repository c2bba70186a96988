/*
 * Typed access to the member-registration terms layout. It holds a WebView inside a frame, an
 * agree button, and an error panel with a message and a reload button. The static inflate and bind
 * overloads name R.layout.fragment_member_registration_terms and a binding component, using
 * DataBindingUtil's default when none is passed. The concrete subclass passes in the six views it
 * finds.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public abstract class FragmentMemberRegistrationTermsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnErrorReload;

  @NonNull
  public final LinearLayout error;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final WebView webview;

  @NonNull
  public final LinearLayout webviewFrame;

  /**
   * The order of the views here must match the casts in the subclass: both buttons first, then the
   * error panel, the message, the WebView and the frame.
   */
  protected FragmentMemberRegistrationTermsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAgree, Button btnErrorReload, LinearLayout error,
      TextView errorMessage, WebView webview, LinearLayout webviewFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnErrorReload = btnErrorReload;
    this.error = error;
    this.errorMessage = errorMessage;
    this.webview = webview;
    this.webviewFrame = webviewFrame;
  }

  @NonNull
  public static FragmentMemberRegistrationTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberRegistrationTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout params, and the tree is attached to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentMemberRegistrationTermsBinding>inflateInternal(inflater, R.layout.fragment_member_registration_terms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberRegistrationTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberRegistrationTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach binding.getRoot() itself, since no parent is given.
    return ViewDataBinding.<FragmentMemberRegistrationTermsBinding>inflateInternal(inflater, R.layout.fragment_member_registration_terms, null, false, component);
  }

  public static FragmentMemberRegistrationTermsBinding bind(@NonNull View view) {
    // Looks up the binding for an existing view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberRegistrationTermsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_member_registration_terms.
    return (FragmentMemberRegistrationTermsBinding)bind(component, view, R.layout.fragment_member_registration_terms);
  }
}
