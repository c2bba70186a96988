/*
 * Gives typed access to the three views of the terms of use re-consent layout and supplies static
 * inflate and bind methods for it. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate. The deprecated ones pass
 * R.layout.fragment_telematics_terms_of_use_re_consent to ViewDataBinding, so every path yields a
 * binding for that one layout.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * Views of fragment_telematics_terms_of_use_re_consent.xml.
 */
public abstract class FragmentTelematicsTermsOfUseReConsentBinding extends ViewDataBinding {
  @NonNull
  public final Button agreeButton;

  @NonNull
  public final LinearLayout packageList;

  @NonNull
  public final Button returnTopButton;

  /**
   * The subclass supplies the views already cast, in the order agreeButton, packageList,
   * returnTopButton, which matches the field assignments below.
   */
  protected FragmentTelematicsTermsOfUseReConsentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button agreeButton, LinearLayout packageList, Button returnTopButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = agreeButton;
    this.packageList = packageList;
    this.returnTopButton = returnTopButton;
  }

  @NonNull
  public static FragmentTelematicsTermsOfUseReConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsTermsOfUseReConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated views to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentTelematicsTermsOfUseReConsentBinding>inflateInternal(inflater, R.layout.fragment_telematics_terms_of_use_re_consent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTelematicsTermsOfUseReConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsTermsOfUseReConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is always detached, because root is null and attachToRoot is false.
    return ViewDataBinding.<FragmentTelematicsTermsOfUseReConsentBinding>inflateInternal(inflater, R.layout.fragment_telematics_terms_of_use_re_consent, null, false, component);
  }

  public static FragmentTelematicsTermsOfUseReConsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTelematicsTermsOfUseReConsentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding of an already inflated view. A view from another layout fails the cast.
    return (FragmentTelematicsTermsOfUseReConsentBinding)bind(component, view, R.layout.fragment_telematics_terms_of_use_re_consent);
  }
}
