/*
 * Gives typed access to the eleven views of the package confirmation list item: text views for the
 * package title and name, the contract and free periods, the month label and the billing amount,
 * plus the LinearLayouts that group them. No values are bound from data here, so code that uses
 * inflate or bind fills these views itself.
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
 * Views of list_item_telematics_application_confirmation_package.xml.
 */
public abstract class ListItemTelematicsApplicationConfirmationPackageBinding extends ViewDataBinding {
  /**
   * Slot 11 of the Impl's view array, the last id registered.
   */
  @NonNull
  public final TextView billingAmount;

  @NonNull
  public final TextView contractPeriod;

  @NonNull
  public final TextView freePeriod;

  @NonNull
  public final TextView freePeriodAmount;

  /**
   * Slot 9. The LinearLayout fields sit in slots 1, 4, 5 and 9, and all other fields are
   * TextViews.
   */
  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final LinearLayout layoutContractPeriod;

  /**
   * Slot 5, a separate view with its own id from layoutContractPeriod in slot 4.
   */
  @NonNull
  public final LinearLayout layoutContractPeriod2;

  @NonNull
  public final TextView monthLabel;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView packageTitle;

  /**
   * Slot 1, the first view registered by id; the root in slot 0 is held only by the Impl.
   */
  @NonNull
  public final LinearLayout usageConfirmationListItemFullLayout;

  /**
   * Parameters follow alphabetical field order, not slot order. The Impl must pass its array
   * entries in exactly this order, so adding or renaming a view means updating both lists
   * together.
   */
  protected ListItemTelematicsApplicationConfirmationPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView billingAmount, TextView contractPeriod, TextView freePeriod,
      TextView freePeriodAmount, LinearLayout layoutAmount, LinearLayout layoutContractPeriod,
      LinearLayout layoutContractPeriod2, TextView monthLabel, TextView packageName,
      TextView packageTitle, LinearLayout usageConfirmationListItemFullLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billingAmount = billingAmount;
    this.contractPeriod = contractPeriod;
    this.freePeriod = freePeriod;
    this.freePeriodAmount = freePeriodAmount;
    this.layoutAmount = layoutAmount;
    this.layoutContractPeriod = layoutContractPeriod;
    this.layoutContractPeriod2 = layoutContractPeriod2;
    this.monthLabel = monthLabel;
    this.packageName = packageName;
    this.packageTitle = packageTitle;
    this.usageConfirmationListItemFullLayout = usageConfirmationListItemFullLayout;
  }

  /**
   * Inflates list_item_telematics_application_confirmation_package with the default component,
   * attaching it to root only when attachToRoot is true.
   */
  @NonNull
  public static ListItemTelematicsApplicationConfirmationPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemTelematicsApplicationConfirmationPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTelematicsApplicationConfirmationPackageBinding>inflateInternal(inflater, R.layout.list_item_telematics_application_confirmation_package, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root.
   */
  @NonNull
  public static ListItemTelematicsApplicationConfirmationPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemTelematicsApplicationConfirmationPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemTelematicsApplicationConfirmationPackageBinding>inflateInternal(inflater, R.layout.list_item_telematics_application_confirmation_package, null, false, component);
  }

  /**
   * Wraps an existing view of this layout with the default component.
   */
  public static ListItemTelematicsApplicationConfirmationPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListItemTelematicsApplicationConfirmationPackageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemTelematicsApplicationConfirmationPackageBinding)bind(component, view, R.layout.list_item_telematics_application_confirmation_package);
  }
}
