package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.mypass.CouponViewModel;

/**
 * Coupon card of the MyPass page grid: brand image and colour, brand name and discount text.
 */
public abstract class ListItemMypassCouponBinding extends ViewDataBinding {
  /**
   * The card and the top discount text are exposed for the host. The binding never writes to them,
   * so the discount text is set by code holding tvDiscountTop.
   */
  @NonNull
  public final CardView cvCoupon;

  @NonNull
  public final TextView tvDiscountTop;

  /**
   * Its productImageTop, productName and colorCard are read once per pass. They are plain fields,
   * so later changes to them need setViewModel or invalidateAll to show.
   */
  @Bindable
  protected CouponViewModel mViewModel;

  /**
   * The subclass passes these views already cast from their slots: the card from slot 4 and the
   * discount text from slot 5.
   */
  protected ListItemMypassCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvCoupon, TextView tvDiscountTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCoupon = cvCoupon;
    this.tvDiscountTop = tvDiscountTop;
  }

  /**
   * Null is accepted. The bound views then get a null image, a background of colour 0 and a null
   * name.
   */
  public abstract void setViewModel(@Nullable CouponViewModel viewModel);

  @Nullable
  public CouponViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot false, root only gives layout params.
   */
  @NonNull
  public static ListItemMypassCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_mypass_coupon, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListItemMypassCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMypassCouponBinding>inflateInternal(inflater, R.layout.list_item_mypass_coupon, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root gets its layout params from the container it is later added
   * to.
   */
  @NonNull
  public static ListItemMypassCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_mypass_coupon, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListItemMypassCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemMypassCouponBinding>inflateInternal(inflater, R.layout.list_item_mypass_coupon, null, false, component);
  }

  /**
   * view must be the root of a list_item_mypass_coupon layout.
   */
  public static ListItemMypassCouponBinding bind(@NonNull View view) {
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
  public static ListItemMypassCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemMypassCouponBinding)bind(component, view, R.layout.list_item_mypass_coupon);
  }
}
