/*
 * Holds typed, final references to the views of the fragment_mycar_reserve layout, along with
 * static factories that inflate or bind that layout. The views include header buttons, car and
 * shop labels, mail and call buttons for two shops, two tab header rows, a content list, a no-data
 * panel and two footers. Every factory passes that single layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and uses DataBindingUtil's default
 * component when none is given. The concrete subclass fills each field once, through the protected
 * constructor.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public abstract class FragmentMycarReserveBinding extends ViewDataBinding {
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

  /**
   * This is typed as an ImageView, not an ImageButton, unlike the other btn fields.
   */
  @NonNull
  public final ImageView btnFooter;

  @NonNull
  public final ImageButton btnMail;

  @NonNull
  public final LinearLayout contentsView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout llContents;

  @NonNull
  public final LinearLayout llContentsHead;

  @NonNull
  public final LinearLayout llContentsList;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout llFooterMsg2;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llRightFooter;

  @NonNull
  public final LinearLayout llRightFooterMsg2;

  @NonNull
  public final LinearLayout llTabHeaderLeft;

  /**
   * This is held as a plain View, so only View methods such as setVisibility are available without
   * a cast.
   */
  @NonNull
  public final View llTabHeaderLeftDivider;

  @NonNull
  public final LinearLayout llTabHeaderRight;

  @NonNull
  public final LinearLayout llTabHeaderView;

  @NonNull
  public final LinearLayout llTabLeftL;

  @NonNull
  public final LinearLayout llTabLeftR;

  @NonNull
  public final LinearLayout llTabRightL;

  @NonNull
  public final LinearLayout llTabRightR;

  @NonNull
  public final TextView tvFooterMsg1;

  @NonNull
  public final TextView tvFooterMsg2;

  @NonNull
  public final TextView tvMsgHistory;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvRequestTitle;

  @NonNull
  public final TextView tvReserveCarLbl;

  @NonNull
  public final TextView tvReserveCarModel;

  @NonNull
  public final TextView tvReserveCarNumber;

  @NonNull
  public final TextView tvReserveDealerName;

  /**
   * Despite its prefix, this field is a LinearLayout, so it holds a row container rather than the
   * shop-name text itself.
   */
  @NonNull
  public final LinearLayout tvReserveDifferentShop;

  @NonNull
  public final TextView tvReserveDifferentShopName;

  /**
   * Like tvReserveDifferentShop, this is a LinearLayout, not a TextView.
   */
  @NonNull
  public final LinearLayout tvReserveShop;

  @NonNull
  public final TextView tvReserveShopLbl;

  @NonNull
  public final TextView tvReserveShopName;

  @NonNull
  public final TextView tvRightFooterMsg1;

  @NonNull
  public final TextView tvRightFooterMsg2;

  @NonNull
  public final TextView tvTabLeft;

  @NonNull
  public final TextView tvTabLeftR;

  @NonNull
  public final TextView tvTabRight;

  @NonNull
  public final TextView tvTabRightR;

  /**
   * Parameters are ordered alphabetically by field name, not by layout position. A subclass must
   * pass its views in exactly this order, or a view lands in the wrong field or fails the cast.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected FragmentMycarReserveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ImageButton btnCall, ImageButton btnDifferentCall,
      ImageButton btnDifferentMail, ImageButton btnDismiss, ImageView btnFooter,
      ImageButton btnMail, LinearLayout contentsView, LinearLayout header, LinearLayout llContents,
      LinearLayout llContentsHead, LinearLayout llContentsList, LinearLayout llFooter,
      LinearLayout llFooterMsg2, LinearLayout llNoData, LinearLayout llRightFooter,
      LinearLayout llRightFooterMsg2, LinearLayout llTabHeaderLeft, View llTabHeaderLeftDivider,
      LinearLayout llTabHeaderRight, LinearLayout llTabHeaderView, LinearLayout llTabLeftL,
      LinearLayout llTabLeftR, LinearLayout llTabRightL, LinearLayout llTabRightR,
      TextView tvFooterMsg1, TextView tvFooterMsg2, TextView tvMsgHistory, TextView tvNoData,
      TextView tvRequestTitle, TextView tvReserveCarLbl, TextView tvReserveCarModel,
      TextView tvReserveCarNumber, TextView tvReserveDealerName,
      LinearLayout tvReserveDifferentShop, TextView tvReserveDifferentShopName,
      LinearLayout tvReserveShop, TextView tvReserveShopLbl, TextView tvReserveShopName,
      TextView tvRightFooterMsg1, TextView tvRightFooterMsg2, TextView tvTabLeft,
      TextView tvTabLeftR, TextView tvTabRight, TextView tvTabRightR) {
    // The parent is set up before any view field is assigned. Each field is then copied once and
    // is never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCall = btnCall;
    this.btnDifferentCall = btnDifferentCall;
    this.btnDifferentMail = btnDifferentMail;
    this.btnDismiss = btnDismiss;
    this.btnFooter = btnFooter;
    this.btnMail = btnMail;
    this.contentsView = contentsView;
    this.header = header;
    this.llContents = llContents;
    this.llContentsHead = llContentsHead;
    this.llContentsList = llContentsList;
    this.llFooter = llFooter;
    this.llFooterMsg2 = llFooterMsg2;
    this.llNoData = llNoData;
    this.llRightFooter = llRightFooter;
    this.llRightFooterMsg2 = llRightFooterMsg2;
    this.llTabHeaderLeft = llTabHeaderLeft;
    this.llTabHeaderLeftDivider = llTabHeaderLeftDivider;
    this.llTabHeaderRight = llTabHeaderRight;
    this.llTabHeaderView = llTabHeaderView;
    this.llTabLeftL = llTabLeftL;
    this.llTabLeftR = llTabLeftR;
    this.llTabRightL = llTabRightL;
    this.llTabRightR = llTabRightR;
    this.tvFooterMsg1 = tvFooterMsg1;
    this.tvFooterMsg2 = tvFooterMsg2;
    this.tvMsgHistory = tvMsgHistory;
    this.tvNoData = tvNoData;
    this.tvRequestTitle = tvRequestTitle;
    this.tvReserveCarLbl = tvReserveCarLbl;
    this.tvReserveCarModel = tvReserveCarModel;
    this.tvReserveCarNumber = tvReserveCarNumber;
    this.tvReserveDealerName = tvReserveDealerName;
    this.tvReserveDifferentShop = tvReserveDifferentShop;
    this.tvReserveDifferentShopName = tvReserveDifferentShopName;
    this.tvReserveShop = tvReserveShop;
    this.tvReserveShopLbl = tvReserveShopLbl;
    this.tvReserveShopName = tvReserveShopName;
    this.tvRightFooterMsg1 = tvRightFooterMsg1;
    this.tvRightFooterMsg2 = tvRightFooterMsg2;
    this.tvTabLeft = tvTabLeft;
    this.tvTabLeftR = tvTabLeftR;
    this.tvTabRight = tvTabRight;
    this.tvTabRightR = tvTabRightR;
  }

  @NonNull
  public static FragmentMycarReserveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMycarReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // R.layout.fragment_mycar_reserve is the only layout these factories use. The null parent and
    // false mean the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<FragmentMycarReserveBinding>inflateInternal(inflater, R.layout.fragment_mycar_reserve, null, false, component);
  }

  @NonNull
  public static FragmentMycarReserveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through unchanged, with the default component
    // filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMycarReserveBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent given, layout params come from root. If attachToRoot is true, the inflated
    // view is also added to root.
    return ViewDataBinding.<FragmentMycarReserveBinding>inflateInternal(inflater, R.layout.fragment_mycar_reserve, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMycarReserveBinding bind(@NonNull View view) {
    // Used when the view is already inflated, for example one returned from a fragment's
    // onCreateView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMycarReserveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_mycar_reserve, because that
    // layout id is what bind is asked to match.
    return (FragmentMycarReserveBinding)bind(component, view, R.layout.fragment_mycar_reserve);
  }
}
