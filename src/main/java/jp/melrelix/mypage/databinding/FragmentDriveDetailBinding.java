/*
 * Holds typed references to ten views of the drive detail layout, including the discount info
 * list, the scroll container and the site, tel and address cells, plus the DriveSpotViewModel its
 * expressions read. The static inflate and bind methods produce an instance for
 * R.layout.fragment_drive_detail through ViewDataBinding. A concrete subclass assigns the view
 * fields and implements setViewModel. A caller inflates or binds, then sets the view model;
 * getViewModel returns the last value set, or null before that.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvabex.lib.widget.list.LinearLayoutListView;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.drive.viewmodel.DriveSpotViewModel;

public abstract class FragmentDriveDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageButton btnAction;

  @NonNull
  public final LinearLayout cellAddress;

  @NonNull
  public final RelativeLayout cellSite;

  @NonNull
  public final LinearLayout cellTel;

  @NonNull
  public final LinearLayout contents;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final LinearLayoutListView listDiscountInfo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView siteLabel;

  /**
   * Only the subclass's setter should assign this, so that the screen is refreshed when it
   * changes.
   */
  @Bindable
  protected DriveSpotViewModel mViewModel;

  /**
   * Every view argument is resolved by the subclass from the inflated layout before this runs, and
   * each one is stored unchanged.
   */
  protected FragmentDriveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, ImageButton btnAction, LinearLayout cellAddress, RelativeLayout cellSite,
      LinearLayout cellTel, LinearLayout contents, SimpleDraweeView image,
      LinearLayoutListView listDiscountInfo, NestedScrollView scrollView, TextView siteLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.btnAction = btnAction;
    this.cellAddress = cellAddress;
    this.cellSite = cellSite;
    this.cellTel = cellTel;
    this.contents = contents;
    this.image = image;
    this.listDiscountInfo = listDiscountInfo;
    this.scrollView = scrollView;
    this.siteLabel = siteLabel;
  }

  /**
   * Abstract so the implementation can schedule a rebind after storing the value; assigning
   * mViewModel directly would not update the views.
   */
  public abstract void setViewModel(@Nullable DriveSpotViewModel viewModel);

  @Nullable
  public DriveSpotViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. As with LayoutInflater, root supplies layout params, and
   * the new view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentDriveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDriveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDriveDetailBinding>inflateInternal(inflater, R.layout.fragment_drive_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view, so the caller must add the returned root view to a container
   * itself.
   */
  @NonNull
  public static FragmentDriveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDriveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDriveDetailBinding>inflateInternal(inflater, R.layout.fragment_drive_detail, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_drive_detail, instead of inflating a new one.
   */
  public static FragmentDriveDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDriveDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from this layout, so that the binding returned for it is
    // of this type.
    return (FragmentDriveDetailBinding)bind(component, view, R.layout.fragment_drive_detail);
  }
}
