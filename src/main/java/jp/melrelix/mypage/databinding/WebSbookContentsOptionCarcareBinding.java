/*
 * Declares the abstract view binding for the web_sbook_contents_option_carcare layout, exposing
 * three of its views as public final fields. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take
 * it. The concrete subclass looks the views up by id and passes them to the constructor.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public abstract class WebSbookContentsOptionCarcareBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRecommendItemList;

  /**
   * Root view of the layout: the Impl subclass fills it from bindings[0], the root slot, even
   * though its name starts with tv.
   */
  @NonNull
  public final LinearLayout tvRecommendItemListLayout;

  @NonNull
  public final TextView tvRecommendLabel;

  /**
   * Assigns each view once; the fields are final, so a binding never switches to other views.
   */
  protected WebSbookContentsOptionCarcareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvRecommendItemList, LinearLayout tvRecommendItemListLayout,
      TextView tvRecommendLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRecommendItemList = tvRecommendItemList;
    this.tvRecommendItemListLayout = tvRecommendItemListLayout;
    this.tvRecommendLabel = tvRecommendLabel;
  }

  @NonNull
  public static WebSbookContentsOptionCarcareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebSbookContentsOptionCarcareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.web_sbook_contents_option_carcare into root; the view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<WebSbookContentsOptionCarcareBinding>inflateInternal(inflater, R.layout.web_sbook_contents_option_carcare, root, attachToRoot, component);
  }

  @NonNull
  public static WebSbookContentsOptionCarcareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebSbookContentsOptionCarcareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is returned unattached and without parent layout
    // parameters.
    return ViewDataBinding.<WebSbookContentsOptionCarcareBinding>inflateInternal(inflater, R.layout.web_sbook_contents_option_carcare, null, false, component);
  }

  public static WebSbookContentsOptionCarcareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebSbookContentsOptionCarcareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the generic result; the view is expected to be the root of
    // web_sbook_contents_option_carcare.
    return (WebSbookContentsOptionCarcareBinding)bind(component, view, R.layout.web_sbook_contents_option_carcare);
  }
}
