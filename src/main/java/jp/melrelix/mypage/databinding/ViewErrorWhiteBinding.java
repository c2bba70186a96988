/*
 * Holds the views of the white error screen in view_error_white: a reload button, an icon and a
 * message text. It also provides static inflate and bind factories for that layout. No data
 * variable is declared, so the message and the button's behavior are set through these fields
 * rather than by binding expressions. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 *  エラー 白画面
 *  DataBinding : view_error_white.xml
 */
public abstract class ViewErrorWhiteBinding extends ViewDataBinding {
  // views
  @NonNull public final Button btnErrorReload;

  @NonNull public final ImageView errorIcon;

  @NonNull public final TextView errorMessage;

  /**
   * Views arrive from the concrete binding in the order button, icon, message, and are final once
   * set.
   */
  protected ViewErrorWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnErrorReload, ImageView errorIcon, TextView errorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnErrorReload = btnErrorReload;
    this.errorIcon = errorIcon;
    this.errorMessage = errorMessage;
  }

  /**
   * Joins root only when attachToRoot is true; root still supplies layout parameters when not
   * attached.
   */
  @NonNull
  public static ViewErrorWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewErrorWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewErrorWhiteBinding>inflateInternal(inflater, R.layout.view_error_white, root, attachToRoot, component);
  }

  @NonNull
  public static ViewErrorWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewErrorWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the caller must place the returned root in a container.
    return ViewDataBinding.<ViewErrorWhiteBinding>inflateInternal(inflater, R.layout.view_error_white, null, false, component);
  }

  /**
   * Builds the binding for a view already inflated from view_error_white.
   */
  public static ViewErrorWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewErrorWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from a different layout.
    return (ViewErrorWhiteBinding)bind(component, view, R.layout.view_error_white);
  }
}
