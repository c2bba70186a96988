/*
 * Exposes the views of the terms of use layout as final public fields and provides static inflate
 * and bind entry points. Each overload without a component calls a deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Those twins call ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_telematics_terms_of_use, so the layout id is fixed here. A subclass
 * constructs the object with views already found in the inflated tree.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.melrelix.mypage.R;

/**
 * Views of fragment_telematics_terms_of_use.xml.
 */
public abstract class FragmentTelematicsTermsOfUseBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView belowProgressbarLayout;

  @NonNull
  public final RecyclerView pacakgeConstitutionRecycleView;

  @NonNull
  public final LinearLayout specialCommercialCode;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final WebView webViewSpecialCommercial;

  /**
   * Each view argument is stored in the field of the same name. _localFieldCount is passed through
   * to ViewDataBinding, which uses it for observed-field tracking.
   */
  protected FragmentTelematicsTermsOfUseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView belowProgressbarLayout,
      RecyclerView pacakgeConstitutionRecycleView, LinearLayout specialCommercialCode,
      TextView textTime, WebView webViewSpecialCommercial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.belowProgressbarLayout = belowProgressbarLayout;
    this.pacakgeConstitutionRecycleView = pacakgeConstitutionRecycleView;
    this.specialCommercialCode = specialCommercialCode;
    this.textTime = textTime;
    this.webViewSpecialCommercial = webViewSpecialCommercial;
  }

  @NonNull
  public static FragmentTelematicsTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, optionally into root, and returns its binding typed through the generic
    // parameter.
    return ViewDataBinding.<FragmentTelematicsTermsOfUseBinding>inflateInternal(inflater, R.layout.fragment_telematics_terms_of_use, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTelematicsTermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the overload that sets root to null and attachToRoot to
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTelematicsTermsOfUseBinding>inflateInternal(inflater, R.layout.fragment_telematics_terms_of_use, null, false, component);
  }

  public static FragmentTelematicsTermsOfUseBinding bind(@NonNull View view) {
    // Binds a view that already holds this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTelematicsTermsOfUseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from fragment_telematics_terms_of_use.
    return (FragmentTelematicsTermsOfUseBinding)bind(component, view, R.layout.fragment_telematics_terms_of_use);
  }
}
