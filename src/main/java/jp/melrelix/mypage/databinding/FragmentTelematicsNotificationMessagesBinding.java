/*
 * Holds typed references to the views of the telematics notification messages layout, plus static
 * factories that inflate or bind it. The factories route to ViewDataBinding.inflateInternal or
 * bind with this layout's id, and fall back to DataBindingUtil's default component. The concrete
 * class passes the views in through the protected constructor, after which each field stays fixed.
 * There is no bound variable, so code holding the binding must push all content into these views
 * itself.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * Views of fragment_telematics_notification_messages.xml.
 */
public abstract class FragmentTelematicsNotificationMessagesBinding extends ViewDataBinding {
  /**
   * MsgListView and MsgListView2 are two independent ListViews; neither receives data from the
   * binding.
   */
  @NonNull
  public final ListView MsgListView;

  @NonNull
  public final ListView MsgListView2;

  @NonNull
  public final Button btnSettings;

  /**
   * The two ...off controls are Buttons, while the matching ...on controls are plain TextViews, so
   * only the off ones have Button as their static type.
   */
  @NonNull
  public final Button btncriticalinformationoff;

  /**
   * Named like a button but typed as TextView, so any click handling goes through
   * View.setOnClickListener.
   */
  @NonNull
  public final TextView btncriticalinformationon;

  @NonNull
  public final Button btnnormalinformationoff;

  @NonNull
  public final TextView btnnormalinformationon;

  /**
   * An ImageView named model; the binding never sets its image.
   */
  @NonNull
  public final ImageView model;

  @NonNull
  public final TextView modelText;

  @NonNull
  public final TextView textNumberPlate;

  /**
   * The binding never sets this view's text or visibility.
   */
  @NonNull
  public final TextView txtNoMessage;

  /**
   * Called only from the concrete binding, with the views it mapped.
   */
  protected FragmentTelematicsNotificationMessagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView MsgListView, ListView MsgListView2, Button btnSettings,
      Button btncriticalinformationoff, TextView btncriticalinformationon,
      Button btnnormalinformationoff, TextView btnnormalinformationon, ImageView model,
      TextView modelText, TextView textNumberPlate, TextView txtNoMessage) {
    // The super call has to come first, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.MsgListView = MsgListView;
    this.MsgListView2 = MsgListView2;
    this.btnSettings = btnSettings;
    this.btncriticalinformationoff = btncriticalinformationoff;
    this.btncriticalinformationon = btncriticalinformationon;
    this.btnnormalinformationoff = btnnormalinformationoff;
    this.btnnormalinformationon = btnnormalinformationon;
    this.model = model;
    this.modelText = modelText;
    this.textNumberPlate = textNumberPlate;
    this.txtNoMessage = txtNoMessage;
  }

  /**
   * Inflates with the default component.
   */
  @NonNull
  public static FragmentTelematicsNotificationMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsNotificationMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here picks the concrete binding class.
    return ViewDataBinding.<FragmentTelematicsNotificationMessagesBinding>inflateInternal(inflater, R.layout.fragment_telematics_notification_messages, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout parameters in XML on the root are ignored until the
   * view is attached.
   */
  @NonNull
  public static FragmentTelematicsNotificationMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsNotificationMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTelematicsNotificationMessagesBinding>inflateInternal(inflater, R.layout.fragment_telematics_notification_messages, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated.
   */
  public static FragmentTelematicsNotificationMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTelematicsNotificationMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from this layout.
    return (FragmentTelematicsNotificationMessagesBinding)bind(component, view, R.layout.fragment_telematics_notification_messages);
  }
}
