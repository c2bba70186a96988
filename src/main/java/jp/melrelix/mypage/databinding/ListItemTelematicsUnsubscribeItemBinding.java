/*
 * Gives typed access to the ten views of the list_item_telematics_unsubscribe_item layout: a card
 * root, header text and containers, an arrow image, an expandable section and a nested ListView.
 * The inflate and bind overloads without a component fetch DataBindingUtil's default component and
 * forward to the deprecated overloads. These pass this layout id to ViewDataBinding, whose
 * generated subclass fills every final field through the protected constructor. The layout has no
 * bindable variables, so any content or expand state must be applied to these views by the calling
 * code.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public abstract class ListItemTelematicsUnsubscribeItemBinding extends ViewDataBinding {
  /**
   * Image view the subclass takes from slot 7 of its mapped views.
   */
  @NonNull
  public final ImageView arrow;

  /**
   * Root view of the layout, taken from slot 0.
   */
  @NonNull
  public final CardView cardviewExpandable;

  /**
   * A ListView nested inside this row; filling it needs its own adapter, since this binding sets
   * no data on it.
   */
  @NonNull
  public final ListView contentList;

  /**
   * Container the subclass takes from slot 8; no binding code here shows or hides it.
   */
  @NonNull
  public final LinearLayout expandableView;

  @NonNull
  public final LinearLayout linearInsideCardView;

  @NonNull
  public final LinearLayout optionListItem;

  @NonNull
  public final RelativeLayout packageListItemHeaderRight;

  @NonNull
  public final LinearLayout packageListText;

  @NonNull
  public final LinearLayout packageListText2;

  /**
   * The only TextView in this binding, taken from slot 5.
   */
  @NonNull
  public final TextView vehicleListItemNumber;

  /**
   * Ten view parameters in alphabetical field order, not in layout order; the subclass's casts
   * must keep exactly this order.
   */
  protected ListItemTelematicsUnsubscribeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, CardView cardviewExpandable, ListView contentList,
      LinearLayout expandableView, LinearLayout linearInsideCardView, LinearLayout optionListItem,
      RelativeLayout packageListItemHeaderRight, LinearLayout packageListText,
      LinearLayout packageListText2, TextView vehicleListItemNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.cardviewExpandable = cardviewExpandable;
    this.contentList = contentList;
    this.expandableView = expandableView;
    this.linearInsideCardView = linearInsideCardView;
    this.optionListItem = optionListItem;
    this.packageListItemHeaderRight = packageListItemHeaderRight;
    this.packageListText = packageListText;
    this.packageListText2 = packageListText2;
    this.vehicleListItemNumber = vehicleListItemNumber;
  }

  @NonNull
  public static ListItemTelematicsUnsubscribeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
  public static ListItemTelematicsUnsubscribeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ListItemTelematicsUnsubscribeItemBinding>inflateInternal(inflater, R.layout.list_item_telematics_unsubscribe_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTelematicsUnsubscribeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemTelematicsUnsubscribeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and false means the view is neither attached nor given parent layout parameters;
    // the caller must add it to a container.
    return ViewDataBinding.<ListItemTelematicsUnsubscribeItemBinding>inflateInternal(inflater, R.layout.list_item_telematics_unsubscribe_item, null, false, component);
  }

  @NonNull
  public static ListItemTelematicsUnsubscribeItemBinding bind(@NonNull View view) {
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
  public static ListItemTelematicsUnsubscribeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id.
    return (ListItemTelematicsUnsubscribeItemBinding)bind(component, view, R.layout.list_item_telematics_unsubscribe_item);
  }
}
