/*
 * Exposes the views of the card-list layout as final fields and offers static ways to inflate
 * R.layout.fragment_card_list_view or to bind an existing tree of it. All inflate overloads reach
 * ViewDataBinding.inflateInternal, and both bind overloads reach ViewDataBinding.bind. Those
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public abstract class FragmentCardListViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final ImageButton btnDismiss;

    @NonNull
    public final LinearLayout header;

    /**
     * items and lvReserveNotification are both LinearLayout, so only the constructor's argument
     * order keeps them apart.
     */
    @NonNull
    public final LinearLayout items;

    @NonNull
    public final LinearLayout lvReserveNotification;

    /**
     * Stored without checks; the subclass passes 0 as the local field count because nothing is
     * observed.
     */
    protected FragmentCardListViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageButton btnBack, ImageButton btnDismiss, LinearLayout header,
            LinearLayout items, LinearLayout lvReserveNotification) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnDismiss = btnDismiss;
        this.header = header;
        this.items = items;
        this.lvReserveNotification = lvReserveNotification;
    }

    @NonNull
    public static FragmentCardListViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCardListViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCardListViewBinding>inflateInternal(inflater, R.layout.fragment_card_list_view, root, attachToRoot, component);
    }

    /**
     * The root is not attached anywhere, so the caller adds the returned root view itself.
     */
    @NonNull
    public static FragmentCardListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCardListViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentCardListViewBinding>inflateInternal(inflater, R.layout.fragment_card_list_view, null, false, component);
    }

    public static FragmentCardListViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component; the cast assumes the library returns the subclass registered
     * for this layout.
     */
    @Deprecated
    public static FragmentCardListViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentCardListViewBinding)bind(component, view, R.layout.fragment_card_list_view);
    }
}
