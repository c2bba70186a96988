/*
 * Typed access to the views of the fragment_member_login layout: a LinearLayout frame and a
 * TextView title. Callers get an instance by inflating the layout or by attaching to a view
 * already inflated from it. Each route passes a layout resource id and a binding component to the
 * ViewDataBinding helpers, which build the concrete subclass. The deprecated overloads take an
 * explicit component; the others fill in DataBindingUtil's default component.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public abstract class FragmentMemberLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout controlFrame;

  @NonNull
  public final TextView titleLabel;

  /**
   * Both views are passed in already found, so the fields are final and set only once, here.
   */
  protected FragmentMemberLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout controlFrame, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlFrame = controlFrame;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static FragmentMemberLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers never pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: root supplies layout params, and
    // the flag decides whether the new tree is added to it.
    return ViewDataBinding.<FragmentMemberLoginBinding>inflateInternal(inflater, R.layout.fragment_member_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned tree is detached, and the caller must
    // add binding.getRoot() to a container.
    return ViewDataBinding.<FragmentMemberLoginBinding>inflateInternal(inflater, R.layout.fragment_member_login, null, false, component);
  }

  public static FragmentMemberLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from fragment_member_login, because the layout id selects the
    // binding class and the result is cast to this type.
    return (FragmentMemberLoginBinding)bind(component, view, R.layout.fragment_member_login);
  }
}
