/*
 * Typed access to the consent confirmation layout, holding fourteen of its views as final fields.
 * These are a scroll area, nested RelativeLayouts around a progress region, a terms RecyclerView
 * with its container, dividers, text views and an agree button. Instances come only from the
 * static inflate and bind methods. They pass this layout's resource id to ViewDataBinding, so the
 * concrete subclass can look up each view and hand it to the protected constructor.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.melrelix.mypage.R;

public abstract class FragmentTelematicsConsentConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout belowProgressbarLayout;

  /**
   * Declared as a plain View, so without a cast callers can change only general View state such as
   * visibility or click handling.
   */
  @NonNull
  public final View blackoutView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final TextView consentConfirmationProcedures;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageView divider2;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Declared as an ImageView, not a ProgressBar, so any progress display works through ImageView
   * methods.
   */
  @NonNull
  public final ImageView progressbar;

  @NonNull
  public final RelativeLayout progressbarLayout;

  @NonNull
  public final LinearLayout recycleLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Nothing here sets an adapter or layout manager; the caller must attach both before any rows
   * appear.
   */
  @NonNull
  public final RecyclerView termsRecycleView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView21;

  /**
   * Parameters follow alphabetical field order, and a subclass must pass views in exactly this
   * order. Several share a type, so a swap would still compile.
   */
  protected FragmentTelematicsConsentConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout belowProgressbarLayout, View blackoutView, Button btnAgree,
      TextView consentConfirmationProcedures, ImageView divider, ImageView divider2,
      RelativeLayout mainLayout, ImageView progressbar, RelativeLayout progressbarLayout,
      LinearLayout recycleLayout, ScrollView scrollView, RecyclerView termsRecycleView,
      TextView textView2, TextView textView21) {
    super(_bindingComponent, _root, _localFieldCount);
    this.belowProgressbarLayout = belowProgressbarLayout;
    this.blackoutView = blackoutView;
    this.btnAgree = btnAgree;
    this.consentConfirmationProcedures = consentConfirmationProcedures;
    this.divider = divider;
    this.divider2 = divider2;
    this.mainLayout = mainLayout;
    this.progressbar = progressbar;
    this.progressbarLayout = progressbarLayout;
    this.recycleLayout = recycleLayout;
    this.scrollView = scrollView;
    this.termsRecycleView = termsRecycleView;
    this.textView2 = textView2;
    this.textView21 = textView21;
  }

  /**
   * Falls back to the default binding component; with attachToRoot false the caller must add the
   * returned root to the parent.
   */
  @NonNull
  public static FragmentTelematicsConsentConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTelematicsConsentConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTelematicsConsentConfirmationBinding>inflateInternal(inflater, R.layout.fragment_telematics_consent_confirmation, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the root has no container layout parameters yet.
   */
  @NonNull
  public static FragmentTelematicsConsentConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTelematicsConsentConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTelematicsConsentConfirmationBinding>inflateInternal(inflater, R.layout.fragment_telematics_consent_confirmation, null, false, component);
  }

  public static FragmentTelematicsConsentConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the cast holds only for a view inflated from this layout.
   */
  @Deprecated
  public static FragmentTelematicsConsentConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTelematicsConsentConfirmationBinding)bind(component, view, R.layout.fragment_telematics_consent_confirmation);
  }
}
