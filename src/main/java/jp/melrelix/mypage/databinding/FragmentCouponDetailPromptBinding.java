/*
 * Holds typed references to the views of the coupon detail prompt layout, plus the two values its
 * expressions read: a nullable copied flag and a CouponDetailViewModel. The static inflate and
 * bind methods produce an instance for R.layout.fragment_coupon_detail_prompt through
 * ViewDataBinding. The concrete subclass fills the view fields and implements the two setters. A
 * caller inflates the layout or binds an existing view, then calls setViewModel and
 * setVoucherCodeCopied. Each getter returns the last value passed to its setter, or null if the
 * setter has not been called.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.mypass.CouponDetailViewModel;

public abstract class FragmentCouponDetailPromptBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnCopyVoucherCode;

  @NonNull
  public final MaterialCardView cvVoucherCode;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final SimpleDraweeView ivBrandLogoImage;

  @NonNull
  public final AppCompatImageView ivCouponImage;

  @NonNull
  public final AppCompatImageView ivPresented;

  @NonNull
  public final AppCompatImageView ivRiroLogoImage;

  @NonNull
  public final LinearLayout lnMembership;

  @NonNull
  public final LinearLayout lnVoucherCode;

  @NonNull
  public final TextView tvMembershipDescription;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvReloDescription;

  @NonNull
  public final TextView tvVoucherCodeDescription1;

  @NonNull
  public final TextView tvVoucherCodeDescription2;

  /**
   * Stored as a boxed Boolean, so it can be null; the subclass unboxes it with safeUnbox, which
   * treats null as false.
   */
  @Bindable
  protected Boolean mVoucherCodeCopied;

  @Bindable
  protected CouponDetailViewModel mViewModel;

  /**
   * The subclass resolves every view argument from the inflated tree before this runs.
   * _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected FragmentCouponDetailPromptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton btnBack, Button btnClose, Button btnCopyVoucherCode,
      MaterialCardView cvVoucherCode, View divider, FrameLayout header,
      SimpleDraweeView ivBrandLogoImage, AppCompatImageView ivCouponImage,
      AppCompatImageView ivPresented, AppCompatImageView ivRiroLogoImage,
      LinearLayout lnMembership, LinearLayout lnVoucherCode, TextView tvMembershipDescription,
      TextView tvNotification, TextView tvReloDescription, TextView tvVoucherCodeDescription1,
      TextView tvVoucherCodeDescription2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnCopyVoucherCode = btnCopyVoucherCode;
    this.cvVoucherCode = cvVoucherCode;
    this.divider = divider;
    this.header = header;
    this.ivBrandLogoImage = ivBrandLogoImage;
    this.ivCouponImage = ivCouponImage;
    this.ivPresented = ivPresented;
    this.ivRiroLogoImage = ivRiroLogoImage;
    this.lnMembership = lnMembership;
    this.lnVoucherCode = lnVoucherCode;
    this.tvMembershipDescription = tvMembershipDescription;
    this.tvNotification = tvNotification;
    this.tvReloDescription = tvReloDescription;
    this.tvVoucherCodeDescription1 = tvVoucherCodeDescription1;
    this.tvVoucherCodeDescription2 = tvVoucherCodeDescription2;
  }

  /**
   * Abstract because assigning the field alone would not refresh the screen. The implementation
   * must also mark the variable dirty and request a rebind.
   */
  public abstract void setVoucherCodeCopied(@Nullable Boolean voucherCodeCopied);

  @Nullable
  public Boolean getVoucherCodeCopied() {
    return mVoucherCodeCopied;
  }

  public abstract void setViewModel(@Nullable CouponDetailViewModel viewModel);

  @Nullable
  public CouponDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. As with LayoutInflater, root supplies layout params, and
   * the new view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentCouponDetailPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCouponDetailPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding machinery and returns the
    // binding object for it, cast to this type.
    return ViewDataBinding.<FragmentCouponDetailPromptBinding>inflateInternal(inflater, R.layout.fragment_coupon_detail_prompt, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view, so the result is not attached anywhere until the caller adds it.
   */
  @NonNull
  public static FragmentCouponDetailPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCouponDetailPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponDetailPromptBinding>inflateInternal(inflater, R.layout.fragment_coupon_detail_prompt, null, false, component);
  }

  /**
   * For a view tree that was already inflated from this layout, rather than inflating a new one.
   */
  public static FragmentCouponDetailPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponDetailPromptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_coupon_detail_prompt, so that
    // the returned binding is of this type.
    return (FragmentCouponDetailPromptBinding)bind(component, view, R.layout.fragment_coupon_detail_prompt);
  }
}
