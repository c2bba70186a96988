/*
 * Typed access to the contract detail layout, holding twelve of its views as final fields. These
 * are two buttons, a model image with its text, and text views for the number plate, remaining
 * days, end date and messages. Static inflate and bind methods pass this layout's resource id to
 * ViewDataBinding. That call creates the concrete subclass and hands the found views to the
 * protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public abstract class FragmentTelematicsContractDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContractUpdate;

  @NonNull
  public final Button btnStopService;

  @NonNull
  public final TextView contractUpdate;

  @NonNull
  public final TextView kikanText1;

  /**
   * Typed as a LinearLayout, so text goes to its child views, not to this field.
   */
  @NonNull
  public final LinearLayout kikanText2;

  /**
   * An ImageView whose picture, if any, is set by the caller, since nothing here assigns one.
   */
  @NonNull
  public final ImageView model;

  @NonNull
  public final TextView modelText;

  @NonNull
  public final TextView payUpdate;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textNumberPlate;

  @NonNull
  public final TextView textRemainDay;

  @NonNull
  public final TextView textUseEndDate;

  /**
   * Views arrive in alphabetical field order. The two Buttons and many TextViews share types, so a
   * misordered subclass would compile and swap fields.
   */
  protected FragmentTelematicsContractDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContractUpdate, Button btnStopService,
      TextView contractUpdate, TextView kikanText1, LinearLayout kikanText2, ImageView model,
      TextView modelText, TextView payUpdate, TextView textMessage, TextView textNumberPlate,
      TextView textRemainDay, TextView textUseEndDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContractUpdate = btnContractUpdate;
    this.btnStopService = btnStopService;
    this.contractUpdate = contractUpdate;
    this.kikanText1 = kikanText1;
    this.kikanText2 = kikanText2;
    this.model = model;
    this.modelText = modelText;
    this.payUpdate = payUpdate;
    this.textMessage = textMessage;
    this.textNumberPlate = textNumberPlate;
    this.textRemainDay = textRemainDay;
    this.textUseEndDate = textUseEndDate;
  }

  /**
   * Uses the default binding component; with attachToRoot false the returned root still has to be
   * added by the caller.
   */
  @NonNull
  public static FragmentTelematicsContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTelematicsContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTelematicsContractDetailBinding>inflateInternal(inflater, R.layout.fragment_telematics_contract_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied.
   */
  @NonNull
  public static FragmentTelematicsContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTelematicsContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTelematicsContractDetailBinding>inflateInternal(inflater, R.layout.fragment_telematics_contract_detail, null, false, component);
  }

  public static FragmentTelematicsContractDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the cast holds only for a view inflated from this layout.
   */
  @Deprecated
  public static FragmentTelematicsContractDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTelematicsContractDetailBinding)bind(component, view, R.layout.fragment_telematics_contract_detail);
  }
}
