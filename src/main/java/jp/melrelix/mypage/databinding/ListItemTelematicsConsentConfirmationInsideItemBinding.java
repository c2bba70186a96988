/*
 * Exposes the arrowleft icon, the clickLink text and the subTitle text of one consent-confirmation
 * entry, so callers set their content and listeners directly, since no view model is declared.
 * Static factories either inflate R.layout.list_item_telematics_consent_confirmation_inside_item
 * or wrap an existing view. Each one ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with a DataBindingComponent.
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
 * Views of list_item_telematics_consent_confirmation_inside_item.xml.
 */
public abstract class ListItemTelematicsConsentConfirmationInsideItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowleft;

  @NonNull
  public final TextView clickLink;

  @NonNull
  public final TextView subTitle;

  /**
   * Stores the views found by the subclass; the references are final and fixed for the life of the
   * binding.
   */
  protected ListItemTelematicsConsentConfirmationInsideItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowleft, TextView clickLink, TextView subTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowleft = arrowleft;
    this.clickLink = clickLink;
    this.subTitle = subTitle;
  }

  @NonNull
  public static ListItemTelematicsConsentConfirmationInsideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemTelematicsConsentConfirmationInsideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the entry to root; false only uses root for layout parameters.
    return ViewDataBinding.<ListItemTelematicsConsentConfirmationInsideItemBinding>inflateInternal(inflater, R.layout.list_item_telematics_consent_confirmation_inside_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTelematicsConsentConfirmationInsideItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout attributes on the entry's root are not applied
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemTelematicsConsentConfirmationInsideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation path, with root null and attachToRoot false.
    return ViewDataBinding.<ListItemTelematicsConsentConfirmationInsideItemBinding>inflateInternal(inflater, R.layout.list_item_telematics_consent_confirmation_inside_item, null, false, component);
  }

  public static ListItemTelematicsConsentConfirmationInsideItemBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, so nothing new is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListItemTelematicsConsentConfirmationInsideItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (ListItemTelematicsConsentConfirmationInsideItemBinding)bind(component, view, R.layout.list_item_telematics_consent_confirmation_inside_item);
  }
}
