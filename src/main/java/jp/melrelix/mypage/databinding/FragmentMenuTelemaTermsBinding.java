/*
 * Exposes the four buttons of the terms menu layout as fields and offers static ways to inflate
 * fragment_menu_telema_terms or bind an existing view of it. Each inflate or bind call without a
 * component passes DataBindingUtil's default component to its component overload, which in turn
 * calls ViewDataBinding.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public abstract class FragmentMenuTelemaTermsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTermsAft;

  @NonNull
  public final Button btnTermsCommercial;

  @NonNull
  public final Button btnTermsPre;

  @NonNull
  public final Button btnTermsPrivacy;

  /**
   * Subclasses must pass the buttons in alphabetical field order: aft, commercial, pre, privacy.
   */
  protected FragmentMenuTelemaTermsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnTermsAft, Button btnTermsCommercial, Button btnTermsPre, Button btnTermsPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTermsAft = btnTermsAft;
    this.btnTermsCommercial = btnTermsCommercial;
    this.btnTermsPre = btnTermsPre;
    this.btnTermsPrivacy = btnTermsPrivacy;
  }

  @NonNull
  public static FragmentMenuTelemaTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuTelemaTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<FragmentMenuTelemaTermsBinding>inflateInternal(inflater, R.layout.fragment_menu_telema_terms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuTelemaTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuTelemaTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated view gets no container layout parameters and stays
    // detached.
    return ViewDataBinding.<FragmentMenuTelemaTermsBinding>inflateInternal(inflater, R.layout.fragment_menu_telema_terms, null, false, component);
  }

  public static FragmentMenuTelemaTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuTelemaTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_menu_telema_terms; the layout id selects which
    // binding ViewDataBinding builds.
    return (FragmentMenuTelemaTermsBinding)bind(component, view, R.layout.fragment_menu_telema_terms);
  }
}
