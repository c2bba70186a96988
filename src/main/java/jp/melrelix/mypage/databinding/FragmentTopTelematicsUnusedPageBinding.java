/*
 * Gives typed access to the views of the fragment_top_telematics_unused_page layout: one button,
 * three linear layouts and one text view. A caller gets an instance in one of two ways. The static
 * inflate methods build the view tree and the binding together. The bind methods attach a binding
 * to a tree that already exists. Both paths go through the data binding library, which creates the
 * concrete subclass and hands the found views to the protected constructor. The public fields are
 * final, so callers read them directly instead of looking views up by id.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * Views of fragment_top_telematics_unused_page.xml.
 */
public abstract class FragmentTopTelematicsUnusedPageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegistMember;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout subaruIdPopupView;

  @NonNull
  public final LinearLayout subaruIdPopupViewBar;

  @NonNull
  public final TextView subaruIdViewTelemaUnused;

  /**
   * Only the concrete subclass calls this, passing views it already found in the tree.
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected FragmentTopTelematicsUnusedPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRegistMember, LinearLayout llTop,
      LinearLayout subaruIdPopupView, LinearLayout subaruIdPopupViewBar,
      TextView subaruIdViewTelemaUnused) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegistMember = btnRegistMember;
    this.llTop = llTop;
    this.subaruIdPopupView = subaruIdPopupView;
    this.subaruIdPopupViewBar = subaruIdPopupViewBar;
    this.subaruIdViewTelemaUnused = subaruIdViewTelemaUnused;
  }

  @NonNull
  public static FragmentTopTelematicsUnusedPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component, so most callers only need this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTopTelematicsUnusedPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when false, root only supplies
    // layout parameters for the top view.
    return ViewDataBinding.<FragmentTopTelematicsUnusedPageBinding>inflateInternal(inflater, R.layout.fragment_top_telematics_unused_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopTelematicsUnusedPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTopTelematicsUnusedPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the top view's layout attributes are not turned into layout
    // parameters until the caller adds the view somewhere.
    return ViewDataBinding.<FragmentTopTelematicsUnusedPageBinding>inflateInternal(inflater, R.layout.fragment_top_telematics_unused_page, null, false, component);
  }

  public static FragmentTopTelematicsUnusedPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTopTelematicsUnusedPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id tying the view to this binding type, so the view must come
    // from that layout.
    return (FragmentTopTelematicsUnusedPageBinding)bind(component, view, R.layout.fragment_top_telematics_unused_page);
  }
}
