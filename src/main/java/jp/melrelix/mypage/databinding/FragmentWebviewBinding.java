/*
 * Gives typed access to the views of the fragment_webview layout. These are a custom header with
 * back and dismiss buttons, a frame around a WebView, an error panel with a message and a reload
 * button, and a control bar with navigation, reload, copy and browser buttons. Instances come from
 * the static inflate methods, which build the tree and the binding at once, or from bind on a tree
 * that is already inflated. Either way the data binding library creates the concrete subclass,
 * which passes the views it found to the protected constructor. All view fields are final and set
 * once.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * Abstract because the subclass supplies the view lookup. Callers only see these fields and the
 * static factories.
 */
public abstract class FragmentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnChrome;

  @NonNull
  public final Button btnCopyUrl;

  @NonNull
  public final ImageButton btnDismiss;

  @NonNull
  public final Button btnErrorReload;

  @NonNull
  public final Button btnGoBack;

  @NonNull
  public final Button btnGoForward;

  @NonNull
  public final Button btnReload;

  @NonNull
  public final LinearLayout controlBar;

  @NonNull
  public final LinearLayout customHeader;

  @NonNull
  public final LinearLayout error;

  @NonNull
  public final TextView errorMessage;

  /**
   * The page content view; it sits inside webviewFrame.
   */
  @NonNull
  public final WebView webview;

  @NonNull
  public final FrameLayout webviewFrame;

  /**
   * The fourteen view arguments arrive in field order, and each is assigned once. _localFieldCount
   * tells the base class how many observable fields the subclass tracks.
   */
  protected FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnBack, Button btnChrome, Button btnCopyUrl, ImageButton btnDismiss, Button btnErrorReload, Button btnGoBack, Button btnGoForward, Button btnReload, LinearLayout controlBar, LinearLayout customHeader, LinearLayout error, TextView errorMessage, WebView webview, FrameLayout webviewFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnChrome = btnChrome;
    this.btnCopyUrl = btnCopyUrl;
    this.btnDismiss = btnDismiss;
    this.btnErrorReload = btnErrorReload;
    this.btnGoBack = btnGoBack;
    this.btnGoForward = btnGoForward;
    this.btnReload = btnReload;
    this.controlBar = controlBar;
    this.customHeader = customHeader;
    this.error = error;
    this.errorMessage = errorMessage;
    this.webview = webview;
    this.webviewFrame = webviewFrame;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated tree is added to root; otherwise root only shapes the
    // top view's layout parameters.
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the top view's layout attributes are not applied until the caller
    // attaches the view.
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, null, false, component);
  }

  public static FragmentWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from fragment_webview, since the layout id decides which
    // binding class is built.
    return (FragmentWebviewBinding)bind(component, view, R.layout.fragment_webview);
  }
}
