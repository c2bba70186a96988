/*
 * Holds typed references to the child views of the list_item_telematics_vehicle layout, together
 * with the TopTelematicsVehicleViewModel that feeds them, as an abstract ViewDataBinding. Callers
 * get an instance through the static inflate or bind factories. These hand the layout resource to
 * ViewDataBinding and return the concrete subclass it creates, and the overloads without a
 * component fill in DataBindingUtil's default component and delegate. A caller then passes a view
 * model to setViewModel, which the subclass implements so that the next binding pass copies the
 * model's values into the views held here.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.top.ListViewForListView;
import jp.melrelix.mypage.ui.top.viewmodel.TopTelematicsVehicleViewModel;

/**
 * Every view field is final and assigned once in the constructor, so a binding stays tied to the
 * views of the one layout instance it was created for.
 */
public abstract class ListItemTelematicsVehicleBinding extends ViewDataBinding {

  @NonNull
  public final ListViewForListView NotificationTableView;

  @NonNull
  public final TextView alertAnotation;

  @NonNull
  public final ImageView alertCloseBtn;

  @NonNull
  public final LinearLayout alertHistory;

  @NonNull
  public final TextView alertHistoryHeader;

  @NonNull
  public final TextView alertHistoryHeaderPre;

  @NonNull
  public final FrameLayout alertView;

  /**
   * Shows the view model's serviceIconName, which binding passes as an int to
   * TopTelematicsInusePageFragment.setImageResource.
   */
  @NonNull
  public final ImageView alertViewAlertIcon;

  /**
   * Shown only when the view model's multiAlertFlg is true; otherwise binding sets it to GONE.
   */
  @NonNull
  public final TextView alertViewAlertLine;

  /**
   * Receives the view model's alertTitle, while alertViewAlertSetsumei below receives alertName.
   */
  @NonNull
  public final TextView alertViewAlertName;

  @NonNull
  public final TextView alertViewAlertSetsumei;

  @NonNull
  public final TextView alertViewDetailBtntxt;

  @NonNull
  public final TextView alertViewNumber;

  @NonNull
  public final Button alertViewUsedCar;

  @NonNull
  public final LinearLayout alertViewlinear;

  /**
   * Binding swaps this layout's background between a red-bordered and a green-bordered drawable
   * depending on changeColorFlg.
   */
  @NonNull
  public final LinearLayout detailConfirmBtn;

  @NonNull
  public final ImageView helpBtn;

  @NonNull
  public final ImageView model;

  @NonNull
  public final ImageView modelOrder;

  @NonNull
  public final TextView modelText;

  @NonNull
  public final TextView modelTextOrder;

  @NonNull
  public final TextView preRegistrationMessage1;

  @NonNull
  public final TextView preRegistrationMessage2;

  @NonNull
  public final TextView preRegistrationMessage3;

  @NonNull
  public final TextView preRegistrationMessage4;

  @NonNull
  public final TextView preRegistrationNumber;

  @NonNull
  public final LinearLayout preRegistrationText;

  @NonNull
  public final LinearLayout preRegistrationView;

  @NonNull
  public final LinearLayout preRegistrationView2;

  @NonNull
  public final LinearLayout starlinkProcedure;

  @NonNull
  public final GridLayout starlinkProcedureGridLayout;

  @NonNull
  public final TextView starlinkProcedureHeader;

  @NonNull
  public final GridLayout starlinkUsageStateGridLayout;

  @NonNull
  public final LinearLayout starlinkUsageStats;

  @NonNull
  public final TextView starlinkUsageStatsHeader;

  @NonNull
  public final Button usedCar;

  @NonNull
  public final LinearLayout vehicleInfoMessage;

  @NonNull
  public final TextView vehicleInfoMessage1;

  @NonNull
  public final TextView vehicleInfoMessage2;

  @NonNull
  public final TextView vehicleInfoNumber;

  @NonNull
  public final FrameLayout vehicleInfoView;

  @NonNull
  public final LinearLayout vehicleInfoView2;

  @NonNull
  public final LinearLayout vehicleListItem;

  @NonNull
  public final ImageView vehicleListItemHeader;

  @NonNull
  public final TextView vehicleListItemMessage;

  /**
   * Shows numberPlate in the light red text color when the view model's hasError is true, and in
   * white otherwise.
   */
  @NonNull
  public final TextView vehicleListItemNumber;

  @NonNull
  public final TextView vehicleListItemOrderNumber;

  /**
   * Shows the view model's statusIconName through the same setImageResource helper as
   * alertViewAlertIcon.
   */
  @NonNull
  public final ImageView vehicleListItemStatus;

  @NonNull
  public final LinearLayout vehicleScanBtn;

  @NonNull
  public final LinearLayout vehiclesScanLine;

  @Bindable
  protected TopTelematicsVehicleViewModel mViewModel;

  /**
   * Receives the root view, every child view already resolved by the subclass, and the count of
   * observed fields (the subclass passes 0). Parameters are matched by position, and many
   * neighbours share the type TextView or LinearLayout, so reordering them would still compile but
   * attach fields to the wrong views.
   */
  protected ListItemTelematicsVehicleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListViewForListView NotificationTableView, TextView alertAnotation,
      ImageView alertCloseBtn, LinearLayout alertHistory, TextView alertHistoryHeader,
      TextView alertHistoryHeaderPre, FrameLayout alertView, ImageView alertViewAlertIcon,
      TextView alertViewAlertLine, TextView alertViewAlertName, TextView alertViewAlertSetsumei,
      TextView alertViewDetailBtntxt, TextView alertViewNumber, Button alertViewUsedCar,
      LinearLayout alertViewlinear, LinearLayout detailConfirmBtn, ImageView helpBtn,
      ImageView model, ImageView modelOrder, TextView modelText, TextView modelTextOrder,
      TextView preRegistrationMessage1, TextView preRegistrationMessage2,
      TextView preRegistrationMessage3, TextView preRegistrationMessage4,
      TextView preRegistrationNumber, LinearLayout preRegistrationText,
      LinearLayout preRegistrationView, LinearLayout preRegistrationView2,
      LinearLayout starlinkProcedure, GridLayout starlinkProcedureGridLayout,
      TextView starlinkProcedureHeader, GridLayout starlinkUsageStateGridLayout,
      LinearLayout starlinkUsageStats, TextView starlinkUsageStatsHeader, Button usedCar,
      LinearLayout vehicleInfoMessage, TextView vehicleInfoMessage1, TextView vehicleInfoMessage2,
      TextView vehicleInfoNumber, FrameLayout vehicleInfoView, LinearLayout vehicleInfoView2,
      LinearLayout vehicleListItem, ImageView vehicleListItemHeader,
      TextView vehicleListItemMessage, TextView vehicleListItemNumber,
      TextView vehicleListItemOrderNumber, ImageView vehicleListItemStatus,
      LinearLayout vehicleScanBtn, LinearLayout vehiclesScanLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NotificationTableView = NotificationTableView;
    this.alertAnotation = alertAnotation;
    this.alertCloseBtn = alertCloseBtn;
    this.alertHistory = alertHistory;
    this.alertHistoryHeader = alertHistoryHeader;
    this.alertHistoryHeaderPre = alertHistoryHeaderPre;
    this.alertView = alertView;
    this.alertViewAlertIcon = alertViewAlertIcon;
    this.alertViewAlertLine = alertViewAlertLine;
    this.alertViewAlertName = alertViewAlertName;
    this.alertViewAlertSetsumei = alertViewAlertSetsumei;
    this.alertViewDetailBtntxt = alertViewDetailBtntxt;
    this.alertViewNumber = alertViewNumber;
    this.alertViewUsedCar = alertViewUsedCar;
    this.alertViewlinear = alertViewlinear;
    this.detailConfirmBtn = detailConfirmBtn;
    this.helpBtn = helpBtn;
    this.model = model;
    this.modelOrder = modelOrder;
    this.modelText = modelText;
    this.modelTextOrder = modelTextOrder;
    this.preRegistrationMessage1 = preRegistrationMessage1;
    this.preRegistrationMessage2 = preRegistrationMessage2;
    this.preRegistrationMessage3 = preRegistrationMessage3;
    this.preRegistrationMessage4 = preRegistrationMessage4;
    this.preRegistrationNumber = preRegistrationNumber;
    this.preRegistrationText = preRegistrationText;
    this.preRegistrationView = preRegistrationView;
    this.preRegistrationView2 = preRegistrationView2;
    this.starlinkProcedure = starlinkProcedure;
    this.starlinkProcedureGridLayout = starlinkProcedureGridLayout;
    this.starlinkProcedureHeader = starlinkProcedureHeader;
    this.starlinkUsageStateGridLayout = starlinkUsageStateGridLayout;
    this.starlinkUsageStats = starlinkUsageStats;
    this.starlinkUsageStatsHeader = starlinkUsageStatsHeader;
    this.usedCar = usedCar;
    this.vehicleInfoMessage = vehicleInfoMessage;
    this.vehicleInfoMessage1 = vehicleInfoMessage1;
    this.vehicleInfoMessage2 = vehicleInfoMessage2;
    this.vehicleInfoNumber = vehicleInfoNumber;
    this.vehicleInfoView = vehicleInfoView;
    this.vehicleInfoView2 = vehicleInfoView2;
    this.vehicleListItem = vehicleListItem;
    this.vehicleListItemHeader = vehicleListItemHeader;
    this.vehicleListItemMessage = vehicleListItemMessage;
    this.vehicleListItemNumber = vehicleListItemNumber;
    this.vehicleListItemOrderNumber = vehicleListItemOrderNumber;
    this.vehicleListItemStatus = vehicleListItemStatus;
    this.vehicleScanBtn = vehicleScanBtn;
    this.vehiclesScanLine = vehiclesScanLine;
  }

  /**
   * Implemented by the subclass to store the model, mark it dirty and schedule a rebind. Null is
   * accepted and clears the bound texts on the next pass.
   */
  public abstract void setViewModel(@Nullable TopTelematicsVehicleViewModel viewModel);

  /**
   * Returns the stored model without touching the dirty state, so it can be null before
   * setViewModel is called.
   */
  @Nullable
  public TopTelematicsVehicleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with DataBindingUtil's default component. With attachToRoot true the inflated row is
   * added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ListItemTelematicsVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.list_item_telematics_vehicle through ViewDataBinding.inflateInternal with
   * the given component and returns the result as this type.
   */
  @NonNull
  @Deprecated
  public static ListItemTelematicsVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTelematicsVehicleBinding>inflateInternal(inflater, R.layout.list_item_telematics_vehicle, root, attachToRoot, component);
  }

  /**
   * Shorthand for inflating with no parent and the default component.
   */
  @NonNull
  public static ListItemTelematicsVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the row is inflated detached and gets no
   * layout parameters from a parent.
   */
  @NonNull
  @Deprecated
  public static ListItemTelematicsVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemTelematicsVehicleBinding>inflateInternal(inflater, R.layout.list_item_telematics_vehicle, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ListItemTelematicsVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the view and the layout id to ViewDataBinding.bind and casts what it returns to this
   * type.
   */
  @Deprecated
  public static ListItemTelematicsVehicleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemTelematicsVehicleBinding)bind(component, view, R.layout.list_item_telematics_vehicle);
  }
}
