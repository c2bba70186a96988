/*
 * Abstract binding for a car card in the reservation car list. It exposes the MaterialCardView as
 * a field and holds three bindable values: model name, plate text and shop. Getters read the
 * protected fields here, while the abstract setters are left to the generated subclass, which
 * stores the value, marks it dirty and schedules a rebind that writes the card's texts. Static
 * factories inflate list_item_reserve_car_select or bind an existing view through ViewDataBinding.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.model.Shop;

/**
 * Binding for a car card of list_item_reserve_car_select: model name, plate and the car's shop.
 */
public abstract class ListItemReserveCarSelectBinding extends ViewDataBinding {
  /**
   * This is the only view exposed. The three texts are private to the subclass and change only
   * through the setters.
   */
  @NonNull
  public final MaterialCardView cardItem;

  /**
   * Null until setCarModelName is called, and written only by the subclass.
   */
  @Bindable
  protected String mCarModelName;

  /**
   * Shown as is in its own TextView, with no formatting applied.
   */
  @Bindable
  protected String mCarNumberPlateFleetNumber;

  /**
   * The displayed shop text is derived from this object at bind time, not stored here.
   */
  @Bindable
  protected Shop mShop;

  /**
   * Only the card is passed up. The other views are resolved by the subclass.
   */
  protected ListItemReserveCarSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardItem = cardItem;
  }

  /**
   * The new value reaches the screen only after the scheduled rebind runs.
   */
  public abstract void setCarModelName(@Nullable String carModelName);

  @Nullable
  public String getCarModelName() {
    return mCarModelName;
  }

  public abstract void setCarNumberPlateFleetNumber(@Nullable String carNumberPlateFleetNumber);

  @Nullable
  public String getCarNumberPlateFleetNumber() {
    return mCarNumberPlateFleetNumber;
  }

  /**
   * Setting a new Shop rebuilds the shop text. Changing fields inside the same object does not,
   * because nothing observes it.
   */
  public abstract void setShop(@Nullable Shop shop);

  @Nullable
  public Shop getShop() {
    return mShop;
  }

  /**
   * Overloads without a component use DataBindingUtil's default one.
   */
  @NonNull
  public static ListItemReserveCarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReserveCarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemReserveCarSelectBinding>inflateInternal(inflater, R.layout.list_item_reserve_car_select, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemReserveCarSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReserveCarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemReserveCarSelectBinding>inflateInternal(inflater, R.layout.list_item_reserve_car_select, null, false, component);
  }

  /**
   * The view must come from list_item_reserve_car_select, as its layout id selects the binding.
   */
  public static ListItemReserveCarSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemReserveCarSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemReserveCarSelectBinding)bind(component, view, R.layout.list_item_reserve_car_select);
  }
}
