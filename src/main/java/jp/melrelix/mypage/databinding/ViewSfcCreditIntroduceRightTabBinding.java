/*
 * Typed access to the view_sfc_credit_introduce_right_tab layout, exposing its two LinearLayouts
 * llTabLeft2 and llTabRight2 as final fields. The constructor receives those views already looked
 * up, so callers read them off the binding without findViewById. inflate builds the tree from the
 * layout resource and bind wraps a tree that is already inflated, each returning this type. The
 * short overloads fill in DataBindingUtil's default component.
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
 * Binding for view_sfc_credit_introduce_right_tab, the tab header with the right tab selected.
 */
public abstract class ViewSfcCreditIntroduceRightTabBinding extends ViewDataBinding {
  /**
   * Container matched by the ll_tab_left2 id; the subclass takes it from slot 1 of the mapped
   * views.
   */
  @NonNull
  public final LinearLayout llTabLeft2;

  /**
   * Container matched by the ll_tab_right2 id; set once in the constructor and never reassigned.
   */
  @NonNull
  public final LinearLayout llTabRight2;

  /**
   * Views arrive in parameter order, left then right; passing them the other way round would swap
   * the two fields.
   */
  protected ViewSfcCreditIntroduceRightTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTabLeft2,
      LinearLayout llTabRight2) {
    // The base constructor runs first, so both fields are assigned before any subclass code can
    // read them.
    super(_bindingComponent, _root, _localFieldCount);
    this.llTabLeft2 = llTabLeft2;
    this.llTabRight2 = llTabRight2;
  }

  @NonNull
  public static ViewSfcCreditIntroduceRightTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true the tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSfcCreditIntroduceRightTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or below with R.layout.view_sfc_credit_introduce_right_tab as the
    // layout to build.
    return ViewDataBinding.<ViewSfcCreditIntroduceRightTabBinding>inflateInternal(inflater, R.layout.view_sfc_credit_introduce_right_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSfcCreditIntroduceRightTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSfcCreditIntroduceRightTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached tree.
    return ViewDataBinding.<ViewSfcCreditIntroduceRightTabBinding>inflateInternal(inflater, R.layout.view_sfc_credit_introduce_right_tab, null, false, component);
  }

  /**
   * Use this on a view already inflated from this layout by other means.
   */
  public static ViewSfcCreditIntroduceRightTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSfcCreditIntroduceRightTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The component goes to the base bind lookup with the layout id, and the result is cast to
    // this type.
    return (ViewSfcCreditIntroduceRightTabBinding)bind(component, view, R.layout.view_sfc_credit_introduce_right_tab);
  }
}
