/*
 * Exposes the single payment-amount text view of the package bill list item and creates bindings
 * for that layout. It has no bindable values, so callers set the text on listItemPaymentAmount
 * directly after inflate or bind.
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
 * Views of list_item_telematics_application_confirmation_package_bill.xml.
 */
public abstract class ListItemTelematicsApplicationConfirmationPackageBillBinding extends ViewDataBinding {
  /**
   * Found by its id in slot 1 of the Impl's two-slot view array. Nothing is bound to it, so its
   * content is whatever the caller writes.
   */
  @NonNull
  public final TextView listItemPaymentAmount;

  /**
   * The only shown caller, the Impl, passes 0 for _localFieldCount because it tracks no observable
   * fields.
   */
  protected ListItemTelematicsApplicationConfirmationPackageBillBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView listItemPaymentAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItemPaymentAmount = listItemPaymentAmount;
  }

  /**
   * Inflates with the default component. When attachToRoot is false, root only supplies layout
   * params and the view is not added to it.
   */
  @NonNull
  public static ListItemTelematicsApplicationConfirmationPackageBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemTelematicsApplicationConfirmationPackageBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTelematicsApplicationConfirmationPackageBillBinding>inflateInternal(inflater, R.layout.list_item_telematics_application_confirmation_package_bill, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ListItemTelematicsApplicationConfirmationPackageBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemTelematicsApplicationConfirmationPackageBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemTelematicsApplicationConfirmationPackageBillBinding>inflateInternal(inflater, R.layout.list_item_telematics_application_confirmation_package_bill, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ListItemTelematicsApplicationConfirmationPackageBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListItemTelematicsApplicationConfirmationPackageBillBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemTelematicsApplicationConfirmationPackageBillBinding)bind(component, view, R.layout.list_item_telematics_application_confirmation_package_bill);
  }
}
