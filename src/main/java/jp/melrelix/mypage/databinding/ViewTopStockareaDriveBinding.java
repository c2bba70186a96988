package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * Header of the Drive page: the navigation app button (or, for cars not registered through a
 * dealer, the my-car update guide) and the SUBAROAD and e-tune links.
 */
public abstract class ViewTopStockareaDriveBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnETune;

  @NonNull
  public final Button btnNavicon;

  @NonNull
  public final ImageButton btnSubaroad;

  @NonNull
  public final LinearLayout llNonFoundation;

  @NonNull
  public final View spacerBottomNonFoundation;

  /**
   * An included layout's binding rather than a view. Its root sits inside this layout.
   */
  @NonNull
  public final ViewMycarUpdateWiredBinding vwMycarUpdate;

  /**
   * Stores the views in the parameter order. Subclasses pass each view from its slot in the mapped
   * bindings array.
   */
  protected ViewTopStockareaDriveBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnETune, Button btnNavicon, ImageButton btnSubaroad, LinearLayout llNonFoundation, View spacerBottomNonFoundation, ViewMycarUpdateWiredBinding vwMycarUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnETune = btnETune;
    this.btnNavicon = btnNavicon;
    this.btnSubaroad = btnSubaroad;
    this.llNonFoundation = llNonFoundation;
    this.spacerBottomNonFoundation = spacerBottomNonFoundation;
    this.vwMycarUpdate = vwMycarUpdate;
  }

  @NonNull
  public static ViewTopStockareaDriveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_top_stockarea_drive, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewTopStockareaDriveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates view_top_stockarea_drive. With attachToRoot true, root must be non-null to attach
    // to.
    return ViewDataBinding.<ViewTopStockareaDriveBinding>inflateInternal(inflater, R.layout.view_top_stockarea_drive, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTopStockareaDriveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_top_stockarea_drive, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewTopStockareaDriveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewTopStockareaDriveBinding>inflateInternal(inflater, R.layout.view_top_stockarea_drive, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_top_stockarea_drive layout.
   */
  public static ViewTopStockareaDriveBinding bind(@NonNull View view) {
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
  public static ViewTopStockareaDriveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is fine because the layout id selects this binding class.
    return (ViewTopStockareaDriveBinding)bind(component, view, R.layout.view_top_stockarea_drive);
  }
}
