/*
 * Typed handle for the fragment_maintenance_guide layout. Its final fields hold the root
 * FrameLayout, its ScrollView, four CardViews, eight ConstraintLayout guidelines and the shop
 * search button. The subclass locates every view and passes them to the protected constructor,
 * which only stores them. Callers read the fields directly once inflate or bind returns. Every
 * inflate and bind overload routes through ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id, falling back to DataBindingUtil's default component.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public abstract class FragmentMaintenanceGuideBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSearchShop;

  @NonNull
  public final CardView cardItem1;

  @NonNull
  public final CardView cardItem2;

  @NonNull
  public final CardView cardItem3;

  @NonNull
  public final CardView cardItem4;

  @NonNull
  public final FrameLayout flMainLayout;

  /**
   * Start and end guidelines share the numeric suffixes 1 to 4 that the card fields use.
   */
  @NonNull
  public final Guideline glItemImageviewEnd1;

  @NonNull
  public final Guideline glItemImageviewEnd2;

  @NonNull
  public final Guideline glItemImageviewEnd3;

  @NonNull
  public final Guideline glItemImageviewEnd4;

  @NonNull
  public final Guideline glItemImageviewStart1;

  @NonNull
  public final Guideline glItemImageviewStart2;

  @NonNull
  public final Guideline glItemImageviewStart3;

  @NonNull
  public final Guideline glItemImageviewStart4;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Parameters run in alphabetical order of field name, not layout order. The subclass must pass
   * each view in exactly this position: many neighbouring parameters share a type, so a swap would
   * still compile.
   */
  protected FragmentMaintenanceGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSearchShop, CardView cardItem1, CardView cardItem2,
      CardView cardItem3, CardView cardItem4, FrameLayout flMainLayout,
      Guideline glItemImageviewEnd1, Guideline glItemImageviewEnd2, Guideline glItemImageviewEnd3,
      Guideline glItemImageviewEnd4, Guideline glItemImageviewStart1,
      Guideline glItemImageviewStart2, Guideline glItemImageviewStart3,
      Guideline glItemImageviewStart4, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearchShop = btnSearchShop;
    this.cardItem1 = cardItem1;
    this.cardItem2 = cardItem2;
    this.cardItem3 = cardItem3;
    this.cardItem4 = cardItem4;
    this.flMainLayout = flMainLayout;
    this.glItemImageviewEnd1 = glItemImageviewEnd1;
    this.glItemImageviewEnd2 = glItemImageviewEnd2;
    this.glItemImageviewEnd3 = glItemImageviewEnd3;
    this.glItemImageviewEnd4 = glItemImageviewEnd4;
    this.glItemImageviewStart1 = glItemImageviewStart1;
    this.glItemImageviewStart2 = glItemImageviewStart2;
    this.glItemImageviewStart3 = glItemImageviewStart3;
    this.glItemImageviewStart4 = glItemImageviewStart4;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentMaintenanceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so binding adapters supplied through
    // DataBindingUtil.setDefaultComponent apply to this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root as it is inflated.
    return ViewDataBinding.<FragmentMaintenanceGuideBinding>inflateInternal(inflater, R.layout.fragment_maintenance_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaintenanceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintenanceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the root comes back detached.
    return ViewDataBinding.<FragmentMaintenanceGuideBinding>inflateInternal(inflater, R.layout.fragment_maintenance_guide, null, false, component);
  }

  /**
   * Binds a view tree that already exists instead of inflating a new one.
   */
  public static FragmentMaintenanceGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaintenanceGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_maintenance_guide.
    return (FragmentMaintenanceGuideBinding)bind(component, view, R.layout.fragment_maintenance_guide);
  }
}
