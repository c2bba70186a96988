/*
 * Declares the binding for the view_timeline_card layout, which has one bindable variable, a
 * TopTimelineItemViewModel, and no views exposed as fields. Static factories either inflate the
 * layout or attach to an existing view; each plain overload forwards to a deprecated one with
 * DataBindingUtil's default component. The subclass implements setViewModel, which turns a new
 * model into a scheduled rebind. getViewModel only returns the last value stored.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;
import jp.melrelix.mypage.ui.top.viewmodel.TopTimelineItemViewModel;

public abstract class ViewTimelineCardBinding extends ViewDataBinding {


    // variables
    @Bindable
    protected TopTimelineItemViewModel mViewModel;

    /**
     * Implementations store the model, mark it dirty, notify listeners and request a rebind; null
     * is accepted, and the views then receive null or 0.
     */
    public abstract void setViewModel(@Nullable TopTimelineItemViewModel viewModel);

    protected ViewTimelineCardBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Returns null until a model has been set.
     */
    public TopTimelineItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ViewTimelineCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewTimelineCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ViewTimelineCardBinding) ViewDataBinding.<ViewTimelineCardBinding>inflateInternal(inflater, R.layout.view_timeline_card, null, false, component);
    }

    /**
     * A non-null parent supplies the root's layout params; attachToParent true also adds the root
     * to it.
     */
    @NonNull
    public static ViewTimelineCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewTimelineCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ViewTimelineCardBinding) ViewDataBinding.<ViewTimelineCardBinding>inflateInternal(inflater, R.layout.view_timeline_card, parent, attachToParent, component);
    }

    public static ViewTimelineCardBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTimelineCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewTimelineCardBinding)bind(component, view, R.layout.view_timeline_card);
    }
}
