/*
 * Exposes the completion screen's root FrameLayout, its LinearLayout and the sfcBtnClose Button.
 * It also offers the inflate and bind entry points for
 * R.layout.fragment_mycar_consult_with_sales_complete. ViewDataBinding creates the concrete
 * subclass, which fills the three fields through the protected constructor; no variables are
 * declared.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public abstract class FragmentMycarConsultWithSalesCompleteBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flMainlayout;
    @NonNull
    public final LinearLayout llMainlayout;
    @NonNull
    public final Button sfcBtnClose;

    /**
     * The subclass passes views in this parameter order. flMainlayout is the root view itself, so
     * it is the same view as getRoot().
     */
    protected FragmentMycarConsultWithSalesCompleteBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout flMainlayout, LinearLayout llMainlayout,
            Button sfcBtnClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flMainlayout = flMainlayout;
        this.llMainlayout = llMainlayout;
        this.sfcBtnClose = sfcBtnClose;
    }

    /**
     * Uses the default DataBindingComponent, which is null unless one was registered with
     * DataBindingUtil.setDefaultComponent.
     */
    @NonNull
    public static FragmentMycarConsultWithSalesCompleteBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMycarConsultWithSalesCompleteBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentMycarConsultWithSalesCompleteBinding>inflateInternal(inflater, R.layout.fragment_mycar_consult_with_sales_complete, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a container.
     */
    @NonNull
    public static FragmentMycarConsultWithSalesCompleteBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMycarConsultWithSalesCompleteBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMycarConsultWithSalesCompleteBinding>inflateInternal(inflater, R.layout.fragment_mycar_consult_with_sales_complete, null, false, component);
    }

    /**
     * Wraps an already inflated tree of this layout instead of creating views.
     */
    public static FragmentMycarConsultWithSalesCompleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id passed here selects the binding class that the result is cast to.
     */
    @Deprecated
    public static FragmentMycarConsultWithSalesCompleteBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentMycarConsultWithSalesCompleteBinding)bind(component, view, R.layout.fragment_mycar_consult_with_sales_complete);
    }
}
