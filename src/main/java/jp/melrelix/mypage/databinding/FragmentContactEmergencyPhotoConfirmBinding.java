/*
 * Holds typed references to a photo ImageView and two buttons, retake and call, from the
 * fragment_contact_emergency_photo_confirm layout. Static methods inflate that layout or bind to a
 * root that already exists. Overloads without a component pass DataBindingUtil's default component
 * to their twin. The twin hands R.layout.fragment_contact_emergency_photo_confirm to
 * ViewDataBinding, which returns the concrete subclass.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * Exposes three public final views that a subclass supplies from the inflated tree.
 */
public abstract class FragmentContactEmergencyPhotoConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnRetake;

  @NonNull
  public final ImageView photo;

  /**
   * The two buttons come before the ImageView in argument order. Callers must pass them pre-cast,
   * and _localFieldCount goes to ViewDataBinding.
   */
  protected FragmentContactEmergencyPhotoConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCall, Button btnRetake, ImageView photo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnRetake = btnRetake;
    this.photo = photo;
  }

  @NonNull
  public static FragmentContactEmergencyPhotoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters and, if attachToRoot is true, receives the inflated tree as a
    // child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactEmergencyPhotoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id determines which concrete binding ViewDataBinding returns.
    return ViewDataBinding.<FragmentContactEmergencyPhotoConfirmBinding>inflateInternal(inflater, R.layout.fragment_contact_emergency_photo_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactEmergencyPhotoConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so no container layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactEmergencyPhotoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Identical to the three-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentContactEmergencyPhotoConfirmBinding>inflateInternal(inflater, R.layout.fragment_contact_emergency_photo_confirm, null, false, component);
  }

  public static FragmentContactEmergencyPhotoConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactEmergencyPhotoConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of this layout's inflated tree.
    return (FragmentContactEmergencyPhotoConfirmBinding)bind(component, view, R.layout.fragment_contact_emergency_photo_confirm);
  }
}
