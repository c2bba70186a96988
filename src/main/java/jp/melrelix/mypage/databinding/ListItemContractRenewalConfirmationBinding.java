/*
 * Exposes seven views of the list_item_contract_renewal_confirmation layout: package type, name
 * and contract period texts, a divider, an amount LinearLayout and two amount texts. No model is
 * declared, so callers fill these views directly. The static inflate and bind overloads all pass
 * that layout's id to ViewDataBinding, and those without a component argument use
 * DataBindingUtil's default component. Subclasses supply the views, already found, through the
 * protected constructor.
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
 * Views of list_item_contract_renewal_confirmation.xml.
 */
public abstract class ListItemContractRenewalConfirmationBinding extends ViewDataBinding {
  /**
   * Like the other view fields, this is set once in the constructor and never reassigned, so a
   * caller may keep the reference for the row's life.
   */
  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView leftPackageAmount;

  @NonNull
  public final TextView packageAmount;

  @NonNull
  public final TextView packageContractPeriod;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView packageType;

  protected ListItemContractRenewalConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout amountLayout, View divider, TextView leftPackageAmount,
      TextView packageAmount, TextView packageContractPeriod, TextView packageName,
      TextView packageType) {
    // The subclass passes 0 here, because no observable field is bound in this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLayout = amountLayout;
    this.divider = divider;
    this.leftPackageAmount = leftPackageAmount;
    this.packageAmount = packageAmount;
    this.packageContractPeriod = packageContractPeriod;
    this.packageName = packageName;
    this.packageType = packageType;
  }

  @NonNull
  public static ListItemContractRenewalConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemContractRenewalConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to root; false only uses root for layout parameters.
    return ViewDataBinding.<ListItemContractRenewalConfirmationBinding>inflateInternal(inflater, R.layout.list_item_contract_renewal_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemContractRenewalConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemContractRenewalConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is returned detached and without
    // parent layout parameters.
    return ViewDataBinding.<ListItemContractRenewalConfirmationBinding>inflateInternal(inflater, R.layout.list_item_contract_renewal_confirmation, null, false, component);
  }

  public static ListItemContractRenewalConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListItemContractRenewalConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view of this layout that is already inflated, instead of inflating a
    // new one.
    return (ListItemContractRenewalConfirmationBinding)bind(component, view, R.layout.list_item_contract_renewal_confirmation);
  }
}
