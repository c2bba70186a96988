/*
 * Holds the message box layout's new-message button, its pager and a radio group used as a
 * segmented control, and provides static inflate and bind factories for fragment_message_box. The
 * factories without a component supply DataBindingUtil's default one and forward to the overloads
 * that call ViewDataBinding.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvabex.lib.widget.pager.NotifyViewPager;

import jp.melrelix.mypage.R;

public abstract class FragmentMessageBoxBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNew;

  @NonNull
  public final NotifyViewPager pager;

  @NonNull
  public final RadioGroup segmentedControl;

  /**
   * Stores views passed by a subclass in alphabetical order: button, pager, radio group.
   */
  protected FragmentMessageBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnNew, NotifyViewPager pager, RadioGroup segmentedControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNew = btnNew;
    this.pager = pager;
    this.segmentedControl = segmentedControl;
  }

  @NonNull
  public static FragmentMessageBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and, when attachToRoot is true, receives the inflated view as a
    // child.
    return ViewDataBinding.<FragmentMessageBoxBinding>inflateInternal(inflater, R.layout.fragment_message_box, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving the caller to place the returned root.
    return ViewDataBinding.<FragmentMessageBoxBinding>inflateInternal(inflater, R.layout.fragment_message_box, null, false, component);
  }

  public static FragmentMessageBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_message_box, as the layout id picks the
    // binding built.
    return (FragmentMessageBoxBinding)bind(component, view, R.layout.fragment_message_box);
  }
}
