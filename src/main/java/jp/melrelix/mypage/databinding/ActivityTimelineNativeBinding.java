/*
 * Holds typed references to the back button, the outer container frame and the content frame of
 * the activity_timeline_native layout. It offers static ways to inflate that layout or bind to a
 * root that is already inflated. Overloads without a component pass DataBindingUtil's default
 * component to a twin, and that twin gives R.layout.activity_timeline_native to ViewDataBinding,
 * which creates the concrete subclass.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * Callers use only the three public final view fields. A subclass supplies them from the inflated
 * tree.
 */
public abstract class ActivityTimelineNativeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout contentsFragmentFrame;

  /**
   * The three views must arrive already cast. _localFieldCount is forwarded so ViewDataBinding can
   * size its tracking of observable fields.
   */
  protected ActivityTimelineNativeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnBack, FrameLayout container, FrameLayout contentsFragmentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.container = container;
    this.contentsFragmentFrame = contentsFragmentFrame;
  }

  @NonNull
  public static ActivityTimelineNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root receives the inflated tree. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimelineNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding ViewDataBinding instantiates.
    return ViewDataBinding.<ActivityTimelineNativeBinding>inflateInternal(inflater, R.layout.activity_timeline_native, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTimelineNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so no layout params are taken from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimelineNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityTimelineNativeBinding>inflateInternal(inflater, R.layout.activity_timeline_native, null, false, component);
  }

  public static ActivityTimelineNativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimelineNativeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_timeline_native tree.
    return (ActivityTimelineNativeBinding)bind(component, view, R.layout.activity_timeline_native);
  }
}
