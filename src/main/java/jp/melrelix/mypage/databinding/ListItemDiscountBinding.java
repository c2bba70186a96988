/*
 * Abstract binding for the list_item_discount layout. Every inflate and bind overload ends in a
 * ViewDataBinding base call with that layout id and returns the result typed to this class, so
 * callers can pass a DiscountViewModel through setViewModel. The subclass holds the views and does
 * the rebinding; this class keeps only the model reference.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.drive.viewmodel.DiscountViewModel;

public abstract class ListItemDiscountBinding extends ViewDataBinding {
  /**
   * The subclass reads this model on each rebind. It stays null until a setViewModel call stores
   * one.
   */
  @Bindable
  protected DiscountViewModel mViewModel;

  protected ListItemDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(DiscountViewModel viewModel);

  public DiscountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters for the inflated view.
   */
  public static ListItemDiscountBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDiscountBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ListItemDiscountBinding>inflateInternal(inflater, R.layout.list_item_discount, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attaches the view to nothing.
   */
  public static ListItemDiscountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDiscountBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ListItemDiscountBinding>inflateInternal(inflater, R.layout.list_item_discount, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of creating a new one.
   */
  public static ListItemDiscountBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDiscountBinding bind(View view, Object component) {
    return (ListItemDiscountBinding)bind(component, view, R.layout.list_item_discount);
  }
}
