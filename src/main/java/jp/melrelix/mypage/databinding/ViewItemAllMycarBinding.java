/*
 * Declares the typed view holder for the my-car item layout: one final field per view with an id,
 * plus a nullable TopMyCarViewModel variable. The static inflate and bind methods create or attach
 * R.layout.view_item_all_mycar and return its binding cast to this type. A concrete subclass
 * receives the views through the constructor and implements setViewModel to store the model and
 * schedule a rebind. Callers obtain an instance and call setViewModel, and the subclass copies the
 * model's values into these views on the next binding pass.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.top.viewmodel.TopMyCarViewModel;

public abstract class ViewItemAllMycarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnWallpaperDelivered;

  @NonNull
  public final CardView cvCheck;

  @NonNull
  public final CardView cvGuideBar;

  @NonNull
  public final CardView cvToMyCarDetail;

  @NonNull
  public final FrameLayout flGuideBar;

  /**
   * This is the item's root RelativeLayout, which the subclass fills from bindings slot 0.
   */
  @NonNull
  public final RelativeLayout fm;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivMycars;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final LinearLayout llMycarDetail;

  /**
   * It is typed as a TextView, and the subclass casts slot 27 to TextView to fill it.
   */
  @NonNull
  public final TextView llMycarUndeliveredNotice;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final LinearLayout llNextNodata;

  @NonNull
  public final LinearLayout llPre;

  @NonNull
  public final LinearLayout llPreArrow;

  @NonNull
  public final LinearLayout llPreNodata;

  @NonNull
  public final ImageView modelName;

  @NonNull
  public final TextView modelTextName;

  @NonNull
  public final ImageView mycarBg;

  @NonNull
  public final LinearLayout mycarMaintenanceInfo;

  @NonNull
  public final ConstraintLayout mycarsFrame;

  @NonNull
  public final ConstraintLayout nameFrame;

  @NonNull
  public final TextView ownerHistoryValue;

  @NonNull
  public final TextView sama;

  @NonNull
  public final ImageView tradeInSimulationButtonMain;

  @NonNull
  public final TextView tvNextInspectionName;

  @NonNull
  public final TextView tvPreWorkingTypeNames;

  @NonNull
  public final TextView tvPreWorkingTypeNames2;

  @NonNull
  public final TextView userName;

  /**
   * Null until setViewModel runs, and written only by the subclass's setViewModel.
   */
  @Bindable
  protected TopMyCarViewModel mViewModel;

  /**
   * Views of the same type are passed by position. Swapping two ImageView or TextView arguments in
   * the subclass's super call would still compile but would put views into the wrong fields.
   */
  protected ViewItemAllMycarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnWallpaperDelivered, CardView cvCheck, CardView cvGuideBar,
      CardView cvToMyCarDetail, FrameLayout flGuideBar, RelativeLayout fm, ImageView ivArrow,
      ImageView ivMycars, ImageView ivNext, ImageView ivPre, LinearLayout llMycarDetail,
      TextView llMycarUndeliveredNotice, LinearLayout llNext, LinearLayout llNextNodata,
      LinearLayout llPre, LinearLayout llPreArrow, LinearLayout llPreNodata, ImageView modelName,
      TextView modelTextName, ImageView mycarBg, LinearLayout mycarMaintenanceInfo,
      ConstraintLayout mycarsFrame, ConstraintLayout nameFrame, TextView ownerHistoryValue,
      TextView sama, ImageView tradeInSimulationButtonMain, TextView tvNextInspectionName,
      TextView tvPreWorkingTypeNames, TextView tvPreWorkingTypeNames2, TextView userName) {
    // The local field count is the number of observable objects the binding tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWallpaperDelivered = btnWallpaperDelivered;
    this.cvCheck = cvCheck;
    this.cvGuideBar = cvGuideBar;
    this.cvToMyCarDetail = cvToMyCarDetail;
    this.flGuideBar = flGuideBar;
    this.fm = fm;
    this.ivArrow = ivArrow;
    this.ivMycars = ivMycars;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.llMycarDetail = llMycarDetail;
    this.llMycarUndeliveredNotice = llMycarUndeliveredNotice;
    this.llNext = llNext;
    this.llNextNodata = llNextNodata;
    this.llPre = llPre;
    this.llPreArrow = llPreArrow;
    this.llPreNodata = llPreNodata;
    this.modelName = modelName;
    this.modelTextName = modelTextName;
    this.mycarBg = mycarBg;
    this.mycarMaintenanceInfo = mycarMaintenanceInfo;
    this.mycarsFrame = mycarsFrame;
    this.nameFrame = nameFrame;
    this.ownerHistoryValue = ownerHistoryValue;
    this.sama = sama;
    this.tradeInSimulationButtonMain = tradeInSimulationButtonMain;
    this.tvNextInspectionName = tvNextInspectionName;
    this.tvPreWorkingTypeNames = tvPreWorkingTypeNames;
    this.tvPreWorkingTypeNames2 = tvPreWorkingTypeNames2;
    this.userName = userName;
  }

  /**
   * The implementation stores the model and requests a rebind. Passing null gives null texts and
   * the not-delivered visibilities on the next pass.
   */
  public abstract void setViewModel(@Nullable TopMyCarViewModel viewModel);

  @Nullable
  public TopMyCarViewModel getViewModel() {
    // Returns the last model given to setViewModel, or null if none was given.
    return mViewModel;
  }

  @NonNull
  public static ViewItemAllMycarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates R.layout.view_item_all_mycar under parent and returns its binding. When
   * attachToParent is false, the parent only supplies layout params and the root is not added to
   * it.
   */
  @NonNull
  @Deprecated
  public static ViewItemAllMycarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewItemAllMycarBinding>inflateInternal(inflater, R.layout.view_item_all_mycar, parent, attachToParent, component);
  }
  @NonNull
  public static ViewItemAllMycarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewItemAllMycarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ViewItemAllMycarBinding>inflateInternal(inflater, R.layout.view_item_all_mycar, null, false, component);
  }
  @NonNull
  public static ViewItemAllMycarBinding bind(@NonNull View view) {
    // Binds a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewItemAllMycarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the existing view tree under this layout id. The cast assumes the
    // view was inflated from that layout.
    return (ViewItemAllMycarBinding)bind(component, view, R.layout.view_item_all_mycar);
  }
}
