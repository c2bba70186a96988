/*
 * Holds typed references to the card and last-inspection text of one inspection-selection item,
 * plus three bindable values: the inspection name and two flags. Callers get an instance from
 * inflate or bind, then call the abstract setters. The Impl subclass stores each value and writes
 * it into the layout on its next binding pass.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import jp.melrelix.mypage.R;

/**
 * Binding for an inspection type card of list_item_reserve_inspection_select: its name, a
 * "recommended" badge and the web-booking note.
 */
public abstract class ListItemReserveInspectionSelectBinding extends ViewDataBinding {
  /**
   * Slot 1 of the Impl's view array, found by the card_item id.
   */
  @NonNull
  public final MaterialCardView cardItem;

  /**
   * Slot 4. No value is bound to it, so its text is left to callers.
   */
  @NonNull
  public final TextView lastInspection;

  /**
   * Null until setInspectionName is called; the getter returns whatever was stored last.
   */
  @Bindable
  protected String mInspectionName;

  @Bindable
  protected boolean mIsRecommend;

  @Bindable
  protected boolean mShowReserveComplete;

  /**
   * The Impl passes 0 for _localFieldCount because it tracks no observable fields.
   */
  protected ListItemReserveInspectionSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardItem,
      TextView lastInspection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardItem = cardItem;
    this.lastInspection = lastInspection;
  }

  /**
   * The Impl stores the value, marks its dirty bit and schedules a rebind, so the view changes on
   * the next binding pass rather than at once.
   */
  public abstract void setInspectionName(@Nullable String inspectionName);

  @Nullable
  public String getInspectionName() {
    return mInspectionName;
  }

  public abstract void setIsRecommend(boolean isRecommend);

  public boolean getIsRecommend() {
    return mIsRecommend;
  }

  public abstract void setShowReserveComplete(boolean showReserveComplete);

  public boolean getShowReserveComplete() {
    return mShowReserveComplete;
  }

  @NonNull
  public static ListItemReserveInspectionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReserveInspectionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemReserveInspectionSelectBinding>inflateInternal(inflater, R.layout.list_item_reserve_inspection_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ListItemReserveInspectionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReserveInspectionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemReserveInspectionSelectBinding>inflateInternal(inflater, R.layout.list_item_reserve_inspection_select, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ListItemReserveInspectionSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemReserveInspectionSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemReserveInspectionSelectBinding)bind(component, view, R.layout.list_item_reserve_inspection_select);
  }
}
