/*
 * Holds typed references to the nine views with ids in the application-completion layout, and
 * offers static entry points that either inflate that layout or attach to a view that is already
 * inflated. The overloads without a component argument fetch DataBindingUtil's default component
 * and pass it on. The inflate overloads that take a component hand the layout resource to
 * ViewDataBinding.inflateInternal, and the bind pair does the same through ViewDataBinding.bind.
 * Callers reach each view through the public final fields, which are set once in the constructor.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * Views of fragment_telematics_application_completion.xml.
 */
public abstract class FragmentTelematicsApplicationCompletionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTop;

  @NonNull
  public final TextView completeMessage;

  @NonNull
  public final LinearLayout googleStore;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView notRemoteApp;

  @NonNull
  public final LinearLayout remoteApp;

  @NonNull
  public final TextView remoteAppMessage1;

  @NonNull
  public final TextView remoteAppMessage2;

  @NonNull
  public final ScrollView scrollView;

  protected FragmentTelematicsApplicationCompletionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnTop, TextView completeMessage, LinearLayout googleStore,
      ImageView imageView, TextView notRemoteApp, LinearLayout remoteApp, TextView remoteAppMessage1,
      TextView remoteAppMessage2, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTop = btnTop;
    this.completeMessage = completeMessage;
    this.googleStore = googleStore;
    this.imageView = imageView;
    this.notRemoteApp = notRemoteApp;
    this.remoteApp = remoteApp;
    this.remoteAppMessage1 = remoteAppMessage1;
    this.remoteAppMessage2 = remoteAppMessage2;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentTelematicsApplicationCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless the app has set one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsApplicationCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters for the tree's top view, and a null root leaves them unresolved.
    return ViewDataBinding.<FragmentTelematicsApplicationCompletionBinding>inflateInternal(inflater, R.layout.fragment_telematics_application_completion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTelematicsApplicationCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTelematicsApplicationCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the returned tree is detached and its top
    // view's layout attributes are not resolved against any container.
    return ViewDataBinding.<FragmentTelematicsApplicationCompletionBinding>inflateInternal(inflater, R.layout.fragment_telematics_application_completion, null, false, component);
  }

  public static FragmentTelematicsApplicationCompletionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTelematicsApplicationCompletionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from
    // fragment_telematics_application_completion, the resource passed here.
    return (FragmentTelematicsApplicationCompletionBinding)bind(component, view, R.layout.fragment_telematics_application_completion);
  }
}
