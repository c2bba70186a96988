/*
 * Declares the typed handle for the unregister-complete layout and exposes its single menu button
 * as a final field. Static factories either inflate R.layout.fragment_myshop_unregister_complete
 * or bind an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which do the work.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public abstract class FragmentMyshopUnregisterCompleteBinding extends ViewDataBinding {
    @NonNull
    public final Button btnMenu;

    /**
     * Subclasses pass in the button they found in the layout; the base class keeps
     * _localFieldCount as the number of observed fields.
     */
    protected FragmentMyshopUnregisterCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMenu = btnMenu;
    }

    @NonNull
    public static FragmentMyshopUnregisterCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the layout id and the root handling come from the
        // overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyshopUnregisterCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the view is returned unattached but still takes layout
        // parameters from root when root is given.
        return ViewDataBinding.<FragmentMyshopUnregisterCompleteBinding>inflateInternal(inflater, R.layout.fragment_myshop_unregister_complete, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMyshopUnregisterCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyshopUnregisterCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false mean the caller has to add the returned view to a parent itself.
        return ViewDataBinding.<FragmentMyshopUnregisterCompleteBinding>inflateInternal(inflater, R.layout.fragment_myshop_unregister_complete, null, false, component);
    }
    public static FragmentMyshopUnregisterCompleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyshopUnregisterCompleteBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build, so view should be the root of
        // fragment_myshop_unregister_complete.
        return (FragmentMyshopUnregisterCompleteBinding)bind(component, view, R.layout.fragment_myshop_unregister_complete);
    }
}
