package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * Welcome overlay of the home screen for logged-out users: login button, maker ID and FAQ links, close button.
 */
public abstract class ViewTopWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final FrameLayout flMainLayout;

  @NonNull
  public final TextView linkSubaruFaq;

  @NonNull
  public final TextView linkSubaruId;

  /**
   * Subclasses pass these views in this parameter order, which is not slot order. For example,
   * btnClose comes from slot 5 and linkSubaruId from slot 3.
   */
  protected ViewTopWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnClose, Button btnLogin, FrameLayout flMainLayout, TextView linkSubaruFaq, TextView linkSubaruId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnLogin = btnLogin;
    this.flMainLayout = flMainLayout;
    this.linkSubaruFaq = linkSubaruFaq;
    this.linkSubaruId = linkSubaruId;
  }

  @NonNull
  public static ViewTopWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as passing the default binding component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_top_welcome, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewTopWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates view_top_welcome. When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ViewTopWelcomeBinding>inflateInternal(inflater, R.layout.view_top_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTopWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root view is returned without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_top_welcome, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewTopWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewTopWelcomeBinding>inflateInternal(inflater, R.layout.view_top_welcome, null, false, component);
  }

  /**
   * The view must be the root of a view_top_welcome layout that still carries its mapping tags.
   */
  public static ViewTopWelcomeBinding bind(@NonNull View view) {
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
  public static ViewTopWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding class.
    return (ViewTopWelcomeBinding)bind(component, view, R.layout.view_top_welcome);
  }
}
