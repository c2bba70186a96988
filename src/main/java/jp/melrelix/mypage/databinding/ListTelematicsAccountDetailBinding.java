/*
 * Declares the user-name cell of the telematics account list. It holds a UserListViewModel
 * variable plus the iconUserType1 and userName text views, and offers static inflate and bind
 * factories for list_telematics_account_detail. setViewModel is left to the concrete binding,
 * which stores the model in mViewModel and schedules a rebind. getViewModel returns that field,
 * which is null until a model is set. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.telematics.viewmodel.UserListViewModel;

/**
 *  テレマ マイページ ユーザ名セル
 *  DataBinding : list_telematics_account_detail.xml
 */
public abstract class ListTelematicsAccountDetailBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected UserListViewModel mViewModel;

  // views
  @NonNull public final TextView iconUserType1;

  @NonNull public final TextView userName;

  /**
   * Views come from the concrete binding and are final, so they cannot be swapped after
   * construction.
   */
  protected ListTelematicsAccountDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView iconUserType1, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconUserType1 = iconUserType1;
    this.userName = userName;
  }

  public UserListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations must store the model and request a rebind; a null model is permitted.
   */
  public abstract void setViewModel(@Nullable UserListViewModel viewModel);

  /**
   * Attaches to root only when attachToRoot is true; root still supplies layout parameters
   * otherwise.
   */
  @NonNull
  public static ListTelematicsAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTelematicsAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListTelematicsAccountDetailBinding>inflateInternal(inflater, R.layout.list_telematics_account_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ListTelematicsAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTelematicsAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the caller gets a detached view and must add it to a container
    // itself.
    return ViewDataBinding.<ListTelematicsAccountDetailBinding>inflateInternal(inflater, R.layout.list_telematics_account_detail, null, false, component);
  }

  public static ListTelematicsAccountDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListTelematicsAccountDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the view was inflated from a different layout, because the binding built
    // for it has another class.
    return (ListTelematicsAccountDetailBinding)bind(component, view, R.layout.list_telematics_account_detail);
  }
}
