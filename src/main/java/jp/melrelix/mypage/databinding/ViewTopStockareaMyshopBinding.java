/*
 * Holds typed references to the detail button and the root LinearLayout of the
 * view_top_stockarea_myshop layout. It also declares one bindable variable, a Shop, whose setter
 * is left to a subclass. Instances come from inflate, which creates the tree, or from bind, which
 * attaches to a tree already inflated from that layout.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.model.Shop;

public abstract class ViewTopStockareaMyshopBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMyshopDetail;

  /**
   * This is the layout's root view; the subclass passes slot 0 for it.
   */
  @NonNull
  public final LinearLayout llTop;

  @Bindable
  protected Shop mShop;

  protected ViewTopStockareaMyshopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnMyshopDetail, LinearLayout llTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMyshopDetail = btnMyshopDetail;
    this.llTop = llTop;
  }

  /**
   * ViewTopStockareaMyshopBindingImpl.setShop stores the shop, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setShop(@Nullable Shop shop);

  @Nullable
  public Shop getShop() {
    // Starts as null; it then holds the Shop most recently passed to setShop, which may itself be
    // null.
    return mShop;
  }

  @NonNull
  public static ViewTopStockareaMyshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ViewTopStockareaMyshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the tree is inflated against root's layout params but is not added
    // to root.
    return ViewDataBinding.<ViewTopStockareaMyshopBinding>inflateInternal(inflater, R.layout.view_top_stockarea_myshop, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTopStockareaMyshopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ViewTopStockareaMyshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTopStockareaMyshopBinding>inflateInternal(inflater, R.layout.view_top_stockarea_myshop, null, false, component);
  }

  @NonNull
  public static ViewTopStockareaMyshopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ViewTopStockareaMyshopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from view_top_stockarea_myshop.
    return (ViewTopStockareaMyshopBinding)bind(component, view, R.layout.view_top_stockarea_myshop);
  }
}
