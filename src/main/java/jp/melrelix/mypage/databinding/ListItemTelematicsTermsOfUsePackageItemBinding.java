/*
 * Gives typed access to the package name text and the nested content list of one package row built
 * from the list_item_telematics_terms_of_use_package_item layout. No view model is declared, so
 * callers set the name and fill the content list themselves. Each inflate and bind overload ends
 * in one call carrying this layout id, with the default component used when none is given.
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
import jp.melrelix.mypage.ui.telematics.widget.MeasuredListView;

/**
 * Views of list_item_telematics_terms_of_use_package_item.xml.
 */
public abstract class ListItemTelematicsTermsOfUsePackageItemBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor; it stays the same nested list for the binding's life.
   */
  @NonNull
  public final MeasuredListView contentList;

  /**
   * Also final and assigned only by the constructor.
   */
  @NonNull
  public final TextView packageName;

  protected ListItemTelematicsTermsOfUsePackageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MeasuredListView contentList, TextView packageName) {
    // A local field count of 0 comes from the concrete subclass, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentList = contentList;
    this.packageName = packageName;
  }

  @NonNull
  public static ListItemTelematicsTermsOfUsePackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then follows the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemTelematicsTermsOfUsePackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the row.
    return ViewDataBinding.<ListItemTelematicsTermsOfUsePackageItemBinding>inflateInternal(inflater, R.layout.list_item_telematics_terms_of_use_package_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTelematicsTermsOfUsePackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component; no parent view is involved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemTelematicsTermsOfUsePackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach give a detached view.
    return ViewDataBinding.<ListItemTelematicsTermsOfUsePackageItemBinding>inflateInternal(inflater, R.layout.list_item_telematics_terms_of_use_package_item, null, false, component);
  }

  public static ListItemTelematicsTermsOfUsePackageItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListItemTelematicsTermsOfUsePackageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for this layout id.
    return (ListItemTelematicsTermsOfUsePackageItemBinding)bind(component, view, R.layout.list_item_telematics_terms_of_use_package_item);
  }
}
