/*
 * Gives typed access to the car line name text and the nested model list of one terms-of-use row
 * built from the list_item_telematics_terms_of_use_car_line_item layout. No view model is
 * declared, so callers set the name and give the model list its content directly. Each inflate and
 * bind overload ends in one call carrying this layout id, with the default component filled in
 * when none is passed.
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
 * Views of list_item_telematics_terms_of_use_car_line_item.xml.
 */
public abstract class ListItemTelematicsTermsOfUseCarLineItemBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor from the mapped layout.
   */
  @NonNull
  public final TextView carLineName;

  /**
   * Points at the same nested list for as long as the binding lives, so content set on it stays
   * with this row.
   */
  @NonNull
  public final MeasuredListView modelList;

  protected ListItemTelematicsTermsOfUseCarLineItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView carLineName, MeasuredListView modelList) {
    // The concrete subclass passes a local field count of 0, so no field is observed for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.carLineName = carLineName;
    this.modelList = modelList;
  }

  @NonNull
  public static ListItemTelematicsTermsOfUseCarLineItemBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ListItemTelematicsTermsOfUseCarLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller must add the row
    // itself.
    return ViewDataBinding.<ListItemTelematicsTermsOfUseCarLineItemBinding>inflateInternal(inflater, R.layout.list_item_telematics_terms_of_use_car_line_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTelematicsTermsOfUseCarLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component; no parent view is involved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemTelematicsTermsOfUseCarLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach yield a detached view.
    return ViewDataBinding.<ListItemTelematicsTermsOfUseCarLineItemBinding>inflateInternal(inflater, R.layout.list_item_telematics_terms_of_use_car_line_item, null, false, component);
  }

  public static ListItemTelematicsTermsOfUseCarLineItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListItemTelematicsTermsOfUseCarLineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for this layout id.
    return (ListItemTelematicsTermsOfUseCarLineItemBinding)bind(component, view, R.layout.list_item_telematics_terms_of_use_car_line_item);
  }
}
