/*
 * Declares the typed view handles for the inspection-expiration-date update screen, plus the
 * static entry points that create them. Each inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the
 * fragment_mycar_update_inspection_expiration_date layout id. That call returns the concrete
 * subclass, which fills the four final fields through the protected constructor. Overloads without
 * a component argument pass DataBindingUtil's default component.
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

public abstract class FragmentMycarUpdateInspectionExpirationDateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnUpdate;

    @NonNull
    public final android.widget.LinearLayout llPickerInspectionExpirationDate;

    /**
     * The type comes from the app's ui.common.picker package, and the subclass hands the view over
     * already cast to it.
     */
    @NonNull
    public final jp.melrelix.mypage.ui.common.picker.DateSetStylePicker pickerInspectionExpirationDate;

    @NonNull
    public final TextView tvOldInspectionExpirationDate;

    /**
     * The fields are final and set only here, so each view reference stays fixed for the life of
     * the binding. The local field count is passed straight to ViewDataBinding.
     */
    protected FragmentMycarUpdateInspectionExpirationDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnUpdate
        , android.widget.LinearLayout llPickerInspectionExpirationDate
        , jp.melrelix.mypage.ui.common.picker.DateSetStylePicker pickerInspectionExpirationDate
        , TextView tvOldInspectionExpirationDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpdate = btnUpdate;
        this.llPickerInspectionExpirationDate = llPickerInspectionExpirationDate;
        this.pickerInspectionExpirationDate = pickerInspectionExpirationDate;
        this.tvOldInspectionExpirationDate = tvOldInspectionExpirationDate;
    }

    @NonNull
    public static FragmentMycarUpdateInspectionExpirationDateBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component. Here root is marked
        // non-null, although the overload it forwards to also accepts null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMycarUpdateInspectionExpirationDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMycarUpdateInspectionExpirationDateBinding)ViewDataBinding.<FragmentMycarUpdateInspectionExpirationDateBinding>inflateInternal(inflater, jp.melrelix.mypage.R.layout.fragment_mycar_update_inspection_expiration_date, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMycarUpdateInspectionExpirationDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMycarUpdateInspectionExpirationDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and its
        // XML layout parameters are not resolved against any container.
        return (FragmentMycarUpdateInspectionExpirationDateBinding)ViewDataBinding.<FragmentMycarUpdateInspectionExpirationDateBinding>inflateInternal(inflater, jp.melrelix.mypage.R.layout.fragment_mycar_update_inspection_expiration_date, null, false, component);
    }
    public static FragmentMycarUpdateInspectionExpirationDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMycarUpdateInspectionExpirationDateBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or builds the binding for a view that is already inflated. The cast holds only
        // if the view came from this layout.
        return (FragmentMycarUpdateInspectionExpirationDateBinding)bind(component, view, jp.melrelix.mypage.R.layout.fragment_mycar_update_inspection_expiration_date);
    }
}
