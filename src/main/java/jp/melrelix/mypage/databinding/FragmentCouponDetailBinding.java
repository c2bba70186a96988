/*
 * Declares the typed holder for the fragment_coupon_detail layout: eight view fields fixed at
 * construction and a viewModel slot. The slot is read through getViewModel and written only by a
 * subclass's setViewModel. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The object
 * returned is the binding the library registered for that layout, cast to this type.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.mypass.CouponDetailViewModel;

/**
 * Binding for fragment_coupon_detail; texts come from the CouponDetailViewModel, the first discount
 * line, the coupon image and the visibility of optional rows are set by CouponDetailFragment.
 */
public abstract class FragmentCouponDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final Button btnCouponUse;

  @NonNull
  public final SimpleDraweeView ivBrandLogoImage;

  @NonNull
  public final ImageView ivCouponImage;

  @NonNull
  public final TextView lbAddress;

  @NonNull
  public final TextView tvDiscountDetail1;

  @NonNull
  public final TextView tvDiscountDetail2;

  @NonNull
  public final TextView tvStoreLabel;

  @Bindable
  protected CouponDetailViewModel mViewModel;

  protected FragmentCouponDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address,
      Button btnCouponUse,
      SimpleDraweeView ivBrandLogoImage,
      ImageView ivCouponImage,
      TextView lbAddress,
      TextView tvDiscountDetail1,
      TextView tvDiscountDetail2,
      TextView tvStoreLabel) {
    // _localFieldCount tells the base class how many observable fields it may track; the concrete
    // binding passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.btnCouponUse = btnCouponUse;
    this.ivBrandLogoImage = ivBrandLogoImage;
    this.ivCouponImage = ivCouponImage;
    this.lbAddress = lbAddress;
    this.tvDiscountDetail1 = tvDiscountDetail1;
    this.tvDiscountDetail2 = tvDiscountDetail2;
    this.tvStoreLabel = tvStoreLabel;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. The view texts change on
   * the next binding pass, not during this call.
   */
  public abstract void setViewModel(@Nullable CouponDetailViewModel viewModel);

  @Nullable
  public CouponDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which is null unless one was set
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponDetailBinding>inflateInternal(inflater, R.layout.fragment_coupon_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from XML are not applied until the view
    // is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponDetailBinding>inflateInternal(inflater, R.layout.fragment_coupon_detail, null, false, component);
  }

  public static FragmentCouponDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_coupon_detail.
    return (FragmentCouponDetailBinding)bind(component, view, R.layout.fragment_coupon_detail);
  }
}
