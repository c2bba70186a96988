/*
 * Declares the option package selection layout's view fields and the static ways to obtain a
 * binding for it. The inflate overloads reach ViewDataBinding.inflateInternal and the bind
 * overloads reach ViewDataBinding.bind. Both are keyed by
 * R.layout.fragment_telematics_select_option_package. When no component is given,
 * DataBindingUtil.getDefaultComponent() is filled in.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.melrelix.mypage.R;

public abstract class FragmentTelematicsSelectOptionPackageBinding extends ViewDataBinding {
    @NonNull
    public final Button btnGotoNext;
    /**
     * This RecyclerView sits in a layout that also holds a ScrollView. The binding sets no adapter
     * or layout manager, so the caller has to supply both.
     */
    @NonNull
    public final RecyclerView packageRecycleView;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView textMessage3;
  /**
   * Views are assigned in parameter order, so a subclass must pass them in this same alphabetical
   * order.
   */
  protected FragmentTelematicsSelectOptionPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGotoNext, RecyclerView packageRecycleView,
      ScrollView scrollView, TextView textMessage3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotoNext = btnGotoNext;
    this.packageRecycleView = packageRecycleView;
    this.scrollView = scrollView;
    this.textMessage3 = textMessage3;
  }

  /**
   * With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static FragmentTelematicsSelectOptionPackageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentTelematicsSelectOptionPackageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTelematicsSelectOptionPackageBinding>inflateInternal(inflater, R.layout.fragment_telematics_select_option_package, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, as if root were null and attachToRoot false.
   */
  @NonNull
  public static FragmentTelematicsSelectOptionPackageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentTelematicsSelectOptionPackageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTelematicsSelectOptionPackageBinding>inflateInternal(inflater, R.layout.fragment_telematics_select_option_package, null, false, component);
  }

  /**
   * Binds an existing view whose hierarchy was inflated from this layout.
   */
  @NonNull
  public static FragmentTelematicsSelectOptionPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentTelematicsSelectOptionPackageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general result to this layout's binding type.
    return (FragmentTelematicsSelectOptionPackageBinding)bind(component, view, R.layout.fragment_telematics_select_option_package);
  }
}
