/*
 * Starts camera capture or gallery picking from a fragment and loads the resulting photo into an
 * ImageView. takePhoto checks runtime permissions according to the API level. When one is missing,
 * it throws PermissionMissingException so the caller can retry after the user answers. When
 * permissions are granted, getPhotoUri creates an empty MediaStore image entry, starts the camera
 * writing into it, and returns its Uri. The caller keeps that Uri until the activity result
 * arrives. loadPhotoToImageView then resolves the Uri to a file path with
 * mediaStrageUriToFilePath, decodes a downsampled bitmap, applies EXIF rotation, and centres the
 * image in a parent ScrollView.
 */
package com.ixvabex.lib.media.utils;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ixvabex.lib.widget.utils.ViewTreeObserverHelper;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.io.IOException;
import java.security.InvalidParameterException;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public final class CameraUtils {

    /**
     * On API 33 and above only CAMERA is checked. On lower levels the write-storage permission is
     * checked first, then CAMERA. Each failed check throws at once, so one call reports at most
     * one missing permission, and the caller must call again after it is granted.
     */
    public static Uri takePhoto(Fragment fragment, int request) throws PermissionMissingException {

        //カメラ起動可能か確認 Android13以上、Android12、それ以下との許可条件を確認する
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if(ContextCompat.checkSelfPermission(fragment.getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                final String[] permissions = new String[] {
                        Manifest.permission.CAMERA,
                };

                //許可要求
                ActivityCompat.requestPermissions(fragment.getActivity(), permissions, 101);

                //許可不足を通知
                throw new PermissionMissingException(permissions);
            }

            // Reached only when every check for this API level has passed.
            return getPhotoUri(fragment, request);

        } else if(Build.VERSION.SDK_INT >= 32) {

            //書き込み許可確認
            if(ContextCompat.checkSelfPermission(fragment.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                final String[] permissions = new String[] {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };

                //許可要求
                ActivityCompat.requestPermissions(fragment.getActivity(), permissions, 101);

                //許可不足を通知
                throw new PermissionMissingException(permissions);
            }

            //カメラ起動可能か確認
            if(ContextCompat.checkSelfPermission(fragment.getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                final String[] permissions = new String[] {
                        Manifest.permission.CAMERA,
                };

                //許可要求
                ActivityCompat.requestPermissions(fragment.getActivity(), permissions, 101);

                //許可不足を通知
                throw new PermissionMissingException(permissions);
            }

            // Same capture path as above, reached after both storage and camera are granted.
            return getPhotoUri(fragment, request);

        } else {

            //書き込み許可確認
            if(ContextCompat.checkSelfPermission(fragment.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Unlike the other branches, this one throws without calling requestPermissions,
                // so the caller has to ask for the permission itself.
                final String[] permissions = new String[] {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };
                throw new PermissionMissingException(permissions);
            }

            //カメラ起動可能か確認
            if(ContextCompat.checkSelfPermission(fragment.getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                final String[] permissions = new String[] {
                        Manifest.permission.CAMERA,
                };

                //許可要求
                ActivityCompat.requestPermissions(fragment.getActivity(), permissions, 101);

                //許可不足を通知
                throw new PermissionMissingException(permissions);
            }

            // Same capture path, reached after both checks pass on the oldest API levels.
            return getPhotoUri(fragment, request);
        }
    }

    /**
     * The title is IMG_ followed by local date and time down to the second, then .jpg, so two
     * captures in the same second share a title.
     */
    private static Uri getPhotoUri(Fragment fragment, int request) {
        //保存ファイル名生成
        final String imgName = "IMG_" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss")) + ".jpg";

        //Uri生成
        final ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, imgName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // The inserted row gives the camera app a MediaStore target to write into before the photo
        // exists.
        Uri uri = fragment.getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        //カメラ起動
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT makes the camera app write the full image to this Uri, so the caller must
        // keep the returned Uri rather than read it from the result intent.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The result goes to the fragment's onActivityResult under the caller's request code.
        fragment.startActivityForResult(cameraIntent, request);

        return uri;
    }

    public static void pickPhoto(Fragment fragment, int request) {
        try {
            fragment.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), request);
        } catch (ActivityNotFoundException ignore) {
        }
    }

    /**
     * Reads the DATA column of the first row, which holds the file path. A null cursor raises
     * InvalidParameterException, and the cursor is closed in every other case.
     */
    public static String mediaStrageUriToFilePath(Context context, Uri sourceUri) {
        Cursor c = context.getContentResolver().query(sourceUri, new String[] { MediaStore.Images.Media.DATA }, null, null, null);

        if (c == null) throw new InvalidParameterException();

        try {
            c.moveToFirst();
            return c.getString(c.getColumnIndex(MediaStore.Images.Media.DATA));

        } finally {
            c.close();
        }
    }

    public static void loadPhotoToImageView(final Uri uri, final ImageView imageView) {
        // Runs after layout so that imageView.getWidth() is the real width used for downsampling.
        ViewTreeObserverHelper.runAfterLayout(imageView, () -> {
            final String filePath = mediaStrageUriToFilePath(imageView.getContext(), uri);

            final BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixels.
            options.inJustDecodeBounds = true;

            BitmapFactoryInstrumentation.decodeFile(filePath, options);

            // Integer ratio of image width to view width: a 4000 px image in a 1000 px view gives
            // 4. The decoder rounds to a power of two, so a ratio of 3 decodes at 1/2.
            options.inSampleSize = options.outWidth / imageView.getWidth();

            //回転判定
            int rotate = 0;
            try {
                ExifInterface exif = new ExifInterface(filePath);
                // A missing orientation tag makes parseInt fail with NumberFormatException; that
                // is caught, and rotate stays 0.
                int orientation = Integer.parseInt(exif.getAttribute(ExifInterface.TAG_ORIENTATION));
                switch (orientation) {
                    case 3:
                        rotate = 180;
                        break;

                    // For 90 and 270 degrees the stored height becomes the shown width, so the
                    // sample size is based on outHeight instead.
                    case 6:
                        rotate = 90;
                        options.inSampleSize = options.outHeight / imageView.getWidth();
                        break;

                    case 8:
                        rotate = 270;
                        options.inSampleSize = options.outHeight / imageView.getWidth();
                        break;
                }
            } catch (IOException | NumberFormatException e) {}

            options.inJustDecodeBounds = false;
            // The second decode reads pixels at the chosen sample size and updates outWidth and
            // outHeight to the decoded size.
            Bitmap bitmap = BitmapFactoryInstrumentation.decodeFile(filePath, options);
            if(rotate != 0) {
                //回転
                final Matrix matrix = new Matrix();
                matrix.postRotate(rotate);
                // Rotation produces a new bitmap, so the unrotated one is recycled right after the
                // copy to free its memory.
                final Bitmap b = Bitmap.createBitmap(bitmap, 0, 0, options.outWidth, options.outHeight, matrix, true);
                bitmap.recycle();
                bitmap = b;
            }

            imageView.setImageBitmap(bitmap);

            //ScrollViewの上に置かれていたら中央に展開する
            if (imageView.getParent() instanceof ScrollView) {
                ScrollView scrollView = (ScrollView)imageView.getParent();
                // Height as shown on screen: the decoded height for 0 or 180 degrees, the decoded
                // width after a quarter turn. With a 1200 px image in an 800 px ScrollView, the
                // view scrolls to (1200 - 800) / 2 = 200.
                int len = (rotate == 0 || rotate == 180) ? options.outHeight : options.outWidth;
                if (scrollView.getHeight() < len) {
                    // Posted so the scroll runs after the view has measured the new bitmap.
                    scrollView.post(() -> scrollView.scrollTo(0, (len - scrollView.getHeight()) / 2));
                }
            }
        });
    }

    /**
     * Carries the permissions that were missing when takePhoto threw; the private constructor
     * means only this class creates it.
     */
    public static class PermissionMissingException extends Exception {

        private String[] mRequrePermissions;

        private PermissionMissingException(String[] permissions) {
            mRequrePermissions = permissions;
        }

        public String[] getRequrePermissions() {
            return mRequrePermissions;
        }
    }
}
