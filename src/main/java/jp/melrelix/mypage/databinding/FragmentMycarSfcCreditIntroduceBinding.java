/*
 * Holds typed references to the views of the fragment_mycar_sfc_credit_introduce layout, to three
 * included layout bindings, and to three bindable variables a caller may set. Instances come from
 * the static inflate and bind methods, which hand the layout id to ViewDataBinding.inflateInternal
 * or bind and get back the concrete subclass for that layout. The caller then supplies models
 * through the abstract setters. The getters return whatever those setters stored in the protected
 * fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.model.Shop;
import jp.melrelix.mypage.ui.mycar.viewmodel.CarViewModel;
import jp.melrelix.mypage.ui.mycar.viewmodel.MyCarSfcCreditDetailViewModel;

/**
 * Abstract with a protected constructor, so callers get instances through the static factories
 * below rather than by constructing one; a subclass implements the setters.
 */
public abstract class FragmentMycarSfcCreditIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flTabLeft;

  @NonNull
  public final LinearLayout flTabRight;

  @NonNull
  public final LinearLayout llStep01Case1;

  @NonNull
  public final LinearLayout llStep01Case2;

  @NonNull
  public final LinearLayout llStep01Case3;

  @NonNull
  public final Button sfcCreditNoSimulationChat;

  @NonNull
  public final Button sfcCreditSimulationChat;

  /**
   * tabLeft, tabRight and vwSfcCreditSimulationChat are bindings of included layouts, not views,
   * so the views inside those includes are reached through these objects' own fields.
   */
  @NonNull
  public final ViewSfcCreditIntroduceLeftTabBinding tabLeft;

  @NonNull
  public final ViewSfcCreditIntroduceRightTabBinding tabRight;

  @NonNull
  public final TextView tvScheduledTime;

  @NonNull
  public final ViewSfcGotoTradeinSimBinding vwSfcCreditSimulationChat;

  /**
   * These protected fields back the getters and are written by the subclass setters, so a getter
   * returns null until its setter has run, and a later set replaces the earlier value.
   */
  @Bindable
  protected CarViewModel mViewModel;

  @Bindable
  protected MyCarSfcCreditDetailViewModel mSfcViewModel;

  @Bindable
  protected Shop mInspectionShop;

  /**
   * Receives every view already located by the subclass, in a fixed positional order; swapping two
   * parameters of the same type, such as the two Buttons, would still compile but wire the wrong
   * view to a field.
   */
  protected FragmentMycarSfcCreditIntroduceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout flTabLeft, LinearLayout flTabRight,
      LinearLayout llStep01Case1, LinearLayout llStep01Case2, LinearLayout llStep01Case3,
      Button sfcCreditNoSimulationChat, Button sfcCreditSimulationChat,
      ViewSfcCreditIntroduceLeftTabBinding tabLeft, ViewSfcCreditIntroduceRightTabBinding tabRight,
      TextView tvScheduledTime, ViewSfcGotoTradeinSimBinding vwSfcCreditSimulationChat) {
    // The base class uses _localFieldCount to size the slots it keeps for observing changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.flTabLeft = flTabLeft;
    this.flTabRight = flTabRight;
    this.llStep01Case1 = llStep01Case1;
    this.llStep01Case2 = llStep01Case2;
    this.llStep01Case3 = llStep01Case3;
    this.sfcCreditNoSimulationChat = sfcCreditNoSimulationChat;
    this.sfcCreditSimulationChat = sfcCreditSimulationChat;
    this.tabLeft = tabLeft;
    this.tabRight = tabRight;
    this.tvScheduledTime = tvScheduledTime;
    this.vwSfcCreditSimulationChat = vwSfcCreditSimulationChat;
  }

  /**
   * Abstract so the concrete binding decides what storing a new model involves beyond keeping the
   * reference.
   */
  public abstract void setViewModel(@Nullable CarViewModel viewModel);

  @Nullable
  public CarViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSfcViewModel(@Nullable MyCarSfcCreditDetailViewModel sfcViewModel);

  @Nullable
  public MyCarSfcCreditDetailViewModel getSfcViewModel() {
    return mSfcViewModel;
  }

  public abstract void setInspectionShop(@Nullable Shop inspectionShop);

  @Nullable
  public Shop getInspectionShop() {
    return mInspectionShop;
  }

  /**
   * Resolves to the four-argument overload using the default DataBindingComponent from
   * DataBindingUtil, which is null unless the app installed one.
   */
  @NonNull
  public static FragmentMycarSfcCreditIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMycarSfcCreditIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding registered for its id; with
    // attachToRoot false, root only supplies layout params and the caller adds the view itself.
    return ViewDataBinding.<FragmentMycarSfcCreditIntroduceBinding>inflateInternal(inflater, R.layout.fragment_mycar_sfc_credit_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMycarSfcCreditIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMycarSfcCreditIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view carries no parent layout params until the
    // caller attaches it somewhere.
    return ViewDataBinding.<FragmentMycarSfcCreditIntroduceBinding>inflateInternal(inflater, R.layout.fragment_mycar_sfc_credit_introduce, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from fragment_mycar_sfc_credit_introduce, using
   * the default component, instead of inflating a new one.
   */
  public static FragmentMycarSfcCreditIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMycarSfcCreditIntroduceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMycarSfcCreditIntroduceBinding)bind(component, view, R.layout.fragment_mycar_sfc_credit_introduce);
  }
}
