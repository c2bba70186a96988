/*
 * Gives typed access to the identified views of the item_popup layout. These are one image button,
 * a scroll view, a linear layout, three image views and many text views, each held in a final
 * field. The inflate methods build the view tree from R.layout.item_popup, and the bind methods
 * attach to a tree that already exists. Both routes go through ViewDataBinding, which supplies the
 * concrete subclass that finds the views and passes them to the protected constructor. The
 * overloads without a component add DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones that take it, so any change to inflation belongs there.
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

/**
 * The class is abstract so callers hold this type while ViewDataBinding supplies the subclass that
 * maps the views. The fields are final and set once, so the set of views can't change after
 * binding.
 */
public abstract class ItemPopupBinding extends ViewDataBinding {
  /**
   * This field shares its name with the android.widget.LinearLayout type. Java keeps type and
   * variable names apart, so the declaration compiles. Where a simple name could be read as
   * either, Java picks the variable, so inside this class LinearLayout in an expression means this
   * field.
   */
  @NonNull
  public final LinearLayout LinearLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageButton infoCloseBtn;

  @NonNull
  public final ScrollView infoScrollView;

  /**
   * Holds the view with id R.id.lightTypeLin11, which ItemPopupBindingImpl maps to slot 33.
   * Renaming the id means renaming this field and the constructor parameter as well.
   */
  @NonNull
  public final TextView lightTypeLin11;

  @NonNull
  public final TextView lightTypeLine1;

  @NonNull
  public final TextView lightTypeLine10;

  @NonNull
  public final TextView lightTypeLine12;

  @NonNull
  public final TextView lightTypeLine13;

  @NonNull
  public final TextView lightTypeLine17;

  @NonNull
  public final TextView lightTypeLine18;

  @NonNull
  public final TextView lightTypeLine19;

  @NonNull
  public final TextView lightTypeLine2;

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
  public final TextView lightTypeLine3;

  @NonNull
  public final TextView lightTypeLine4;

  @NonNull
  public final TextView lightTypeLine5;

  @NonNull
  public final TextView lightTypeLine6;

  @NonNull
  public final TextView lightTypeLine7;

  @NonNull
  public final TextView lightTypeLine8;

  @NonNull
  public final TextView lightTypeLine9;

  @NonNull
  public final TextView lightTypeTitle2;

  @NonNull
  public final TextView lightTypeTitle3;

  @NonNull
  public final TextView lightTypeTitle4;

  @NonNull
  public final TextView setume1;

  @NonNull
  public final TextView setume2;

  @NonNull
  public final TextView setume3;

  @NonNull
  public final TextView sup10;

  @NonNull
  public final TextView sup11;

  @NonNull
  public final TextView sup12;

  @NonNull
  public final TextView sup13;

  @NonNull
  public final TextView sup14;

  @NonNull
  public final TextView sup15;

  @NonNull
  public final TextView sup5;

  @NonNull
  public final TextView sup6;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView5;

  /**
   * Parameters follow the field order, not the layout order. The subclass casts each slot of its
   * bindings array in exactly this order, so adding or removing a view means changing this
   * signature, the field list and that cast list together. _localFieldCount sizes
   * ViewDataBinding's observer slots, and the subclass passes 0.
   */
  protected ItemPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LinearLayout, ImageView imageView, ImageView imageView2, ImageView imageView3,
      ImageButton infoCloseBtn, ScrollView infoScrollView, TextView lightTypeLin11,
      TextView lightTypeLine1, TextView lightTypeLine10, TextView lightTypeLine12,
      TextView lightTypeLine13, TextView lightTypeLine17, TextView lightTypeLine18,
      TextView lightTypeLine19, TextView lightTypeLine2, TextView lightTypeLine20,
      TextView lightTypeLine21, TextView lightTypeLine22, TextView lightTypeLine23,
      TextView lightTypeLine24, TextView lightTypeLine3, TextView lightTypeLine4,
      TextView lightTypeLine5, TextView lightTypeLine6, TextView lightTypeLine7,
      TextView lightTypeLine8, TextView lightTypeLine9, TextView lightTypeTitle2,
      TextView lightTypeTitle3, TextView lightTypeTitle4, TextView setume1, TextView setume2,
      TextView setume3, TextView sup10, TextView sup11, TextView sup12, TextView sup13,
      TextView sup14, TextView sup15, TextView sup5, TextView sup6, TextView textView15,
      TextView textView17, TextView textView19, TextView textView21, TextView textView23,
      TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LinearLayout = LinearLayout;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.infoCloseBtn = infoCloseBtn;
    this.infoScrollView = infoScrollView;
    this.lightTypeLin11 = lightTypeLin11;
    this.lightTypeLine1 = lightTypeLine1;
    this.lightTypeLine10 = lightTypeLine10;
    this.lightTypeLine12 = lightTypeLine12;
    this.lightTypeLine13 = lightTypeLine13;
    this.lightTypeLine17 = lightTypeLine17;
    this.lightTypeLine18 = lightTypeLine18;
    this.lightTypeLine19 = lightTypeLine19;
    this.lightTypeLine2 = lightTypeLine2;
    this.lightTypeLine20 = lightTypeLine20;
    this.lightTypeLine21 = lightTypeLine21;
    this.lightTypeLine22 = lightTypeLine22;
    this.lightTypeLine23 = lightTypeLine23;
    this.lightTypeLine24 = lightTypeLine24;
    this.lightTypeLine3 = lightTypeLine3;
    this.lightTypeLine4 = lightTypeLine4;
    this.lightTypeLine5 = lightTypeLine5;
    this.lightTypeLine6 = lightTypeLine6;
    this.lightTypeLine7 = lightTypeLine7;
    this.lightTypeLine8 = lightTypeLine8;
    this.lightTypeLine9 = lightTypeLine9;
    this.lightTypeTitle2 = lightTypeTitle2;
    this.lightTypeTitle3 = lightTypeTitle3;
    this.lightTypeTitle4 = lightTypeTitle4;
    this.setume1 = setume1;
    this.setume2 = setume2;
    this.setume3 = setume3;
    this.sup10 = sup10;
    this.sup11 = sup11;
    this.sup12 = sup12;
    this.sup13 = sup13;
    this.sup14 = sup14;
    this.sup15 = sup15;
    this.sup5 = sup5;
    this.sup6 = sup6;
    this.textView15 = textView15;
    this.textView17 = textView17;
    this.textView19 = textView19;
    this.textView21 = textView21;
    this.textView23 = textView23;
    this.textView5 = textView5;
  }

  @NonNull
  public static ItemPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With a non-null root and false, the
    // tree only takes root's layout parameters and stays detached.
    return ViewDataBinding.<ItemPopupBinding>inflateInternal(inflater, R.layout.item_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the layout_ attributes on the top view don't become layout
    // parameters, so a caller that adds the view later must supply its own.
    return ViewDataBinding.<ItemPopupBinding>inflateInternal(inflater, R.layout.item_popup, null, false, component);
  }

  public static ItemPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top view of an item_popup tree. ViewDataBinding.bind looks the binding
    // up by this layout id, and the cast narrows the general binding it returns.
    return (ItemPopupBinding)bind(component, view, R.layout.item_popup);
  }
}
