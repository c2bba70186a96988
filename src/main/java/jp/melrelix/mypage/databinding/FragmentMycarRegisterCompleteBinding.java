/*
 * Gives typed, final access to a Button, a LinearLayout and a TextView from the
 * fragment_mycar_register_complete layout, with no bindable variables. The static inflate methods
 * create the binding by inflating that layout, and bind wraps a tree already inflated from it.
 * ViewDataBinding builds the concrete subclass and passes the located views into the protected
 * constructor.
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

public abstract class FragmentMycarRegisterCompleteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final LinearLayout llLinkMySubaru;

  @NonNull
  public final TextView tvTitle;

  /**
   * Button extends TextView, so a Button passed for tvTitle would still compile; only the order
   * given here keeps each field on its intended view.
   */
  protected FragmentMycarRegisterCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDismiss, LinearLayout llLinkMySubaru, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismiss = btnDismiss;
    this.llLinkMySubaru = llLinkMySubaru;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentMycarRegisterCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless set through
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMycarRegisterCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMycarRegisterCompleteBinding>inflateInternal(inflater, R.layout.fragment_mycar_register_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMycarRegisterCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMycarRegisterCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the root's layout_ attributes are not turned into layout
    // params.
    return ViewDataBinding.<FragmentMycarRegisterCompleteBinding>inflateInternal(inflater, R.layout.fragment_mycar_register_complete, null, false, component);
  }

  public static FragmentMycarRegisterCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMycarRegisterCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_mycar_register_complete.
    return (FragmentMycarRegisterCompleteBinding)bind(component, view, R.layout.fragment_mycar_register_complete);
  }
}
