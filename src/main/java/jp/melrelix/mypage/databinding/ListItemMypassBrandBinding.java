package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.mypass.BrandViewModel;

/**
 * Brand logo of the MyPass brand filter row; the page loads the logo image.
 */
public abstract class ListItemMypassBrandBinding extends ViewDataBinding {
  /**
   * This is left for the host to fill. No binding expression sets the logo, so the image has to be
   * loaded through this field.
   */
  @NonNull
  public final SimpleDraweeView ivBrandLogoImage;

  /**
   * This is held for the layout. Setting it schedules a rebind, but nothing visible is bound from
   * it.
   */
  @Bindable
  protected BrandViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount, so the view model is not observed field by field.
   * Changes only take effect through setViewModel.
   */
  protected ListItemMypassBrandBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView ivBrandLogoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBrandLogoImage = ivBrandLogoImage;
  }

  /**
   * Null is accepted and clears the stored view model.
   */
  public abstract void setViewModel(@Nullable BrandViewModel viewModel);

  @Nullable
  public BrandViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * params for the new row.
   */
  @NonNull
  public static ListItemMypassBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_mypass_brand, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListItemMypassBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMypassBrandBinding>inflateInternal(inflater, R.layout.list_item_mypass_brand, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root gets its layout params from the container it is later added
   * to.
   */
  @NonNull
  public static ListItemMypassBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_mypass_brand, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListItemMypassBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemMypassBrandBinding>inflateInternal(inflater, R.layout.list_item_mypass_brand, null, false, component);
  }

  /**
   * view must be the root of a list_item_mypass_brand layout.
   */
  public static ListItemMypassBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListItemMypassBrandBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemMypassBrandBinding)bind(component, view, R.layout.list_item_mypass_brand);
  }
}
