/*
 * Declares the title TextView and check-mark ImageView of the list_item_consult_model layout, and
 * gives static helpers that either inflate that layout or attach a binding to an existing view.
 * Every overload ends in ViewDataBinding.inflateInternal or bind with that layout id. The
 * overloads without a component argument pass DataBindingUtil's default component, and subclasses
 * supply the views through the protected constructor.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * Binding for one model row of the model popup (list_item_consult_model): name and check mark.
 */
public abstract class ListItemConsultModelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivListCheck;

  @NonNull
  public final TextView tvListTitle;

  protected ListItemConsultModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivListCheck,
      TextView tvListTitle) {
    // The local field count tells the base class how many observable fields a subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivListCheck = ivListCheck;
    this.tvListTitle = tvListTitle;
  }

  @NonNull
  public static ListItemConsultModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so callers that set none still get the app-wide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemConsultModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemConsultModelBinding>inflateInternal(inflater, R.layout.list_item_consult_model, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemConsultModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemConsultModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is returned detached and without
    // parent layout parameters.
    return ViewDataBinding.<ListItemConsultModelBinding>inflateInternal(inflater, R.layout.list_item_consult_model, null, false, component);
  }

  public static ListItemConsultModelBinding bind(@NonNull View view) {
    // Attaches a binding to a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemConsultModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemConsultModelBinding)bind(component, view, R.layout.list_item_consult_model);
  }
}
