/*
 * Declares handles for the wallpaper confirmation layout, plus the static inflate and bind
 * overloads that build the binding. The handles are a CropView from the scissors library, header
 * and footer images, an ImageView named btnArea, cancel and determination buttons, and the
 * FrameLayout root named screen. The overloads go through ViewDataBinding with the
 * fragment_mycar_wallpeper_confirm layout id. The concrete subclass then passes all seven views to
 * the protected constructor, which stores them in final fields.
 */
package jp.melrelix.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lyft.android.scissors.CropView;

public abstract class FragmentMycarWallpeperConfirmBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnArea;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnDetermination;

    /**
     * This view type comes from an external cropping library, so the class compiles only with that
     * library on the classpath.
     */
    @NonNull
    public final CropView cropView;

    @NonNull
    public final ImageView footer;

    @NonNull
    public final ImageView header;

    /**
     * Unlike the other bindings here, this one exposes its root view publicly through a field.
     */
    @NonNull
    public final FrameLayout screen;

    /**
     * The seven views arrive in alphabetical order of field name, and the subclass supplies them
     * positionally in exactly this order.
     */
    protected FragmentMycarWallpeperConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnArea
        , Button btnCancel
        , Button btnDetermination
        , CropView cropView
        , ImageView footer
        , ImageView header
        , FrameLayout screen
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnArea = btnArea;
        this.btnCancel = btnCancel;
        this.btnDetermination = btnDetermination;
        this.cropView = cropView;
        this.footer = footer;
        this.header = header;
        this.screen = screen;
    }

    @NonNull
    public static FragmentMycarWallpeperConfirmBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMycarWallpeperConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root, attaching the view when attachToRoot is true. The returned object is
        // the concrete subclass cast to this type.
        return (FragmentMycarWallpeperConfirmBinding)ViewDataBinding.<FragmentMycarWallpeperConfirmBinding>inflateInternal(inflater, jp.melrelix.mypage.R.layout.fragment_mycar_wallpeper_confirm, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMycarWallpeperConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMycarWallpeperConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentMycarWallpeperConfirmBinding)ViewDataBinding.<FragmentMycarWallpeperConfirmBinding>inflateInternal(inflater, jp.melrelix.mypage.R.layout.fragment_mycar_wallpeper_confirm, null, false, component);
    }
    public static FragmentMycarWallpeperConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMycarWallpeperConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view belongs to another layout.
        return (FragmentMycarWallpeperConfirmBinding)bind(component, view, jp.melrelix.mypage.R.layout.fragment_mycar_wallpeper_confirm);
    }
}
