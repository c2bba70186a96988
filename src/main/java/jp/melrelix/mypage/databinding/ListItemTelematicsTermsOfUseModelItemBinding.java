/*
 * Gives typed access to the car model name and the year-and-type text of one model row built from
 * the list_item_telematics_terms_of_use_model_item layout. No view model is declared, so callers
 * write both texts directly. Each inflate and bind overload ends in one call carrying this layout
 * id, with the default component filled in when none is passed.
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
 * Views of list_item_telematics_terms_of_use_model_item.xml.
 */
public abstract class ListItemTelematicsTermsOfUseModelItemBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor from the mapped layout.
   */
  @NonNull
  public final TextView carModelName;

  /**
   * Also final, so it refers to the same text view for the binding's whole life.
   */
  @NonNull
  public final TextView yearAndType;

  protected ListItemTelematicsTermsOfUseModelItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView carModelName, TextView yearAndType) {
    // The concrete subclass passes a local field count of 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.carModelName = carModelName;
    this.yearAndType = yearAndType;
  }

  @NonNull
  public static ListItemTelematicsTermsOfUseModelItemBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ListItemTelematicsTermsOfUseModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the row.
    return ViewDataBinding.<ListItemTelematicsTermsOfUseModelItemBinding>inflateInternal(inflater, R.layout.list_item_telematics_terms_of_use_model_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTelematicsTermsOfUseModelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component; no parent view is involved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemTelematicsTermsOfUseModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach give a detached view.
    return ViewDataBinding.<ListItemTelematicsTermsOfUseModelItemBinding>inflateInternal(inflater, R.layout.list_item_telematics_terms_of_use_model_item, null, false, component);
  }

  public static ListItemTelematicsTermsOfUseModelItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListItemTelematicsTermsOfUseModelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for this layout id.
    return (ListItemTelematicsTermsOfUseModelItemBinding)bind(component, view, R.layout.list_item_telematics_terms_of_use_model_item);
  }
}
