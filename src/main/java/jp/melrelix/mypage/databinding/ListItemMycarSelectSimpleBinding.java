/*
 * Declares the binding surface for the simple car card: the card view, two bindable strings with
 * getters, and abstract setters a subclass implements to store them and refresh the views. Every
 * static inflate and bind overload ends in the library's inflateInternal or bind call with this
 * layout. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones taking an Object component.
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

/**
 * Binding for a car card of list_item_mycar_select_simple, showing the model name and the plate.
 */
public abstract class ListItemMycarSelectSimpleBinding extends ViewDataBinding {
  /**
   * Assigned once, in the constructor, from the view the subclass found by id.
   */
  @NonNull
  public final MaterialCardView cardItem;

  @Bindable
  protected String mCarModelName;

  @Bindable
  protected String mCarNumberPlateFleetNumber;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass shown
   * here passes zero.
   */
  protected ListItemMycarSelectSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardItem = cardItem;
  }

  /**
   * The implementation stores the value, marks it dirty and asks for a rebind, while the getter
   * only returns the stored field.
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

  @NonNull
  public static ListItemMycarSelectSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMycarSelectSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged; with attachToRoot false, the inflated view
    // only takes layout parameters from root and is not added to it.
    return ViewDataBinding.<ListItemMycarSelectSimpleBinding>inflateInternal(inflater, R.layout.list_item_mycar_select_simple, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMycarSelectSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMycarSelectSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemMycarSelectSimpleBinding>inflateInternal(inflater, R.layout.list_item_mycar_select_simple, null, false, component);
  }

  public static ListItemMycarSelectSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMycarSelectSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemMycarSelectSimpleBinding)bind(component, view, R.layout.list_item_mycar_select_simple);
  }
}
