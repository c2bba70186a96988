/*
 * Declares typed references to three views of the relocation description layout and the static
 * factories that create a binding for it. Each inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_relocation_description. The forms without a
 * component fill in DataBindingUtil's default one. The concrete subclass supplies the three views
 * through the protected constructor.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public abstract class FragmentRelocationDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFhiPrivacyPolicy;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox checkboxAgree;

  /**
   * The subclass passes the views in the order privacy-policy button, next button, checkbox;
   * swapping the two Button arguments would still compile but bind the wrong views.
   */
  protected FragmentRelocationDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnFhiPrivacyPolicy, Button btnNext, CheckBox checkboxAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFhiPrivacyPolicy = btnFhiPrivacyPolicy;
    this.btnNext = btnNext;
    this.checkboxAgree = checkboxAgree;
  }

  @NonNull
  public static FragmentRelocationDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component kept by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRelocationDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated tree comes back
    // detached.
    return ViewDataBinding.<FragmentRelocationDescriptionBinding>inflateInternal(inflater, R.layout.fragment_relocation_description, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRelocationDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRelocationDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentRelocationDescriptionBinding>inflateInternal(inflater, R.layout.fragment_relocation_description, null, false, component);
  }

  public static FragmentRelocationDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRelocationDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout.
    return (FragmentRelocationDescriptionBinding)bind(component, view, R.layout.fragment_relocation_description);
  }
}
