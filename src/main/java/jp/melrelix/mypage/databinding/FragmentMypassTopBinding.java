/*
 * Abstract data binding for R.layout.fragment_mypass_top that exposes twelve non-null view
 * references plus static factories to inflate or bind that layout. Each overload without a
 * component passes DataBindingUtil's default component to the matching overload that takes one.
 * That overload calls ViewDataBinding.inflateInternal or bind with this layout id. A concrete
 * subclass supplies the views through the protected constructor, and they stay fixed as final
 * fields for the binding's life.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import jp.melrelix.mypage.R;

public abstract class FragmentMypassTopBinding extends ViewDataBinding {
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final Button btnScrollBg;

  @NonNull
  public final Button btnScrollCoupon;

  @NonNull
  public final Button btnScrollEventTop;

  @NonNull
  public final FrameLayout flMyPassPickup;

  @NonNull
  public final FrameLayout flScrollBg;

  @NonNull
  public final RecyclerView gvMypassCouponList;

  @NonNull
  public final AppCompatImageView ivMyPassPickup;

  @NonNull
  public final LinearLayout llMyPassEvents;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rlMypassBrandList;

  @NonNull
  public final NestedScrollView topScrollView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view arrives
   * already cast from the mapped array and is stored once.
   */
  protected FragmentMypassTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Space bottomSpace, @NonNull Button btnScrollBg, @NonNull Button btnScrollCoupon,
      @NonNull Button btnScrollEventTop, @NonNull FrameLayout flMyPassPickup,
      @NonNull FrameLayout flScrollBg, @NonNull RecyclerView gvMypassCouponList,
      @NonNull AppCompatImageView ivMyPassPickup, @NonNull LinearLayout llMyPassEvents,
      @NonNull ProgressBar progress, @NonNull RecyclerView rlMypassBrandList,
      @NonNull NestedScrollView topScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.btnScrollBg = btnScrollBg;
    this.btnScrollCoupon = btnScrollCoupon;
    this.btnScrollEventTop = btnScrollEventTop;
    this.flMyPassPickup = flMyPassPickup;
    this.flScrollBg = flScrollBg;
    this.gvMypassCouponList = gvMypassCouponList;
    this.ivMyPassPickup = ivMyPassPickup;
    this.llMyPassEvents = llMyPassEvents;
    this.progress = progress;
    this.rlMypassBrandList = rlMypassBrandList;
    this.topScrollView = topScrollView;
  }

  @NonNull
  public static FragmentMypassTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set app-wide through DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the component is typed as a plain Object here.
   */
  @NonNull
  @Deprecated
  public static FragmentMypassTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout under root, attaching only when attachToRoot is true, and returns the
    // binding created for the new tree.
    return ViewDataBinding.<FragmentMypassTopBinding>inflateInternal(inflater, R.layout.fragment_mypass_top, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMypassTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMypassTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the tree comes back detached, so it gets no layout params
    // from a parent.
    return ViewDataBinding.<FragmentMypassTopBinding>inflateInternal(inflater, R.layout.fragment_mypass_top, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_mypass_top instead of inflating a new one.
   */
  public static FragmentMypassTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMypassTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to a binding of this type.
    return (FragmentMypassTopBinding)bind(component, view, R.layout.fragment_mypass_top);
  }
}
