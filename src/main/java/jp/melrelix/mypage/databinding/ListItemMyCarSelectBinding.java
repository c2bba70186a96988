/*
 * Declares the typed handle for a car selection row. It exposes the shop name TextView and holds
 * three bindable inputs: the fleet number plate string, the model name string and a Shop. Each
 * input has a getter here and an abstract setter that a subclass implements to mark its views
 * dirty. Instances come from the inflate overloads, which inflate list_item_my_car_select, or from
 * bind on an existing view. Overloads without a component use DataBindingUtil's default component.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.model.Shop;

public abstract class ListItemMyCarSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtMycarShopname;

  @Bindable
  protected String mCarNumberPlateFleetNumber;

  @Bindable
  protected String mCarModelName;

  @Bindable
  protected Shop mShop;

  /**
   * Only the shop name view is kept as a public field. The other text views in the row are reached
   * only through the implementing class.
   */
  protected ListItemMyCarSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtMycarShopname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtMycarShopname = txtMycarShopname;
  }

  /**
   * Each abstract setter is paired with a getter that returns the last value stored in the
   * matching protected field.
   */
  public abstract void setCarNumberPlateFleetNumber(@Nullable String carNumberPlateFleetNumber);

  @Nullable
  public String getCarNumberPlateFleetNumber() {
    return mCarNumberPlateFleetNumber;
  }

  public abstract void setCarModelName(@Nullable String carModelName);

  @Nullable
  public String getCarModelName() {
    return mCarModelName;
  }

  public abstract void setShop(@Nullable Shop shop);

  @Nullable
  public Shop getShop() {
    return mShop;
  }

  @NonNull
  public static ListItemMyCarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMyCarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot false with a non-null root gives the row correct layout parameters
    // without adding it yet.
    return ViewDataBinding.<ListItemMyCarSelectBinding>inflateInternal(inflater, R.layout.list_item_my_car_select, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMyCarSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMyCarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemMyCarSelectBinding>inflateInternal(inflater, R.layout.list_item_my_car_select, null, false, component);
  }

  public static ListItemMyCarSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMyCarSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be inflated from list_item_my_car_select.
    return (ListItemMyCarSelectBinding)bind(component, view, R.layout.list_item_my_car_select);
  }
}
