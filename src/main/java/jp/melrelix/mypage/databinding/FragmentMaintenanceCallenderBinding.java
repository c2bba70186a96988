/*
 * Typed handle for the fragment_maintenance_callender layout. It exposes no child views and no
 * variables, only the root reached through getRoot. Every static inflate and bind overload
 * resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. When
 * none is passed, they fall back to DataBindingUtil's default component.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public abstract class FragmentMaintenanceCallenderBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight through. The subclass gives 0, and its onFieldChange
   * reports no change for any field.
   */
  protected FragmentMaintenanceCallenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMaintenanceCallenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceCallenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaintenanceCallenderBinding>inflateInternal(inflater, R.layout.fragment_maintenance_callender, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaintenanceCallenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceCallenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root carries no parent layout parameters until it
    // is added somewhere.
    return ViewDataBinding.<FragmentMaintenanceCallenderBinding>inflateInternal(inflater, R.layout.fragment_maintenance_callender, null, false, component);
  }

  public static FragmentMaintenanceCallenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaintenanceCallenderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from fragment_maintenance_callender.
    return (FragmentMaintenanceCallenderBinding)bind(component, view, R.layout.fragment_maintenance_callender);
  }
}
