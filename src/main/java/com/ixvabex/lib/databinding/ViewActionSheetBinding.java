/*
 * Data-binding class for the view_action_sheet layout that exposes its cancel TextView and
 * ListView as final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and bind wraps a view that is already inflated; the overloads that are not
 * deprecated pass DataBindingUtil's default component.
 */
package com.ixvabex.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvabex.lib.R;

public abstract class ViewActionSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ListView list;

  /**
   * The fields are set once here from views that the concrete subclass found in the layout.
   */
  protected ViewActionSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, ListView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.list = list;
  }

  @NonNull
  public static ViewActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated root; with attachToRoot true the view is also
    // added to it.
    return ViewDataBinding.<ViewActionSheetBinding>inflateInternal(inflater, R.layout.view_action_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ViewActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the layout_ attributes on the layout's root element are not
    // applied until the caller adds it somewhere.
    return ViewDataBinding.<ViewActionSheetBinding>inflateInternal(inflater, R.layout.view_action_sheet, null, false, component);
  }

  public static ViewActionSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewActionSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding is for view_action_sheet.
    return (ViewActionSheetBinding)bind(component, view, R.layout.view_action_sheet);
  }
}
