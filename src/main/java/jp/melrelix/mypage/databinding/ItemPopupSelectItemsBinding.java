/*
 * Exposes the close image, the list and the root linear layout of the item_popup_select_items
 * layout as final fields. It also offers static factories that inflate that layout or bind an
 * existing view to it. Overloads without a component fall back to DataBindingUtil's default
 * component, and the Object-typed overloads pass the component on to ViewDataBinding.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public abstract class ItemPopupSelectItemsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivListClose;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout llPopup;

  /**
   * The views arrive already resolved by the subclass. The local field count is how many
   * observable fields the subclass tracks.
   */
  protected ItemPopupSelectItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivListClose, ListView list, LinearLayout llPopup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivListClose = ivListClose;
    this.list = list;
    this.llPopup = llPopup;
  }

  @NonNull
  public static ItemPopupSelectItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_popup_select_items, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemPopupSelectItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopupSelectItemsBinding>inflateInternal(inflater, R.layout.item_popup_select_items, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupSelectItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_popup_select_items, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemPopupSelectItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPopupSelectItemsBinding>inflateInternal(inflater, R.layout.item_popup_select_items, null, false, component);
  }

  public static ItemPopupSelectItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemPopupSelectItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_popup_select_items; a binding for another
    // layout would fail the cast.
    return (ItemPopupSelectItemsBinding)bind(component, view, R.layout.item_popup_select_items);
  }
}
