/*
 * Holds the views of one content entry in the package select list: the contentNm, contentUrl and
 * sendPoiMessage texts and the enclosing optionItem layout. Static factories inflate
 * R.layout.list_item_telematics_package_select_regist_content_item or wrap an existing view, and
 * all of them go through ViewDataBinding.inflateInternal or ViewDataBinding.bind. No view model is
 * declared, so callers set texts and listeners on these fields directly.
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
 * Views of list_item_telematics_package_select_regist_content_item.xml.
 */
public abstract class ListItemTelematicsPackageSelectRegistContentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentNm;

  @NonNull
  public final TextView contentUrl;

  /**
   * optionItem is the layout's root container; the concrete binding fills it from slot 0.
   */
  @NonNull
  public final LinearLayout optionItem;

  @NonNull
  public final TextView sendPoiMessage;

  /**
   * All four references are final and set once from the views the subclass located.
   */
  protected ListItemTelematicsPackageSelectRegistContentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentNm, TextView contentUrl, LinearLayout optionItem,
      TextView sendPoiMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentNm = contentNm;
    this.contentUrl = contentUrl;
    this.optionItem = optionItem;
    this.sendPoiMessage = sendPoiMessage;
  }

  @NonNull
  public static ListItemTelematicsPackageSelectRegistContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemTelematicsPackageSelectRegistContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the entry to root; false only uses root for layout parameters.
    return ViewDataBinding.<ListItemTelematicsPackageSelectRegistContentItemBinding>inflateInternal(inflater, R.layout.list_item_telematics_package_select_regist_content_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTelematicsPackageSelectRegistContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout attributes on optionItem are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemTelematicsPackageSelectRegistContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as above, with root null and attachToRoot false.
    return ViewDataBinding.<ListItemTelematicsPackageSelectRegistContentItemBinding>inflateInternal(inflater, R.layout.list_item_telematics_package_select_regist_content_item, null, false, component);
  }

  public static ListItemTelematicsPackageSelectRegistContentItemBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListItemTelematicsPackageSelectRegistContentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is this layout's root, optionItem.
    return (ListItemTelematicsPackageSelectRegistContentItemBinding)bind(component, view, R.layout.list_item_telematics_package_select_regist_content_item);
  }
}
