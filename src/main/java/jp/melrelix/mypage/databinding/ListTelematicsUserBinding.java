/*
 * Declares the selectable user row of list_telematics_user. It holds a UserListViewModel variable
 * plus a checkbox, the iconUserType1 badge and the userName text. It also provides static inflate
 * and bind factories. The concrete binding implements setViewModel and writes only the badge.
 * getViewModel returns whatever was last set, or null. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and end in inflateInternal or bind with this layout id.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.telematics.viewmodel.UserListViewModel;

/**
 *  DataBinding : list_telematics_user.xml
 */
public abstract class ListTelematicsUserBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected UserListViewModel mViewModel;

  // views
  @NonNull public final CheckBox checkbox;

  @NonNull public final TextView iconUserType1;

  @NonNull public final TextView userName;

  /**
   * _localFieldCount is how many observables the concrete binding tracks; the three views are
   * final and assigned once here.
   */
  protected ListTelematicsUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView iconUserType1, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.iconUserType1 = iconUserType1;
    this.userName = userName;
  }

  public UserListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Subclasses store the model and schedule a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable UserListViewModel viewModel);

  /**
   * attachToRoot decides whether the view joins root; root still supplies layout parameters when
   * the view is not attached.
   */
  @NonNull
  public static ListTelematicsUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTelematicsUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListTelematicsUserBinding>inflateInternal(inflater, R.layout.list_telematics_user, root, attachToRoot, component);
  }

  @NonNull
  public static ListTelematicsUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTelematicsUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<ListTelematicsUserBinding>inflateInternal(inflater, R.layout.list_telematics_user, null, false, component);
  }

  public static ListTelematicsUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListTelematicsUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view came from another layout, since its binding would be a different
    // class.
    return (ListTelematicsUserBinding)bind(component, view, R.layout.list_telematics_user);
  }
}
