/*
 * Typed entry points for the view_sfc_credit_introduce_case3 layout: each inflate overload builds
 * the view tree from that layout resource, and bind attaches to a tree that is already inflated,
 * both returning the result cast to this type. The short overloads fill in DataBindingUtil's
 * default component and delegate to the overloads that take one. No view fields are declared, so
 * callers reach the views only through getRoot().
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
 * Binding for view_sfc_credit_introduce_case3; static texts only, no views are exposed.
 */
public abstract class ViewSfcCreditIntroduceCase3Binding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable slots the base class tracks; the concrete
   * subclass passes 0.
   */
  protected ViewSfcCreditIntroduceCase3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root only supplies layout params and the tree stays detached; with
   * true it is added to root.
   */
  @NonNull
  public static ViewSfcCreditIntroduceCase3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSfcCreditIntroduceCase3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the root-less variant below, both naming
    // R.layout.view_sfc_credit_introduce_case3.
    return ViewDataBinding.<ViewSfcCreditIntroduceCase3Binding>inflateInternal(inflater, R.layout.view_sfc_credit_introduce_case3, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSfcCreditIntroduceCase3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned tree has no parent.
   */
  @NonNull
  @Deprecated
  public static ViewSfcCreditIntroduceCase3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSfcCreditIntroduceCase3Binding>inflateInternal(inflater, R.layout.view_sfc_credit_introduce_case3, null, false, component);
  }

  /**
   * Use this on a view already inflated from this layout by other means, such as a plain
   * LayoutInflater call.
   */
  public static ViewSfcCreditIntroduceCase3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSfcCreditIntroduceCase3Binding bind(@NonNull View view, @Nullable Object component) {
    // The component goes to the base bind lookup together with the layout id, and the result is
    // cast to this type.
    return (ViewSfcCreditIntroduceCase3Binding)bind(component, view, R.layout.view_sfc_credit_introduce_case3);
  }
}
