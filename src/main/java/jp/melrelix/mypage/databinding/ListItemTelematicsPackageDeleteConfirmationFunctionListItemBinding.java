/*
 * Gives direct access to the contentNm TextView of one function entry in the package-deletion
 * confirmation list. Static factories inflate
 * R.layout.list_item_telematics_package_delete_confirmation_function_list_item or wrap a view
 * already inflated from it. No view model is declared, so callers fill contentNm themselves, and
 * every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * Views of list_item_telematics_package_delete_confirmation_function_list_item.xml.
 */
public abstract class ListItemTelematicsPackageDeleteConfirmationFunctionListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentNm;

  /**
   * contentNm is supplied by the subclass after it walks the view tree, and it is final from then
   * on.
   */
  protected ListItemTelematicsPackageDeleteConfirmationFunctionListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentNm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentNm = contentNm;
  }

  @NonNull
  public static ListItemTelematicsPackageDeleteConfirmationFunctionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app set one in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemTelematicsPackageDeleteConfirmationFunctionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the entry to root; false only borrows root's layout parameters.
    return ViewDataBinding.<ListItemTelematicsPackageDeleteConfirmationFunctionListItemBinding>inflateInternal(inflater, R.layout.list_item_telematics_package_delete_confirmation_function_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTelematicsPackageDeleteConfirmationFunctionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the entry's root layout attributes are not applied against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemTelematicsPackageDeleteConfirmationFunctionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Follows the same path, with root null and attachToRoot false.
    return ViewDataBinding.<ListItemTelematicsPackageDeleteConfirmationFunctionListItemBinding>inflateInternal(inflater, R.layout.list_item_telematics_package_delete_confirmation_function_list_item, null, false, component);
  }

  public static ListItemTelematicsPackageDeleteConfirmationFunctionListItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListItemTelematicsPackageDeleteConfirmationFunctionListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (ListItemTelematicsPackageDeleteConfirmationFunctionListItemBinding)bind(component, view, R.layout.list_item_telematics_package_delete_confirmation_function_list_item);
  }
}
