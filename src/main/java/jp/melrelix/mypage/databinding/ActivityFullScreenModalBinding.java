/*
 * Binding type for the activity_full_screen_modal layout; it exposes the dismiss button and the
 * fragment container as fields. The inflate overloads without a component pass DataBindingUtil's
 * default component on to the overloads that take one. Those all reach
 * ViewDataBinding.inflateInternal with this layout id. bind wraps a view already inflated from the
 * layout.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public abstract class ActivityFullScreenModalBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnToolbarDismiss;

  @NonNull
  public final FrameLayout contentsFragmentFrame;

  /**
   * _localFieldCount tells the base class how many observable fields this layout watches.
   */
  protected ActivityFullScreenModalBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnToolbarDismiss, FrameLayout contentsFragmentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToolbarDismiss = btnToolbarDismiss;
    this.contentsFragmentFrame = contentsFragmentFrame;
  }

  @NonNull
  public static ActivityFullScreenModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullScreenModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFullScreenModalBinding>inflateInternal(inflater, R.layout.activity_full_screen_modal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFullScreenModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullScreenModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a detached root view whose layout params are not
    // resolved.
    return ViewDataBinding.<ActivityFullScreenModalBinding>inflateInternal(inflater, R.layout.activity_full_screen_modal, null, false, component);
  }

  public static ActivityFullScreenModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFullScreenModalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (ActivityFullScreenModalBinding)bind(component, view, R.layout.activity_full_screen_modal);
  }
}
