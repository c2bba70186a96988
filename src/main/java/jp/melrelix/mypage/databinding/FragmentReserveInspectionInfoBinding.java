/*
 * Holds typed references to five views of the fragment_reserve_inspection_info layout and one
 * bindable InspectionInfoTimelineViewModel, which a subclass turns into texts, a button visibility
 * and a bottom padding. The static inflate and bind factories go through ViewDataBinding with that
 * layout id. setViewModel is left abstract for the subclass, and getViewModel returns the stored
 * field as set.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.reserve.viewmodel.InspectionInfoTimelineViewModel;

public abstract class FragmentReserveInspectionInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final LinearLayout contents;

  @NonNull
  public final ImageView image;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvInspectionContent;

  /**
   * Stays null until setViewModel runs; with a null model the subclass writes null texts, makes
   * btnAction INVISIBLE and sets the bottom padding of contents to 0.
   */
  @Bindable
  protected InspectionInfoTimelineViewModel mViewModel;

  /**
   * Each view argument is stored once in its final field; the subclass passes 0 as the local field
   * count.
   */
  protected FragmentReserveInspectionInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAction, LinearLayout contents, ImageView image,
      NestedScrollView scrollView, TextView tvInspectionContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.contents = contents;
    this.image = image;
    this.scrollView = scrollView;
    this.tvInspectionContent = tvInspectionContent;
  }

  /**
   * The subclass stores the model and schedules a rebind; the views change only when that pass
   * runs.
   */
  public abstract void setViewModel(@Nullable InspectionInfoTimelineViewModel ViewModel);

  @Nullable
  public InspectionInfoTimelineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated layout is added to
   * root.
   */
  @NonNull
  public static FragmentReserveInspectionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReserveInspectionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReserveInspectionInfoBinding>inflateInternal(inflater, R.layout.fragment_reserve_inspection_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReserveInspectionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a container itself.
   */
  @NonNull
  @Deprecated
  public static FragmentReserveInspectionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReserveInspectionInfoBinding>inflateInternal(inflater, R.layout.fragment_reserve_inspection_info, null, false, component);
  }

  /**
   * Binds an already inflated view; the view is expected to be the root of
   * fragment_reserve_inspection_info.
   */
  public static FragmentReserveInspectionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReserveInspectionInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentReserveInspectionInfoBinding)bind(component, view, R.layout.fragment_reserve_inspection_info);
  }
}
