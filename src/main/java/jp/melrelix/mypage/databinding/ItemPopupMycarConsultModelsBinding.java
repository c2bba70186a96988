/*
 * Gives typed access to the three identified views of the item_popup_mycar_consult_models layout:
 * a close image, a ListView and the top LinearLayout. inflate builds the tree from that layout and
 * bind attaches to an existing one. In both cases ViewDataBinding supplies the subclass that
 * passes the views to the protected constructor. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take it.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public abstract class ItemPopupMycarConsultModelsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivListClose;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout llPopup;

  /**
   * The parameter order must match ItemPopupMycarConsultModelsBindingImpl, which passes slots 1, 2
   * and 0 in that order.
   */
  protected ItemPopupMycarConsultModelsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivListClose, ListView list, LinearLayout llPopup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivListClose = ivListClose;
    this.list = list;
    this.llPopup = llPopup;
  }

  @NonNull
  public static ItemPopupMycarConsultModelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopupMycarConsultModelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. A non-null root with false only lends layout
    // parameters.
    return ViewDataBinding.<ItemPopupMycarConsultModelsBinding>inflateInternal(inflater, R.layout.item_popup_mycar_consult_models, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupMycarConsultModelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopupMycarConsultModelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout_ attributes on the top view are dropped, so a caller that adds
    // the view later must supply its own layout parameters.
    return ViewDataBinding.<ItemPopupMycarConsultModelsBinding>inflateInternal(inflater, R.layout.item_popup_mycar_consult_models, null, false, component);
  }

  public static ItemPopupMycarConsultModelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopupMycarConsultModelsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the top of an item_popup_mycar_consult_models tree, and the cast narrows
    // the result to this type.
    return (ItemPopupMycarConsultModelsBinding)bind(component, view, R.layout.item_popup_mycar_consult_models);
  }
}
