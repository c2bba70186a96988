/*
 * Declares the abstract view binding for the web_sbook_contents layout, holding its ten views as
 * public final fields that are set once by the constructor. The inflate overloads inflate that
 * layout through ViewDataBinding.inflateInternal, and the bind overloads attach to an already
 * inflated view. Overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads that take one. A concrete subclass supplies the views, which it
 * finds by id in the inflated tree.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public abstract class WebSbookContentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReserveType;

  @NonNull
  public final LinearLayout llCarCareContents;

  /**
   * Root view of the layout; the Impl subclass passes its bindings[0] slot, the root, here.
   */
  @NonNull
  public final LinearLayout llContentsBorer;

  @NonNull
  public final LinearLayout llContentsFill;

  @NonNull
  public final TextView tvContactTime;

  @NonNull
  public final TextView tvCustomerComment;

  @NonNull
  public final TextView tvInDate;

  @NonNull
  public final TextView tvReserveType;

  @NonNull
  public final TextView tvReserveTypeOtherSubTitle;

  @NonNull
  public final TextView tvWebSentDate;

  /**
   * Stores the views handed in by the subclass; _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected WebSbookContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReserveType, LinearLayout llCarCareContents, LinearLayout llContentsBorer,
      LinearLayout llContentsFill, TextView tvContactTime, TextView tvCustomerComment,
      TextView tvInDate, TextView tvReserveType, TextView tvReserveTypeOtherSubTitle,
      TextView tvWebSentDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReserveType = ivReserveType;
    this.llCarCareContents = llCarCareContents;
    this.llContentsBorer = llContentsBorer;
    this.llContentsFill = llContentsFill;
    this.tvContactTime = tvContactTime;
    this.tvCustomerComment = tvCustomerComment;
    this.tvInDate = tvInDate;
    this.tvReserveType = tvReserveType;
    this.tvReserveTypeOtherSubTitle = tvReserveTypeOtherSubTitle;
    this.tvWebSentDate = tvWebSentDate;
  }

  /**
   * Delegates with the default component, so callers need not pick one.
   */
  @NonNull
  public static WebSbookContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebSbookContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.web_sbook_contents into root, adding the result to root
    // only when attachToRoot is true, and returns the binding for the new view tree.
    return ViewDataBinding.<WebSbookContentsBinding>inflateInternal(inflater, R.layout.web_sbook_contents, root, attachToRoot, component);
  }

  @NonNull
  public static WebSbookContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebSbookContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the view is not attached and no layout parameters from
    // a parent are applied.
    return ViewDataBinding.<WebSbookContentsBinding>inflateInternal(inflater, R.layout.web_sbook_contents, null, false, component);
  }

  public static WebSbookContentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebSbookContentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding; the view is
    // expected to be the root of web_sbook_contents.
    return (WebSbookContentsBinding)bind(component, view, R.layout.web_sbook_contents);
  }
}
