/*
 * Holds typed references to the views of the package-selection confirmation layout, so a screen
 * can reach its buttons, labels and recycler list without looking up IDs. Callers get an instance
 * either through one of the inflate methods, which create the views from the layout resource, or
 * through bind, which wraps views that already exist. The subclass passed to this constructor
 * resolves every view first. Each field is set once here and is final, so the references stay
 * fixed for the life of the binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.melrelix.mypage.R;

/**
 * Abstract base for the binding; the concrete subclass supplies the views in the exact parameter
 * order of the protected constructor below.
 */
public abstract class FragmentTelematicsPackageSelectionConfirmationBinding extends ViewDataBinding {
  /**
   * Each view field is marked non-null and final: it is assigned once in the constructor and
   * cannot be swapped for another view later.
   */
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RelativeLayout btnCardRegist;

  @NonNull
  public final LinearLayout btnConfirmation;

  @NonNull
  public final RelativeLayout btnGoPayment;

  @NonNull
  public final Button btnReturn;

  @NonNull
  public final LinearLayout linearOptionLayout;

  @NonNull
  public final LinearLayout linearOptionLayout2;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView noPaymentAnnounceLabel;

  @NonNull
  public final LinearLayout packageListText4;

  @NonNull
  public final RecyclerView packageRecycleView;

  @NonNull
  public final TextView paymentAnnounceLabel;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView textNoPayment;

  @NonNull
  public final TextView textOptionContent;

  @NonNull
  public final TextView textOptionContentBelow;

  @NonNull
  public final TextView textOptionLink;

  @NonNull
  public final TextView totalAmount;

  /**
   * Arguments must arrive in this exact order, because each one is assigned to the field of the
   * same name. Swapping two views of the same type would compile but would wire the wrong widget.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected FragmentTelematicsPackageSelectionConfirmationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView arrow, RelativeLayout btnCardRegist,
      LinearLayout btnConfirmation, RelativeLayout btnGoPayment, Button btnReturn,
      LinearLayout linearOptionLayout, LinearLayout linearOptionLayout2, LinearLayout mainLayout,
      TextView noPaymentAnnounceLabel, LinearLayout packageListText4,
      RecyclerView packageRecycleView, TextView paymentAnnounceLabel, TextView priceLabel,
      TextView textNoPayment, TextView textOptionContent, TextView textOptionContentBelow,
      TextView textOptionLink, TextView totalAmount) {
    // The base class must be set up with the root and component before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.btnCardRegist = btnCardRegist;
    this.btnConfirmation = btnConfirmation;
    this.btnGoPayment = btnGoPayment;
    this.btnReturn = btnReturn;
    this.linearOptionLayout = linearOptionLayout;
    this.linearOptionLayout2 = linearOptionLayout2;
    this.mainLayout = mainLayout;
    this.noPaymentAnnounceLabel = noPaymentAnnounceLabel;
    this.packageListText4 = packageListText4;
    this.packageRecycleView = packageRecycleView;
    this.paymentAnnounceLabel = paymentAnnounceLabel;
    this.priceLabel = priceLabel;
    this.textNoPayment = textNoPayment;
    this.textOptionContent = textOptionContent;
    this.textOptionContentBelow = textOptionContentBelow;
    this.textOptionLink = textOptionLink;
    this.totalAmount = totalAmount;
  }

  /**
   * Common entry point: it fills in the default binding component and delegates to the
   * four-argument overload.
   */
  @NonNull
  public static FragmentTelematicsPackageSelectionConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout under the given parent. When attachToRoot is false, root supplies layout
   * parameters only and the new views are not added to it.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsPackageSelectionConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout resource passed here determines which concrete binding the library builds; the
    // unchecked generic call returns it as this type.
    return ViewDataBinding.<FragmentTelematicsPackageSelectionConfirmationBinding>inflateInternal(inflater, R.layout.fragment_telematics_package_selection_confirmation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, for callers such as a fragment that attach the root view themselves.
   */
  @NonNull
  public static FragmentTelematicsPackageSelectionConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the root view comes back detached and without parent layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsPackageSelectionConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTelematicsPackageSelectionConfirmationBinding>inflateInternal(inflater, R.layout.fragment_telematics_package_selection_confirmation, null, false, component);
  }

  /**
   * Wraps a view hierarchy that already exists instead of inflating a new one, using the default
   * component.
   */
  public static FragmentTelematicsPackageSelectionConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTelematicsPackageSelectionConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the library for the binding registered for this layout ID and casts it. The view must
    // come from that layout for the cast to hold.
    return (FragmentTelematicsPackageSelectionConfirmationBinding)bind(component, view, R.layout.fragment_telematics_package_selection_confirmation);
  }
}
