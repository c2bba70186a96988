/*
 * Exposes the three text cells of the no-location contact alert as final fields, with static
 * methods that inflate R.layout.alert_contact_no_location or attach to a view tree already built
 * from it. Each overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id. The forms without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public abstract class AlertContactNoLocationBinding extends ViewDataBinding {
    @NonNull
    public final TextView cellAllowLocation;

    @NonNull
    public final TextView cellCancel;

    @NonNull
    public final TextView cellWithoutLocation;

    /**
     * Stores the cells without checks; the subclass passes 0 as the local field count because this
     * layout observes nothing.
     */
    protected AlertContactNoLocationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView cellAllowLocation, TextView cellCancel,
            TextView cellWithoutLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cellAllowLocation = cellAllowLocation;
        this.cellCancel = cellCancel;
        this.cellWithoutLocation = cellWithoutLocation;
    }

    @NonNull
    public static AlertContactNoLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AlertContactNoLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AlertContactNoLocationBinding>inflateInternal(inflater, R.layout.alert_contact_no_location, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a container itself.
     */
    @NonNull
    public static AlertContactNoLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AlertContactNoLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AlertContactNoLocationBinding>inflateInternal(inflater, R.layout.alert_contact_no_location, null, false, component);
    }

    /**
     * Use this on a view already inflated from alert_contact_no_location; no new views are
     * created, and the result is cast to this type.
     */
    public static AlertContactNoLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlertContactNoLocationBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (AlertContactNoLocationBinding)bind(component, view, R.layout.alert_contact_no_location);
    }
}
