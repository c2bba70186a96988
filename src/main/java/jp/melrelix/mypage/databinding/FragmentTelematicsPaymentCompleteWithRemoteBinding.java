/*
 * Gives typed access to the payment-complete layout variant that adds a message text and a store
 * section with an image button. A screen gets an instance either through an inflate overload,
 * which creates the views from the layout resource, or through bind, which wraps views that
 * already exist. The concrete subclass resolves the four views and passes them to the protected
 * constructor, which stores each one once.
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
 * Abstract base; the subclass supplies the views in the constructor's parameter order.
 */
public abstract class FragmentTelematicsPaymentCompleteWithRemoteBinding extends ViewDataBinding {
  /**
   * Each view field is non-null and final, assigned once in the constructor.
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
   * The parameter order must match the field assignments below, or references would point at the
   * wrong views.
   */
  protected FragmentTelematicsPaymentCompleteWithRemoteBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView btnPlayStore, Button btnTop,
      TextView completeMessage, LinearLayout googleStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlayStore = btnPlayStore;
    this.btnTop = btnTop;
    this.completeMessage = completeMessage;
    this.googleStore = googleStore;
  }

  /**
   * Fills in the default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static FragmentTelematicsPaymentCompleteWithRemoteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTelematicsPaymentCompleteWithRemoteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout resource passed here selects the concrete binding that the library builds.
    return ViewDataBinding.<FragmentTelematicsPaymentCompleteWithRemoteBinding>inflateInternal(inflater, R.layout.fragment_telematics_payment_complete_with_remote, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root.
   */
  @NonNull
  public static FragmentTelematicsPaymentCompleteWithRemoteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTelematicsPaymentCompleteWithRemoteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTelematicsPaymentCompleteWithRemoteBinding>inflateInternal(inflater, R.layout.fragment_telematics_payment_complete_with_remote, null, false, component);
  }

  /**
   * Binds views that already exist, using the default component.
   */
  public static FragmentTelematicsPaymentCompleteWithRemoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTelematicsPaymentCompleteWithRemoteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (FragmentTelematicsPaymentCompleteWithRemoteBinding)bind(component, view, R.layout.fragment_telematics_payment_complete_with_remote);
  }
}
