/*
 * Holds the two buttons of the fragment_menu_mycar layout, btnDetail and btnWallpaper, as public
 * final fields. With no variables, callers use it only to reach those buttons. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_menu_mycar, and each
 * bind ends in ViewDataBinding.bind with the same id.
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

public abstract class FragmentMenuMycarBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDetail;

  @NonNull
  public final Button btnWallpaper;

  protected FragmentMenuMycarBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDetail, Button btnWallpaper) {
    // The local field count comes from the concrete binding and tells the base class how many
    // observables it may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetail = btnDetail;
    this.btnWallpaper = btnWallpaper;
  }

  @NonNull
  public static FragmentMenuMycarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuMycarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuMycarBinding>inflateInternal(inflater, R.layout.fragment_menu_mycar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuMycarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, as if root were null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuMycarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuMycarBinding>inflateInternal(inflater, R.layout.fragment_menu_mycar, null, false, component);
  }

  public static FragmentMenuMycarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuMycarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_menu_mycar.
    return (FragmentMenuMycarBinding)bind(component, view, R.layout.fragment_menu_mycar);
  }
}
