/*
 * Abstract binding for the picker row. It carries one bindable label string and static factories
 * that inflate list_item_picker or bind an existing view, each creating the generated subclass
 * through ViewDataBinding. The label is read here from mLabel, while writing it is left to the
 * subclass, which also pushes it into the view.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public abstract class ListItemPickerBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setLabel, and null until that first call.
   */
  @Bindable
  protected String mLabel;

  /**
   * No view fields are exposed, so the row's text is reached only through the label.
   */
  protected ListItemPickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value in mLabel and schedule a rebind. The view shows the new text
   * only after that rebind runs.
   */
  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  /**
   * The overloads without a component use DataBindingUtil's default one, and the Object-typed
   * variants are deprecated.
   */
  @NonNull
  public static ListItemPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPickerBinding>inflateInternal(inflater, R.layout.list_item_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemPickerBinding>inflateInternal(inflater, R.layout.list_item_picker, null, false, component);
  }

  /**
   * The view must come from list_item_picker, since that layout id decides which binding is built.
   */
  public static ListItemPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemPickerBinding)bind(component, view, R.layout.list_item_picker);
  }
}
