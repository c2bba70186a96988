/*
 * Holds the views of a form: a message, a radio group with six radio buttons, a scrollable text
 * input with its label, two more text views and a button. The static inflate and bind methods give
 * the layout resource to the data binding library, which builds the concrete binding and hands the
 * views to the protected constructor. The non-deprecated overloads only add the default binding
 * component and forward to the deprecated ones.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvabex.lib.widget.edittext.ScrollableEditText;

import jp.melrelix.mypage.R;

public abstract class FragmentMycarUnregisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUnregister;

  @NonNull
  public final TextView dot1;

  @NonNull
  public final ScrollableEditText editReasonDetail;

  @NonNull
  public final TextView labelReasonDetail;

  @NonNull
  public final TextView message;

  @NonNull
  public final RadioGroup radioReason;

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
  public final TextView supplement1;

  /**
   * Runs the superclass constructor first, then stores each view in a final field. Subclasses must
   * pass the views in exactly this parameter order, and _localFieldCount tells the superclass how
   * many observable fields it tracks.
   */
  protected FragmentMycarUnregisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUnregister, TextView dot1, ScrollableEditText editReasonDetail,
      TextView labelReasonDetail, TextView message, RadioGroup radioReason,
      RadioButton radioReasonItem1, RadioButton radioReasonItem2, RadioButton radioReasonItem3,
      RadioButton radioReasonItem4, RadioButton radioReasonItem5, RadioButton radioReasonItem6,
      TextView supplement1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnregister = btnUnregister;
    this.dot1 = dot1;
    this.editReasonDetail = editReasonDetail;
    this.labelReasonDetail = labelReasonDetail;
    this.message = message;
    this.radioReason = radioReason;
    this.radioReasonItem1 = radioReasonItem1;
    this.radioReasonItem2 = radioReasonItem2;
    this.radioReasonItem3 = radioReasonItem3;
    this.radioReasonItem4 = radioReasonItem4;
    this.radioReasonItem5 = radioReasonItem5;
    this.radioReasonItem6 = radioReasonItem6;
    this.supplement1 = supplement1;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout parameters, and it may be null.
   */
  @NonNull
  public static FragmentMycarUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMycarUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id selects which concrete binding the library creates, and the result is
    // typed to this class.
    return ViewDataBinding.<FragmentMycarUnregisterBinding>inflateInternal(inflater, R.layout.fragment_mycar_unregister, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until it is added to one.
   */
  @NonNull
  public static FragmentMycarUnregisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMycarUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMycarUnregisterBinding>inflateInternal(inflater, R.layout.fragment_mycar_unregister, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentMycarUnregisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMycarUnregisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this type.
    return (FragmentMycarUnregisterBinding)bind(component, view, R.layout.fragment_mycar_unregister);
  }
}
