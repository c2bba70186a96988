/*
 * Holds typed references to the four id-bearing views of the
 * card-registration-complete-with-remote layout: an ImageView, a Button, a TextView and a
 * LinearLayout. Static inflate and bind overloads build the binding. Those without a component
 * fetch DataBindingUtil's default component and forward it to the overloads that pass
 * fragment_telematics_card_regist_complete_with_remote to ViewDataBinding.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * Views of fragment_telematics_card_regist_complete_with_remote.xml.
 */
public abstract class FragmentTelematicsCardRegistCompleteWithRemoteBinding extends ViewDataBinding {
  /**
   * Unlike btnTop, btnPlayStore is an ImageView, not a Button.
   */
  @NonNull
  public final ImageView btnPlayStore;

  @NonNull
  public final Button btnTop;

  @NonNull
  public final TextView completeMessage;

  @NonNull
  public final LinearLayout googleStore;

  /**
   * Parameters follow alphabetical field order.
   * FragmentTelematicsCardRegistCompleteWithRemoteBindingImpl passes slot 3 first for btnPlayStore
   * and slot 1 last for googleStore, so a new view needs its parameter inserted in the same order
   * in both places.
   */
  protected FragmentTelematicsCardRegistCompleteWithRemoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnPlayStore, Button btnTop, TextView completeMessage,
      LinearLayout googleStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlayStore = btnPlayStore;
    this.btnTop = btnTop;
    this.completeMessage = completeMessage;
    this.googleStore = googleStore;
  }

  @NonNull
  public static FragmentTelematicsCardRegistCompleteWithRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsCardRegistCompleteWithRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. Otherwise root only supplies layout
    // parameters, and a null root resolves none.
    return ViewDataBinding.<FragmentTelematicsCardRegistCompleteWithRemoteBinding>inflateInternal(inflater, R.layout.fragment_telematics_card_regist_complete_with_remote, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTelematicsCardRegistCompleteWithRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsCardRegistCompleteWithRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, returning a detached tree.
    return ViewDataBinding.<FragmentTelematicsCardRegistCompleteWithRemoteBinding>inflateInternal(inflater, R.layout.fragment_telematics_card_regist_complete_with_remote, null, false, component);
  }

  public static FragmentTelematicsCardRegistCompleteWithRemoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTelematicsCardRegistCompleteWithRemoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from the with-remote layout named here.
    return (FragmentTelematicsCardRegistCompleteWithRemoteBinding)bind(component, view, R.layout.fragment_telematics_card_regist_complete_with_remote);
  }
}
