/*
 * Holds typed references to the views of the privacy policy re-consent layout and offers static
 * ways to obtain them. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that was already
 * inflated. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated forms, which do the work. The fields are final and set once by the
 * constructor, which a concrete subclass calls with views it has looked up.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.telematics.widget.TouchyWebView;

/**
 * Views of fragment_telematics_privacy_policy_re_consent.xml.
 */
public abstract class FragmentTelematicsPrivacyPolicyReConsentBinding extends ViewDataBinding {
  @NonNull
  public final TouchyWebView bodyWebView;

  @NonNull
  public final CheckBox checkPrivacyPolicyBox;

  @NonNull
  public final TextView confirmation;

  /**
   * This is the binding object of an included layout rather than a plain View, so its own views
   * are reached through this field.
   */
  @NonNull
  public final ViewErrorWhiteBinding error;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button returnTopButton;

  @NonNull
  public final WebView summaryWebView;

  @NonNull
  public final TextView termsTitle;

  /**
   * Each view argument is stored in the field of the same name. _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass tracks.
   */
  protected FragmentTelematicsPrivacyPolicyReConsentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TouchyWebView bodyWebView, CheckBox checkPrivacyPolicyBox,
      TextView confirmation, ViewErrorWhiteBinding error, Button nextButton, Button returnTopButton,
      WebView summaryWebView, TextView termsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyWebView = bodyWebView;
    this.checkPrivacyPolicyBox = checkPrivacyPolicyBox;
    this.confirmation = confirmation;
    this.error = error;
    this.nextButton = nextButton;
    this.returnTopButton = returnTopButton;
    this.summaryWebView = summaryWebView;
    this.termsTitle = termsTitle;
  }

  @NonNull
  public static FragmentTelematicsPrivacyPolicyReConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the new views are not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsPrivacyPolicyReConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_telematics_privacy_policy_re_consent and returns its binding,
    // typed through the generic parameter.
    return ViewDataBinding.<FragmentTelematicsPrivacyPolicyReConsentBinding>inflateInternal(inflater, R.layout.fragment_telematics_privacy_policy_re_consent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTelematicsPrivacyPolicyReConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsPrivacyPolicyReConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentTelematicsPrivacyPolicyReConsentBinding>inflateInternal(inflater, R.layout.fragment_telematics_privacy_policy_re_consent, null, false, component);
  }

  public static FragmentTelematicsPrivacyPolicyReConsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTelematicsPrivacyPolicyReConsentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view of this layout. The cast assumes the view was
    // inflated from this layout id.
    return (FragmentTelematicsPrivacyPolicyReConsentBinding)bind(component, view, R.layout.fragment_telematics_privacy_policy_re_consent);
  }
}
