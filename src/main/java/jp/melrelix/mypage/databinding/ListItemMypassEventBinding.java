package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.mypass.SubaruEventViewModel;

/**
 * Event image of a MyPass event row; the page sizes it and loads the image.
 */
public abstract class ListItemMypassEventBinding extends ViewDataBinding {
  /**
   * This is left for the host. No binding expression sets or sizes the image, so both are done
   * through this field.
   */
  @NonNull
  public final ImageView ivEventImage;

  /**
   * This is held for the layout. Setting it schedules a rebind, but nothing visible is bound from
   * it.
   */
  @Bindable
  protected SubaruEventViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount, so the view model is not observed field by field.
   * Only setViewModel triggers a rebind.
   */
  protected ListItemMypassEventBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivEventImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEventImage = ivEventImage;
  }

  /**
   * Null is accepted and clears the stored view model.
   */
  public abstract void setViewModel(@Nullable SubaruEventViewModel viewModel);

  @Nullable
  public SubaruEventViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * params for the new row.
   */
  @NonNull
  public static ListItemMypassEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_mypass_event, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListItemMypassEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMypassEventBinding>inflateInternal(inflater, R.layout.list_item_mypass_event, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root gets its layout params from the container it is later added
   * to.
   */
  @NonNull
  public static ListItemMypassEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_mypass_event, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListItemMypassEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemMypassEventBinding>inflateInternal(inflater, R.layout.list_item_mypass_event, null, false, component);
  }

  /**
   * view must be the root of a list_item_mypass_event layout.
   */
  public static ListItemMypassEventBinding bind(@NonNull View view) {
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
  public static ListItemMypassEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemMypassEventBinding)bind(component, view, R.layout.list_item_mypass_event);
  }
}
