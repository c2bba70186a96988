/*
 * Gives typed, non-null references to the four input views of the message-compose layout, plus the
 * static entry points that create them. The inflate overloads build the view tree from
 * R.layout.fragment_message_write, and the bind overloads attach to a tree that is already
 * inflated. Every path ends in ViewDataBinding, which picks the concrete subclass and fills these
 * fields through the protected constructor. No data variables are declared, so the binding only
 * exposes views.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public abstract class FragmentMessageWriteBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnSend;
    @NonNull
    public final EditText editDescription;
    @NonNull
    public final EditText editSubject;
    @NonNull
    public final Spinner spinnerTo;

    /**
     * _localFieldCount is the number of observable fields the binding watches, and the subclass
     * passes 0. The view arguments must arrive in the same order the subclass reads them from its
     * mapped array.
     */
    protected FragmentMessageWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton btnSend, EditText editDescription, EditText editSubject,
            Spinner spinnerTo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.editDescription = editDescription;
        this.editSubject = editSubject;
        this.spinnerTo = spinnerTo;
    }

    /**
     * Uses the app-wide DataBindingComponent, which may be null when none was registered through
     * DataBindingUtil.setDefaultComponent.
     */
    @NonNull
    public static FragmentMessageWriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMessageWriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMessageWriteBinding>inflateInternal(inflater, R.layout.fragment_message_write, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static FragmentMessageWriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMessageWriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentMessageWriteBinding>inflateInternal(inflater, R.layout.fragment_message_write, null, false, component);
    }

    /**
     * Wraps an existing view tree from this layout instead of inflating a new one.
     */
    public static FragmentMessageWriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMessageWriteBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMessageWriteBinding)bind(component, view, R.layout.fragment_message_write);
    }
}
