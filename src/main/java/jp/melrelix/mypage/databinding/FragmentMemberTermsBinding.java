/*
 * Holds typed references to the views of the member terms layout: an agree button, a WebView
 * inside a LinearLayout frame, and a nested binding for the included white error view. A binding
 * comes either from an inflate overload, which builds R.layout.fragment_member_terms through
 * ViewDataBinding.inflateInternal, or from bind, which wraps a view that is already inflated. A
 * concrete subclass hands the four objects to the protected constructor, which stores each one
 * once. The overloads without a component argument fetch DataBindingUtil's default component and
 * pass it to the deprecated overload with the same shape.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public abstract class FragmentMemberTermsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAgree;

  /**
   * The included error layout is exposed as its own binding rather than as a plain View, so its
   * inner views are reached through this field.
   */
  @NonNull
  public final ViewErrorWhiteBinding error;

  @NonNull
  public final WebView webview;

  @NonNull
  public final LinearLayout webviewFrame;

  /**
   * Only subclasses call this, and _localFieldCount tells the base class how many observed objects
   * the subclass will track.
   */
  protected FragmentMemberTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAgree, ViewErrorWhiteBinding error, WebView webview, LinearLayout webviewFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.error = error;
    this.webview = webview;
    this.webviewFrame = webviewFrame;
  }

  @NonNull
  public static FragmentMemberTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes this call the same as the four-argument overload given
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberTermsBinding>inflateInternal(inflater, R.layout.fragment_member_terms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the new root view gets no parent layout params and is left
    // detached.
    return ViewDataBinding.<FragmentMemberTermsBinding>inflateInternal(inflater, R.layout.fragment_member_terms, null, false, component);
  }

  public static FragmentMemberTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id, and the result is narrowed to
    // this type here.
    return (FragmentMemberTermsBinding)bind(component, view, R.layout.fragment_member_terms);
  }
}
