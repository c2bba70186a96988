/*
 * Declares the typed handle for the fragment_office2_sales layout: a nested ViewErrorWhiteBinding,
 * a WebView and a LinearLayout. Subclasses supply all three through the protected constructor. The
 * static inflate and bind overloads all follow one path: those without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which inflate or bind this
 * layout id.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.melrelix.mypage.R;

public abstract class FragmentOffice2SalesBinding extends ViewDataBinding {
    /**
     * Held as a binding object instead of a view, so its own views are reached through the fields
     * of error.
     */
    @NonNull
    public final ViewErrorWhiteBinding error;
    @NonNull
    public final WebView webview;
    @NonNull
    public final LinearLayout webviewFrame;

    /**
     * The base class receives _localFieldCount. The three views are stored as given and, because
     * the fields are final, are never reassigned.
     */
    protected FragmentOffice2SalesBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewErrorWhiteBinding error, WebView webview, LinearLayout webviewFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.error = error;
        this.webview = webview;
        this.webviewFrame = webviewFrame;
    }

    @NonNull
    public static FragmentOffice2SalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOffice2SalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_office2_sales and returns the binding for its root.
        return ViewDataBinding.<FragmentOffice2SalesBinding>inflateInternal(inflater, R.layout.fragment_office2_sales, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOffice2SalesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOffice2SalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: with no parent, the view also gets no parent layout parameters.
        return ViewDataBinding.<FragmentOffice2SalesBinding>inflateInternal(inflater, R.layout.fragment_office2_sales, null, false, component);
    }
    public static FragmentOffice2SalesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOffice2SalesBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of fragment_office2_sales for the cast to hold.
        return (FragmentOffice2SalesBinding)bind(component, view, R.layout.fragment_office2_sales);
    }
}
