/*
 * Declares the widgets of the privacy policy consent layout: a button, a check box, a subtitle and
 * two web views. The class exposes them as public final fields and provides static inflate and
 * bind factories for the layout. Convenience overloads supply the default binding component and
 * delegate to deprecated overloads, which pass this layout's id to inflateInternal or
 * ViewDataBinding.bind and cast the result to this type. A subclass provides the found views
 * through the protected constructor.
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

/**
 * Views of fragment_telematics_privacy_policy_consent.xml.
 */
public abstract class FragmentTelematicsPrivacyPolicyConsentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAgreeNxt;

  @NonNull
  public final CheckBox checkPrivacyPolicyBox;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final WebView webViewPricacyPolicy;

  @NonNull
  public final WebView webViewSummary;

  /**
   * Each widget is stored exactly as passed. Note that webViewPricacyPolicy and webViewSummary are
   * both WebView, so swapping those two arguments would still compile.
   */
  protected FragmentTelematicsPrivacyPolicyConsentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAgreeNxt, CheckBox checkPrivacyPolicyBox, TextView subTitle,
      WebView webViewPricacyPolicy, WebView webViewSummary) {
    // The parent is set up first with the component, the root and the observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgreeNxt = btnAgreeNxt;
    this.checkPrivacyPolicyBox = checkPrivacyPolicyBox;
    this.subTitle = subTitle;
    this.webViewPricacyPolicy = webViewPricacyPolicy;
    this.webViewSummary = webViewSummary;
  }

  @NonNull
  public static FragmentTelematicsPrivacyPolicyConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot decides whether the view joins root or
    // only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsPrivacyPolicyConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTelematicsPrivacyPolicyConsentBinding>inflateInternal(inflater, R.layout.fragment_telematics_privacy_policy_consent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTelematicsPrivacyPolicyConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsPrivacyPolicyConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot.
    return ViewDataBinding.<FragmentTelematicsPrivacyPolicyConsentBinding>inflateInternal(inflater, R.layout.fragment_telematics_privacy_policy_consent, null, false, component);
  }

  public static FragmentTelematicsPrivacyPolicyConsentBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTelematicsPrivacyPolicyConsentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the library builds, and the result is cast to this
    // type.
    return (FragmentTelematicsPrivacyPolicyConsentBinding)bind(component, view, R.layout.fragment_telematics_privacy_policy_consent);
  }
}
