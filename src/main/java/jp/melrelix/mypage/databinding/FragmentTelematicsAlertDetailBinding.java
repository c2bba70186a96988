/*
 * Exposes four text views of the telematics alert detail layout as final public fields and
 * provides static factories for binding that layout. inflate and bind without a component forward
 * to the deprecated overloads with DataBindingUtil's default component. Those overloads hand
 * R.layout.fragment_telematics_alert_detail to ViewDataBinding's inflateInternal or bind and
 * return the result as this type.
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
 * Views of fragment_telematics_alert_detail.xml.
 */
public abstract class FragmentTelematicsAlertDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertDetail;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final TextView contactInfo;

  @NonNull
  public final TextView webPageUrl;

  /**
   * The subclass passes slot 2 as alertDetail and slot 1 as alertTitle. All four parameters are
   * TextViews, so a reordering here would compile and quietly swap which text lands where.
   */
  protected FragmentTelematicsAlertDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView alertDetail, TextView alertTitle, TextView contactInfo,
      TextView webPageUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertDetail = alertDetail;
    this.alertTitle = alertTitle;
    this.contactInfo = contactInfo;
    this.webPageUrl = webPageUrl;
  }

  @NonNull
  public static FragmentTelematicsAlertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the tree comes back
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsAlertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTelematicsAlertDetailBinding>inflateInternal(inflater, R.layout.fragment_telematics_alert_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTelematicsAlertDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false; the caller attaches the
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsAlertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTelematicsAlertDetailBinding>inflateInternal(inflater, R.layout.fragment_telematics_alert_detail, null, false, component);
  }

  public static FragmentTelematicsAlertDetailBinding bind(@NonNull View view) {
    // Differs from the deprecated overload only in using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTelematicsAlertDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout.
    return (FragmentTelematicsAlertDetailBinding)bind(component, view, R.layout.fragment_telematics_alert_detail);
  }
}
