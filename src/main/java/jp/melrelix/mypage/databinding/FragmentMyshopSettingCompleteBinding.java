/*
 * Declares the typed handle for the setting-complete layout, which exposes a button and a linear
 * layout as final fields and provides static factories. Each inflate overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() on to a deprecated overload. That overload
 * calls inflateInternal with R.layout.fragment_myshop_setting_complete, and bind works the same
 * way for a view that is already inflated. The concrete subclass supplies the views through the
 * protected constructor.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public abstract class FragmentMyshopSettingCompleteBinding extends ViewDataBinding {
    @NonNull
    public final Button btnDismiss;
    @NonNull
    public final LinearLayout llLinkMySubaru;

    /**
     * Only subclasses call this. They pass views already found in the layout, and the base class
     * uses _localFieldCount for the number of observed fields it tracks.
     */
    protected FragmentMyshopSettingCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDismiss, LinearLayout llLinkMySubaru) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDismiss = btnDismiss;
        this.llLinkMySubaru = llLinkMySubaru;
    }

    @NonNull
    public static FragmentMyshopSettingCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; with false, root still
        // supplies layout parameters when it is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyshopSettingCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyshopSettingCompleteBinding>inflateInternal(inflater, R.layout.fragment_myshop_setting_complete, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMyshopSettingCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyshopSettingCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the view comes back detached and without parent layout
        // parameters.
        return ViewDataBinding.<FragmentMyshopSettingCompleteBinding>inflateInternal(inflater, R.layout.fragment_myshop_setting_complete, null, false, component);
    }
    public static FragmentMyshopSettingCompleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyshopSettingCompleteBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here selects which binding class is built, so view should be the
        // root of fragment_myshop_setting_complete for the cast to hold.
        return (FragmentMyshopSettingCompleteBinding)bind(component, view, R.layout.fragment_myshop_setting_complete);
    }
}
