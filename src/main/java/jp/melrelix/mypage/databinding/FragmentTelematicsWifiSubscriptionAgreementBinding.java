/*
 * Exposes four views of R.layout.fragment_telematics_wifi_subscription_agreement as public final
 * fields: a button, a LinearLayout, a WebView and a RecyclerView. The protected constructor sets
 * them once with views that a subclass has found. The static inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout's id. The bind overloads wrap a view that is
 * already inflated, and overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.melrelix.mypage.R;

/**
 * Views of fragment_telematics_wifi_subscription_agreement.xml.
 */
public abstract class FragmentTelematicsWifiSubscriptionAgreementBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * A plain WebView reference; any content, settings and clients are up to the caller.
   */
  @NonNull
  public final WebView summeryWebView;

  /**
   * The caller must still give the list a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView termsRecycleView;

  /**
   * Parameter order is alphabetical, and the subclass's casts must match it. The subclass passes 0
   * for _localFieldCount.
   */
  protected FragmentTelematicsWifiSubscriptionAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAgree, LinearLayout mainLayout, WebView summeryWebView,
      RecyclerView termsRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.mainLayout = mainLayout;
    this.summeryWebView = summeryWebView;
    this.termsRecycleView = termsRecycleView;
  }

  @NonNull
  public static FragmentTelematicsWifiSubscriptionAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent is null unless the app has installed a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsWifiSubscriptionAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params, and the view joins root only when attachToRoot is true.
    return ViewDataBinding.<FragmentTelematicsWifiSubscriptionAgreementBinding>inflateInternal(inflater, R.layout.fragment_telematics_wifi_subscription_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTelematicsWifiSubscriptionAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsWifiSubscriptionAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentTelematicsWifiSubscriptionAgreementBinding>inflateInternal(inflater, R.layout.fragment_telematics_wifi_subscription_agreement, null, false, component);
  }

  public static FragmentTelematicsWifiSubscriptionAgreementBinding bind(@NonNull View view) {
    // The view must have been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTelematicsWifiSubscriptionAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding returned by ViewDataBinding.bind to this type.
    return (FragmentTelematicsWifiSubscriptionAgreementBinding)bind(component, view, R.layout.fragment_telematics_wifi_subscription_agreement);
  }
}
