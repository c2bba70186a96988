/*
 * Lets subclasses take a photo with the camera or pick one from the gallery, then receive it in
 * onTookPhoto with its source. requestTakePhoto stores the URI prepared by CameraUtils in
 * mPhotoUri. That URI is saved and restored with the instance state so the camera result can still
 * be matched after recreation. onActivityResult then reports it, or deletes it when no photo was
 * taken.
 */
package jp.melrelix.mypage.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ixvabex.lib.app.BaseFragment;
import com.ixvabex.lib.media.utils.CameraUtils;

import icepick.Icepick;

public abstract class BaseTakePhotoFragment extends BaseFragment {

    private static final int REQUEST_TAKE_PHOTO = 0xCE01;
    private static final int REQUEST_PICK_PHOTO = 0xCE02;

    public enum Source {
        Camera, Gallery;
    }

    /**
     * Package-private so the state bundler class can read and write it directly.
     */
    Uri mPhotoUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Icepick.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_TAKE_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    // A URI returned in the result replaces the prepared one; otherwise the
                    // prepared URI is the one reported.
                    if (data != null && data.getData() != null) mPhotoUri = data.getData();
                    onTookPhoto(mPhotoUri, Source.Camera);
                } else {
                    if (mPhotoUri != null) {
                        // 撮影されなかった場合は用意したURIを削除する
                        getActivity().getContentResolver().delete(mPhotoUri, null, null);
                        mPhotoUri = null;
                    }
                }
                break;
            case REQUEST_PICK_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    // Cancelled picks are ignored, and a picked URI is never stored in mPhotoUri.
                    onTookPhoto(data.getData(), Source.Gallery);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    protected Uri getPhotoUri() {
        return mPhotoUri;
    }

    protected void requestTakePhoto() {
        try {
            mPhotoUri = CameraUtils.takePhoto(this, REQUEST_TAKE_PHOTO);
        } catch (CameraUtils.PermissionMissingException e) {
            // On a missing permission only the permission request is made, with request code 0,
            // and no photo is taken.
            requestPermissions(e.getRequrePermissions(), 0);
        }
    }

    protected void requestPickPhoto() {
        CameraUtils.pickPhoto(this, REQUEST_PICK_PHOTO);
    }

    protected abstract void onTookPhoto(Uri photoUri, Source source);

}
