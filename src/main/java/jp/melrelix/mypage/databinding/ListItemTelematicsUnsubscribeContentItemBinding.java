/*
 * Gives typed access to the views of the list_item_telematics_unsubscribe_content_item layout and
 * holds one bindable PackageContentItemViewModel. Callers create it through the static inflate or
 * bind overloads. Those without a component argument fetch the default component and forward to
 * the deprecated overloads, which call ViewDataBinding with this layout id. The generated subclass
 * fills the four final view fields and implements setViewModel, while getViewModel returns
 * whatever was last stored there, or null before any call.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.telematics.viewmodel.PackageContentItemViewModel;

public abstract class ListItemTelematicsUnsubscribeContentItemBinding extends ViewDataBinding {
  /**
   * Root view of the layout; the subclass passes slot 0 of its mapped views here.
   */
  @NonNull
  public final CardView cardviewExpandable;

  @NonNull
  public final TextView contentNm;

  @NonNull
  public final TextView contentUrl;

  @NonNull
  public final LinearLayout linearInsideCardView;

  @Bindable
  protected PackageContentItemViewModel mViewModel;

  /**
   * Parameters are ordered alphabetically by field name, not by position in the layout, so the
   * subclass's casts must match this order.
   */
  protected ListItemTelematicsUnsubscribeContentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardviewExpandable, TextView contentNm, TextView contentUrl,
      LinearLayout linearInsideCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewExpandable = cardviewExpandable;
    this.contentNm = contentNm;
    this.contentUrl = contentUrl;
    this.linearInsideCardView = linearInsideCardView;
  }

  /**
   * The subclass implements this, and setVariable with the viewModel id routes here.
   */
  public abstract void setViewModel(@Nullable PackageContentItemViewModel viewModel);

  @Nullable
  public PackageContentItemViewModel getViewModel() {
    // Returns null until setViewModel has been called, and again after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static ListItemTelematicsUnsubscribeContentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was registered, and the deprecated overload
    // accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemTelematicsUnsubscribeContentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ListItemTelematicsUnsubscribeContentItemBinding>inflateInternal(inflater, R.layout.list_item_telematics_unsubscribe_content_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTelematicsUnsubscribeContentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemTelematicsUnsubscribeContentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and false means the view is neither attached nor given parent layout parameters;
    // the caller must add it to a container.
    return ViewDataBinding.<ListItemTelematicsUnsubscribeContentItemBinding>inflateInternal(inflater, R.layout.list_item_telematics_unsubscribe_content_item, null, false, component);
  }

  @NonNull
  public static ListItemTelematicsUnsubscribeContentItemBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout, for example one recycled by a list
    // adapter.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemTelematicsUnsubscribeContentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id.
    return (ListItemTelematicsUnsubscribeContentItemBinding)bind(component, view, R.layout.list_item_telematics_unsubscribe_content_item);
  }
}
