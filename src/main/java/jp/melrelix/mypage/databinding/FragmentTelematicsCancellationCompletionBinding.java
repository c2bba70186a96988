/*
 * Declares the typed view field for the fragment_telematics_cancellation_completion layout, a
 * single btnTop button. It also provides the static entry points that inflate the layout or bind
 * an already inflated root to it. Every path ends in inflateInternal or bind with this layout
 * resource and returns this abstract type.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public abstract class FragmentTelematicsCancellationCompletionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTop;

  /**
   * Only stores btnTop. _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected FragmentTelematicsCancellationCompletionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTop = btnTop;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentTelematicsCancellationCompletionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTelematicsCancellationCompletionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTelematicsCancellationCompletionBinding>inflateInternal(inflater, R.layout.fragment_telematics_cancellation_completion, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller must attach the returned root.
   */
  @NonNull
  public static FragmentTelematicsCancellationCompletionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTelematicsCancellationCompletionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTelematicsCancellationCompletionBinding>inflateInternal(inflater, R.layout.fragment_telematics_cancellation_completion, null, false, component);
  }

  /**
   * Uses the app-wide default component. The view must be this layout's root for the cast to hold.
   */
  public static FragmentTelematicsCancellationCompletionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTelematicsCancellationCompletionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTelematicsCancellationCompletionBinding)bind(component, view, R.layout.fragment_telematics_cancellation_completion);
  }
}
