/*
 * Declares three TextView handles for the wallpaper-method layout, named for album, camera and
 * default choices, together with the static factories that build the binding. The inflate and bind
 * overloads funnel into ViewDataBinding with the fragment_mycar_wallpaper_method layout id. The
 * resulting subclass hands the three views to the protected constructor, which stores them in
 * final fields. Overloads without a component use DataBindingUtil's default.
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

public abstract class FragmentMycarWallpaperMethodBinding extends ViewDataBinding {
    /**
     * Despite the btn prefix, these are TextView instances, so Button-specific APIs are not
     * available through them.
     */
    @NonNull
    public final TextView btnMethodAlbum;

    @NonNull
    public final TextView btnMethodCamera;

    @NonNull
    public final TextView btnMethodDefault;

    /**
     * The parameters arrive in the order album, camera, default, which is not the slot order used
     * by the subclass.
     */
    protected FragmentMycarWallpaperMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnMethodAlbum
        , TextView btnMethodCamera
        , TextView btnMethodDefault
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMethodAlbum = btnMethodAlbum;
        this.btnMethodCamera = btnMethodCamera;
        this.btnMethodDefault = btnMethodDefault;
    }

    @NonNull
    public static FragmentMycarWallpaperMethodBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMycarWallpaperMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMycarWallpaperMethodBinding)ViewDataBinding.<FragmentMycarWallpaperMethodBinding>inflateInternal(inflater, jp.melrelix.mypage.R.layout.fragment_mycar_wallpaper_method, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMycarWallpaperMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMycarWallpaperMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the caller must add the returned root to a container.
        return (FragmentMycarWallpaperMethodBinding)ViewDataBinding.<FragmentMycarWallpaperMethodBinding>inflateInternal(inflater, jp.melrelix.mypage.R.layout.fragment_mycar_wallpaper_method, null, false, component);
    }
    public static FragmentMycarWallpaperMethodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMycarWallpaperMethodBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMycarWallpaperMethodBinding)bind(component, view, jp.melrelix.mypage.R.layout.fragment_mycar_wallpaper_method);
    }
}
