/*
 * Gives typed access to the views of the base package list item layout, together with the
 * ContractStatusConfirmationItemViewModel that the item is bound to. The static inflate and bind
 * methods all end in ViewDataBinding with the layout id list_item_base_package. They return an
 * instance that already holds every view reference. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setViewModel, and
 * getViewModel reads back whatever that call stored. Callers inflate or bind first and attach a
 * view model afterwards, so getViewModel returns null until then.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.ui.telematics.viewmodel.ContractStatusConfirmationItemViewModel;

/**
 * Abstract so that a concrete subclass can decide what setViewModel does with the view model; this
 * class only holds the view fields and the shared view model field.
 */
public abstract class ListItemBasePackageBinding extends ViewDataBinding {
    @NonNull
    public final Button addOptionPac;
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final RelativeLayout basePackageConfirmChangeBtn;
    @NonNull
    public final TextView basePackageContractPeriod;
    @NonNull
    public final LinearLayout basePackageItemLeft;
    @NonNull
    public final TextView basePackageName;
    /**
     * In ListItemBasePackageBindingImpl this is filled from slot 0 of the mapped bindings, which
     * is the root view of the layout.
     */
    @NonNull
    public final FrameLayout basePackageParenLayout;
    @NonNull
    public final TextView contractDateLabel;
    @NonNull
    public final LinearLayout contractRenewalCompleteText;
    @NonNull
    public final TextView contractRenewalCompleteTextLine1;
    @NonNull
    public final TextView contractRenewalCompleteTextLine2;
    @NonNull
    public final LinearLayout mainMiddleLayout;
    @NonNull
    public final LinearLayout packageContractDateLayout;
    @NonNull
    public final TextView packageNameNoDate;
    @NonNull
    public final LinearLayout updateProcedureButton;
    @NonNull
    public final LinearLayout updateProcedureText;
    @NonNull
    public final TextView updateProcedureTextLine1;
    @NonNull
    public final TextView updateProcedureTextLine2;
    @NonNull
    public final RelativeLayout webviewFrame4;
    @Bindable
    protected ContractStatusConfirmationItemViewModel mViewModel;

    /**
     * Every view argument is stored in the final field of the same name, so callers must pass them
     * in this order. _localFieldCount goes to ViewDataBinding; ListItemBasePackageBindingImpl
     * passes 0, so no observable fields are tracked.
     */
    protected ListItemBasePackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         Button addOptionPac, ImageView arrow, RelativeLayout basePackageConfirmChangeBtn,
                                         TextView basePackageContractPeriod, LinearLayout basePackageItemLeft,
                                         TextView basePackageName, FrameLayout basePackageParenLayout,
                                         TextView contractDateLabel,
                                         LinearLayout contractRenewalCompleteText,
                                         TextView contractRenewalCompleteTextLine1,
                                         TextView contractRenewalCompleteTextLine2,
                                         LinearLayout mainMiddleLayout,
                                         LinearLayout packageContractDateLayout,
                                         TextView packageNameNoDate,
                                         LinearLayout updateProcedureButton,
                                         LinearLayout updateProcedureText,
                                         TextView updateProcedureTextLine1,
                                         TextView updateProcedureTextLine2,
                                         RelativeLayout webviewFrame4) {
        // The super call must come first in Java; it registers the root and the local field count
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.addOptionPac = addOptionPac;
        this.arrow = arrow;
        this.basePackageConfirmChangeBtn = basePackageConfirmChangeBtn;
        this.basePackageContractPeriod = basePackageContractPeriod;
        this.basePackageItemLeft = basePackageItemLeft;
        this.basePackageName = basePackageName;
        this.basePackageParenLayout = basePackageParenLayout;
        this.contractDateLabel = contractDateLabel;
        this.contractRenewalCompleteText = contractRenewalCompleteText;
        this.contractRenewalCompleteTextLine1 = contractRenewalCompleteTextLine1;
        this.contractRenewalCompleteTextLine2 = contractRenewalCompleteTextLine2;
        this.mainMiddleLayout = mainMiddleLayout;
        this.packageContractDateLayout = packageContractDateLayout;
        this.packageNameNoDate = packageNameNoDate;
        this.updateProcedureButton = updateProcedureButton;
        this.updateProcedureText = updateProcedureText;
        this.updateProcedureTextLine1 = updateProcedureTextLine1;
        this.updateProcedureTextLine2 = updateProcedureTextLine2;
        this.webviewFrame4 = webviewFrame4;
    }

    /**
     * Inflates with no parent and the default binding component by going through the two-argument
     * overload.
     */
    @NonNull
    public static ListItemBasePackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller give a parent so that the root's layout params come from it; attachToRoot
     * decides whether the view is also added to that parent.
     */
    @NonNull
    public static ListItemBasePackageBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemBasePackageBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object bindingComponent) {
        // inflateInternal inflates list_item_base_package and returns its binding, cast to this
        // type by the explicit type argument.
        return ViewDataBinding.<ListItemBasePackageBinding>inflateInternal(inflater, jp.melrelix.mypage.R.layout.list_item_base_package, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ListItemBasePackageBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object bindingComponent) {
        // A null root with attachToRoot false means the view is not attached and has no parent
        // layout params.
        return ViewDataBinding.<ListItemBasePackageBinding>inflateInternal(inflater, jp.melrelix.mypage.R.layout.list_item_base_package, null, false, bindingComponent);
    }

    /**
     * Used on a view already inflated from list_item_base_package, for example in a recycled row,
     * with the default component.
     */
    public static ListItemBasePackageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemBasePackageBinding bind(@NonNull View view,
                                                  @Nullable Object bindingComponent) {
        // The cast holds only when the view really comes from list_item_base_package, whose id is
        // passed here.
        return (ListItemBasePackageBinding)bind(bindingComponent, view, jp.melrelix.mypage.R.layout.list_item_base_package);
    }

    /**
     * Each concrete subclass must implement this.
     */
    public abstract void setViewModel(@Nullable ContractStatusConfirmationItemViewModel viewModel);

    /**
     * Returns null until setViewModel has stored a value.
     */
    @Nullable
    public ContractStatusConfirmationItemViewModel getViewModel() {
        return mViewModel;
    }
}
