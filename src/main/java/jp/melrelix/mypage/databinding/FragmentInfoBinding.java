/*
 * Declares the binding type for the fragment_info layout and exposes its four button text views as
 * public final fields. It also offers static inflate and bind factories. The overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one, and those
 * pass R.layout.fragment_info to ViewDataBinding so it can build the matching binding object.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public abstract class FragmentInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCustomerTool;

  @NonNull
  public final TextView btnOfficialSite;

  @NonNull
  public final TextView btnSnsOfficialAccount;

  @NonNull
  public final TextView btnTelemainfo;

  /**
   * The four text views arrive already located by the concrete binding's view lookup and are only
   * stored here; the first three arguments go to ViewDataBinding unchanged.
   */
  protected FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCustomerTool, TextView btnOfficialSite, TextView btnSnsOfficialAccount,
      TextView btnTelemainfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCustomerTool = btnCustomerTool;
    this.btnOfficialSite = btnOfficialSite;
    this.btnSnsOfficialAccount = btnSnsOfficialAccount;
    this.btnTelemainfo = btnTelemainfo;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root. With root null, the layout
   * is inflated without a parent, as in the single-argument overload.
   */
  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_info, root, attachToRoot,
   * component)
   */
  @NonNull
  @Deprecated
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the component overload below.
   */
  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_info, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_info layout, because the result of the
   * layout-based bind is cast to this type.
   */
  public static FragmentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInfoBinding)bind(component, view, R.layout.fragment_info);
  }
}
