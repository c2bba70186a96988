/*
 * Holds the views of fragment_reserve_complete that have ids: a dismiss button, two header
 * layouts, the message and kome text views, and an image view named tradeInSimulationButton.
 * Static factories inflate or bind that layout through ViewDataBinding, whose subclass resolves
 * each view and hands it to the protected constructor. There is no bindable value, so the class
 * only exposes views.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * Abstract, with a protected constructor; instances are subclass objects obtained through the
 * factories below.
 */
public abstract class FragmentReserveCompleteBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton btnDismiss;

  @NonNull
  public final LinearLayout customHeader;

  @NonNull
  public final LinearLayout header;

  /**
   * Fields follow name order rather than layout order; kome5, for example, comes from slot 13
   * while message1 comes from slot 4.
   */
  @NonNull
  public final TextView kome3;

  @NonNull
  public final TextView kome4;

  @NonNull
  public final TextView kome5;

  @NonNull
  public final TextView message1;

  @NonNull
  public final TextView message2;

  @NonNull
  public final TextView message3;

  @NonNull
  public final TextView message4;

  @NonNull
  public final TextView message5;

  @NonNull
  public final TextView message6;

  @NonNull
  public final TextView message7;

  @NonNull
  public final ImageView tradeInSimulationButton;

  /**
   * The subclass casts fourteen array slots in exactly this parameter order, so the parameters and
   * those casts must change together.
   */
  protected FragmentReserveCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnDismiss, LinearLayout customHeader, LinearLayout header,
      TextView kome3, TextView kome4, TextView kome5, TextView message1, TextView message2,
      TextView message3, TextView message4, TextView message5, TextView message6, TextView message7,
      ImageView tradeInSimulationButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismiss = btnDismiss;
    this.customHeader = customHeader;
    this.header = header;
    this.kome3 = kome3;
    this.kome4 = kome4;
    this.kome5 = kome5;
    this.message1 = message1;
    this.message2 = message2;
    this.message3 = message3;
    this.message4 = message4;
    this.message5 = message5;
    this.message6 = message6;
    this.message7 = message7;
    this.tradeInSimulationButton = tradeInSimulationButton;
  }

  @NonNull
  public static FragmentReserveCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it inflates fragment_reserve_complete and binds it in one call.
   */
  @NonNull
  @Deprecated
  public static FragmentReserveCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReserveCompleteBinding>inflateInternal(inflater, R.layout.fragment_reserve_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReserveCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the outer view are not resolved and the
    // caller attaches the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReserveCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReserveCompleteBinding>inflateInternal(inflater, R.layout.fragment_reserve_complete, null, false, component);
  }

  /**
   * The view should be the root of fragment_reserve_complete, because that layout id selects the
   * binding that is created.
   */
  public static FragmentReserveCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReserveCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentReserveCompleteBinding)bind(component, view, R.layout.fragment_reserve_complete);
  }
}
