/*
 * Holds typed references to the views of the package-selection registration layout: a title,
 * message lines, two recycler lists, a progress image and a next button. A screen gets an instance
 * either by inflating the layout resource through an inflate overload, or by wrapping views that
 * already exist through bind. In both cases the concrete subclass resolves the views and hands
 * them to the protected constructor. Every field is final and assigned only there.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.melrelix.mypage.R;

/**
 * Abstract base; the concrete subclass passes the views in the order of the protected constructor
 * below.
 */
public abstract class FragmentTelematicsPackageSelectionRegistrationBinding extends ViewDataBinding {
  /**
   * Each view field is non-null and final, fixed once the binding is built.
   */
  @NonNull
  public final Button btnGotoNext;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout packageLayoutView2;

  @NonNull
  public final RecyclerView packageRecycleView;

  @NonNull
  public final RecyclerView packageRecycleView2;

  @NonNull
  public final ImageView progressbar;

  @NonNull
  public final TextView textMessage1;

  @NonNull
  public final TextView textMessage2;

  @NonNull
  public final LinearLayout textMessage3;

  @NonNull
  public final TextView textMessageline1Left;

  @NonNull
  public final TextView textMessageline1Right;

  @NonNull
  public final TextView textMessageline2Left;

  @NonNull
  public final TextView textMessageline2Right;

  @NonNull
  public final TextView textMessageline3Left;

  @NonNull
  public final TextView textMessageline3Right;

  @NonNull
  public final TextView titleLabel;

  /**
   * The order of the parameters must match the assignments below. Several of them share a type,
   * such as the six TextView message lines, so a mix-up would compile but point a field at the
   * wrong view.
   */
  protected FragmentTelematicsPackageSelectionRegistrationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button btnGotoNext, LinearLayout mainLayout,
      LinearLayout packageLayoutView2, RecyclerView packageRecycleView,
      RecyclerView packageRecycleView2, ImageView progressbar, TextView textMessage1,
      TextView textMessage2, LinearLayout textMessage3, TextView textMessageline1Left,
      TextView textMessageline1Right, TextView textMessageline2Left, TextView textMessageline2Right,
      TextView textMessageline3Left, TextView textMessageline3Right, TextView titleLabel) {
    // Sets up the base binding with the root and the observable-field count before the view fields
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotoNext = btnGotoNext;
    this.mainLayout = mainLayout;
    this.packageLayoutView2 = packageLayoutView2;
    this.packageRecycleView = packageRecycleView;
    this.packageRecycleView2 = packageRecycleView2;
    this.progressbar = progressbar;
    this.textMessage1 = textMessage1;
    this.textMessage2 = textMessage2;
    this.textMessage3 = textMessage3;
    this.textMessageline1Left = textMessageline1Left;
    this.textMessageline1Right = textMessageline1Right;
    this.textMessageline2Left = textMessageline2Left;
    this.textMessageline2Right = textMessageline2Right;
    this.textMessageline3Left = textMessageline3Left;
    this.textMessageline3Right = textMessageline3Right;
    this.titleLabel = titleLabel;
  }

  /**
   * Uses the default binding component and delegates to the four-argument inflate.
   */
  @NonNull
  public static FragmentTelematicsPackageSelectionRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates under root. When attachToRoot is false, the parent only provides layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsPackageSelectionRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The registration layout resource decides which concrete binding is created.
    return ViewDataBinding.<FragmentTelematicsPackageSelectionRegistrationBinding>inflateInternal(inflater, R.layout.fragment_telematics_package_selection_registration, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the caller to attach the returned root.
   */
  @NonNull
  public static FragmentTelematicsPackageSelectionRegistrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTelematicsPackageSelectionRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root view is returned detached.
    return ViewDataBinding.<FragmentTelematicsPackageSelectionRegistrationBinding>inflateInternal(inflater, R.layout.fragment_telematics_package_selection_registration, null, false, component);
  }

  /**
   * Binds views that already exist, using the default component.
   */
  public static FragmentTelematicsPackageSelectionRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTelematicsPackageSelectionRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from the registration layout.
    return (FragmentTelematicsPackageSelectionRegistrationBinding)bind(component, view, R.layout.fragment_telematics_package_selection_registration);
  }
}
