/*
 * Gives the message detail layout's four buttons and its description text as fields, plus a
 * bindable MessageViewModel whose setter a subclass supplies. Static inflate and bind methods
 * create a binding for fragment_message_detail or attach one to an existing view, using
 * DataBindingUtil's default component when none is passed.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.message.viewmodel.MessageViewModel;

public abstract class FragmentMessageDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReply;

  @NonNull
  public final Button btnSfcConfirm;

  @NonNull
  public final Button btnSfcConfirmFinalPlan;

  @NonNull
  public final Button btnWebRequestMessageDetail;

  @NonNull
  public final TextView messageDescription;

  @Bindable
  protected MessageViewModel mViewModel;

  /**
   * Views arrive in alphabetical field order; the model is not set here.
   */
  protected FragmentMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnReply, Button btnSfcConfirm, Button btnSfcConfirmFinalPlan, Button btnWebRequestMessageDetail, TextView messageDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReply = btnReply;
    this.btnSfcConfirm = btnSfcConfirm;
    this.btnSfcConfirmFinalPlan = btnSfcConfirmFinalPlan;
    this.btnWebRequestMessageDetail = btnWebRequestMessageDetail;
    this.messageDescription = messageDescription;
  }

  /**
   * The subclass stores the model, flags it dirty and requests a rebind so the bound texts follow
   * it.
   */
  public abstract void setViewModel(@Nullable MessageViewModel viewModel);

  @Nullable
  public MessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<FragmentMessageDetailBinding>inflateInternal(inflater, R.layout.fragment_message_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller places the returned root and then sets a view
    // model.
    return ViewDataBinding.<FragmentMessageDetailBinding>inflateInternal(inflater, R.layout.fragment_message_detail, null, false, component);
  }

  public static FragmentMessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_message_detail.
    return (FragmentMessageDetailBinding)bind(component, view, R.layout.fragment_message_detail);
  }
}
