/*
 * Typed access to the views of the fragment_member_register_complete layout: an action button, an
 * input LinearLayout and a TextView. An instance comes from inflating the layout through the
 * static inflate overloads, or from bind on a view already inflated from it. Every route names
 * R.layout.fragment_member_register_complete and a binding component. The non-deprecated overloads
 * supply DataBindingUtil's default component. The concrete subclass passes the found views into
 * the protected constructor.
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

public abstract class FragmentMemberRegisterCompleteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction1;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final TextView tvStarlink1;

  /**
   * The parameter order is Button, LinearLayout, TextView. The subclass must pass the array slots
   * in that order, not in the order of their ids.
   */
  protected FragmentMemberRegisterCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAction1, LinearLayout llInput, TextView tvStarlink1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction1 = btnAction1;
    this.llInput = llInput;
    this.tvStarlink1 = tvStarlink1;
  }

  @NonNull
  public static FragmentMemberRegisterCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberRegisterCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only lends layout params unless attachToRoot is true, in which case the new tree is
    // added to root as well.
    return ViewDataBinding.<FragmentMemberRegisterCompleteBinding>inflateInternal(inflater, R.layout.fragment_member_register_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberRegisterCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberRegisterCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached from any parent, so the caller must place binding.getRoot() itself.
    return ViewDataBinding.<FragmentMemberRegisterCompleteBinding>inflateInternal(inflater, R.layout.fragment_member_register_complete, null, false, component);
  }

  public static FragmentMemberRegisterCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberRegisterCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_member_register_complete.
    return (FragmentMemberRegisterCompleteBinding)bind(component, view, R.layout.fragment_member_register_complete);
  }
}
