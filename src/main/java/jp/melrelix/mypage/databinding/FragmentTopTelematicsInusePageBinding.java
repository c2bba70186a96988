/*
 * Holds the sixteen views of fragment_top_telematics_inuse_page as final fields and offers static
 * factories that produce them. The inflate overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one, and those inflate the layout through
 * inflateInternal. bind attaches to an already inflated view instead. The concrete subclass finds
 * each view by id and passes it to the protected constructor, which only stores the references.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * Views of fragment_top_telematics_inuse_page.xml.
 */
public abstract class FragmentTopTelematicsInusePageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout SubaruIDPopupView;

  @NonNull
  public final LinearLayout SubaruIdPopupViewBar;

  @NonNull
  public final TextView SubaruIdView;

  @NonNull
  public final RelativeLayout SurveyView;

  @NonNull
  public final ScrollView TopScrollView;

  @NonNull
  public final ListView VehiclesTableView;

  @NonNull
  public final Button btnDoNotOwn;

  @NonNull
  public final Button btnOwn;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView confirmationText;

  @NonNull
  public final LinearLayout consentTargetListView;

  @NonNull
  public final LinearLayout consentTargetView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView reConsentDescriptionForChangedTerms;

  @NonNull
  public final TextView reConsentDescriptionForNecessity;

  @NonNull
  public final LinearLayout vehiclesAdd;

  /**
   * Parameters are positional and several share a type (six LinearLayouts, four TextViews, three
   * Buttons), so reordering them here without changing the subclass's call still compiles but puts
   * views in the wrong fields.
   */
  protected FragmentTopTelematicsInusePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout SubaruIDPopupView, LinearLayout SubaruIdPopupViewBar,
      TextView SubaruIdView, RelativeLayout SurveyView, ScrollView TopScrollView,
      ListView VehiclesTableView, Button btnDoNotOwn, Button btnOwn, Button confirmButton,
      TextView confirmationText, LinearLayout consentTargetListView, LinearLayout consentTargetView,
      LinearLayout llTop, TextView reConsentDescriptionForChangedTerms,
      TextView reConsentDescriptionForNecessity, LinearLayout vehiclesAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SubaruIDPopupView = SubaruIDPopupView;
    this.SubaruIdPopupViewBar = SubaruIdPopupViewBar;
    this.SubaruIdView = SubaruIdView;
    this.SurveyView = SurveyView;
    this.TopScrollView = TopScrollView;
    this.VehiclesTableView = VehiclesTableView;
    this.btnDoNotOwn = btnDoNotOwn;
    this.btnOwn = btnOwn;
    this.confirmButton = confirmButton;
    this.confirmationText = confirmationText;
    this.consentTargetListView = consentTargetListView;
    this.consentTargetView = consentTargetView;
    this.llTop = llTop;
    this.reConsentDescriptionForChangedTerms = reConsentDescriptionForChangedTerms;
    this.reConsentDescriptionForNecessity = reConsentDescriptionForNecessity;
    this.vehiclesAdd = vehiclesAdd;
  }

  @NonNull
  public static FragmentTopTelematicsInusePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; with attachToRoot false, root
    // only lends layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTopTelematicsInusePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding created for its
    // root, cast to this type.
    return ViewDataBinding.<FragmentTopTelematicsInusePageBinding>inflateInternal(inflater, R.layout.fragment_top_telematics_inuse_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopTelematicsInusePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTopTelematicsInusePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new view gets no layout params from a
    // parent and is not attached.
    return ViewDataBinding.<FragmentTopTelematicsInusePageBinding>inflateInternal(inflater, R.layout.fragment_top_telematics_inuse_page, null, false, component);
  }

  public static FragmentTopTelematicsInusePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTopTelematicsInusePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout; the layout id tells the library which
    // binding class to build.
    return (FragmentTopTelematicsInusePageBinding)bind(component, view, R.layout.fragment_top_telematics_inuse_page);
  }
}
