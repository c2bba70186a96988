/*
 * Gives typed access to the item_popup_mycar_sfc_credit_introduce layout. It holds a close image,
 * an llPopup LinearLayout, three llBaseCase LinearLayouts and three nested case bindings. inflate
 * builds the tree from that layout and bind attaches to an existing one, both through
 * ViewDataBinding, which supplies the subclass that fills these final fields. The overloads
 * without a component add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones
 * that take it.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public abstract class ItemPopupMycarSfcCreditIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPopupClose;

  @NonNull
  public final LinearLayout llBaseCase1;

  @NonNull
  public final LinearLayout llBaseCase2;

  @NonNull
  public final LinearLayout llBaseCase3;

  @NonNull
  public final LinearLayout llPopup;

  /**
   * This field is typed as ViewSfcCreditIntroduceCase1Binding rather than as a View, so the case's
   * own views are reached through this object's fields. vwCase2 and vwCase3 follow the same
   * pattern for their cases.
   */
  @NonNull
  public final ViewSfcCreditIntroduceCase1Binding vwCase1;

  @NonNull
  public final ViewSfcCreditIntroduceCase2Binding vwCase2;

  @NonNull
  public final ViewSfcCreditIntroduceCase3Binding vwCase3;

  /**
   * The order is: close image, the three base containers, llPopup, then the three case bindings. A
   * subclass must pass its views in exactly this order.
   */
  protected ItemPopupMycarSfcCreditIntroduceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPopupClose, LinearLayout llBaseCase1,
      LinearLayout llBaseCase2, LinearLayout llBaseCase3, LinearLayout llPopup,
      ViewSfcCreditIntroduceCase1Binding vwCase1, ViewSfcCreditIntroduceCase2Binding vwCase2,
      ViewSfcCreditIntroduceCase3Binding vwCase3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPopupClose = ivPopupClose;
    this.llBaseCase1 = llBaseCase1;
    this.llBaseCase2 = llBaseCase2;
    this.llBaseCase3 = llBaseCase3;
    this.llPopup = llPopup;
    this.vwCase1 = vwCase1;
    this.vwCase2 = vwCase2;
    this.vwCase3 = vwCase3;
  }

  @NonNull
  public static ItemPopupMycarSfcCreditIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopupMycarSfcCreditIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. A non-null root with false only lends layout
    // parameters.
    return ViewDataBinding.<ItemPopupMycarSfcCreditIntroduceBinding>inflateInternal(inflater, R.layout.item_popup_mycar_sfc_credit_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupMycarSfcCreditIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopupMycarSfcCreditIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout_ attributes on the top view are dropped, so a caller that
    // attaches the view later must supply its own layout parameters.
    return ViewDataBinding.<ItemPopupMycarSfcCreditIntroduceBinding>inflateInternal(inflater, R.layout.item_popup_mycar_sfc_credit_introduce, null, false, component);
  }

  public static ItemPopupMycarSfcCreditIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopupMycarSfcCreditIntroduceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the top of an item_popup_mycar_sfc_credit_introduce tree, and the cast
    // narrows the general binding to this type.
    return (ItemPopupMycarSfcCreditIntroduceBinding)bind(component, view, R.layout.item_popup_mycar_sfc_credit_introduce);
  }
}
