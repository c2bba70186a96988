/*
 * Exposes the single items LinearLayout from the fragment_mycar_select_non_foundation layout,
 * along with static factories to inflate or bind that layout. Every factory calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the default
 * component is used when none is passed.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public abstract class FragmentMycarSelectNonFoundationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout items;

  /**
   * items is the only view parameter, so a subclass passes exactly one view after the local field
   * count.
   */
  protected FragmentMycarSelectNonFoundationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout items) {
    super(_bindingComponent, _root, _localFieldCount);
    this.items = items;
  }

  @NonNull
  public static FragmentMycarSelectNonFoundationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMycarSelectNonFoundationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root detached and without container layout params.
    return ViewDataBinding.<FragmentMycarSelectNonFoundationBinding>inflateInternal(inflater, R.layout.fragment_mycar_select_non_foundation, null, false, component);
  }

  @NonNull
  public static FragmentMycarSelectNonFoundationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMycarSelectNonFoundationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root as well as taking its layout
    // params.
    return ViewDataBinding.<FragmentMycarSelectNonFoundationBinding>inflateInternal(inflater, R.layout.fragment_mycar_select_non_foundation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMycarSelectNonFoundationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMycarSelectNonFoundationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_mycar_select_non_foundation.
    return (FragmentMycarSelectNonFoundationBinding)bind(component, view, R.layout.fragment_mycar_select_non_foundation);
  }
}
