package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * Banners for members whose car was not bought from a dealer: maintenance guide, replacement
 * advice and a link to the details page.
 */
public abstract class ViewTopNonFoundationAttentionBinding extends ViewDataBinding {
  @NonNull
  public final TextView imBanner1;

  @NonNull
  public final TextView imBanner2;

  @NonNull
  public final TextView tvSeeDetailsDesc;

  @NonNull
  public final TextView tvSeeDetailsLink;

  /**
   * This layout declares no variable. The four views get their content from calling code only.
   */
  protected ViewTopNonFoundationAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView imBanner1, TextView imBanner2, TextView tvSeeDetailsDesc, TextView tvSeeDetailsLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imBanner1 = imBanner1;
    this.imBanner2 = imBanner2;
    this.tvSeeDetailsDesc = tvSeeDetailsDesc;
    this.tvSeeDetailsLink = tvSeeDetailsLink;
  }

  @NonNull
  public static ViewTopNonFoundationAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_top_non_foundation_attention, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewTopNonFoundationAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates view_top_non_foundation_attention. If attachToRoot is false, root only supplies
    // layout params.
    return ViewDataBinding.<ViewTopNonFoundationAttentionBinding>inflateInternal(inflater, R.layout.view_top_non_foundation_attention, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTopNonFoundationAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_top_non_foundation_attention, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewTopNonFoundationAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout_ attributes of the root are not resolved until it is added.
    return ViewDataBinding.<ViewTopNonFoundationAttentionBinding>inflateInternal(inflater, R.layout.view_top_non_foundation_attention, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_top_non_foundation_attention. Otherwise the cast
   * below fails.
   */
  public static ViewTopNonFoundationAttentionBinding bind(@NonNull View view) {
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
  public static ViewTopNonFoundationAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view and the layout id must belong together.
    return (ViewTopNonFoundationAttentionBinding)bind(component, view, R.layout.view_top_non_foundation_attention);
  }
}
