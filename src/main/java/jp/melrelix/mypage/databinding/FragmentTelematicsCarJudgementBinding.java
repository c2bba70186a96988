/*
 * Holds typed references to the fifteen id-bearing views of the car-judgement layout: seven
 * EditText inputs, five TextViews, two LinearLayouts and one Button. Static inflate and bind
 * overloads build the binding. Those without a component argument fetch DataBindingUtil's default
 * component and forward to the overloads that take one, which pass
 * fragment_telematics_car_judgement to ViewDataBinding. The constructor is the only place the
 * final fields are set.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * Views of fragment_telematics_car_judgement.xml.
 */
public abstract class FragmentTelematicsCarJudgementBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final EditText carNumber1;

  @NonNull
  public final EditText carNumber2;

  @NonNull
  public final TextView errorMessage1;

  @NonNull
  public final TextView errorMessage2;

  /**
   * Unlike errorMessage1 and errorMessage2, this one is a LinearLayout, so it has no setText and
   * any message text lives in its child views.
   */
  @NonNull
  public final LinearLayout errorMessage3;

  @NonNull
  public final TextView front;

  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final EditText numberPlate1;

  @NonNull
  public final EditText numberPlate2;

  @NonNull
  public final EditText numberPlate3;

  @NonNull
  public final EditText numberPlate4;

  @NonNull
  public final EditText numberPlate5;

  @NonNull
  public final TextView textCallcenterPhoneNo;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order.
   * FragmentTelematicsCarJudgementBindingImpl passes bindings[14] first, for back, and bindings[1]
   * ninth, for mainLinearLayout. Adding a view therefore means inserting its parameter
   * alphabetically and updating that call to match.
   */
  protected FragmentTelematicsCarJudgementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView back, Button buttonNext, EditText carNumber1,
      EditText carNumber2, TextView errorMessage1, TextView errorMessage2,
      LinearLayout errorMessage3, TextView front, LinearLayout mainLinearLayout,
      EditText numberPlate1, EditText numberPlate2, EditText numberPlate3, EditText numberPlate4,
      EditText numberPlate5, TextView textCallcenterPhoneNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.buttonNext = buttonNext;
    this.carNumber1 = carNumber1;
    this.carNumber2 = carNumber2;
    this.errorMessage1 = errorMessage1;
    this.errorMessage2 = errorMessage2;
    this.errorMessage3 = errorMessage3;
    this.front = front;
    this.mainLinearLayout = mainLinearLayout;
    this.numberPlate1 = numberPlate1;
    this.numberPlate2 = numberPlate2;
    this.numberPlate3 = numberPlate3;
    this.numberPlate4 = numberPlate4;
    this.numberPlate5 = numberPlate5;
    this.textCallcenterPhoneNo = textCallcenterPhoneNo;
  }

  @NonNull
  public static FragmentTelematicsCarJudgementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsCarJudgementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. Otherwise root only supplies layout
    // parameters, and a null root leaves them unresolved.
    return ViewDataBinding.<FragmentTelematicsCarJudgementBinding>inflateInternal(inflater, R.layout.fragment_telematics_car_judgement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTelematicsCarJudgementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsCarJudgementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with no attachment, so the returned tree is detached.
    return ViewDataBinding.<FragmentTelematicsCarJudgementBinding>inflateInternal(inflater, R.layout.fragment_telematics_car_judgement, null, false, component);
  }

  public static FragmentTelematicsCarJudgementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTelematicsCarJudgementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having come from the car-judgement layout named here.
    return (FragmentTelematicsCarJudgementBinding)bind(component, view, R.layout.fragment_telematics_car_judgement);
  }
}
