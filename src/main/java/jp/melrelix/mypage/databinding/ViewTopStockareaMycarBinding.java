/*
 * Holds typed references to views of the view_top_stockarea_mycar layout and one bindable
 * variable, a TopMyCarViewModel, whose setter is left to a subclass. The constructor only stores
 * the views and included bindings it is handed; nothing is looked up here. Callers obtain an
 * instance through inflate, which creates the view tree from the layout, or through bind, which
 * attaches to a tree already inflated from it. Seven fields hold bindings of included layouts
 * rather than views, and two of them share one binding type.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.top.viewmodel.TopMyCarViewModel;

/**
 * Abstract because setViewModel has no body here; a concrete subclass decides which views the
 * model fills.
 */
public abstract class ViewTopStockareaMycarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView animeCar;

  @NonNull
  public final ImageView animeEnd;

  @NonNull
  public final ImageView animeStart;

  @NonNull
  public final TextView billingAmountTax;

  @NonNull
  public final TextView billingAmountTaxHead;

  @NonNull
  public final ImageButton btnMycarDetail;

  @NonNull
  public final ImageButton btnReserve;

  @NonNull
  public final Button btnSearchShop;

  @NonNull
  public final ImageButton btnSfcCreditDetail;

  @NonNull
  public final Button btnUpdateInsExpDate;

  @NonNull
  public final ImageButton btnWallpaperDelivered;

  @NonNull
  public final ImageButton btnWebReserve;

  @NonNull
  public final TextView callendarLarvel;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout fm;

  @NonNull
  public final LinearLayout llMycarDetail;

  @NonNull
  public final TextView maintenanceCallendarDate;

  @NonNull
  public final TextView maintenanceCallendarName;

  @NonNull
  public final TextView maintenanceHisDate;

  @NonNull
  public final ImageView maintenanceLeft;

  @NonNull
  public final ImageView maintenanceRight;

  @NonNull
  public final ImageButton maintenancecallenderBtn;

  @NonNull
  public final ImageButton maintenancehistryBtn;

  @NonNull
  public final ImageView modelName;

  @NonNull
  public final TextView modelTextName;

  @NonNull
  public final ImageView mycarBg;

  @NonNull
  public final View mycarGreBg;

  @NonNull
  public final TextView name;

  /**
   * This is the binding of an included layout, not a view; its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final ViewMycarNotDeliveredBinding notDelivered;

  @NonNull
  public final LinearLayout orderCodes;

  @NonNull
  public final TextView ownerHistoryValue;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewSfcCreditDeadlineInformationAttentionBinding vwDeadline;

  @NonNull
  public final ViewSfcGotoTradeinSimBinding vwGotoTradeinSim;

  /**
   * It is the same included binding type that ViewTopStockareaDriveBindingImpl uses, so that
   * included layout appears in both areas.
   */
  @NonNull
  public final ViewMycarUpdateWiredBinding vwMycarUpdate;

  @NonNull
  public final ViewNonCreditTradeinSimulationBinding vwNonCreditTradeinSim;

  /**
   * vwTopAttention and vwTopNonFoundationAttention are two inclusions of one layout; each has its
   * own binding instance and its own dirty state.
   */
  @NonNull
  public final ViewTopNonFoundationAttentionBinding vwTopAttention;

  @NonNull
  public final ViewTopNonFoundationAttentionBinding vwTopNonFoundationAttention;

  @NonNull
  public final TextView workingTypeName;

  @Bindable
  protected TopMyCarViewModel mViewModel;

  /**
   * The views arrive already found, so the argument order must match what the subclass passes.
   */
  protected ViewTopStockareaMycarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView animeCar, ImageView animeEnd, ImageView animeStart, TextView billingAmountTax,
      TextView billingAmountTaxHead, ImageButton btnMycarDetail, ImageButton btnReserve,
      Button btnSearchShop, ImageButton btnSfcCreditDetail, Button btnUpdateInsExpDate,
      ImageButton btnWallpaperDelivered, ImageButton btnWebReserve, TextView callendarLarvel,
      View divider, RelativeLayout fm, LinearLayout llMycarDetail,
      TextView maintenanceCallendarDate, TextView maintenanceCallendarName,
      TextView maintenanceHisDate, ImageView maintenanceLeft, ImageView maintenanceRight,
      ImageButton maintenancecallenderBtn, ImageButton maintenancehistryBtn, ImageView modelName,
      TextView modelTextName, ImageView mycarBg, View mycarGreBg, TextView name,
      ViewMycarNotDeliveredBinding notDelivered, LinearLayout orderCodes,
      TextView ownerHistoryValue, ProgressBar progressBar,
      ViewSfcCreditDeadlineInformationAttentionBinding vwDeadline,
      ViewSfcGotoTradeinSimBinding vwGotoTradeinSim, ViewMycarUpdateWiredBinding vwMycarUpdate,
      ViewNonCreditTradeinSimulationBinding vwNonCreditTradeinSim,
      ViewTopNonFoundationAttentionBinding vwTopAttention,
      ViewTopNonFoundationAttentionBinding vwTopNonFoundationAttention, TextView workingTypeName) {
    // The base class sizes its observer slots from _localFieldCount before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.animeCar = animeCar;
    this.animeEnd = animeEnd;
    this.animeStart = animeStart;
    this.billingAmountTax = billingAmountTax;
    this.billingAmountTaxHead = billingAmountTaxHead;
    this.btnMycarDetail = btnMycarDetail;
    this.btnReserve = btnReserve;
    this.btnSearchShop = btnSearchShop;
    this.btnSfcCreditDetail = btnSfcCreditDetail;
    this.btnUpdateInsExpDate = btnUpdateInsExpDate;
    this.btnWallpaperDelivered = btnWallpaperDelivered;
    this.btnWebReserve = btnWebReserve;
    this.callendarLarvel = callendarLarvel;
    this.divider = divider;
    this.fm = fm;
    this.llMycarDetail = llMycarDetail;
    this.maintenanceCallendarDate = maintenanceCallendarDate;
    this.maintenanceCallendarName = maintenanceCallendarName;
    this.maintenanceHisDate = maintenanceHisDate;
    this.maintenanceLeft = maintenanceLeft;
    this.maintenanceRight = maintenanceRight;
    this.maintenancecallenderBtn = maintenancecallenderBtn;
    this.maintenancehistryBtn = maintenancehistryBtn;
    this.modelName = modelName;
    this.modelTextName = modelTextName;
    this.mycarBg = mycarBg;
    this.mycarGreBg = mycarGreBg;
    this.name = name;
    this.notDelivered = notDelivered;
    this.orderCodes = orderCodes;
    this.ownerHistoryValue = ownerHistoryValue;
    this.progressBar = progressBar;
    this.vwDeadline = vwDeadline;
    this.vwGotoTradeinSim = vwGotoTradeinSim;
    this.vwMycarUpdate = vwMycarUpdate;
    this.vwNonCreditTradeinSim = vwNonCreditTradeinSim;
    this.vwTopAttention = vwTopAttention;
    this.vwTopNonFoundationAttention = vwTopNonFoundationAttention;
    this.workingTypeName = workingTypeName;
  }

  /**
   * Left abstract; getViewModel returns only what an implementation stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable TopMyCarViewModel viewModel);

  @Nullable
  public TopMyCarViewModel getViewModel() {
    // mViewModel starts as null, so this returns null until a model has been stored.
    return mViewModel;
  }

  /**
   * The default DataBindingComponent is null unless one has been set through DataBindingUtil.
   */
  @NonNull
  public static ViewTopStockareaMycarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ViewTopStockareaMycarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil; with attachToRoot true the new
    // tree is added to root, and the binding returned belongs to the layout's root view.
    return ViewDataBinding.<ViewTopStockareaMycarBinding>inflateInternal(inflater, R.layout.view_top_stockarea_mycar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTopStockareaMycarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until the view is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ViewTopStockareaMycarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTopStockareaMycarBinding>inflateInternal(inflater, R.layout.view_top_stockarea_mycar, null, false, component);
  }

  /**
   * Use this for a tree already inflated from this layout, for example by setContentView.
   */
  @NonNull
  public static ViewTopStockareaMycarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ViewTopStockareaMycarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding class to create for the view.
    return (ViewTopStockareaMycarBinding)bind(component, view, R.layout.view_top_stockarea_mycar);
  }
}
