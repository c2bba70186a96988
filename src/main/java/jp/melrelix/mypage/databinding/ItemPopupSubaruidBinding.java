package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * Base binding for the account-ID popup, exposing its title and full-text views.
 */
public abstract class ItemPopupSubaruidBinding extends ViewDataBinding {
  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final TextView subaruIdFullText;

  protected ItemPopupSubaruidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView popupTitle, TextView subaruIdFullText) {
    // The field count comes from the subclass and sets how many observables this binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.popupTitle = popupTitle;
    this.subaruIdFullText = subaruIdFullText;
  }

  @NonNull
  public static ItemPopupSubaruidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_popup_subaruid, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemPopupSubaruidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_popup_subaruid and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemPopupSubaruidBinding>inflateInternal(inflater, R.layout.item_popup_subaruid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupSubaruidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_popup_subaruid, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemPopupSubaruidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPopupSubaruidBinding>inflateInternal(inflater, R.layout.item_popup_subaruid, null, false, component);
  }

  public static ItemPopupSubaruidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemPopupSubaruidBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_popup_subaruid.
    return (ItemPopupSubaruidBinding)bind(component, view, R.layout.item_popup_subaruid);
  }
}
