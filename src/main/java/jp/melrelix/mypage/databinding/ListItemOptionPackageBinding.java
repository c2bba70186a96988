/*
 * Abstract binding for the option-package list row. It exposes eight views of the layout as public
 * final fields and offers static factories that either inflate list_item_option_package or bind a
 * view already inflated from it. Each factory ends in ViewDataBinding's inflateInternal or bind
 * with that layout id, and that call builds the generated subclass and hands it the views. The
 * overloads without a component pass DataBindingUtil's default one. No bindable variables are
 * declared, so callers fill the row directly through the fields.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * Views of list_item_option_package.xml.
 */
public abstract class ListItemOptionPackageBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and stays the same object for the life of the
   * binding, so a holder may keep the binding instead of the separate views.
   */
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout listItemOptionPackageLayout;

  @NonNull
  public final LinearLayout mainMiddleLayout;

  @NonNull
  public final TextView optionPackageContractPeriod;

  @NonNull
  public final TextView optionPackageName;

  @NonNull
  public final TextView optionPackageNameNoDate;

  @NonNull
  public final LinearLayout packageContractDateLayout;

  @NonNull
  public final LinearLayout webviewFrame;

  /**
   * Takes views the subclass has already found. localFieldCount is how many observable fields the
   * binding watches, and the shown subclass passes zero.
   */
  protected ListItemOptionPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, LinearLayout listItemOptionPackageLayout,
      LinearLayout mainMiddleLayout, TextView optionPackageContractPeriod,
      TextView optionPackageName, TextView optionPackageNameNoDate,
      LinearLayout packageContractDateLayout, LinearLayout webviewFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.listItemOptionPackageLayout = listItemOptionPackageLayout;
    this.mainMiddleLayout = mainMiddleLayout;
    this.optionPackageContractPeriod = optionPackageContractPeriod;
    this.optionPackageName = optionPackageName;
    this.optionPackageNameNoDate = optionPackageNameNoDate;
    this.packageContractDateLayout = packageContractDateLayout;
    this.webviewFrame = webviewFrame;
  }

  /**
   * When attachToRoot is false, root only supplies layout params, and the returned binding's root
   * view is not added to it.
   */
  @NonNull
  public static ListItemOptionPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemOptionPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Going through inflateInternal means the result is the generated implementation with its
    // views resolved, not a bare view tree.
    return ViewDataBinding.<ListItemOptionPackageBinding>inflateInternal(inflater, R.layout.list_item_option_package, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemOptionPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the root element get no container to resolve
    // against, so set layout params when the row is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemOptionPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemOptionPackageBinding>inflateInternal(inflater, R.layout.list_item_option_package, null, false, component);
  }

  /**
   * The view must come from list_item_option_package, because the layout id passed on decides
   * which binding is built.
   */
  public static ListItemOptionPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListItemOptionPackageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemOptionPackageBinding)bind(component, view, R.layout.list_item_option_package);
  }
}
