/*
 * Declares the retailer selection layout's view fields and the inflate and bind entry points for
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_telematics_retailer_select. Both bind overloads end in ViewDataBinding.bind
 * with the same id. The versions without a component substitute
 * DataBindingUtil.getDefaultComponent(). The constructor stores each view once in a public final
 * field.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public abstract class FragmentTelematicsRetailerSelectBinding extends ViewDataBinding {
    /**
     * Fields run alphabetically, which matches the constructor's parameter order that subclasses
     * must follow.
     */
    @NonNull
    public final Button buttonNext;
    @NonNull
    public final TextView hyperlinkSales;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final LinearLayout item1;
    @NonNull
    public final LinearLayout item2;
    @NonNull
    public final LinearLayout mainLayout;
    /**
     * Each radio option is split across two views. rButton1Text is a separate TextView rather than
     * the button's own text, so checked state and label are changed through different fields.
     */
    @NonNull
    public final RadioButton rButton1;
    @NonNull
    public final TextView rButton1Text;
    @NonNull
    public final RadioButton rButton2;
    @NonNull
    public final TextView rButton2Text;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView textView;
    /**
     * webviewFrame is a LinearLayout, while webviewFrame3 and webviewFrame4 are RelativeLayouts.
     * None of the three is itself a WebView.
     */
    @NonNull
    public final LinearLayout webviewFrame;
    @NonNull
    public final RelativeLayout webviewFrame3;
    @NonNull
    public final RelativeLayout webviewFrame4;
  /**
   * _localFieldCount reserves observer slots in the superclass. The remaining arguments are the
   * views, in field order.
   */
  protected FragmentTelematicsRetailerSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonNext, TextView hyperlinkSales, ImageView imageView6,
      LinearLayout item1, LinearLayout item2, LinearLayout mainLayout, RadioButton rButton1,
      TextView rButton1Text, RadioButton rButton2, TextView rButton2Text, ScrollView scrollView,
      TextView textView, LinearLayout webviewFrame, RelativeLayout webviewFrame3,
      RelativeLayout webviewFrame4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.hyperlinkSales = hyperlinkSales;
    this.imageView6 = imageView6;
    this.item1 = item1;
    this.item2 = item2;
    this.mainLayout = mainLayout;
    this.rButton1 = rButton1;
    this.rButton1Text = rButton1Text;
    this.rButton2 = rButton2;
    this.rButton2Text = rButton2Text;
    this.scrollView = scrollView;
    this.textView = textView;
    this.webviewFrame = webviewFrame;
    this.webviewFrame3 = webviewFrame3;
    this.webviewFrame4 = webviewFrame4;
  }

  /**
   * Inflates under root with the default component. root supplies layout params, and it receives
   * the view only when attachToRoot is true.
   */
  @NonNull
  public static FragmentTelematicsRetailerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentTelematicsRetailerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding returned is whatever class the mapper creates for this layout id, cast to this
    // abstract type.
    return ViewDataBinding.<FragmentTelematicsRetailerSelectBinding>inflateInternal(inflater, R.layout.fragment_telematics_retailer_select, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentTelematicsRetailerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentTelematicsRetailerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTelematicsRetailerSelectBinding>inflateInternal(inflater, R.layout.fragment_telematics_retailer_select, null, false, component);
  }

  /**
   * Reuses a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentTelematicsRetailerSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentTelematicsRetailerSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result to this layout's type.
    return (FragmentTelematicsRetailerSelectBinding)bind(component, view, R.layout.fragment_telematics_retailer_select);
  }
}
