/*
 * Holds typed references to the 26 views of the package change confirmation layout, plus static
 * factories that inflate or bind it. Each factory ends in ViewDataBinding.inflateInternal or bind
 * with this layout's id, using DataBindingUtil's default component when none is given. A concrete
 * subclass passes every view through the protected constructor, whose parameters are ordered by
 * field name, and the final fields let callers read the views but not replace them. No variable is
 * declared, so prices, dates and names reach these views only through code that holds the binding.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * Views of fragment_telematics_package_confirm_change.xml.
 */
public abstract class FragmentTelematicsPackageConfirmChangeBinding extends ViewDataBinding {
  /**
   * Pairs with beforeNormalPriceLabel; the before and after sets each have a label TextView, a
   * price TextView and a LinearLayout.
   */
  @NonNull
  public final TextView afterNormalPriceLabel;

  @NonNull
  public final TextView afterPackageRevisionPrice;

  /**
   * Typed as LinearLayout; the before side has the matching beforePriceRevisionLayout.
   */
  @NonNull
  public final LinearLayout afterPriceRevisionLayout;

  @NonNull
  public final TextView beforeNormalPriceLabel;

  @NonNull
  public final TextView beforePackageRevisionPrice;

  @NonNull
  public final LinearLayout beforePriceRevisionLayout;

  /**
   * Typed as LinearLayout; the binding sets nothing on it.
   */
  @NonNull
  public final LinearLayout belowLayout;

  /**
   * btnDeleteBasepkg, btnDeleteOptionpkg and btnDeletePackage are three separate Buttons, and each
   * takes its own listener.
   */
  @NonNull
  public final Button btnDeleteBasepkg;

  @NonNull
  public final Button btnDeleteOptionpkg;

  @NonNull
  public final Button btnDeletePackage;

  /**
   * A Button like the delete buttons; the binding attaches no click handling to it.
   */
  @NonNull
  public final Button btnDownloadApp;

  /**
   * Typed as TextView, not ImageView, despite its name.
   */
  @NonNull
  public final TextView freePeriodIcon;

  @NonNull
  public final TextView normalPriceLabel;

  /**
   * normalPriceLabel and packagePrice are separate TextViews next to this layout field.
   */
  @NonNull
  public final LinearLayout normalPriceLayout;

  @NonNull
  public final TextView packageContractEndDate;

  @NonNull
  public final TextView packageName;

  /**
   * packageNameT19 is a TextView, while packageNameT19JLayout and packageNameT23JLayout are
   * LinearLayouts, so only this one takes text directly.
   */
  @NonNull
  public final TextView packageNameT19;

  @NonNull
  public final LinearLayout packageNameT19JLayout;

  @NonNull
  public final LinearLayout packageNameT23JLayout;

  @NonNull
  public final TextView packagePrice;

  /**
   * A ListView whose rows must come from an adapter set outside the binding.
   */
  @NonNull
  public final ListView packageServiceList;

  @NonNull
  public final TextView packageTitle;

  /**
   * The ScrollView is exposed as a field here, so code can scroll it directly; in the registration
   * and message detail bindings the ScrollView root stays private.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * A LinearLayout paired with the updateAnnouncementText TextView below.
   */
  @NonNull
  public final LinearLayout updateAnnouncement;

  @NonNull
  public final TextView updateAnnouncementText;

  /**
   * Typed as LinearLayout and, like every field here, fixed after construction.
   */
  @NonNull
  public final LinearLayout wholeLayout;

  /**
   * The parameter list must stay in step with the concrete class's call; swapping two views of the
   * same type would still compile but wire the wrong view to each field.
   */
  protected FragmentTelematicsPackageConfirmChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView afterNormalPriceLabel, TextView afterPackageRevisionPrice,
      LinearLayout afterPriceRevisionLayout, TextView beforeNormalPriceLabel,
      TextView beforePackageRevisionPrice, LinearLayout beforePriceRevisionLayout,
      LinearLayout belowLayout, Button btnDeleteBasepkg, Button btnDeleteOptionpkg,
      Button btnDeletePackage, Button btnDownloadApp, TextView freePeriodIcon,
      TextView normalPriceLabel, LinearLayout normalPriceLayout, TextView packageContractEndDate,
      TextView packageName, TextView packageNameT19, LinearLayout packageNameT19JLayout,
      LinearLayout packageNameT23JLayout, TextView packagePrice, ListView packageServiceList,
      TextView packageTitle, ScrollView scrollView, LinearLayout updateAnnouncement,
      TextView updateAnnouncementText, LinearLayout wholeLayout) {
    // The super call has to come first, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.afterNormalPriceLabel = afterNormalPriceLabel;
    this.afterPackageRevisionPrice = afterPackageRevisionPrice;
    this.afterPriceRevisionLayout = afterPriceRevisionLayout;
    this.beforeNormalPriceLabel = beforeNormalPriceLabel;
    this.beforePackageRevisionPrice = beforePackageRevisionPrice;
    this.beforePriceRevisionLayout = beforePriceRevisionLayout;
    this.belowLayout = belowLayout;
    this.btnDeleteBasepkg = btnDeleteBasepkg;
    this.btnDeleteOptionpkg = btnDeleteOptionpkg;
    this.btnDeletePackage = btnDeletePackage;
    this.btnDownloadApp = btnDownloadApp;
    this.freePeriodIcon = freePeriodIcon;
    this.normalPriceLabel = normalPriceLabel;
    this.normalPriceLayout = normalPriceLayout;
    this.packageContractEndDate = packageContractEndDate;
    this.packageName = packageName;
    this.packageNameT19 = packageNameT19;
    this.packageNameT19JLayout = packageNameT19JLayout;
    this.packageNameT23JLayout = packageNameT23JLayout;
    this.packagePrice = packagePrice;
    this.packageServiceList = packageServiceList;
    this.packageTitle = packageTitle;
    this.scrollView = scrollView;
    this.updateAnnouncement = updateAnnouncement;
    this.updateAnnouncementText = updateAnnouncementText;
    this.wholeLayout = wholeLayout;
  }

  /**
   * Inflates with the default DataBindingComponent; when attachToRoot is true, the layout is added
   * to root.
   */
  @NonNull
  public static FragmentTelematicsPackageConfirmChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsPackageConfirmChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding class; the type argument only fixes the return
    // type.
    return ViewDataBinding.<FragmentTelematicsPackageConfirmChangeBinding>inflateInternal(inflater, R.layout.fragment_telematics_package_confirm_change, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view, using the default component.
   */
  @NonNull
  public static FragmentTelematicsPackageConfirmChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsPackageConfirmChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout parameters in XML on the root are not
    // applied until the view is attached.
    return ViewDataBinding.<FragmentTelematicsPackageConfirmChangeBinding>inflateInternal(inflater, R.layout.fragment_telematics_package_confirm_change, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated, instead of creating a new one.
   */
  public static FragmentTelematicsPackageConfirmChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTelematicsPackageConfirmChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from this layout id.
    return (FragmentTelematicsPackageConfirmChangeBinding)bind(component, view, R.layout.fragment_telematics_package_confirm_change);
  }
}
