/*
 * Gives typed access to one row of the list_item_add_pacakage_service layout: a LinearLayout and
 * three text views. It also holds an optional TelematicsAddOptionPackageService as its bindable
 * view model. Rows are made through the static inflate methods, or through bind on an inflated
 * view. In both cases the data binding library creates the concrete subclass, which supplies the
 * views and implements setViewModel. getViewModel simply returns the last value the subclass
 * stored.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.api.model.TelematicsAddOptionPackageService;

/**
 * One service row of an option package; the fragment fills the texts itself.
 */
public abstract class ListItemAddPacakageServiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout optionItem;

  @NonNull
  public final TextView packageIntroUrl;

  @NonNull
  public final TextView packageIntroUrlFunctionName;

  @NonNull
  public final TextView sendPoiMessage;

  /**
   * Set only through setViewModel in the subclass. It may be null.
   */
  @Bindable
  protected TelematicsAddOptionPackageService mViewModel;

  /**
   * The views come from the subclass after its tree walk. Here optionItem is the row's root view
   * itself.
   */
  protected ListItemAddPacakageServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout optionItem, TextView packageIntroUrl,
      TextView packageIntroUrlFunctionName, TextView sendPoiMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionItem = optionItem;
    this.packageIntroUrl = packageIntroUrl;
    this.packageIntroUrlFunctionName = packageIntroUrlFunctionName;
    this.sendPoiMessage = sendPoiMessage;
  }

  /**
   * The subclass stores the value, marks its own dirty flag and notifies listeners.
   */
  public abstract void setViewModel(@Nullable TelematicsAddOptionPackageService viewModel);

  @Nullable
  public TelematicsAddOptionPackageService getViewModel() {
    // Returns null until a view model is set.
    return mViewModel;
  }

  @NonNull
  public static ListItemAddPacakageServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; a row adapter would usually pass its parent with
    // attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemAddPacakageServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the row's layout parameters and the row is not
    // added to it.
    return ViewDataBinding.<ListItemAddPacakageServiceBinding>inflateInternal(inflater, R.layout.list_item_add_pacakage_service, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAddPacakageServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemAddPacakageServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row's top-level layout attributes are not applied until it is
    // attached.
    return ViewDataBinding.<ListItemAddPacakageServiceBinding>inflateInternal(inflater, R.layout.list_item_add_pacakage_service, null, false, component);
  }

  public static ListItemAddPacakageServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListItemAddPacakageServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from list_item_add_pacakage_service, or no binding of this type is
    // produced.
    return (ListItemAddPacakageServiceBinding)bind(component, view, R.layout.list_item_add_pacakage_service);
  }
}
