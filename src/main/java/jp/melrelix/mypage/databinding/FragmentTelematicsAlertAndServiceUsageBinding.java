/*
 * Exposes four views of the telematics alert and service usage layout as final public fields: a
 * list view, an image and two text views. It also provides static factories that inflate that
 * layout or wrap a view already inflated from it. The three-argument and one-argument inflate
 * overloads and the one-argument bind forward to their deprecated counterparts with
 * DataBindingUtil's default component. Those counterparts pass
 * R.layout.fragment_telematics_alert_and_service_usage to ViewDataBinding and return the result
 * typed as this class.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * Views of fragment_telematics_alert_and_service_usage.xml.
 */
public abstract class FragmentTelematicsAlertAndServiceUsageBinding extends ViewDataBinding {
  @NonNull
  public final ListView alertAndServiceListView;

  @NonNull
  public final ImageView model;

  @NonNull
  public final TextView modelText;

  @NonNull
  public final TextView textNumberPlate;

  /**
   * The subclass supplies views in this order: list view, image, model text, number-plate text.
   * The two TextView parameters could be swapped without a compile error, so this order has to
   * stay aligned with the subclass.
   */
  protected FragmentTelematicsAlertAndServiceUsageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView alertAndServiceListView, ImageView model, TextView modelText,
      TextView textNumberPlate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertAndServiceListView = alertAndServiceListView;
    this.model = model;
    this.modelText = modelText;
    this.textNumberPlate = textNumberPlate;
  }

  @NonNull
  public static FragmentTelematicsAlertAndServiceUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is
    // returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsAlertAndServiceUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTelematicsAlertAndServiceUsageBinding>inflateInternal(inflater, R.layout.fragment_telematics_alert_and_service_usage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTelematicsAlertAndServiceUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like inflating with a null parent and attachToRoot false, so the caller must attach
    // the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsAlertAndServiceUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTelematicsAlertAndServiceUsageBinding>inflateInternal(inflater, R.layout.fragment_telematics_alert_and_service_usage, null, false, component);
  }

  public static FragmentTelematicsAlertAndServiceUsageBinding bind(@NonNull View view) {
    // Differs from the deprecated overload only in passing the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTelematicsAlertAndServiceUsageBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout.
    return (FragmentTelematicsAlertAndServiceUsageBinding)bind(component, view, R.layout.fragment_telematics_alert_and_service_usage);
  }
}
