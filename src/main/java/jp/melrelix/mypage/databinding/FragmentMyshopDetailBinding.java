/*
 * Abstract binding for R.layout.fragment_myshop_detail that exposes eleven view references and a
 * bindable ShopViewModel, plus static factories to inflate or bind the layout. setViewModel is
 * abstract, so the concrete class can store the model, mark itself dirty and schedule a rebind.
 * getViewModel returns whatever model was last stored. Overloads without a component pass
 * DataBindingUtil's default component on to ViewDataBinding.inflateInternal or bind with this
 * layout id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.myshop.viewmodel.ShopViewModel;

/**
 * Holds view references only; values from the model are written by the concrete subclass.
 */
public abstract class FragmentMyshopDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnAction;

  @NonNull
  public final ImageButton btnCall;

  @NonNull
  public final ImageButton btnMessage;

  @NonNull
  public final LinearLayout cellAddress;

  @NonNull
  public final LinearLayout cellTel;

  @NonNull
  public final RelativeLayout cellWebSite;

  @NonNull
  public final TextView dealerName;

  @NonNull
  public final ImageView iconForward;

  /**
   * Written by the subclass's setViewModel and read by its bind pass. It is null until a model is
   * set.
   */
  @Bindable
  protected ShopViewModel mViewModel;

  /**
   * Fresco view whose image the subclass loads from the model's Uri.
   */
  @NonNull
  public final SimpleDraweeView shopImage;

  @NonNull
  public final FrameLayout shopImageFrame;

  @NonNull
  public final TextView webSiteLabel;

  /**
   * Views arrive already cast from the subclass's mapped array. Storing them in final fields fixes
   * them for the binding's life.
   */
  protected FragmentMyshopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageButton btnAction, @NonNull ImageButton btnCall, @NonNull ImageButton btnMessage,
      @NonNull LinearLayout cellAddress, @NonNull LinearLayout cellTel,
      @NonNull RelativeLayout cellWebSite, @NonNull TextView dealerName,
      @NonNull ImageView iconForward, @NonNull SimpleDraweeView shopImage,
      @NonNull FrameLayout shopImageFrame, @NonNull TextView webSiteLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnCall = btnCall;
    this.btnMessage = btnMessage;
    this.cellAddress = cellAddress;
    this.cellTel = cellTel;
    this.cellWebSite = cellWebSite;
    this.dealerName = dealerName;
    this.iconForward = iconForward;
    this.shopImage = shopImage;
    this.shopImageFrame = shopImageFrame;
    this.webSiteLabel = webSiteLabel;
  }

  /**
   * Null is allowed. The concrete class then binds null text and hides every conditional row.
   */
  public abstract void setViewModel(@Nullable ShopViewModel viewModel);

  @Nullable
  public ShopViewModel getViewModel() {
    // Returns the stored field as it is, which may be null.
    return mViewModel;
  }

  @NonNull
  public static FragmentMyshopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyshopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentMyshopDetailBinding>inflateInternal(inflater, R.layout.fragment_myshop_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyshopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyshopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the tree is returned detached.
    return ViewDataBinding.<FragmentMyshopDetailBinding>inflateInternal(inflater, R.layout.fragment_myshop_detail, null, false, component);
  }

  /**
   * Wraps an already-inflated view of this layout instead of inflating a new one.
   */
  public static FragmentMyshopDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyshopDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (FragmentMyshopDetailBinding)bind(component, view, R.layout.fragment_myshop_detail);
  }
}
