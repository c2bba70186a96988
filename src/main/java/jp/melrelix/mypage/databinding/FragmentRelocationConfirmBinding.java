/*
 * Gives typed access to the relocation confirm layout: a send button and a bindable
 * RequestRelocationViewModel slot. Subclasses must implement setViewModel, while getViewModel only
 * reads the protected field. The inflate and bind overloads all resolve to
 * fragment_relocation_confirm, and those without a component use the default one.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.menu.relocation.viewmodel.RequestRelocationViewModel;

public abstract class FragmentRelocationConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  /**
   * Holds the last model passed to a subclass's setViewModel. It stays null until a model is set.
   */
  @Bindable
  protected RequestRelocationViewModel mViewModel;

  protected FragmentRelocationConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
  }

  /**
   * Each subclass decides how a new model is stored and when views are refreshed from it. Null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable RequestRelocationViewModel viewModel);

  @Nullable
  public RequestRelocationViewModel getViewModel() {
    // Returns the stored field as is, or null if no model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentRelocationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRelocationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the tree joins root. A null root provides no layout
    // parameters.
    return ViewDataBinding.<FragmentRelocationConfirmBinding>inflateInternal(inflater, R.layout.fragment_relocation_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRelocationConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRelocationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached.
    return ViewDataBinding.<FragmentRelocationConfirmBinding>inflateInternal(inflater, R.layout.fragment_relocation_confirm, null, false, component);
  }

  public static FragmentRelocationConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRelocationConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an inflated fragment_relocation_confirm.
    return (FragmentRelocationConfirmBinding)bind(component, view, R.layout.fragment_relocation_confirm);
  }
}
