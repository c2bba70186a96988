/*
 * ImageView that clips its drawing to a parallelogram and can slide the mask and the image
 * sideways independently. The slope width is read once from a dimension resource. Each setter
 * stores its offset and requests a redraw only when the value changes. onDraw rebuilds the path
 * from the current size and both offsets on every draw, then draws the image through it.
 */
package jp.melrelix.mypage.ui.top.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import jp.melrelix.mypage.R;

/**
 * 平行四辺形のマスクで切り抜いて表示する背景用 ImageView。
 * マスクは左辺・右辺が傾き幅 (slope) だけ斜めの平行四辺形で、オフセット 0 のときビュー全体を覆う。
 * マスクオフセットでマスクを、画像オフセットで画像を横にずらす
 * (幅 1000、傾き 100 なら、マスクオフセット 1100 で全体が隠れる)。
 */
public class ParallelogramImageView extends AppCompatImageView {

    /**
     * The path is reused and reset on each draw, so onDraw allocates no new Path.
     */
    private final Path mMaskPath = new Path();
    private final int mSlopeWidth;
    private int mMaskOffset;
    private int mImageOffset;

    public ParallelogramImageView(Context context) {
        this(context, null);
    }

    public ParallelogramImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSlopeWidth = getResources().getDimensionPixelSize(R.dimen.top_parallelogram_image_slope_width);
        setScaleType(ScaleType.CENTER_CROP);
    }

    /** マスクを横にずらします (正で右へ) */
    public void setMaskOffset(int offset) {
        // Setting the same value again triggers no redraw.
        if (mMaskOffset != offset) {
            mMaskOffset = offset;
            invalidate();
        }
    }

    /** 画像を横にずらします (正で右へ) */
    public void setImageOffset(int offset) {
        if (mImageOffset != offset) {
            mImageOffset = offset;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int w = getWidth();
        final int h = getHeight();

        // 上辺は右へ、下辺は左へ傾き幅ずつはみ出す平行四辺形
        mMaskPath.reset();
        // With width 1000, slope 100 and mask offset -1100, the top edge spans -1100..0 and the
        // bottom edge -1200..-100, so the whole view is hidden from the left side too.
        mMaskPath.moveTo(mMaskOffset, 0);
        mMaskPath.lineTo(mMaskOffset + w + mSlopeWidth, 0);
        mMaskPath.lineTo(mMaskOffset + w, h);
        mMaskPath.lineTo(mMaskOffset - mSlopeWidth, h);
        mMaskPath.close();

        // Saving and restoring keeps the clip and the translation from affecting anything drawn
        // after the image.
        int saveCount = canvas.save();
        canvas.clipPath(mMaskPath);
        // The translation comes after the clip, so only the image moves while the mask stays where
        // its own offset placed it.
        canvas.translate(mImageOffset, 0);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
