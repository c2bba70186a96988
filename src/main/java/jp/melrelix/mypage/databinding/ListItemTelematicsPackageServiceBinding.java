/*
 * Holds the three text views of one package service row and a nullable TelematicsPackageService,
 * and builds itself from the list_item_telematics_package_service layout. Each inflate and bind
 * overload ends in one call that carries this layout id, with the default component filled in when
 * none is given. What a new view model does is left to the concrete subclass. The view fields are
 * fixed at construction, so callers write into them directly.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.model.TelematicsPackageService;

/**
 * One service row of the package detail; the fragment fills the texts itself.
 */
public abstract class ListItemTelematicsPackageServiceBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only by the constructor from the mapped layout, so it points
   * at the same view for the binding's whole life.
   */
  @NonNull
  public final TextView packageIntroUrl;

  @NonNull
  public final TextView packageIntroUrlFunctionName;

  @NonNull
  public final TextView sendPoiMessage;

  @Bindable
  protected TelematicsPackageService mViewModel;

  protected ListItemTelematicsPackageServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView packageIntroUrl, TextView packageIntroUrlFunctionName,
      TextView sendPoiMessage) {
    // The local field count is passed up unchanged; the concrete subclass passes 0, so no
    // observable field is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.packageIntroUrl = packageIntroUrl;
    this.packageIntroUrlFunctionName = packageIntroUrlFunctionName;
    this.sendPoiMessage = sendPoiMessage;
  }

  /**
   * Null is accepted; the subclass stores the value and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable TelematicsPackageService viewModel);

  @Nullable
  public TelematicsPackageService getViewModel() {
    // Null until setViewModel has been called with a value.
    return mViewModel;
  }

  @NonNull
  public static ListItemTelematicsPackageServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component, then follows the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemTelematicsPackageServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new row is added to root; with false, root only supplies layout
    // parameters and the caller must add the row.
    return ViewDataBinding.<ListItemTelematicsPackageServiceBinding>inflateInternal(inflater, R.layout.list_item_telematics_package_service, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTelematicsPackageServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component; no parent view is involved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemTelematicsPackageServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach give a detached view with no parent layout parameters.
    return ViewDataBinding.<ListItemTelematicsPackageServiceBinding>inflateInternal(inflater, R.layout.list_item_telematics_package_service, null, false, component);
  }

  public static ListItemTelematicsPackageServiceBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListItemTelematicsPackageServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind returns a general binding keyed by the layout id; the cast narrows it to
    // this type.
    return (ListItemTelematicsPackageServiceBinding)bind(component, view, R.layout.list_item_telematics_package_service);
  }
}
