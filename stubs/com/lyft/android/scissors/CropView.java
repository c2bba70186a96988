// Stand-in for com.lyft.android.scissors.CropView (Lyft's scissors library, which is not served):
// an ImageView that shows an image filling its bounds, lets the user move and zoom it, and crops
// the part shown.
package com.lyft.android.scissors;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class CropView extends ImageView {

    private static final String TAG = "CropView";
    /** Longest side of a loaded image; larger images are decoded at a reduced size. */
    private static final int MAX_IMAGE_SIZE = 2048;

    private final Matrix mMatrix = new Matrix();
    private final ScaleGestureDetector mScaleDetector;
    private final Extensions mExtensions = new Extensions(this);
    private Bitmap mBitmap;
    private float mMinScale;
    private float mLastX;
    private float mLastY;

    public CropView(Context context) {
        this(context, null);
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                mMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    public Extensions extensions() {
        return mExtensions;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        super.setImageBitmap(bitmap);
        resetMatrix();
    }

    /**
     * @return the part of the image shown in the view, at the view's size; null without an image
     * or before layout
     */
    public Bitmap crop() {
        // The whole view serves as the crop area in this stub, whereas the library crops only its
        // viewport, which is set by a ratio and has the rest of the image dimmed around it.
        if (mBitmap == null || getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        Bitmap cropped = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cropped);
        canvas.drawBitmap(mBitmap, mMatrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return cropped;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null) {
            return false;
        }
        mScaleDetector.onTouchEvent(event);
        int last = event.getPointerCount() - 1;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!mScaleDetector.isInProgress()) {
                    mMatrix.postTranslate(event.getX(last) - mLastX, event.getY(last) - mLastY);
                    applyMatrix();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The drag goes on from a finger that stays down.
                last = event.getActionIndex() == last ? last - 1 : last;
                break;
            default:
                break;
        }
        mLastX = event.getX(last);
        mLastY = event.getY(last);
        return true;
    }

    /** Scales the image to just cover the view, centred. */
    private void resetMatrix() {
        mMatrix.reset();
        if (mBitmap != null && getWidth() > 0 && getHeight() > 0) {
            mMinScale = Math.max((float) getWidth() / mBitmap.getWidth(), (float) getHeight() / mBitmap.getHeight());
            mMatrix.setScale(mMinScale, mMinScale);
            mMatrix.postTranslate((getWidth() - mBitmap.getWidth() * mMinScale) / 2, (getHeight() - mBitmap.getHeight() * mMinScale) / 2);
        }
        setImageMatrix(mMatrix);
    }

    /** Keeps the image no smaller than the view and without gaps at the edges, then shows it. */
    private void applyMatrix() {
        float[] v = new float[9];
        mMatrix.getValues(v);
        if (v[Matrix.MSCALE_X] < mMinScale) {
            float fix = mMinScale / v[Matrix.MSCALE_X];
            mMatrix.postScale(fix, fix);
            mMatrix.getValues(v);
        }
        float scale = v[Matrix.MSCALE_X];
        float minX = getWidth() - mBitmap.getWidth() * scale;
        float minY = getHeight() - mBitmap.getHeight() * scale;
        float x = Math.min(0, Math.max(minX, v[Matrix.MTRANS_X]));
        float y = Math.min(0, Math.max(minY, v[Matrix.MTRANS_Y]));
        mMatrix.postTranslate(x - v[Matrix.MTRANS_X], y - v[Matrix.MTRANS_Y]);
        setImageMatrix(mMatrix);
    }

    public static class Extensions {
        private final CropView mCropView;

        Extensions(CropView cropView) {
            mCropView = cropView;
        }

        /**
         * Shows a Bitmap, or an image read through the ContentResolver from a Uri. An image that
         * can't be read leaves the view empty.
         */
        public void load(Object model) {
            // This stub decodes the image itself, whereas the library hands the model to Picasso,
            // Glide or Universal Image Loader, whichever is present, and fails when none is.
            if (model instanceof Bitmap) {
                mCropView.setImageBitmap((Bitmap) model);
            } else if (model instanceof Uri) {
                mCropView.setImageBitmap(decode((Uri) model));
            } else {
                throw new IllegalArgumentException("Unsupported model: " + model);
            }
        }

        private Bitmap decode(Uri uri) {
            Context context = mCropView.getContext();
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    BitmapFactory.decodeStream(in, null, options);
                }
                options.inSampleSize = 1;
                while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_IMAGE_SIZE) {
                    options.inSampleSize *= 2;
                }
                options.inJustDecodeBounds = false;
                Bitmap bitmap;
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in, null, options);
                }
                int degrees = rotationDegrees(context, uri);
                if (bitmap == null || degrees == 0) {
                    return bitmap;
                }
                Matrix rotation = new Matrix();
                rotation.setRotate(degrees);
                return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotation, true);
            } catch (IOException | SecurityException e) {
                Log.w(TAG, "Unable to load " + uri, e);
                return null;
            }
        }

        /** The rotation a camera photo records in its EXIF data; 0 when there is none. */
        private static int rotationDegrees(Context context, Uri uri) {
            int orientation;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            } catch (IOException e) {
                return 0;
            }
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        }
    }
}
