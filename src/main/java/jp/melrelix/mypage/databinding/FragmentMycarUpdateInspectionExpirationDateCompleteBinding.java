/*
 * Declares the view handles for the screen shown after an inspection-date update, plus the static
 * factories that produce them. The handles are a dismiss button and a LinearLayout named
 * llLinkMySubaru. Every inflate and bind path resolves the
 * fragment_mycar_update_inspection_expiration_date_complete layout through ViewDataBinding, which
 * creates the concrete subclass. That subclass calls the protected constructor to set both final
 * fields.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMycarUpdateInspectionExpirationDateCompleteBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnDismiss;

    @NonNull
    public final android.widget.LinearLayout llLinkMySubaru;

    /**
     * The argument order is fixed: the subclass passes the Button first and the LinearLayout
     * second, matching the field assignments below.
     */
    protected FragmentMycarUpdateInspectionExpirationDateCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnDismiss
        , android.widget.LinearLayout llLinkMySubaru
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDismiss = btnDismiss;
        this.llLinkMySubaru = llLinkMySubaru;
    }

    @NonNull
    public static FragmentMycarUpdateInspectionExpirationDateCompleteBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. With attachToRoot true, the inflated view is
        // also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMycarUpdateInspectionExpirationDateCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMycarUpdateInspectionExpirationDateCompleteBinding)ViewDataBinding.<FragmentMycarUpdateInspectionExpirationDateCompleteBinding>inflateInternal(inflater, jp.melrelix.mypage.R.layout.fragment_mycar_update_inspection_expiration_date_complete, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMycarUpdateInspectionExpirationDateCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMycarUpdateInspectionExpirationDateCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller receives a root view that is not
        // attached to anything.
        return (FragmentMycarUpdateInspectionExpirationDateCompleteBinding)ViewDataBinding.<FragmentMycarUpdateInspectionExpirationDateCompleteBinding>inflateInternal(inflater, jp.melrelix.mypage.R.layout.fragment_mycar_update_inspection_expiration_date_complete, null, false, component);
    }
    public static FragmentMycarUpdateInspectionExpirationDateCompleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMycarUpdateInspectionExpirationDateCompleteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view was inflated from this layout. The layout id tells
        // ViewDataBinding which binding class to build.
        return (FragmentMycarUpdateInspectionExpirationDateCompleteBinding)bind(component, view, jp.melrelix.mypage.R.layout.fragment_mycar_update_inspection_expiration_date_complete);
    }
}
