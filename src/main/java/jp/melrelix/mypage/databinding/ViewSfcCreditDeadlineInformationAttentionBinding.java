/*
 * Declares the typed holder for view_sfc_credit_deadline_information_attention, exposing one
 * LinearLayout and one TextView as final fields set by the protected constructor. The static
 * inflate overloads reach ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads reach ViewDataBinding.bind with it. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The constructor takes the LinearLayout first, while the
 * subclass maps the TextView to slot 1 and the LinearLayout to slot 2, so it passes bindings[2]
 * before bindings[1].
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

/**
 * Binding for view_sfc_credit_deadline_information_attention: months left until the answer is due
 * and the link to the end-of-term options.
 */
public abstract class ViewSfcCreditDeadlineInformationAttentionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout sfcCreditTradeinAfter;

  @NonNull
  public final TextView tvSfcCreditAnswerMonth;

  /**
   * Argument order here fixes the index order the subclass must use in its super call; reordering
   * these parameters without changing that call would cross the two casts.
   */
  protected ViewSfcCreditDeadlineInformationAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout sfcCreditTradeinAfter,
      TextView tvSfcCreditAnswerMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sfcCreditTradeinAfter = sfcCreditTradeinAfter;
    this.tvSfcCreditAnswerMonth = tvSfcCreditAnswerMonth;
  }

  @NonNull
  public static ViewSfcCreditDeadlineInformationAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSfcCreditDeadlineInformationAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSfcCreditDeadlineInformationAttentionBinding>inflateInternal(inflater, R.layout.view_sfc_credit_deadline_information_attention, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSfcCreditDeadlineInformationAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSfcCreditDeadlineInformationAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root: a null parent with attachToRoot false leaves placing the view to
    // the caller.
    return ViewDataBinding.<ViewSfcCreditDeadlineInformationAttentionBinding>inflateInternal(inflater, R.layout.view_sfc_credit_deadline_information_attention, null, false, component);
  }

  public static ViewSfcCreditDeadlineInformationAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSfcCreditDeadlineInformationAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSfcCreditDeadlineInformationAttentionBinding)bind(component, view, R.layout.view_sfc_credit_deadline_information_attention);
  }
}
