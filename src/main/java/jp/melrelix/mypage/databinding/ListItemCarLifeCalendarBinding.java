/*
 * Gives typed access to the four named views of the car life calendar row layout: the web reserve
 * button, date, divider and name. It also holds the TopCarLifeCarendarItemViewModel those views
 * show. The static inflate and bind methods use list_item_car_life_calendar and the default
 * binding component when none is given. setViewModel is left to the concrete subclass, and
 * getViewModel returns the stored view model.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.ui.top.viewmodel.TopCarLifeCarendarItemViewModel;

public abstract class ListItemCarLifeCalendarBinding extends ViewDataBinding {
    @NonNull
    public final Button btnWebReserve;
    @NonNull
    public final TextView date;
    /**
     * Typed as a plain View because only its position in the layout is needed, not any widget
     * behaviour.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final TextView name;
    /**
     * Written by the subclass's setViewModel; ListItemCarLifeCalendarBindingImpl reads date, name
     * and avalableWebReserve from it.
     */
    @Bindable
    protected TopCarLifeCarendarItemViewModel mViewModel;

    /**
     * The four views are stored in the order passed; the local field count goes on to
     * ViewDataBinding unchanged.
     */
    protected ListItemCarLifeCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             Button btnWebReserve, TextView date, View divider, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnWebReserve = btnWebReserve;
        this.date = date;
        this.divider = divider;
        this.name = name;
    }

    /**
     * Inflates with no parent and the default component, through the two-argument overload.
     */
    @NonNull
    public static ListItemCarLifeCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent, the root gets that parent's layout params; attachToRoot also adds it as a
     * child.
     */
    @NonNull
    public static ListItemCarLifeCalendarBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemCarLifeCalendarBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListItemCarLifeCalendarBinding>inflateInternal(inflater, jp.melrelix.mypage.R.layout.list_item_car_life_calendar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ListItemCarLifeCalendarBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object bindingComponent) {
        // A null root and false attach return a view that is not attached to any parent.
        return ViewDataBinding.<ListItemCarLifeCalendarBinding>inflateInternal(inflater, jp.melrelix.mypage.R.layout.list_item_car_life_calendar, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from list_item_car_life_calendar, such as a recycled row.
     */
    public static ListItemCarLifeCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemCarLifeCalendarBinding bind(@NonNull View view,
                                                      @Nullable Object bindingComponent) {
        return (ListItemCarLifeCalendarBinding)bind(bindingComponent, view, jp.melrelix.mypage.R.layout.list_item_car_life_calendar);
    }

    /**
     * The subclass decides whether setting the view model also requests a rebind.
     */
    public abstract void setViewModel(@Nullable TopCarLifeCarendarItemViewModel viewModel);

    /**
     * Returns null until setViewModel has been called.
     */
    @Nullable
    public TopCarLifeCarendarItemViewModel getViewModel() {
        return mViewModel;
    }
}
