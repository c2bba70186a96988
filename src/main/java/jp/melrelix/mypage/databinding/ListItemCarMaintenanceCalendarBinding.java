/*
 * Gives typed access to the views of the car maintenance calendar row layout, including a nested
 * ViewMycarUpdateWiredBinding for an included layout. It also holds the same
 * TopCarLifeCarendarItemViewModel type used by the car life calendar row. The static inflate and
 * bind methods use list_item_car_maintenance_calendar and the default binding component when none
 * is given. The constructor stores each view. setViewModel is left to a concrete subclass, and
 * getViewModel reads back what it stored.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.ui.top.viewmodel.TopCarLifeCarendarItemViewModel;

public abstract class ListItemCarMaintenanceCalendarBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only View methods such as background or visibility are available
     * on it.
     */
    @NonNull
    public final View backColorPattan;
    @NonNull
    public final Button btnDescriptionBtn;
    @NonNull
    public final ImageButton btnMaintenanceGuide;
    @NonNull
    public final ImageButton btnNextContact;
    @NonNull
    public final Button btnSearchShop;
    @NonNull
    public final ImageButton btnWebReserve;
    /**
     * Field names such as callendarList and llNouFoundationWire match the view ids in the layout
     * and must keep that spelling.
     */
    @NonNull
    public final RelativeLayout callendarList;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView description;
    @NonNull
    public final RelativeLayout listFirst;
    @NonNull
    public final LinearLayout listFirstBtn;
    @NonNull
    public final LinearLayout llNouFoundationWire;
    @NonNull
    public final TextView maintenanceDate;
    @NonNull
    public final ImageButton maintenanceHistoryBtn;
    @NonNull
    public final TextView maintenanceYear;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView nameList;
    /**
     * A full binding of its own for the included layout, with its views and variables reached
     * through this object, not as direct fields here.
     */
    @NonNull
    public final ViewMycarUpdateWiredBinding vwMycarUpdate;
    /**
     * Holds the row's view model for the subclass; getViewModel returns it even when it is null.
     */
    @Bindable
    protected TopCarLifeCarendarItemViewModel mViewModel;

    /**
     * Each of the eighteen view arguments, the nested binding included, is assigned to the field
     * of the same name, so argument order must match the field list.
     */
    protected ListItemCarMaintenanceCalendarBinding(Object _bindingComponent, View _root,
                                                    int _localFieldCount, View backColorPattan, Button btnDescriptionBtn, ImageButton btnMaintenanceGuide, ImageButton btnNextContact, Button btnSearchShop, ImageButton btnWebReserve, RelativeLayout callendarList, TextView date, TextView description, RelativeLayout listFirst, LinearLayout listFirstBtn, LinearLayout llNouFoundationWire, TextView maintenanceDate, ImageButton maintenanceHistoryBtn, TextView maintenanceYear, TextView name, TextView nameList, ViewMycarUpdateWiredBinding vwMycarUpdate) {
        // Must run first; it registers the root and the local field count with ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.backColorPattan = backColorPattan;
        this.btnDescriptionBtn = btnDescriptionBtn;
        this.btnMaintenanceGuide = btnMaintenanceGuide;
        this.btnNextContact = btnNextContact;
        this.btnSearchShop = btnSearchShop;
        this.btnWebReserve = btnWebReserve;
        this.callendarList = callendarList;
        this.date = date;
        this.description = description;
        this.listFirst = listFirst;
        this.listFirstBtn = listFirstBtn;
        this.llNouFoundationWire = llNouFoundationWire;
        this.maintenanceDate = maintenanceDate;
        this.maintenanceHistoryBtn = maintenanceHistoryBtn;
        this.maintenanceYear = maintenanceYear;
        this.name = name;
        this.nameList = nameList;
        this.vwMycarUpdate = vwMycarUpdate;
    }

    @NonNull
    public static ListItemCarMaintenanceCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and with the default component, through the two-argument
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemCarMaintenanceCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemCarMaintenanceCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates list_item_car_maintenance_calendar and returns its binding
        // typed by the explicit type argument.
        return ViewDataBinding.<ListItemCarMaintenanceCalendarBinding>inflateInternal(inflater, jp.melrelix.mypage.R.layout.list_item_car_maintenance_calendar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ListItemCarMaintenanceCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null root with false attach returns an unattached view with no parent layout params.
        return ViewDataBinding.<ListItemCarMaintenanceCalendarBinding>inflateInternal(inflater, jp.melrelix.mypage.R.layout.list_item_car_maintenance_calendar, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from list_item_car_maintenance_calendar, using the default
     * component.
     */
    public static ListItemCarMaintenanceCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemCarMaintenanceCalendarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast is valid only when the view comes from list_item_car_maintenance_calendar, the
        // id passed here.
        return (ListItemCarMaintenanceCalendarBinding) bind(bindingComponent, view, jp.melrelix.mypage.R.layout.list_item_car_maintenance_calendar);
    }

    /**
     * A concrete subclass must implement this and decide whether it triggers a rebind.
     */
    public abstract void setViewModel(@Nullable TopCarLifeCarendarItemViewModel viewModel);

    /**
     * Returns null until a view model has been stored.
     */
    @Nullable
    public TopCarLifeCarendarItemViewModel getViewModel() {
        return mViewModel;
    }
}
