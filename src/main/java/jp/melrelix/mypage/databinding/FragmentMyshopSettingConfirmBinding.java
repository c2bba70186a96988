/*
 * Declares the typed handle for the setting-confirm layout: a register button, a linear layout, a
 * scroll view and eight text views, plus a view model slot of type
 * MyShopSettingConfirmFragment.ViewModel. The subclass fills the view fields through the protected
 * constructor. The abstract setViewModel is where the subclass stores the model and schedules a
 * refresh of the text views. Static inflate and bind overloads pass the default component to the
 * deprecated versions, which build the binding from R.layout.fragment_myshop_setting_confirm.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.myshop.setting.MyShopSettingConfirmFragment;

public abstract class FragmentMyshopSettingConfirmBinding extends ViewDataBinding {
    @NonNull
    public final Button btnRegister;
    @NonNull
    public final LinearLayout llInput;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView textCarType;
    @NonNull
    public final TextView textChassisNumber;
    @NonNull
    public final TextView textDeliveredDate;
    @NonNull
    public final TextView textGrade;
    @NonNull
    public final TextView textInitialRegistrationDate;
    @NonNull
    public final TextView textInspectionExpirationDate;
    @NonNull
    public final TextView textModalNo;
    @NonNull
    public final TextView textNumberPlate;
    @Bindable
    protected MyShopSettingConfirmFragment.ViewModel mViewModel;

    /**
     * The eight TextView parameters share one type, so swapping two arguments would still compile
     * and would put a value in the wrong field. The subclass passes them by slot number.
     */
    protected FragmentMyshopSettingConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnRegister, LinearLayout llInput, ScrollView scrollView, TextView textCarType, TextView textChassisNumber, TextView textDeliveredDate, TextView textGrade, TextView textInitialRegistrationDate, TextView textInspectionExpirationDate, TextView textModalNo, TextView textNumberPlate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegister = btnRegister;
        this.llInput = llInput;
        this.scrollView = scrollView;
        this.textCarType = textCarType;
        this.textChassisNumber = textChassisNumber;
        this.textDeliveredDate = textDeliveredDate;
        this.textGrade = textGrade;
        this.textInitialRegistrationDate = textInitialRegistrationDate;
        this.textInspectionExpirationDate = textInspectionExpirationDate;
        this.textModalNo = textModalNo;
        this.textNumberPlate = textNumberPlate;
    }

    /**
     * Implementations must store the model in mViewModel so that getViewModel sees it. The
     * implementation shown also marks the model dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable MyShopSettingConfirmFragment.ViewModel viewModel);

    @Nullable
    public MyShopSettingConfirmFragment.ViewModel getViewModel() {
        // Returns the model that was last set, or null if none has been set.
        return mViewModel;
    }

    @NonNull
    public static FragmentMyshopSettingConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers do not need a component of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyshopSettingConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_myshop_setting_confirm and returns the binding built
        // for its root.
        return ViewDataBinding.<FragmentMyshopSettingConfirmBinding>inflateInternal(inflater, R.layout.fragment_myshop_setting_confirm, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMyshopSettingConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyshopSettingConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the caller has to add the returned view to a parent itself.
        return ViewDataBinding.<FragmentMyshopSettingConfirmBinding>inflateInternal(inflater, R.layout.fragment_myshop_setting_confirm, null, false, component);
    }
    public static FragmentMyshopSettingConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyshopSettingConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of fragment_myshop_setting_confirm for the cast to hold.
        return (FragmentMyshopSettingConfirmBinding)bind(component, view, R.layout.fragment_myshop_setting_confirm);
    }
}
