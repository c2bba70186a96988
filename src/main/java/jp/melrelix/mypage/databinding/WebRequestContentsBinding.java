/*
 * Holds typed references to the views of one reservation request row, and creates or attaches that
 * row through DataBindingUtil. The inflate overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which inflate
 * R.layout.web_request_contents. bind works the same way for a view that already exists.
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

/**
 * Binding for one reservation request row of web_request_contents. It has no variables; every
 * text and the category colours are set by MyCarReserveFragment.
 */
public abstract class WebRequestContentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReserveType;

  @NonNull
  public final LinearLayout llContentsBorer;

  @NonNull
  public final LinearLayout llContentsFill;

  @NonNull
  public final TextView tvReserveType;

  @NonNull
  public final TextView tvReserveTypeOtherSubTitle;

  @NonNull
  public final TextView tvWebSentDate;

  @NonNull
  public final TextView tvWebSentDetailCallDate;

  @NonNull
  public final TextView tvWebSentDetailWanted;

  @NonNull
  public final TextView tvWebSentHopeFirstDate;

  @NonNull
  public final TextView tvWebSentHopeSecondDate;

  @NonNull
  public final TextView tvWebSentHopeThirdDate;

  /**
   * The base constructor receives the component, the root and the local field count. Each view
   * argument is stored unchanged in its matching public final field, so these references stay
   * fixed for the life of the binding.
   */
  protected WebRequestContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReserveType,
      LinearLayout llContentsBorer,
      LinearLayout llContentsFill,
      TextView tvReserveType,
      TextView tvReserveTypeOtherSubTitle,
      TextView tvWebSentDate,
      TextView tvWebSentDetailCallDate,
      TextView tvWebSentDetailWanted,
      TextView tvWebSentHopeFirstDate,
      TextView tvWebSentHopeSecondDate,
      TextView tvWebSentHopeThirdDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReserveType = ivReserveType;
    this.llContentsBorer = llContentsBorer;
    this.llContentsFill = llContentsFill;
    this.tvReserveType = tvReserveType;
    this.tvReserveTypeOtherSubTitle = tvReserveTypeOtherSubTitle;
    this.tvWebSentDate = tvWebSentDate;
    this.tvWebSentDetailCallDate = tvWebSentDetailCallDate;
    this.tvWebSentDetailWanted = tvWebSentDetailWanted;
    this.tvWebSentHopeFirstDate = tvWebSentHopeFirstDate;
    this.tvWebSentHopeSecondDate = tvWebSentHopeSecondDate;
    this.tvWebSentHopeThirdDate = tvWebSentHopeThirdDate;
  }

  @NonNull
  public static WebRequestContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row is added to root at once; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebRequestContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebRequestContentsBinding>inflateInternal(inflater, R.layout.web_request_contents, root, attachToRoot, component);
  }

  @NonNull
  public static WebRequestContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so the row gets no layout parameters from a container until
    // it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebRequestContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag are fixed here, matching the one-argument public
    // overload.
    return ViewDataBinding.<WebRequestContentsBinding>inflateInternal(inflater, R.layout.web_request_contents, null, false, component);
  }

  public static WebRequestContentsBinding bind(@NonNull View view) {
    // Use this for a view already inflated from web_request_contents; the component-aware bind
    // returns a general binding, which is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebRequestContentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (WebRequestContentsBinding)bind(component, view, R.layout.web_request_contents);
  }
}
