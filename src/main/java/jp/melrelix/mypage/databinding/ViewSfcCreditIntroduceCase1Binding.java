/*
 * Declares the binding type for view_sfc_credit_introduce_case1. It adds no fields, so callers get
 * only what ViewDataBinding provides, such as getRoot. The inflate overloads forward to
 * ViewDataBinding.inflateInternal with this layout id, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given. The one-argument form also
 * uses a null parent with attachToRoot false. The bind overloads do the same through
 * ViewDataBinding.bind and cast the result to this type.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * Binding for view_sfc_credit_introduce_case1; static texts only, no views are exposed.
 */
public abstract class ViewSfcCreditIntroduceCase1Binding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the subclass passes 0 for _localFieldCount.
   */
  protected ViewSfcCreditIntroduceCase1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewSfcCreditIntroduceCase1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSfcCreditIntroduceCase1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSfcCreditIntroduceCase1Binding>inflateInternal(inflater, R.layout.view_sfc_credit_introduce_case1, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSfcCreditIntroduceCase1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSfcCreditIntroduceCase1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSfcCreditIntroduceCase1Binding>inflateInternal(inflater, R.layout.view_sfc_credit_introduce_case1, null, false, component);
  }

  public static ViewSfcCreditIntroduceCase1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSfcCreditIntroduceCase1Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general type, so the cast narrows it to this class for the
    // caller.
    return (ViewSfcCreditIntroduceCase1Binding)bind(component, view, R.layout.view_sfc_credit_introduce_case1);
  }
}
