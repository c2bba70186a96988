/*
 * Holds four views of a layout: two buttons, a FrameLayout and a ScrollView. The static inflate
 * and bind methods give this layout's resource id to the data binding library, which builds the
 * concrete binding and passes the views to the protected constructor. The overloads without a
 * component forward with the default component.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public abstract class FragmentMycarUpdateGuideBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSettingMyshop;

  @NonNull
  public final Button btnUpdateInsExpDate;

  @NonNull
  public final FrameLayout flMainLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The superclass constructor runs before the fields are set. Subclasses must pass the four views
   * in this parameter order, and _localFieldCount tells the superclass how many observable fields
   * it tracks.
   */
  protected FragmentMycarUpdateGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSettingMyshop, Button btnUpdateInsExpDate,
      FrameLayout flMainLayout, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSettingMyshop = btnSettingMyshop;
    this.btnUpdateInsExpDate = btnUpdateInsExpDate;
    this.flMainLayout = flMainLayout;
    this.scrollView = scrollView;
  }

  /**
   * With attachToRoot true the inflated view is added to root. Otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentMycarUpdateGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMycarUpdateGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMycarUpdateGuideBinding>inflateInternal(inflater, R.layout.fragment_mycar_update_guide, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters come only when the root view is added somewhere.
   */
  @NonNull
  public static FragmentMycarUpdateGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMycarUpdateGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMycarUpdateGuideBinding>inflateInternal(inflater, R.layout.fragment_mycar_update_guide, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout. The deprecated overload casts the library's
   * result to this type.
   */
  public static FragmentMycarUpdateGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMycarUpdateGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMycarUpdateGuideBinding)bind(component, view, R.layout.fragment_mycar_update_guide);
  }
}
