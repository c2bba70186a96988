/*
 * Provides the typed view holder for the layout fragment_mycar_register_non_match, exposing its
 * two buttons, one image view and five text views as final public fields. The layout has no
 * binding variables, so there is no view model accessor. The static inflate and bind methods are
 * the only way to get an instance: the plain overloads forward to the deprecated ones with
 * DataBindingUtil's default component, so each path ends at the same layout id.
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

public abstract class FragmentMycarRegisterNonMatchBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction2;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ImageView ivStarlink;

  @NonNull
  public final TextView linkSubaruErrorFaq;

  @NonNull
  public final TextView tvStarlink1;

  @NonNull
  public final TextView tvStarlink2;

  @NonNull
  public final TextView tvStarlink3;

  @NonNull
  public final TextView tvStarlinkDesc;

  /**
   * Stores the views it is given. The subclass supplies them already cast and passes 0 for
   * _localFieldCount, because nothing in this layout is observed.
   */
  protected FragmentMycarRegisterNonMatchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAction2, Button btnBack, ImageView ivStarlink,
      TextView linkSubaruErrorFaq, TextView tvStarlink1, TextView tvStarlink2, TextView tvStarlink3,
      TextView tvStarlinkDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction2 = btnAction2;
    this.btnBack = btnBack;
    this.ivStarlink = ivStarlink;
    this.linkSubaruErrorFaq = linkSubaruErrorFaq;
    this.tvStarlink1 = tvStarlink1;
    this.tvStarlink2 = tvStarlink2;
    this.tvStarlink3 = tvStarlink3;
    this.tvStarlinkDesc = tvStarlinkDesc;
  }

  @NonNull
  public static FragmentMycarRegisterNonMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot false, root only provides layout
    // parameters and the view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMycarRegisterNonMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMycarRegisterNonMatchBinding>inflateInternal(inflater, R.layout.fragment_mycar_register_non_match, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMycarRegisterNonMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the inflated tree is detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMycarRegisterNonMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false for the component-taking variant.
    return ViewDataBinding.<FragmentMycarRegisterNonMatchBinding>inflateInternal(inflater, R.layout.fragment_mycar_register_non_match, null, false, component);
  }

  /**
   * Expects view to be the root of this layout, because the binding is looked up by this layout
   * id.
   */
  public static FragmentMycarRegisterNonMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMycarRegisterNonMatchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMycarRegisterNonMatchBinding)bind(component, view, R.layout.fragment_mycar_register_non_match);
  }
}
