/*
 * Holds the noNotification TextView of the empty-message row and a TopTelematicsMessageViewModel
 * reference. Static factories inflate R.layout.list_item_telematics_message_nodata or wrap an
 * existing view, and all of them go through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. setViewModel is left abstract for the concrete binding, and the getter
 * only returns the stored field.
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
import jp.melrelix.mypage.ui.top.viewmodel.TopTelematicsMessageViewModel;

/**
 * Row shown when the top message list is empty; the view model is kept but not displayed.
 */
public abstract class ListItemTelematicsMessageNodataBinding extends ViewDataBinding {
  @NonNull
  public final TextView noNotification;

  @Bindable
  protected TopTelematicsMessageViewModel mViewModel;

  /**
   * noNotification is fixed at construction and never reassigned.
   */
  protected ListItemTelematicsMessageNodataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView noNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noNotification = noNotification;
  }

  /**
   * Abstract; the concrete binding supplies how the model is stored and how a rebind is scheduled.
   */
  public abstract void setViewModel(@Nullable TopTelematicsMessageViewModel viewModel);

  @Nullable
  public TopTelematicsMessageViewModel getViewModel() {
    // Returns the stored field; it is null if no model was set.
    return mViewModel;
  }

  @NonNull
  public static ListItemTelematicsMessageNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemTelematicsMessageNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters for the row.
    return ViewDataBinding.<ListItemTelematicsMessageNodataBinding>inflateInternal(inflater, R.layout.list_item_telematics_message_nodata, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTelematicsMessageNodataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent container is given, so the row's root layout attributes are not resolved against
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemTelematicsMessageNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflateInternal with root null and attachToRoot false.
    return ViewDataBinding.<ListItemTelematicsMessageNodataBinding>inflateInternal(inflater, R.layout.list_item_telematics_message_nodata, null, false, component);
  }

  public static ListItemTelematicsMessageNodataBinding bind(@NonNull View view) {
    // For a row view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListItemTelematicsMessageNodataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is list_item_telematics_message_nodata.
    return (ListItemTelematicsMessageNodataBinding)bind(component, view, R.layout.list_item_telematics_message_nodata);
  }
}
