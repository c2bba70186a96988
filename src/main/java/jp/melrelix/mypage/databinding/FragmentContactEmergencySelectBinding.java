/*
 * Holds typed references to two LinearLayout cells, one for calling with a photo and one without,
 * from the fragment_contact_emergency_select layout. Static methods inflate that layout or bind an
 * existing root. Overloads without a component pass DataBindingUtil's default component to a twin.
 * The twin gives R.layout.fragment_contact_emergency_select to ViewDataBinding, which returns the
 * concrete subclass.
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

/**
 * Callers use the two public final cells, which a subclass fills from the inflated tree.
 */
public abstract class FragmentContactEmergencySelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cellCallWithPhoto;

  @NonNull
  public final LinearLayout cellCallWithoutPhoto;

  /**
   * The cell with a photo comes first in the argument order. Both cells arrive pre-cast, and
   * _localFieldCount goes to ViewDataBinding.
   */
  protected FragmentContactEmergencySelectBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout cellCallWithPhoto, LinearLayout cellCallWithoutPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellCallWithPhoto = cellCallWithPhoto;
    this.cellCallWithoutPhoto = cellCallWithoutPhoto;
  }

  @NonNull
  public static FragmentContactEmergencySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the tree is added to root, and root also provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactEmergencySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id makes ViewDataBinding produce this layout's binding type.
    return ViewDataBinding.<FragmentContactEmergencySelectBinding>inflateInternal(inflater, R.layout.fragment_contact_emergency_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactEmergencySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no container layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactEmergencySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentContactEmergencySelectBinding>inflateInternal(inflater, R.layout.fragment_contact_emergency_select, null, false, component);
  }

  public static FragmentContactEmergencySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactEmergencySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_contact_emergency_select tree, or the cast
    // fails.
    return (FragmentContactEmergencySelectBinding)bind(component, view, R.layout.fragment_contact_emergency_select);
  }
}
