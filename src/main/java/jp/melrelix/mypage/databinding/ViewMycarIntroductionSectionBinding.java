/*
 * Provides inflate and bind entry points for the my-car introduction section layout. The layout
 * exposes no id views and no variables, so the binding only gives access to the root through
 * ViewDataBinding.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public abstract class ViewMycarIntroductionSectionBinding extends ViewDataBinding {
  /**
   * Takes no view arguments; the subclass passes a local field count of 0.
   */
  protected ViewMycarIntroductionSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewMycarIntroductionSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewMycarIntroductionSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.view_mycar_introduction_section and returns its binding. The root is added
    // to parent only when attachToParent is true.
    return ViewDataBinding.<ViewMycarIntroductionSectionBinding>inflateInternal(inflater, R.layout.view_mycar_introduction_section, parent, attachToParent, component);
  }
  @NonNull
  public static ViewMycarIntroductionSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewMycarIntroductionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<ViewMycarIntroductionSectionBinding>inflateInternal(inflater, R.layout.view_mycar_introduction_section, null, false, component);
  }
  @NonNull
  public static ViewMycarIntroductionSectionBinding bind(@NonNull View view) {
    // Binds a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewMycarIntroductionSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (ViewMycarIntroductionSectionBinding)bind(component, view, R.layout.view_mycar_introduction_section);
  }
}
