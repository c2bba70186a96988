package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.top.viewmodel.TopTimelineItemViewModel;

/**
 * Timeline card of the All page grid: image, category label, title and date.
 */
public abstract class ViewTimelineCardNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTimeline;

  @NonNull
  public final TextView timelineContentTip;

  @Bindable
  protected TopTimelineItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields watched. Both views come from the bindings
   * array, in this parameter order.
   */
  protected ViewTimelineCardNewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llTimeline, TextView timelineContentTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTimeline = llTimeline;
    this.timelineContentTip = timelineContentTip;
  }

  /**
   * Accepts null. The implementation stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable TopTimelineItemViewModel viewModel);

  @Nullable
  public TopTimelineItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewTimelineCardNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so custom adapters registered there are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_timeline_card_new, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewTimelineCardNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates view_timeline_card_new. If attachToRoot is false, root only supplies layout params
    // and the card is not added to it.
    return ViewDataBinding.<ViewTimelineCardNewBinding>inflateInternal(inflater, R.layout.view_timeline_card_new, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTimelineCardNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_timeline_card_new, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewTimelineCardNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout_ attributes of the card's root are not resolved until a parent
    // adds it.
    return ViewDataBinding.<ViewTimelineCardNewBinding>inflateInternal(inflater, R.layout.view_timeline_card_new, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_timeline_card_new. Otherwise the cast in the
   * overload below fails.
   */
  public static ViewTimelineCardNewBinding bind(@NonNull View view) {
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
  public static ViewTimelineCardNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTimelineCardNewBinding)bind(component, view, R.layout.view_timeline_card_new);
  }
}
