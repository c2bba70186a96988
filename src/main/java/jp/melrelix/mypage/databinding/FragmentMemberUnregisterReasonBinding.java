/*
 * Holds typed references to the views of the unregister-reason layout: a RadioGroup, eight
 * RadioButtons numbered 1 to 8, a ScrollableEditText for free-text detail, and the unregister
 * button. Instances come from inflate, which builds R.layout.fragment_member_unregister_reason
 * through ViewDataBinding.inflateInternal, or from bind on a view that already exists. A concrete
 * subclass resolves the eleven views and passes them to the protected constructor, which stores
 * each one in a final field. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to their deprecated counterparts.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvabex.lib.widget.edittext.ScrollableEditText;

import jp.melrelix.mypage.R;

public abstract class FragmentMemberUnregisterReasonBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUnregister;

  /**
   * A custom edit text from the ixvabex library, not a framework widget.
   */
  @NonNull
  public final ScrollableEditText editReasonDetail;

  /**
   * The group and each of its buttons are separate fields, so a caller can read the group or any
   * single button directly.
   */
  @NonNull
  public final RadioGroup radioReason;

  /**
   * The numeric suffixes 1 to 8 are the only link between a field and its button in the layout;
   * the constructor assigns them strictly in that order.
   */
  @NonNull
  public final RadioButton radioReasonItem1;

  @NonNull
  public final RadioButton radioReasonItem2;

  @NonNull
  public final RadioButton radioReasonItem3;

  @NonNull
  public final RadioButton radioReasonItem4;

  @NonNull
  public final RadioButton radioReasonItem5;

  @NonNull
  public final RadioButton radioReasonItem6;

  @NonNull
  public final RadioButton radioReasonItem7;

  @NonNull
  public final RadioButton radioReasonItem8;

  /**
   * The parameter order is fixed, with the button first, then the edit text, the group, and items
   * 1 to 8, and any subclass must pass the views in exactly this order.
   */
  protected FragmentMemberUnregisterReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnUnregister, ScrollableEditText editReasonDetail,
      RadioGroup radioReason, RadioButton radioReasonItem1, RadioButton radioReasonItem2,
      RadioButton radioReasonItem3, RadioButton radioReasonItem4, RadioButton radioReasonItem5,
      RadioButton radioReasonItem6, RadioButton radioReasonItem7, RadioButton radioReasonItem8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnregister = btnUnregister;
    this.editReasonDetail = editReasonDetail;
    this.radioReason = radioReason;
    this.radioReasonItem1 = radioReasonItem1;
    this.radioReasonItem2 = radioReasonItem2;
    this.radioReasonItem3 = radioReasonItem3;
    this.radioReasonItem4 = radioReasonItem4;
    this.radioReasonItem5 = radioReasonItem5;
    this.radioReasonItem6 = radioReasonItem6;
    this.radioReasonItem7 = radioReasonItem7;
    this.radioReasonItem8 = radioReasonItem8;
  }

  @NonNull
  public static FragmentMemberUnregisterReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component and otherwise behaves exactly like the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberUnregisterReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating under root without attaching gives the view root's layout params but leaves the
    // attach to the caller.
    return ViewDataBinding.<FragmentMemberUnregisterReasonBinding>inflateInternal(inflater, R.layout.fragment_member_unregister_reason, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberUnregisterReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberUnregisterReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root is given, so the inflated view has no parent layout params.
    return ViewDataBinding.<FragmentMemberUnregisterReasonBinding>inflateInternal(inflater, R.layout.fragment_member_unregister_reason, null, false, component);
  }

  public static FragmentMemberUnregisterReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberUnregisterReasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is looked up against this layout id, and the returned binding is narrowed to this
    // type.
    return (FragmentMemberUnregisterReasonBinding)bind(component, view, R.layout.fragment_member_unregister_reason);
  }
}
