/*
 * Holds typed references to the eleven views of web_reserve_contents and offers static inflate and
 * bind entry points. All of them pass R.layout.web_reserve_contents to the data binding library,
 * which builds the concrete binding for that layout. The overloads without a component add the
 * library's default component and delegate to their deprecated counterparts. Callers reach the
 * views through the public final fields once a binding exists.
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
 * Binding for one confirmed reservation row of web_reserve_contents. It has no variables; every
 * text and the category colours are set by MyCarReserveFragment.
 */
public abstract class WebReserveContentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReserveType;

  @NonNull
  public final LinearLayout llContentsBorer;

  @NonNull
  public final LinearLayout llContentsFill;

  @NonNull
  public final LinearLayout llScheduledMsg2;

  @NonNull
  public final TextView tvReserveType;

  @NonNull
  public final TextView tvReserveTypeOtherSubTitle;

  @NonNull
  public final TextView tvScheduledDate;

  @NonNull
  public final TextView tvScheduledDateLbl;

  @NonNull
  public final TextView tvScheduledMsg1;

  @NonNull
  public final TextView tvScheduledMsg2;

  @NonNull
  public final TextView tvScheduledTime;

  /**
   * The implementation passes views in this parameter order, which differs from their slot order:
   * tvScheduledDate is slot 6, while tvScheduledDateLbl, passed after it, is slot 5.
   * _localFieldCount is 0 there because nothing is observed.
   */
  protected WebReserveContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReserveType,
      LinearLayout llContentsBorer,
      LinearLayout llContentsFill,
      LinearLayout llScheduledMsg2,
      TextView tvReserveType,
      TextView tvReserveTypeOtherSubTitle,
      TextView tvScheduledDate,
      TextView tvScheduledDateLbl,
      TextView tvScheduledMsg1,
      TextView tvScheduledMsg2,
      TextView tvScheduledTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReserveType = ivReserveType;
    this.llContentsBorer = llContentsBorer;
    this.llContentsFill = llContentsFill;
    this.llScheduledMsg2 = llScheduledMsg2;
    this.tvReserveType = tvReserveType;
    this.tvReserveTypeOtherSubTitle = tvReserveTypeOtherSubTitle;
    this.tvScheduledDate = tvScheduledDate;
    this.tvScheduledDateLbl = tvScheduledDateLbl;
    this.tvScheduledMsg1 = tvScheduledMsg1;
    this.tvScheduledMsg2 = tvScheduledMsg2;
    this.tvScheduledTime = tvScheduledTime;
  }

  @NonNull
  public static WebReserveContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters for the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebReserveContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding the library creates, and the type argument fixes the
    // returned type.
    return ViewDataBinding.<WebReserveContentsBinding>inflateInternal(inflater, R.layout.web_reserve_contents, root, attachToRoot, component);
  }

  @NonNull
  public static WebReserveContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebReserveContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's root gets no parent layout parameters until a container adds it.
    return ViewDataBinding.<WebReserveContentsBinding>inflateInternal(inflater, R.layout.web_reserve_contents, null, false, component);
  }

  public static WebReserveContentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebReserveContentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated web_reserve_contents layout. The cast assumes the
    // library returns this binding type for that layout id.
    return (WebReserveContentsBinding)bind(component, view, R.layout.web_reserve_contents);
  }
}
