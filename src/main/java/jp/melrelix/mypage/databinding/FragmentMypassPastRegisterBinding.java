/*
 * Binds the fragment_mypass_past_register layout without exposing any child views. The protected
 * constructor takes only the component, the root and the local field count, so callers reach
 * nothing but the root through the binding. The static inflate and bind overloads route through
 * ViewDataBinding with this layout id. Overloads without a component argument use
 * DataBindingUtil's default.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMypassPastRegisterBinding extends ViewDataBinding {
    /**
     * There are no view parameters, so a subclass passes only the three values ViewDataBinding
     * needs.
     */
    protected FragmentMypassPastRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentMypassPastRegisterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMypassPastRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMypassPastRegisterBinding)ViewDataBinding.<FragmentMypassPastRegisterBinding>inflateInternal(inflater, jp.melrelix.mypage.R.layout.fragment_mypass_past_register, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMypassPastRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMypassPastRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return (FragmentMypassPastRegisterBinding)ViewDataBinding.<FragmentMypassPastRegisterBinding>inflateInternal(inflater, jp.melrelix.mypage.R.layout.fragment_mypass_past_register, null, false, component);
    }
    public static FragmentMypassPastRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMypassPastRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout.
        return (FragmentMypassPastRegisterBinding)bind(component, view, jp.melrelix.mypage.R.layout.fragment_mypass_past_register);
    }
}
