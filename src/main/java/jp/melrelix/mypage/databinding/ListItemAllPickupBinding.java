package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.mypass.SubaruEventViewModel;

/**
 * Event card of the All page: event image (loaded by the page) with a "pickup" label.
 */
public abstract class ListItemAllPickupBinding extends ViewDataBinding {
  /**
   * The card, image and label are all exposed as fields and are always present.
   */
  @NonNull
  public final CardView cvPickup;

  @NonNull
  public final ImageView ivPickup;

  @NonNull
  public final TextView tvPickup;

  /**
   * Holds the value last passed to setViewModel, or null before the first call.
   */
  @Bindable
  protected SubaruEventViewModel mViewModel;

  protected ListItemAllPickupBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvPickup, ImageView ivPickup, TextView tvPickup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPickup = cvPickup;
    this.ivPickup = ivPickup;
    this.tvPickup = tvPickup;
  }

  /**
   * getViewModel reads mViewModel directly, so an implementation must store the value there for
   * the getter to return it.
   */
  public abstract void setViewModel(@Nullable SubaruEventViewModel viewModel);

  /**
   * Returns null before setViewModel runs, or after null was passed.
   */
  @Nullable
  public SubaruEventViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemAllPickupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so adapters installed with
    // DataBindingUtil.setDefaultComponent apply here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_all_pickup, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListItemAllPickupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller attaches the card
    // itself.
    return ViewDataBinding.<ListItemAllPickupBinding>inflateInternal(inflater, R.layout.list_item_all_pickup, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAllPickupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card has no layout params until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_all_pickup, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListItemAllPickupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemAllPickupBinding>inflateInternal(inflater, R.layout.list_item_all_pickup, null, false, component);
  }

  public static ListItemAllPickupBinding bind(@NonNull View view) {
    // The view must be the root inflated from list_item_all_pickup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListItemAllPickupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemAllPickupBinding)bind(component, view, R.layout.list_item_all_pickup);
  }
}
