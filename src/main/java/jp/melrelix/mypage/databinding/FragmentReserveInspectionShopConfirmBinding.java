/*
 * Declares typed view references and a Shop model slot for the
 * fragment_reserve_inspection_shop_confirm layout. The constructor receives each view already
 * located by a subclass and stores it in a public final field, so screen code reads buttons and
 * text views directly instead of looking them up. The static inflate and bind methods route
 * through the ViewDataBinding base with this layout's id, and setModel is left to the subclass.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.model.Shop;

public abstract class FragmentReserveInspectionShopConfirmBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and annotated non-null, so callers can use
   * them without null checks once inflate or bind returns.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnCall;

  @NonNull
  public final ImageButton btnDifferentCall;

  @NonNull
  public final ImageButton btnDifferentMail;

  @NonNull
  public final ImageButton btnDismiss;

  @NonNull
  public final ImageButton btnMail;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView tvReserveCar;

  @NonNull
  public final TextView tvReserveCarLbl;

  @NonNull
  public final TextView tvReserveCarNumber;

  @NonNull
  public final TextView tvReserveDealerName;

  @NonNull
  public final LinearLayout tvReserveDifferentShop;

  @NonNull
  public final TextView tvReserveDifferentShopName;

  @NonNull
  public final LinearLayout tvReserveShop;

  @NonNull
  public final TextView tvReserveShopLbl;

  @NonNull
  public final TextView tvReserveShopName;

  /**
   * Holds the Shop that was passed to setModel, and getModel returns null until one is set.
   */
  @Bindable
  protected Shop mModel;

  protected FragmentReserveInspectionShopConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, ImageButton btnCall, ImageButton btnDifferentCall,
      ImageButton btnDifferentMail, ImageButton btnDismiss, ImageButton btnMail, Button btnNext,
      LinearLayout header, TextView tvReserveCar, TextView tvReserveCarLbl,
      TextView tvReserveCarNumber, TextView tvReserveDealerName, LinearLayout tvReserveDifferentShop,
      TextView tvReserveDifferentShopName, LinearLayout tvReserveShop, TextView tvReserveShopLbl,
      TextView tvReserveShopName) {
    // The base constructor runs first and keeps the root view and component, and the view fields
    // are filled only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCall = btnCall;
    this.btnDifferentCall = btnDifferentCall;
    this.btnDifferentMail = btnDifferentMail;
    this.btnDismiss = btnDismiss;
    this.btnMail = btnMail;
    this.btnNext = btnNext;
    this.header = header;
    this.tvReserveCar = tvReserveCar;
    this.tvReserveCarLbl = tvReserveCarLbl;
    this.tvReserveCarNumber = tvReserveCarNumber;
    this.tvReserveDealerName = tvReserveDealerName;
    this.tvReserveDifferentShop = tvReserveDifferentShop;
    this.tvReserveDifferentShopName = tvReserveDifferentShopName;
    this.tvReserveShop = tvReserveShop;
    this.tvReserveShopLbl = tvReserveShopLbl;
    this.tvReserveShopName = tvReserveShopName;
  }

  /**
   * The subclass supplies the body, so whether a new model reaches any view depends on that
   * implementation.
   */
  public abstract void setModel(@Nullable Shop model);

  @Nullable
  public Shop getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentReserveInspectionShopConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, and with false root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReserveInspectionShopConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passes this layout's id, so the base inflates this specific layout and creates the binding
    // that matches it.
    return ViewDataBinding.<FragmentReserveInspectionShopConfirmBinding>inflateInternal(inflater, R.layout.fragment_reserve_inspection_shop_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReserveInspectionShopConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so callers must attach the returned root view themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReserveInspectionShopConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentReserveInspectionShopConfirmBinding>inflateInternal(inflater, R.layout.fragment_reserve_inspection_shop_confirm, null, false, component);
  }

  @NonNull
  public static FragmentReserveInspectionShopConfirmBinding bind(@NonNull View view) {
    // For a view tree that already exists; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReserveInspectionShopConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, so that the base creates
    // this binding type.
    return (FragmentReserveInspectionShopConfirmBinding)bind(component, view, R.layout.fragment_reserve_inspection_shop_confirm);
  }
}
