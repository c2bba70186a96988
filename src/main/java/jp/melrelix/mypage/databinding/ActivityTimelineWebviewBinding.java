/*
 * Holds typed references to the activity_timeline_webview layout's views: a toolbar frame, the
 * toolbar itself, its back button and title, and a content frame. Static inflate and bind methods
 * create or attach the binding. Each variant without a component forwards DataBindingUtil's
 * default component to a twin. The twin passes R.layout.activity_timeline_webview to
 * ViewDataBinding, which produces the concrete subclass, and the fields are final once the
 * constructor sets them.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * Exposes the five views as public final fields. A subclass fills them from the inflated tree.
 */
public abstract class ActivityTimelineWebviewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnToolbarBack;

  @NonNull
  public final FrameLayout contentsFragmentFrame;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarFrame;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Each view argument must already have its field's type. _localFieldCount goes to
   * ViewDataBinding to size its field observers.
   */
  protected ActivityTimelineWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnToolbarBack, FrameLayout contentsFragmentFrame, Toolbar toolbar, FrameLayout toolbarFrame, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToolbarBack = btnToolbarBack;
    this.contentsFragmentFrame = contentsFragmentFrame;
    this.toolbar = toolbar;
    this.toolbarFrame = toolbarFrame;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityTimelineWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters and, if attachToRoot is true, becomes the parent of the
    // inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimelineWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what makes ViewDataBinding return this type.
    return ViewDataBinding.<ActivityTimelineWebviewBinding>inflateInternal(inflater, R.layout.activity_timeline_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTimelineWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the tree starts with no container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimelineWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the three-argument form called with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityTimelineWebviewBinding>inflateInternal(inflater, R.layout.activity_timeline_webview, null, false, component);
  }

  public static ActivityTimelineWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimelineWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_timeline_webview tree, or the cast cannot
    // hold.
    return (ActivityTimelineWebviewBinding)bind(component, view, R.layout.activity_timeline_webview);
  }
}
