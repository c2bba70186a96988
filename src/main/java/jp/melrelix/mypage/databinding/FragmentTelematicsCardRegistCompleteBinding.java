/*
 * Holds a typed reference to the one id-bearing view of the card-registration-complete layout, a
 * Button. Static inflate and bind overloads build the binding. Those without a component fetch
 * DataBindingUtil's default component and forward to the overloads that pass
 * fragment_telematics_card_regist_complete to ViewDataBinding.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * Views of fragment_telematics_card_regist_complete.xml.
 */
public abstract class FragmentTelematicsCardRegistCompleteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTop;

  /**
   * btnTop must be the button resolved from the inflated tree. It is final and set only here.
   */
  protected FragmentTelematicsCardRegistCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTop = btnTop;
  }

  @NonNull
  public static FragmentTelematicsCardRegistCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsCardRegistCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root. Otherwise root only supplies layout parameters,
    // and a null root resolves none.
    return ViewDataBinding.<FragmentTelematicsCardRegistCompleteBinding>inflateInternal(inflater, R.layout.fragment_telematics_card_regist_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTelematicsCardRegistCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsCardRegistCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the tree comes back detached.
    return ViewDataBinding.<FragmentTelematicsCardRegistCompleteBinding>inflateInternal(inflater, R.layout.fragment_telematics_card_regist_complete, null, false, component);
  }

  public static FragmentTelematicsCardRegistCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTelematicsCardRegistCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having come from fragment_telematics_card_regist_complete.
    return (FragmentTelematicsCardRegistCompleteBinding)bind(component, view, R.layout.fragment_telematics_card_regist_complete);
  }
}
