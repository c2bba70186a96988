/*
 * Declares typed references to the three text views of the notification message detail layout, a
 * bindable view-model slot, and static factories that inflate or bind that layout. The factories
 * end in ViewDataBinding.inflateInternal or bind with this layout's id, and use DataBindingUtil's
 * default component when none is given. The view model is assigned through the abstract
 * setViewModel, which the concrete class implements by marking the binding dirty and copying the
 * model's values into the title and date views.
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
import jp.melrelix.mypage.ui.telematics.viewmodel.TelematicsNotificationMessageViewModel;

/**
 * Message detail: subject and delivery time from viewModel; the body is set by the fragment.
 */
public abstract class FragmentTelematicsNotificationMessageDetailBinding extends ViewDataBinding {
  /**
   * Not written by executeBindings, unlike msgTitle and msgDate.
   */
  @NonNull
  public final TextView msgBody;

  /**
   * Receives viewModel.detailDate on each rebind.
   */
  @NonNull
  public final TextView msgDate;

  /**
   * Receives viewModel.msg on each rebind.
   */
  @NonNull
  public final TextView msgTitle;

  /**
   * Backing field for the bindable property; only the concrete setViewModel writes it, and it may
   * be null.
   */
  @Bindable
  protected TelematicsNotificationMessageViewModel mViewModel;

  /**
   * The concrete class supplies the views after mapping; this class never looks them up itself.
   */
  protected FragmentTelematicsNotificationMessageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView msgBody, TextView msgDate, TextView msgTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgBody = msgBody;
    this.msgDate = msgDate;
    this.msgTitle = msgTitle;
  }

  /**
   * Implementations must store the model and schedule a rebind, or the new values never reach the
   * views.
   */
  public abstract void setViewModel(@Nullable TelematicsNotificationMessageViewModel viewModel);

  /**
   * Returns the last model that was set, or null before any set.
   */
  @Nullable
  public TelematicsNotificationMessageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default DataBindingComponent.
   */
  @NonNull
  public static FragmentTelematicsNotificationMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsNotificationMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which concrete binding the base class builds.
    return ViewDataBinding.<FragmentTelematicsNotificationMessageDetailBinding>inflateInternal(inflater, R.layout.fragment_telematics_notification_message_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout parameters in XML are not applied until the view is
   * attached.
   */
  @NonNull
  public static FragmentTelematicsNotificationMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsNotificationMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTelematicsNotificationMessageDetailBinding>inflateInternal(inflater, R.layout.fragment_telematics_notification_message_detail, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated from this layout.
   */
  public static FragmentTelematicsNotificationMessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTelematicsNotificationMessageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from this layout.
    return (FragmentTelematicsNotificationMessageDetailBinding)bind(component, view, R.layout.fragment_telematics_notification_message_detail);
  }
}
