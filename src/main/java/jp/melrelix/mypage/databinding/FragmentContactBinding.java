/*
 * Holds typed references to the views of the fragment_contact layout and creates the binding by
 * inflating that layout or by binding an existing root. The views are a shop section with its
 * ListView, a hotline frame with emergency and information cells, and a call-center cell.
 * Overloads without a component forward DataBindingUtil's default component to a twin. The twin
 * gives R.layout.fragment_contact to ViewDataBinding, which builds the concrete subclass.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

/**
 * Callers read the seven public final view fields, which a subclass fills from the inflated tree.
 */
public abstract class FragmentContactBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cellCallCenter;

  @NonNull
  public final LinearLayout cellHotLineEmergencyNonSubaruInsurance;

  @NonNull
  public final LinearLayout cellHotLineEmergencySubaruInsurance;

  @NonNull
  public final LinearLayout cellHotLineInformation;

  @NonNull
  public final LinearLayout hotLineFrame;

  @NonNull
  public final ListView listMyShops;

  @NonNull
  public final LinearLayout sectionShop;

  /**
   * Six LinearLayout cells or frames and one ListView arrive pre-cast, so their argument order
   * must match the field order. _localFieldCount goes to ViewDataBinding.
   */
  protected FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout cellCallCenter, LinearLayout cellHotLineEmergencyNonSubaruInsurance, LinearLayout cellHotLineEmergencySubaruInsurance, LinearLayout cellHotLineInformation, LinearLayout hotLineFrame, ListView listMyShops, LinearLayout sectionShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellCallCenter = cellCallCenter;
    this.cellHotLineEmergencyNonSubaruInsurance = cellHotLineEmergencyNonSubaruInsurance;
    this.cellHotLineEmergencySubaruInsurance = cellHotLineEmergencySubaruInsurance;
    this.cellHotLineInformation = cellHotLineInformation;
    this.hotLineFrame = hotLineFrame;
    this.listMyShops = listMyShops;
    this.sectionShop = sectionShop;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. In every case root supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id makes ViewDataBinding create the binding type that belongs to
    // fragment_contact.
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so no container layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument call with root null and attachToRoot false.
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, null, false, component);
  }

  public static FragmentContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_contact tree for this cast to hold.
    return (FragmentContactBinding)bind(component, view, R.layout.fragment_contact);
  }
}
