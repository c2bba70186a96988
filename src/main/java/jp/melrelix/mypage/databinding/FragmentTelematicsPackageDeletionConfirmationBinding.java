/*
 * Declares the six widgets of the package deletion confirmation layout as public final fields. It
 * also offers static factories that either inflate that layout or attach to a view already
 * inflated from it. The overloads without a component fill in the default binding component and
 * forward to the deprecated overloads. Those call inflateInternal or ViewDataBinding.bind with
 * this layout's id. A subclass supplies the found views through the protected constructor, and
 * they cannot be replaced afterwards.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * Views of fragment_telematics_package_deletion_confirmation.xml.
 */
public abstract class FragmentTelematicsPackageDeletionConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ListView contentList;

  @NonNull
  public final EditText editReasonDetail;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RadioGroup radioReason;

  @NonNull
  public final TextView vehicleListItemNumber;

  /**
   * Stores each view exactly as the subclass cast it. _localFieldCount tells the parent how many
   * observable fields to track.
   */
  protected FragmentTelematicsPackageDeletionConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDelete, ListView contentList, EditText editReasonDetail,
      LinearLayout mainLayout, RadioGroup radioReason, TextView vehicleListItemNumber) {
    // The parent must be initialised before the view fields are assigned, as Java requires super
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.contentList = contentList;
    this.editReasonDetail = editReasonDetail;
    this.mainLayout = mainLayout;
    this.radioReason = radioReason;
    this.vehicleListItemNumber = vehicleListItemNumber;
  }

  @NonNull
  public static FragmentTelematicsPackageDeletionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the new view is added to root, or
    // whether root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsPackageDeletionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTelematicsPackageDeletionConfirmationBinding>inflateInternal(inflater, R.layout.fragment_telematics_package_deletion_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTelematicsPackageDeletionConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is detached and its root layout attributes
    // have no parent to apply them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsPackageDeletionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, which is what leaves the view detached.
    return ViewDataBinding.<FragmentTelematicsPackageDeletionConfirmationBinding>inflateInternal(inflater, R.layout.fragment_telematics_package_deletion_confirmation, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static FragmentTelematicsPackageDeletionConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTelematicsPackageDeletionConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds for the view, and the result is
    // cast to this type.
    return (FragmentTelematicsPackageDeletionConfirmationBinding)bind(component, view, R.layout.fragment_telematics_package_deletion_confirmation);
  }
}
