/*
 * Exposes the three text views of the privacy policy layout as public final fields, with static
 * factories to inflate that layout or bind to a view inflated from it. Each convenience overload
 * adds the default binding component and forwards to a deprecated overload. That overload hands
 * the layout id to inflateInternal or ViewDataBinding.bind and casts the result to this type.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * Views of fragment_telematics_privacy_policy.xml.
 */
public abstract class FragmentTelematicsPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailLink;

  @NonNull
  public final TextView privacyPolicyTitle;

  @NonNull
  public final TextView textTime;

  /**
   * Views arrive already cast by the subclass and are kept unchanged for the life of the binding.
   */
  protected FragmentTelematicsPrivacyPolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView detailLink, TextView privacyPolicyTitle, TextView textTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailLink = detailLink;
    this.privacyPolicyTitle = privacyPolicyTitle;
    this.textTime = textTime;
  }

  @NonNull
  public static FragmentTelematicsPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root and attachToRoot keep their usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTelematicsPrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_telematics_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTelematicsPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes a null parent and false for attachToRoot.
    return ViewDataBinding.<FragmentTelematicsPrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_telematics_privacy_policy, null, false, component);
  }

  public static FragmentTelematicsPrivacyPolicyBinding bind(@NonNull View view) {
    // For a view previously inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTelematicsPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the library creates for the view.
    return (FragmentTelematicsPrivacyPolicyBinding)bind(component, view, R.layout.fragment_telematics_privacy_policy);
  }
}
