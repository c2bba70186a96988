/*
 * Gives typed access to the subtitle, the click link text and the outer option list item layout of
 * one terms-of-use entry built from list_item_telematics_terms_of_use_inside_item. No view model
 * is declared, so callers set the texts and any click handling on these fields themselves. Each
 * inflate and bind overload ends in one call carrying this layout id, with the default component
 * used when none is given.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * Views of list_item_telematics_terms_of_use_inside_item.xml.
 */
public abstract class ListItemTelematicsTermsOfUseInsideItemBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor from the mapped layout.
   */
  @NonNull
  public final TextView clickLink;

  /**
   * The concrete binding passes the layout's root here, so changing its visibility affects the
   * whole entry.
   */
  @NonNull
  public final LinearLayout optionListItem;

  @NonNull
  public final TextView subTitle;

  protected ListItemTelematicsTermsOfUseInsideItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView clickLink, LinearLayout optionListItem, TextView subTitle) {
    // A local field count of 0 comes from the concrete subclass, so nothing is observed for
    // changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.clickLink = clickLink;
    this.optionListItem = optionListItem;
    this.subTitle = subTitle;
  }

  @NonNull
  public static ListItemTelematicsTermsOfUseInsideItemBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ListItemTelematicsTermsOfUseInsideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the entry.
    return ViewDataBinding.<ListItemTelematicsTermsOfUseInsideItemBinding>inflateInternal(inflater, R.layout.list_item_telematics_terms_of_use_inside_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTelematicsTermsOfUseInsideItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component; no parent view is involved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemTelematicsTermsOfUseInsideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach give a detached view.
    return ViewDataBinding.<ListItemTelematicsTermsOfUseInsideItemBinding>inflateInternal(inflater, R.layout.list_item_telematics_terms_of_use_inside_item, null, false, component);
  }

  public static ListItemTelematicsTermsOfUseInsideItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListItemTelematicsTermsOfUseInsideItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for this layout id.
    return (ListItemTelematicsTermsOfUseInsideItemBinding)bind(component, view, R.layout.list_item_telematics_terms_of_use_inside_item);
  }
}
