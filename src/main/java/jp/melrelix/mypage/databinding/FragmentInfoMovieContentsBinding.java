/*
 * Declares the typed handle for the fragment_info_movie_contents layout: three
 * LinearLayoutListView references, plus static factories that inflate or bind that layout. Each
 * factory funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id. When the caller passes no component, the factories use DataBindingUtil's default
 * component. The concrete subclass finds the views and supplies them through the protected
 * constructor.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvabex.lib.widget.list.LinearLayoutListView;

import jp.melrelix.mypage.R;

public abstract class FragmentInfoMovieContentsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutListView listBrand;

  @NonNull
  public final LinearLayoutListView listSafety;

  @NonNull
  public final LinearLayoutListView listTech;

  /**
   * The three list views arrive already located by the subclass. The final fields are set once
   * here and keep those references for the binding's lifetime.
   */
  protected FragmentInfoMovieContentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutListView listBrand, LinearLayoutListView listSafety,
      LinearLayoutListView listTech) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listBrand = listBrand;
    this.listSafety = listSafety;
    this.listTech = listTech;
  }

  @NonNull
  public static FragmentInfoMovieContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoMovieContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root as it is inflated. With false, root
    // only lends its layout parameters.
    return ViewDataBinding.<FragmentInfoMovieContentsBinding>inflateInternal(inflater, R.layout.fragment_info_movie_contents, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoMovieContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoMovieContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the tree comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentInfoMovieContentsBinding>inflateInternal(inflater, R.layout.fragment_info_movie_contents, null, false, component);
  }

  public static FragmentInfoMovieContentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoMovieContentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind resolves the binding for this layout id and view. The cast assumes the
    // view was inflated from fragment_info_movie_contents.
    return (FragmentInfoMovieContentsBinding)bind(component, view, R.layout.fragment_info_movie_contents);
  }
}
