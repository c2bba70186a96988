/*
 * Declares the item_popup_small layout as forty-eight final view fields: one linear layout, three
 * image views, an image button, a scroll view and forty-two text views. The constructor sets each
 * field once, from views the subclass resolves and passes in parameter order. Static inflate and
 * bind factories work like those of the other popup bindings. Overloads without a component use
 * DataBindingUtil's default component, and the Object-typed ones forward the component to
 * ViewDataBinding.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public abstract class ItemPopupSmallBinding extends ViewDataBinding {
  /**
   * This field has the same name as the widget type LinearLayout. Inside this class, that bare
   * name used as an expression refers to the field, because Java lets variables obscure types. In
   * a type position it still means the widget class.
   */
  @NonNull
  public final LinearLayout LinearLayout;

  /**
   * The layout's root view is not among these fields; getRoot supplies it.
   */
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageButton infoCloseBtn;

  @NonNull
  public final ScrollView infoScrollView;

  /**
   * lightTypeLin and lightTypeLine are separate views despite their near-identical names. The
   * numbered lightTypeLine fields skip values, so no field exists for 12, 13 or 17 to 19.
   */
  @NonNull
  public final TextView lightTypeLin;

  @NonNull
  public final TextView lightTypeLine;

  @NonNull
  public final TextView lightTypeLine11;

  @NonNull
  public final TextView lightTypeLine14;

  @NonNull
  public final TextView lightTypeLine15;

  @NonNull
  public final TextView lightTypeLine16;

  @NonNull
  public final TextView lightTypeLine20;

  @NonNull
  public final TextView lightTypeLine21;

  @NonNull
  public final TextView lightTypeLine22;

  @NonNull
  public final TextView lightTypeLine23;

  @NonNull
  public final TextView lightTypeLine24;

  @NonNull
  public final TextView lightTypeLine25;

  @NonNull
  public final TextView lightTypeLine26;

  @NonNull
  public final TextView lightTypeLine27;

  @NonNull
  public final TextView lightTypeLine28;

  @NonNull
  public final TextView lightTypeLine29;

  @NonNull
  public final TextView lightTypeLine30;

  @NonNull
  public final TextView lightTypeLine31;

  @NonNull
  public final TextView lightTypeLine32;

  @NonNull
  public final TextView lightTypeLine33;

  @NonNull
  public final TextView lightTypeLine34;

  @NonNull
  public final TextView lightTypeTitle5;

  @NonNull
  public final TextView lightTypeTitle6;

  @NonNull
  public final TextView lightTypeTitle7;

  @NonNull
  public final TextView setume1;

  @NonNull
  public final TextView setume2;

  @NonNull
  public final TextView setume3;

  /**
   * The sup fields also skip numbers: 3, 4, 17 to 21 and 23 exist, but 22 does not.
   */
  @NonNull
  public final TextView sup17;

  @NonNull
  public final TextView sup18;

  @NonNull
  public final TextView sup19;

  @NonNull
  public final TextView sup20;

  @NonNull
  public final TextView sup21;

  @NonNull
  public final TextView sup23;

  @NonNull
  public final TextView sup3;

  @NonNull
  public final TextView sup4;

  /**
   * The textView fields are numbered 12, 14, 16, 18, 25, 26 and 28 only.
   */
  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView28;

  /**
   * Parameters follow the fields in declaration order, so a caller passing views by position must
   * keep that order. Swapping two TextView arguments still compiles but puts each view in the
   * other's field.
   */
  protected ItemPopupSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LinearLayout, ImageView imageView4, ImageView imageView5, ImageView imageView6,
      ImageButton infoCloseBtn, ScrollView infoScrollView, TextView lightTypeLin, TextView lightTypeLine,
      TextView lightTypeLine11, TextView lightTypeLine14, TextView lightTypeLine15, TextView lightTypeLine16,
      TextView lightTypeLine20, TextView lightTypeLine21, TextView lightTypeLine22,
      TextView lightTypeLine23, TextView lightTypeLine24, TextView lightTypeLine25,
      TextView lightTypeLine26, TextView lightTypeLine27, TextView lightTypeLine28,
      TextView lightTypeLine29, TextView lightTypeLine30, TextView lightTypeLine31,
      TextView lightTypeLine32, TextView lightTypeLine33, TextView lightTypeLine34,
      TextView lightTypeTitle5, TextView lightTypeTitle6, TextView lightTypeTitle7, TextView setume1,
      TextView setume2, TextView setume3, TextView sup17, TextView sup18, TextView sup19,
      TextView sup20, TextView sup21, TextView sup23, TextView sup3, TextView sup4,
      TextView textView12, TextView textView14, TextView textView16, TextView textView18,
      TextView textView25, TextView textView26, TextView textView28) {
    // Runs first, as Java requires. The superclass stores the component, the root and the local
    // field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.LinearLayout = LinearLayout;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.infoCloseBtn = infoCloseBtn;
    this.infoScrollView = infoScrollView;
    this.lightTypeLin = lightTypeLin;
    this.lightTypeLine = lightTypeLine;
    this.lightTypeLine11 = lightTypeLine11;
    this.lightTypeLine14 = lightTypeLine14;
    this.lightTypeLine15 = lightTypeLine15;
    this.lightTypeLine16 = lightTypeLine16;
    this.lightTypeLine20 = lightTypeLine20;
    this.lightTypeLine21 = lightTypeLine21;
    this.lightTypeLine22 = lightTypeLine22;
    this.lightTypeLine23 = lightTypeLine23;
    this.lightTypeLine24 = lightTypeLine24;
    this.lightTypeLine25 = lightTypeLine25;
    this.lightTypeLine26 = lightTypeLine26;
    this.lightTypeLine27 = lightTypeLine27;
    this.lightTypeLine28 = lightTypeLine28;
    this.lightTypeLine29 = lightTypeLine29;
    this.lightTypeLine30 = lightTypeLine30;
    this.lightTypeLine31 = lightTypeLine31;
    this.lightTypeLine32 = lightTypeLine32;
    this.lightTypeLine33 = lightTypeLine33;
    this.lightTypeLine34 = lightTypeLine34;
    this.lightTypeTitle5 = lightTypeTitle5;
    this.lightTypeTitle6 = lightTypeTitle6;
    this.lightTypeTitle7 = lightTypeTitle7;
    this.setume1 = setume1;
    this.setume2 = setume2;
    this.setume3 = setume3;
    this.sup17 = sup17;
    this.sup18 = sup18;
    this.sup19 = sup19;
    this.sup20 = sup20;
    this.sup21 = sup21;
    this.sup23 = sup23;
    this.sup3 = sup3;
    this.sup4 = sup4;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.textView18 = textView18;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView28 = textView28;
  }

  @NonNull
  public static ItemPopupSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_popup_small, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemPopupSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_popup_small and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<ItemPopupSmallBinding>inflateInternal(inflater, R.layout.item_popup_small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attaches nothing. The layout's root-element layout parameters are
    // therefore not applied until the caller adds the view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_popup_small, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemPopupSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPopupSmallBinding>inflateInternal(inflater, R.layout.item_popup_small, null, false, component);
  }

  public static ItemPopupSmallBinding bind(@NonNull View view) {
    // Binds with the default component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemPopupSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_popup_small; a binding for another layout
    // would fail the cast.
    return (ItemPopupSmallBinding)bind(component, view, R.layout.item_popup_small);
  }
}
