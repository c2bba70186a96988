/*
 * Exposes the three LinearLayout containers of the fragment_mycar_induce_registration layout as
 * final fields, with no bindable variables. The static inflate methods create the binding by
 * inflating that layout, and bind wraps a tree already inflated from it. Both rely on
 * ViewDataBinding to build the concrete subclass and pass the located views into the constructor.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public abstract class FragmentMycarInduceRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llManual;

  @NonNull
  public final LinearLayout llManualNonFoundation;

  @NonNull
  public final LinearLayout llQrCode;

  /**
   * All three view parameters share the LinearLayout type, so their order must match the field
   * list; a swapped argument still compiles but binds the wrong container.
   */
  protected FragmentMycarInduceRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llManual, LinearLayout llManualNonFoundation,
      LinearLayout llQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llManual = llManual;
    this.llManualNonFoundation = llManualNonFoundation;
    this.llQrCode = llQrCode;
  }

  /**
   * Delegates with DataBindingUtil's default component; inflate(inflater, container, false) takes
   * layout params from container without attaching the view.
   */
  @NonNull
  public static FragmentMycarInduceRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMycarInduceRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMycarInduceRegistrationBinding>inflateInternal(inflater, R.layout.fragment_mycar_induce_registration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMycarInduceRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMycarInduceRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the root's layout_ attributes are not turned into layout
    // params.
    return ViewDataBinding.<FragmentMycarInduceRegistrationBinding>inflateInternal(inflater, R.layout.fragment_mycar_induce_registration, null, false, component);
  }

  public static FragmentMycarInduceRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMycarInduceRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_mycar_induce_registration.
    return (FragmentMycarInduceRegistrationBinding)bind(component, view, R.layout.fragment_mycar_induce_registration);
  }
}
