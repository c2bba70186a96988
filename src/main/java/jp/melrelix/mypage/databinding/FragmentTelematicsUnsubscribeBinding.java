/*
 * Holds final references to the views of the unsubscribe layout and provides static methods that
 * inflate that layout or bind to an existing instance of it. The plain overloads add
 * DataBindingUtil.getDefaultComponent() and forward to deprecated ones, which call ViewDataBinding
 * with R.layout.fragment_telematics_unsubscribe. The fields are set once by the protected
 * constructor, which a concrete subclass calls after locating the views.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.melrelix.mypage.R;

/**
 * Views of fragment_telematics_unsubscribe.xml.
 */
public abstract class FragmentTelematicsUnsubscribeBinding extends ViewDataBinding {
  @NonNull
  public final ListView basicFunctionList;

  @NonNull
  public final Button btnUnregister;

  @NonNull
  public final EditText editReasonDetail;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView packageRecycleView;

  @NonNull
  public final RadioGroup radioReason;

  /**
   * Stores each argument in the field of the same name and passes _localFieldCount to
   * ViewDataBinding unchanged.
   */
  protected FragmentTelematicsUnsubscribeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView basicFunctionList, Button btnUnregister,
      EditText editReasonDetail, LinearLayout mainLayout, RecyclerView packageRecycleView,
      RadioGroup radioReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicFunctionList = basicFunctionList;
    this.btnUnregister = btnUnregister;
    this.editReasonDetail = editReasonDetail;
    this.mainLayout = mainLayout;
    this.packageRecycleView = packageRecycleView;
    this.radioReason = radioReason;
  }

  @NonNull
  public static FragmentTelematicsUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's root and attachToRoot together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the unsubscribe layout and wraps it in its binding. When attachToRoot is true, the
    // views are added to root.
    return ViewDataBinding.<FragmentTelematicsUnsubscribeBinding>inflateInternal(inflater, R.layout.fragment_telematics_unsubscribe, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTelematicsUnsubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTelematicsUnsubscribeBinding>inflateInternal(inflater, R.layout.fragment_telematics_unsubscribe, null, false, component);
  }

  public static FragmentTelematicsUnsubscribeBinding bind(@NonNull View view) {
    // Uses the default component to bind an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTelematicsUnsubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view. The cast requires the view to come from the
    // unsubscribe layout.
    return (FragmentTelematicsUnsubscribeBinding)bind(component, view, R.layout.fragment_telematics_unsubscribe);
  }
}
