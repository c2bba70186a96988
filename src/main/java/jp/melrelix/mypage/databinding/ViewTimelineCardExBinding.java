/*
 * Declares the binding for the view_timeline_card_ex layout, whose only bindable variable is a
 * TopTimelineItemViewModel and which exposes no views as fields. The static factories inflate that
 * layout or attach to an already inflated tree. Each overload without a component argument
 * delegates to its deprecated counterpart with DataBindingUtil's default component. Setting the
 * model goes through the subclass's setViewModel, which schedules the rebind; getViewModel only
 * reads the stored field.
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

public abstract class ViewTimelineCardExBinding extends ViewDataBinding {


    // variables
    @Bindable
    protected TopTimelineItemViewModel mViewModel;

    /**
     * The subclass stores the model, marks it dirty, notifies property listeners and requests a
     * rebind; passing null binds the defaults, null texts and a month of 0.
     */
    public abstract void setViewModel(@Nullable TopTimelineItemViewModel viewModel);

    protected ViewTimelineCardExBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Null until setViewModel has been called.
     */
    public TopTimelineItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ViewTimelineCardExBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewTimelineCardExBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ViewTimelineCardExBinding) ViewDataBinding.<ViewTimelineCardExBinding>inflateInternal(inflater, R.layout.view_timeline_card_ex, null, false, component);
    }

    @NonNull
    public static ViewTimelineCardExBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent false, a non-null parent only supplies layout params for the root.
     */
    @Deprecated
    @NonNull
    public static ViewTimelineCardExBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ViewTimelineCardExBinding) ViewDataBinding.<ViewTimelineCardExBinding>inflateInternal(inflater, R.layout.view_timeline_card_ex, parent, attachToParent, component);
    }

    public static ViewTimelineCardExBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTimelineCardExBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewTimelineCardExBinding)bind(component, view, R.layout.view_timeline_card_ex);
    }
}
