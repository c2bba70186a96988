/*
 * Typed handle for the fragment_maintenance_history_detail layout, exposing eight child views and
 * one bindable MaintenanceViewModel variable. Callers inflate or bind through the static
 * overloads, then supply data with setViewModel. The subclass implements that setter: it stores
 * mViewModel and schedules a rebind that copies view-model values into the text and layout views.
 * getViewModel returns whatever was last stored, or null before any call.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.mycar.viewmodel.MaintenanceViewModel;

public abstract class FragmentMaintenanceHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout billingAmountTaxLayout;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageView carePassportImage;

  @NonNull
  public final LinearLayout listMaintenanceDetail;

  @NonNull
  public final RelativeLayout listMaintenanceHead;

  @NonNull
  public final TextView maintenanceHisDate;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tripDistance;

  @Bindable
  protected MaintenanceViewModel mViewModel;

  /**
   * The views arrive in alphabetical order of field name. Several share a type, so the subclass
   * must keep each one in its position.
   */
  protected FragmentMaintenanceHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout billingAmountTaxLayout, Button btnClose,
      ImageView carePassportImage, LinearLayout listMaintenanceDetail,
      RelativeLayout listMaintenanceHead, TextView maintenanceHisDate, TextView name,
      TextView tripDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billingAmountTaxLayout = billingAmountTaxLayout;
    this.btnClose = btnClose;
    this.carePassportImage = carePassportImage;
    this.listMaintenanceDetail = listMaintenanceDetail;
    this.listMaintenanceHead = listMaintenanceHead;
    this.maintenanceHisDate = maintenanceHisDate;
    this.name = name;
    this.tripDistance = tripDistance;
  }

  /**
   * Null is accepted. The next pass then treats every view-model field as null, so the tax and
   * distance views become GONE.
   */
  public abstract void setViewModel(@Nullable MaintenanceViewModel viewModel);

  @Nullable
  public MaintenanceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMaintenanceHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root during inflation; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<FragmentMaintenanceHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_maintenance_history_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaintenanceHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, without parent layout parameters.
    return ViewDataBinding.<FragmentMaintenanceHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_maintenance_history_detail, null, false, component);
  }

  public static FragmentMaintenanceHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaintenanceHistoryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from fragment_maintenance_history_detail.
    return (FragmentMaintenanceHistoryDetailBinding)bind(component, view, R.layout.fragment_maintenance_history_detail);
  }
}
