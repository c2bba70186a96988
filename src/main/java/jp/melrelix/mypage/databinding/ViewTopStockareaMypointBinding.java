/*
 * Holds typed references to three views of the view_top_stockarea_mypoint layout and offers the
 * same inflate and bind entry points as the other area bindings. It declares no variable and no
 * setter, so nothing in it is filled from data.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * Abstract so that a concrete subclass, ViewTopStockareaMypointBindingImpl, can map the inflated
 * tree and pass the views in.
 */
public abstract class ViewTopStockareaMypointBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPointHistory;

  @NonNull
  public final LinearLayout nameFrame;

  @NonNull
  public final TextView sama;

  /**
   * Only stores the three views; they are found before this constructor runs.
   */
  protected ViewTopStockareaMypointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPointHistory, LinearLayout nameFrame, TextView sama) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPointHistory = btnPointHistory;
    this.nameFrame = nameFrame;
    this.sama = sama;
  }

  @NonNull
  public static ViewTopStockareaMypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ViewTopStockareaMypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the tree is inflated against root's layout params but is not added
    // to root.
    return ViewDataBinding.<ViewTopStockareaMypointBinding>inflateInternal(inflater, R.layout.view_top_stockarea_mypoint, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTopStockareaMypointBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root are not applied until the view is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ViewTopStockareaMypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTopStockareaMypointBinding>inflateInternal(inflater, R.layout.view_top_stockarea_mypoint, null, false, component);
  }

  @NonNull
  public static ViewTopStockareaMypointBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from view_top_stockarea_mypoint.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ViewTopStockareaMypointBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTopStockareaMypointBinding)bind(component, view, R.layout.view_top_stockarea_mypoint);
  }
}
