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
import jp.melrelix.mypage.ui.top.viewmodel.TopTimelineItemViewModel;

/**
 * Native detail of a timeline card: image, date, title and contents, with a footer button that
 * subclasses show (the check-in button of event cards).
 */
public abstract class FragmentTimelineDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final LinearLayout footer;

  /**
   * Written only by the subclass's setViewModel. It is null until that is called.
   */
  @Bindable
  protected TopTimelineItemViewModel mViewModel;

  /**
   * The view model is a plain field with no observed fields, so the local field count passed down
   * is 0.
   */
  protected FragmentTimelineDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAction, LinearLayout footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.footer = footer;
  }

  /**
   * Implementations must store the model and schedule a rebind. Storing it alone leaves the views
   * unchanged.
   */
  public abstract void setViewModel(@Nullable TopTimelineItemViewModel viewModel);

  @Nullable
  public TopTimelineItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTimelineDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingUtil component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_timeline_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTimelineDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<FragmentTimelineDetailBinding>inflateInternal(inflater, R.layout.fragment_timeline_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimelineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_timeline_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTimelineDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent.
    return ViewDataBinding.<FragmentTimelineDetailBinding>inflateInternal(inflater, R.layout.fragment_timeline_detail, null, false, component);
  }

  public static FragmentTimelineDetailBinding bind(@NonNull View view) {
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
  public static FragmentTimelineDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from fragment_timeline_detail.
    return (FragmentTimelineDetailBinding)bind(component, view, R.layout.fragment_timeline_detail);
  }
}
