/*
 * Holds typed references to the views of the activity_modal layout and offers static entry points
 * that inflate that layout or wrap a view that is already inflated. The views are a back button, a
 * dismiss image button, a toolbar and its title, a content frame, a linear container and a
 * navigation-bar background view. Each overload without a component passes DataBindingUtil's
 * default component to its twin. That twin hands R.layout.activity_modal to ViewDataBinding, which
 * builds the concrete subclass. Each field is final and is set once in the constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * Abstract, so callers see only the view fields, while a subclass maps the inflated tree onto the
 * constructor arguments.
 */
public abstract class ActivityModalBinding extends ViewDataBinding {
  @NonNull
  public final Button btnToolbarBack;

  @NonNull
  public final ImageButton btnToolbarDismiss;

  @NonNull
  public final FrameLayout contentsFragmentFrame;

  @NonNull
  public final LinearLayout llModal;

  @NonNull
  public final View navBarBackgroundModal;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observer tracking from it. Each view
   * argument must already be cast to its field's type.
   */
  protected ActivityModalBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnToolbarBack, ImageButton btnToolbarDismiss, FrameLayout contentsFragmentFrame, LinearLayout llModal, View navBarBackgroundModal, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToolbarBack = btnToolbarBack;
    this.btnToolbarDismiss = btnToolbarDismiss;
    this.contentsFragmentFrame = contentsFragmentFrame;
    this.llModal = llModal;
    this.navBarBackgroundModal = navBarBackgroundModal;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters to the inflated tree and, when attachToRoot is true, also
    // receives it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding ViewDataBinding creates, so it must match this
    // class.
    return ViewDataBinding.<ActivityModalBinding>inflateInternal(inflater, R.layout.activity_modal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the returned root gets no layout params from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the three-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityModalBinding>inflateInternal(inflater, R.layout.activity_modal, null, false, component);
  }

  public static ActivityModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_modal tree, and the cast relies on the
    // layout id passed here.
    return (ActivityModalBinding)bind(component, view, R.layout.activity_modal);
  }
}
