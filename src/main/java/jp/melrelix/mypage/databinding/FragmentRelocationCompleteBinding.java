/*
 * Gives typed access to the relocation completion layout through its btnMenu button, which the
 * constructor sets once. Every inflate and bind overload ends in a ViewDataBinding call for
 * fragment_relocation_complete. Overloads without a component use DataBindingUtil's default
 * component, and those that take one are deprecated.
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

/**
 * Subclasses supply the found button and their observable field count.
 */
public abstract class FragmentRelocationCompleteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMenu;

  protected FragmentRelocationCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMenu = btnMenu;
  }

  @NonNull
  public static FragmentRelocationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRelocationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. A null root yields no layout parameters.
    return ViewDataBinding.<FragmentRelocationCompleteBinding>inflateInternal(inflater, R.layout.fragment_relocation_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRelocationCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRelocationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the returned view is not attached to anything.
    return ViewDataBinding.<FragmentRelocationCompleteBinding>inflateInternal(inflater, R.layout.fragment_relocation_complete, null, false, component);
  }

  public static FragmentRelocationCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRelocationCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_relocation_complete, because the result is
    // cast to this type.
    return (FragmentRelocationCompleteBinding)bind(component, view, R.layout.fragment_relocation_complete);
  }
}
