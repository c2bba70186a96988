/*
 * Declares the typed view fields for the fragment_telematics_cancel_starlink_edit layout and the
 * static inflate and bind entry points for it. The constructor only stores the views its subclass
 * casts from the bindings array. The inflate overloads end in inflateInternal with this layout
 * resource, and bind wraps an already inflated root.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvabex.lib.widget.edittext.ScrollableEditText;

import jp.melrelix.mypage.R;

public abstract class FragmentTelematicsCancelStarlinkEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  /**
   * Typed as the imported ScrollableEditText, so callers reach it through that class rather than a
   * platform EditText.
   */
  @NonNull
  public final ScrollableEditText editReasonDetail;

  @NonNull
  public final ListView option1;

  @NonNull
  public final ListView opution2;

  /**
   * All four are CheckBox views. Nothing in this class links them, so each keeps its own checked
   * state.
   */
  @NonNull
  public final CheckBox radioButton;

  @NonNull
  public final CheckBox radioButton2;

  @NonNull
  public final CheckBox radioButton3;

  @NonNull
  public final CheckBox radioButton4;

  @NonNull
  public final LinearLayout radioReason;

  /**
   * The root view has no field here. The Impl keeps it privately as mboundView0, so callers reach
   * it through getRoot().
   */
  protected FragmentTelematicsCancelStarlinkEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, ScrollableEditText editReasonDetail, ListView option1,
      ListView opution2, CheckBox radioButton, CheckBox radioButton2, CheckBox radioButton3,
      CheckBox radioButton4, LinearLayout radioReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.editReasonDetail = editReasonDetail;
    this.option1 = option1;
    this.opution2 = opution2;
    this.radioButton = radioButton;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioReason = radioReason;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static FragmentTelematicsCancelStarlinkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTelematicsCancelStarlinkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTelematicsCancelStarlinkEditBinding>inflateInternal(inflater, R.layout.fragment_telematics_cancel_starlink_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
   */
  @NonNull
  public static FragmentTelematicsCancelStarlinkEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTelematicsCancelStarlinkEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTelematicsCancelStarlinkEditBinding>inflateInternal(inflater, R.layout.fragment_telematics_cancel_starlink_edit, null, false, component);
  }

  /**
   * The view must be the root of this layout, as the cast assumes a binding of this type is
   * returned.
   */
  public static FragmentTelematicsCancelStarlinkEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTelematicsCancelStarlinkEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTelematicsCancelStarlinkEditBinding)bind(component, view, R.layout.fragment_telematics_cancel_starlink_edit);
  }
}
