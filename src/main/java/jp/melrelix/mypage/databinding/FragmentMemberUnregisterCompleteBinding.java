/*
 * Holds the typed reference to the single button of the unregister-complete layout, btnDismiss.
 * Instances come from the inflate overloads, which build
 * R.layout.fragment_member_unregister_complete through ViewDataBinding.inflateInternal, or from
 * bind, which wraps a view that is already inflated. A concrete subclass supplies the button
 * through the protected constructor, and the overloads that lack a component forward
 * DataBindingUtil's default component to their deprecated counterparts.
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

public abstract class FragmentMemberUnregisterCompleteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDismiss;

  /**
   * _localFieldCount goes straight to the base class, and btnDismiss is stored once and never
   * reassigned.
   */
  protected FragmentMemberUnregisterCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDismiss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismiss = btnDismiss;
  }

  @NonNull
  public static FragmentMemberUnregisterCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here, and the rest of the work happens in the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberUnregisterCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view stays
    // detached.
    return ViewDataBinding.<FragmentMemberUnregisterCompleteBinding>inflateInternal(inflater, R.layout.fragment_member_unregister_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberUnregisterCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberUnregisterCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach give the new view no parent layout params.
    return ViewDataBinding.<FragmentMemberUnregisterCompleteBinding>inflateInternal(inflater, R.layout.fragment_member_unregister_complete, null, false, component);
  }

  public static FragmentMemberUnregisterCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberUnregisterCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind finds the binding for this layout id, and the result is narrowed to
    // this type.
    return (FragmentMemberUnregisterCompleteBinding)bind(component, view, R.layout.fragment_member_unregister_complete);
  }
}
