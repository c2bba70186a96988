/*
 * Holds final references to the views of the additional-services layout that callers need to read
 * or wire up, plus static factories for that layout. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, each with
 * R.layout.fragment_additional_services_view. Forms without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The subclass supplies the views once in its constructor,
 * and the fields never change afterwards.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import jp.melrelix.mypage.R;

public abstract class FragmentAdditionalServicesViewBinding extends ViewDataBinding {
    /**
     * additionalServiceUnuse and consultStoreOption are separate check boxes; nothing in this
     * class links their checked states.
     */
    @NonNull
    public final CheckBox additionalServiceUnuse;

    @NonNull
    public final TextView additionalServiceUnuseText;

    @NonNull
    public final TextView attentionText;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final ImageButton btnDismiss;

    @NonNull
    public final Button btnNext;

    /**
     * cardItem and cardItemList are both MaterialCardView, so only the constructor's argument
     * order decides which view each one holds.
     */
    @NonNull
    public final MaterialCardView cardItem;

    @NonNull
    public final MaterialCardView cardItemList;

    @NonNull
    public final CheckBox consultStoreOption;

    @NonNull
    public final TextView consultStoreOptionText;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final LinearLayout sectionContainer;

    /**
     * Parameters are assigned to fields by name with no checks. Swapping two parameters of the
     * same type, such as the two check boxes or the two cards, would compile but bind the wrong
     * views.
     */
    protected FragmentAdditionalServicesViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CheckBox additionalServiceUnuse,
            TextView additionalServiceUnuseText, TextView attentionText, ImageButton btnBack,
            ImageButton btnDismiss, Button btnNext, MaterialCardView cardItem,
            MaterialCardView cardItemList, CheckBox consultStoreOption,
            TextView consultStoreOptionText, LinearLayout header, LinearLayout sectionContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalServiceUnuse = additionalServiceUnuse;
        this.additionalServiceUnuseText = additionalServiceUnuseText;
        this.attentionText = attentionText;
        this.btnBack = btnBack;
        this.btnDismiss = btnDismiss;
        this.btnNext = btnNext;
        this.cardItem = cardItem;
        this.cardItemList = cardItemList;
        this.consultStoreOption = consultStoreOption;
        this.consultStoreOptionText = consultStoreOptionText;
        this.header = header;
        this.sectionContainer = sectionContainer;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout params, and the caller adds the returned root view later.
     */
    @NonNull
    public static FragmentAdditionalServicesViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAdditionalServicesViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAdditionalServicesViewBinding>inflateInternal(inflater, R.layout.fragment_additional_services_view, root, attachToRoot, component);
    }

    /**
     * No parent at all, so the layout params on the layout's root are not resolved against any
     * container, and nothing is attached.
     */
    @NonNull
    public static FragmentAdditionalServicesViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAdditionalServicesViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentAdditionalServicesViewBinding>inflateInternal(inflater, R.layout.fragment_additional_services_view, null, false, component);
    }

    /**
     * Binds a view tree that already holds this layout; no views are inflated.
     */
    public static FragmentAdditionalServicesViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAdditionalServicesViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentAdditionalServicesViewBinding)bind(component, view, R.layout.fragment_additional_services_view);
    }
}
