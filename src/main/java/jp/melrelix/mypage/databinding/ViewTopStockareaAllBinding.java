/*
 * Holds typed references to every view of the All page header and the view model slot for it. A
 * subclass collects the views and passes them to the constructor, which only stores them. The
 * inflate and bind overloads resolve the default DataBindingComponent when none is given, then
 * inflate or bind the view_top_stockarea_all layout and cast the result to this type. Two members
 * are nested bindings of included layouts, so the views inside them are reached through those
 * bindings.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.top.viewmodel.TopAllViewModel;

/**
 * Header of the All page: my car card, the function line-up (or the reduced menu and banners for
 * cars not bought from a dealer), events, MyPass coupons and the three-tab mini timeline.
 */
public abstract class ViewTopStockareaAllBinding extends ViewDataBinding {
  /**
   * Despite the btn prefix, these two are Buttons while most other btn members are ImageButtons
   * and btnAllTimelines is a FrameLayout.
   */
  @NonNull
  public final Button btnAllCoupons;

  @NonNull
  public final Button btnAllEvents;

  /**
   * A FrameLayout, so click handling is set on the container and Button-only API is not available
   * here.
   */
  @NonNull
  public final FrameLayout btnAllTimelines;

  @NonNull
  public final ImageButton btnCheckReserve;

  /**
   * Text label paired with the ImageButton above it; hiding only one of the pair leaves the other
   * visible.
   */
  @NonNull
  public final TextView btnCheckReserveText;

  @NonNull
  public final ImageButton btnDrive;

  @NonNull
  public final ImageButton btnMessageBox;

  @NonNull
  public final ImageButton btnMycar;

  /**
   * Each NonFoundation button has a counterpart without the suffix, and the two variants sit in
   * llMenuNonFoundation and llMenu.
   */
  @NonNull
  public final ImageButton btnMycarNonFoundation;

  @NonNull
  public final TextView btnMycarText;

  @NonNull
  public final ImageButton btnMypass;

  @NonNull
  public final ImageButton btnMyshop;

  @NonNull
  public final ImageButton btnSTARLINK;

  @NonNull
  public final ImageButton btnSTARLINKNonFoundation;

  @NonNull
  public final ImageButton btnSubaruInfo;

  @NonNull
  public final ImageButton btnWebReserveLineUp;

  /**
   * Label for btnWebReserveLineUp, kept as a separate TextView and not inside the ImageButton.
   */
  @NonNull
  public final TextView btnWebReserveLineUpText;

  /**
   * Nested binding of the included my car layout; its own views and variables are set through this
   * object.
   */
  @NonNull
  public final ViewItemAllMycarBinding fmMycars;

  @NonNull
  public final FrameLayout fmTimelineTab;

  /**
   * The three RecyclerViews come with no adapter or layout manager from this class; callers must
   * attach both before any items show.
   */
  @NonNull
  public final RecyclerView gvMypassCouponList;

  @NonNull
  public final RecyclerView gvPickupList;

  @NonNull
  public final RecyclerView gvTimeLineList;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llMenuNonFoundation;

  @NonNull
  public final LinearLayout llTop;

  /**
   * A plain View with no widget behavior, typed only as View.
   */
  @NonNull
  public final View spTimelineFroNonFoundation;

  /**
   * Three no-data TextViews are kept separate from the lists they stand beside, so callers toggle
   * them independently.
   */
  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPickupNoData;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSeeAllTimeline;

  @NonNull
  public final TextView tvTimeLineNoData;

  /**
   * Each tab label has a companion Triangle view with the same suffix, giving three pairs in all.
   */
  @NonNull
  public final TextView tvTimeLineTabDrive;

  @NonNull
  public final TextView tvTimeLineTabDriveTriangle;

  @NonNull
  public final TextView tvTimeLineTabMyshop;

  @NonNull
  public final TextView tvTimeLineTabMyshopTriangle;

  @NonNull
  public final TextView tvTimeLineTabSubaru;

  @NonNull
  public final TextView tvTimeLineTabSubaruTriangle;

  /**
   * Nested binding of the banner layout, whose four TextViews are reached as
   * vwTopNonFoundationAttention.imBanner1 and so on.
   */
  @NonNull
  public final ViewTopNonFoundationAttentionBinding vwTopNonFoundationAttention;

  /**
   * Stays null until setViewModel is called, and the subclass decides what a new value refreshes.
   */
  @Bindable
  protected TopAllViewModel mViewModel;

  /**
   * Many parameters share a type, so two swapped TextView or ImageButton arguments would still
   * compile and silently bind the wrong views; the argument order must match the parameter order.
   */
  protected ViewTopStockareaAllBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAllCoupons, Button btnAllEvents, FrameLayout btnAllTimelines, ImageButton btnCheckReserve, TextView btnCheckReserveText, ImageButton btnDrive, ImageButton btnMessageBox, ImageButton btnMycar, ImageButton btnMycarNonFoundation, TextView btnMycarText, ImageButton btnMypass, ImageButton btnMyshop, ImageButton btnSTARLINK, ImageButton btnSTARLINKNonFoundation, ImageButton btnSubaruInfo, ImageButton btnWebReserveLineUp, TextView btnWebReserveLineUpText, ViewItemAllMycarBinding fmMycars, FrameLayout fmTimelineTab, RecyclerView gvMypassCouponList, RecyclerView gvPickupList, RecyclerView gvTimeLineList, LinearLayout llMenu, LinearLayout llMenuNonFoundation, LinearLayout llTop, View spTimelineFroNonFoundation, TextView tvNoData, TextView tvPickupNoData, TextView tvRecommend, TextView tvSeeAllTimeline, TextView tvTimeLineNoData, TextView tvTimeLineTabDrive, TextView tvTimeLineTabDriveTriangle, TextView tvTimeLineTabMyshop, TextView tvTimeLineTabMyshopTriangle, TextView tvTimeLineTabSubaru, TextView tvTimeLineTabSubaruTriangle, ViewTopNonFoundationAttentionBinding vwTopNonFoundationAttention) {
    // _localFieldCount tells the parent class how many observable fields it may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllCoupons = btnAllCoupons;
    this.btnAllEvents = btnAllEvents;
    this.btnAllTimelines = btnAllTimelines;
    this.btnCheckReserve = btnCheckReserve;
    this.btnCheckReserveText = btnCheckReserveText;
    this.btnDrive = btnDrive;
    this.btnMessageBox = btnMessageBox;
    this.btnMycar = btnMycar;
    this.btnMycarNonFoundation = btnMycarNonFoundation;
    this.btnMycarText = btnMycarText;
    this.btnMypass = btnMypass;
    this.btnMyshop = btnMyshop;
    this.btnSTARLINK = btnSTARLINK;
    this.btnSTARLINKNonFoundation = btnSTARLINKNonFoundation;
    this.btnSubaruInfo = btnSubaruInfo;
    this.btnWebReserveLineUp = btnWebReserveLineUp;
    this.btnWebReserveLineUpText = btnWebReserveLineUpText;
    this.fmMycars = fmMycars;
    this.fmTimelineTab = fmTimelineTab;
    this.gvMypassCouponList = gvMypassCouponList;
    this.gvPickupList = gvPickupList;
    this.gvTimeLineList = gvTimeLineList;
    this.llMenu = llMenu;
    this.llMenuNonFoundation = llMenuNonFoundation;
    this.llTop = llTop;
    this.spTimelineFroNonFoundation = spTimelineFroNonFoundation;
    this.tvNoData = tvNoData;
    this.tvPickupNoData = tvPickupNoData;
    this.tvRecommend = tvRecommend;
    this.tvSeeAllTimeline = tvSeeAllTimeline;
    this.tvTimeLineNoData = tvTimeLineNoData;
    this.tvTimeLineTabDrive = tvTimeLineTabDrive;
    this.tvTimeLineTabDriveTriangle = tvTimeLineTabDriveTriangle;
    this.tvTimeLineTabMyshop = tvTimeLineTabMyshop;
    this.tvTimeLineTabMyshopTriangle = tvTimeLineTabMyshopTriangle;
    this.tvTimeLineTabSubaru = tvTimeLineTabSubaru;
    this.tvTimeLineTabSubaruTriangle = tvTimeLineTabSubaruTriangle;
    // The constructor does no null checks; the @NonNull annotations on the fields rely on the
    // caller passing every view.
    this.vwTopNonFoundationAttention = vwTopNonFoundationAttention;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable TopAllViewModel viewModel);

  @Nullable
  public TopAllViewModel getViewModel() {
    // Returns whatever was last stored, possibly null.
    return mViewModel;
  }

  @NonNull
  public static ViewTopStockareaAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the app-wide default component, which may be null, and delegates to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_top_stockarea_all, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewTopStockareaAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id under root, attaching only when attachToRoot is
    // true, and returns the binding typed as this class.
    return ViewDataBinding.<ViewTopStockareaAllBinding>inflateInternal(inflater, R.layout.view_top_stockarea_all, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTopStockareaAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the one-argument form always inflates detached, equal to passing a null
    // root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_top_stockarea_all, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewTopStockareaAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because the root is null, layout parameters from a parent are not applied; the caller sets
    // them when adding the view.
    return ViewDataBinding.<ViewTopStockareaAllBinding>inflateInternal(inflater, R.layout.view_top_stockarea_all, null, false, component);
  }

  public static ViewTopStockareaAllBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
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
  public static ViewTopStockareaAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along with the view, and the result is cast to this abstract type.
    return (ViewTopStockareaAllBinding)bind(component, view, R.layout.view_top_stockarea_all);
  }
}
