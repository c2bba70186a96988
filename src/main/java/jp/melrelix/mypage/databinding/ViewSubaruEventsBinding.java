/*
 * Gives typed, non-null access to the title text view and the event RecyclerView of the
 * view_subaru_events layout. Bindings are built either by inflating that layout or by attaching to
 * a view tree already inflated from it. The overloads without a component argument forward to
 * their deprecated twins with DataBindingUtil's default component, so both inflate paths reach
 * ViewDataBinding.inflateInternal with this layout id. The subclass supplies both views through
 * the protected constructor.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.melrelix.mypage.R;

public abstract class ViewSubaruEventsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rlSubaruEventList;
    @NonNull
    public final TextView txtSubaruEventTitle;


    /**
     * Parameter order is list first, then title; a subclass must pass them in that order, since
     * both are stored as given.
     */
    protected ViewSubaruEventsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rlSubaruEventList, TextView txtSubaruEventTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlSubaruEventList = rlSubaruEventList;
        this.txtSubaruEventTitle = txtSubaruEventTitle;
    }

    @NonNull
    public static ViewSubaruEventsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSubaruEventsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ViewSubaruEventsBinding) ViewDataBinding.<ViewSubaruEventsBinding>inflateInternal(inflater, R.layout.view_subaru_events, null, false, component);
    }

    /**
     * A non-null parent supplies the root's layout params; with attachToParent true the root is
     * also added to it.
     */
    @NonNull
    public static ViewSubaruEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSubaruEventsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ViewSubaruEventsBinding) ViewDataBinding.<ViewSubaruEventsBinding>inflateInternal(inflater, R.layout.view_subaru_events, parent, attachToParent, component);
    }

    /**
     * Attaches to an existing view instead of inflating a new one.
     */
    public static ViewSubaruEventsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSubaruEventsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewSubaruEventsBinding)bind(component, view, R.layout.view_subaru_events);
    }
}
