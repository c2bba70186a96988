/*
 * Holds the five views of a telematics WiFi subscription slide item: left arrow, link text, item
 * container, header layout and title. It also offers static factories that inflate or bind
 * list_item_telematics_wifi_subscription_agreement_item. No data variable is declared, so content
 * is set through these fields rather than by binding expressions. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). Each chain ends in
 * ViewDataBinding.inflateInternal or bind with this fixed layout id.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * テレマ WiFi 新サブスクスライド VIEW
 * DataBinding : list_item_telematics_wifi_subscription_agreement_item.xml
 */
public abstract class ListItemTelematicsWifiSubscriptionAgreementItemBinding extends ViewDataBinding {
  @NonNull public final ImageView arrowleft;

  @NonNull public final TextView clickLink;

  @NonNull public final LinearLayout optionListItem;

  @NonNull public final RelativeLayout termsItemHeaderLeft;

  @NonNull public final TextView termsTitle;

  /**
   * Receives views already located by the concrete binding; _localFieldCount is how many
   * observables that binding watches, and the fields are final so they never change after
   * construction.
   */
  protected ListItemTelematicsWifiSubscriptionAgreementItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView arrowleft, TextView clickLink,
      LinearLayout optionListItem, RelativeLayout termsItemHeaderLeft, TextView termsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowleft = arrowleft;
    this.clickLink = clickLink;
    this.optionListItem = optionListItem;
    this.termsItemHeaderLeft = termsItemHeaderLeft;
    this.termsTitle = termsTitle;
  }

  /**
   * Adds the inflated view to root only when attachToRoot is true; when not attached, root still
   * supplies the layout parameters.
   */
  @NonNull
  public static ListItemTelematicsWifiSubscriptionAgreementItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTelematicsWifiSubscriptionAgreementItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload builds the same view tree and binding
    // class.
    return ViewDataBinding.<ListItemTelematicsWifiSubscriptionAgreementItemBinding>inflateInternal(inflater, R.layout.list_item_telematics_wifi_subscription_agreement_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTelematicsWifiSubscriptionAgreementItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTelematicsWifiSubscriptionAgreementItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and no parent layout
    // parameters; the caller must add it to a container.
    return ViewDataBinding.<ListItemTelematicsWifiSubscriptionAgreementItemBinding>inflateInternal(inflater, R.layout.list_item_telematics_wifi_subscription_agreement_item, null, false, component);
  }

  /**
   * Creates the binding for a view that was already inflated from this layout, using the default
   * component.
   */
  public static ListItemTelematicsWifiSubscriptionAgreementItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTelematicsWifiSubscriptionAgreementItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the view came from a different layout, because the binding built for it is
    // of another class.
    return (ListItemTelematicsWifiSubscriptionAgreementItemBinding)bind(component, view, R.layout.list_item_telematics_wifi_subscription_agreement_item);
  }
}
