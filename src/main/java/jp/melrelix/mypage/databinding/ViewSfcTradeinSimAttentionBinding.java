/*
 * Gives typed, non-null access to the one text view in the view_sfc_tradein_sim_attention layout,
 * and offers static factories that either inflate that layout or attach to a view tree already
 * inflated from it. Each overload without a component argument passes DataBindingUtil's default
 * component to its deprecated twin. So both inflate paths end in ViewDataBinding.inflateInternal
 * with this layout id, and both bind paths end in ViewDataBinding.bind. A subclass hands over the
 * text view through the protected constructor.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public abstract class ViewSfcTradeinSimAttentionBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvSfcTradeAppraisalDesc2;


    /**
     * The text view is stored exactly as passed, so the subclass must have located it before
     * calling; the local field count goes unchanged to ViewDataBinding.
     */
    protected ViewSfcTradeinSimAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvSfcTradeAppraisalDesc2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSfcTradeAppraisalDesc2 = tvSfcTradeAppraisalDesc2;
    }

    @NonNull
    public static ViewSfcTradeinSimAttentionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container.
     */
    @Deprecated
    @NonNull
    public static ViewSfcTradeinSimAttentionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ViewSfcTradeinSimAttentionBinding) ViewDataBinding.<ViewSfcTradeinSimAttentionBinding>inflateInternal(inflater, R.layout.view_sfc_tradein_sim_attention, null, false, component);
    }

    @NonNull
    public static ViewSfcTradeinSimAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSfcTradeinSimAttentionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ViewSfcTradeinSimAttentionBinding) ViewDataBinding.<ViewSfcTradeinSimAttentionBinding>inflateInternal(inflater, R.layout.view_sfc_tradein_sim_attention, parent, attachToParent, component);
    }

    public static ViewSfcTradeinSimAttentionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSfcTradeinSimAttentionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewSfcTradeinSimAttentionBinding)bind(component, view, R.layout.view_sfc_tradein_sim_attention);
    }
}
