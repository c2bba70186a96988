/*
 * Holds typed references to a button and an image view of the layout this class inflates. It has
 * no bound variables and offers the same inflate and bind entry points as the other area bindings.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * Abstract so that a concrete subclass can map the inflated tree and pass both views to this
 * constructor.
 */
public abstract class ViewTopStockareaSubaruBinding extends ViewDataBinding {
  @NonNull
  public final Button btnInfo;

  @NonNull
  public final ImageView imageLogo;

  /**
   * Only stores the two views; they are found before this constructor runs.
   */
  protected ViewTopStockareaSubaruBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnInfo, ImageView imageLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInfo = btnInfo;
    this.imageLogo = imageLogo;
  }

  @NonNull
  public static ViewTopStockareaSubaruBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ViewTopStockareaSubaruBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the tree is inflated against root's layout params but is not added
    // to root.
    return ViewDataBinding.<ViewTopStockareaSubaruBinding>inflateInternal(inflater, R.layout.view_top_stockarea_subaru, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTopStockareaSubaruBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root are not applied until the view is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ViewTopStockareaSubaruBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTopStockareaSubaruBinding>inflateInternal(inflater, R.layout.view_top_stockarea_subaru, null, false, component);
  }

  @NonNull
  public static ViewTopStockareaSubaruBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ViewTopStockareaSubaruBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this class's layout, whose id tells the
    // binder which binding class to create.
    return (ViewTopStockareaSubaruBinding)bind(component, view, R.layout.view_top_stockarea_subaru);
  }
}
